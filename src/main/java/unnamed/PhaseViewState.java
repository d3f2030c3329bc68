/*
 * Holds one snapshot of a phase screen: protocol, phase, stage and session ids, two expansion
 * flags, connection and auth state, a loading flag, a time zone, the checklist answers and eight
 * lists whose names start with temporary. Most interface methods pass this object to
 * SessionStimulusSource.Defaults or TimeZoneProvider.Defaults and return the result, while the
 * plain getters return fields directly. The interval finders all start from getIntervals, which
 * reads the current phase, and several of them chain: the type-id, iteration and combined finders
 * call the interval and interval-stimulus finders. Every field is final, so a change means
 * building a new instance with copy or copy$default, and equals and hashCode cover all 22 fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.solvomex.ui.screen.common.auth.model.AuthState;
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Interval;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalType;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * The class is final, so the getters that copy$default, equals and hashCode call cannot be
 * overridden, and each of those getters returns its stored field.
 */
public final class PhaseViewState implements SessionStimulusSource, TimeZoneProvider {
    /**
     * May be null, because the primary constructor does not check it; hashCode counts null as 0
     * and equals treats two nulls as equal.
     */
    public final AssignedProtocolDetailed assignedProtocolDetailed;
    public final long assignedProtocolId;
    /**
     * Nullable for the same reason as assignedProtocolDetailed; toString prints it as null when
     * absent.
     */
    public final AuthState authState;
    public final List<ChecklistAnswer> checklistAnswers;
    public final long clientId;
    public final ConnectionState connectionState;
    public final String daySessionUuid;
    public final boolean isProtocolMaintenanceStimuliExpanded;
    public final boolean isProtocolRunningExpanded;
    public final long phaseId;
    public final long stageId;
    /**
     * Exposed by getTimeZone; getTimeZoneId does not read this field but asks
     * TimeZoneProvider.Defaults.
     */
    public final ZoneId timeZoneId;
    public final String sessionUuid;
    /**
     * Exposed through isLoading; the mask constructor defaults it to false.
     */
    public final boolean loading;
    /**
     * Exposed as getDaySessionStimulusStates, a getter whose name does not contain temporary.
     */
    public final List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates;
    public final List<AssignedAnswer> temporaryAssignedAnswers;
    /**
     * Exposed as getDTTDaySessionStimulusStates.
     */
    public final List<AssignedDTTDaySessionStimulusState> temporaryAssignedDTTDaySessionStimulusStates;
    /**
     * Holds AssignedSessionStageState elements and is returned as is by
     * getTemporaryAssignedSessionStimulusStates.
     */
    public final List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates;
    /**
     * Exposed as getDTTSessionStimulusStates; getAllDTTSessionStimulusStates is computed by
     * Defaults instead.
     */
    public final List<AssignedDTTSessionStimulusState> temporaryAssignedDTTSessionStimulusStates;
    public final List<Stimulus> temporaryStimuli;
    public final List<GlobalStimulus> temporaryGlobalStimuli;
    /**
     * Searched by findIntervalStimulusWithUuid, whose match takes precedence over the phase's own
     * interval stimuli in findIntervalStimulus.
     */
    public final List<IntervalStimulus> temporaryIntervalStimuli;

    /**
     * Primary constructor. Every reference argument except assignedProtocolDetailed and authState
     * goes through Intrinsics.f with its own parameter name. Those two are left unchecked because the
     * mask constructor passes null for them as their default.
     */
    public PhaseViewState(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List<ChecklistAnswer> checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, boolean isProtocolMaintenanceStimuliExpanded, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, boolean loading, List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates, List<AssignedAnswer> temporaryAssignedAnswers, List<AssignedDTTDaySessionStimulusState> temporaryAssignedDTTDaySessionStimulusStates, List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates, List<AssignedDTTSessionStimulusState> temporaryAssignedDTTSessionStimulusStates, List<Stimulus> temporaryStimuli, List<GlobalStimulus> temporaryGlobalStimuli, List<IntervalStimulus> temporaryIntervalStimuli) {
        // All checks run before any field is set, so a null in any checked argument throws from
        // checkNotNullParameter and no instance is made; the two unchecked references are the only
        // ones that can be null.
        Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(temporaryAssignedDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedAnswers, "temporaryAssignedAnswers");
        Intrinsics.checkNotNullParameter(temporaryAssignedDTTDaySessionStimulusStates, "temporaryAssignedDTTDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedSessionStimulusStates, "temporaryAssignedSessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedDTTSessionStimulusStates, "temporaryAssignedDTTSessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryStimuli, "temporaryStimuli");
        Intrinsics.checkNotNullParameter(temporaryGlobalStimuli, "temporaryGlobalStimuli");
        Intrinsics.checkNotNullParameter(temporaryIntervalStimuli, "temporaryIntervalStimuli");
        // The lists are stored by reference, not copied, so a caller that later mutates a list it
        // passed in changes this state as well.
        this.assignedProtocolDetailed = assignedProtocolDetailed;
        this.assignedProtocolId = assignedProtocolId;
        this.authState = authState;
        this.checklistAnswers = checklistAnswers;
        this.clientId = clientId;
        this.connectionState = connectionState;
        this.daySessionUuid = daySessionUuid;
        this.isProtocolMaintenanceStimuliExpanded = isProtocolMaintenanceStimuliExpanded;
        this.isProtocolRunningExpanded = isProtocolRunningExpanded;
        this.phaseId = phaseId;
        this.stageId = stageId;
        this.timeZoneId = timeZoneId;
        this.sessionUuid = sessionUuid;
        this.loading = loading;
        this.temporaryAssignedDaySessionStimulusStates = temporaryAssignedDaySessionStimulusStates;
        this.temporaryAssignedAnswers = temporaryAssignedAnswers;
        this.temporaryAssignedDTTDaySessionStimulusStates = temporaryAssignedDTTDaySessionStimulusStates;
        this.temporaryAssignedSessionStimulusStates = temporaryAssignedSessionStimulusStates;
        this.temporaryAssignedDTTSessionStimulusStates = temporaryAssignedDTTSessionStimulusStates;
        this.temporaryStimuli = temporaryStimuli;
        this.temporaryGlobalStimuli = temporaryGlobalStimuli;
        this.temporaryIntervalStimuli = temporaryIntervalStimuli;
    }

    @Override
    public PhaseDetailed getNextPhase() {
        // Like most overrides below, this hands the whole object to the matching
        // SessionStimulusSource.Defaults helper instead of reading a field, so the result is
        // whatever that helper derives from this state.
        return SessionStimulusSource.Defaults.getNextPhase(this);
    }

    public AssignedDaySessionStimulusState findDaySessionStimulusState(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Calls Defaults.loadCurrentStimulusDayState with no iteration index, unlike
        // getCurrentStimulusDayState, which passes one to findCurrentStimulusDayState.
        return SessionStimulusSource.Defaults.loadCurrentStimulusDayState(this, stimulusUuid);
    }

    @Override
    public List<AssignedAnswer> getAllAnswers() {
        // Computed by Defaults; the stored temporary answers come from
        // getTemporaryAssignedAnswers.
        return SessionStimulusSource.Defaults.getAllAnswers(this);
    }

    /**
     * Finds the first interval, in current-phase order, that lists a stimulus with the given uuid,
     * or null when none does. With interval A holding s1 and s2 and interval B holding s2, uuid s2
     * gives A, because A's pairs come first.
     */
    public final IntervalDetailed findIntervalDetailedByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Empty when there is no current phase, in which case the loops do nothing and null is
        // returned.
        Iterable<IntervalDetailed> intervals = getIntervals();
        ArrayList arrayList = new ArrayList();
        for (IntervalDetailed intervalDetailed : intervals) {
            Iterable<IntervalStimulusDetailed> intervalStimuli = intervalDetailed.getIntervalStimuli();
            // collectionSizeOrDefault uses the size when the iterable is a Collection and 10
            // otherwise; it only sizes the buffer.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervalStimuli, 10));
            Iterator<IntervalStimulusDetailed> it = intervalStimuli.iterator();
            while (it.hasNext()) {
                // Each result of am1.a is later cast to Pair, with the interval read as first and
                // the IntervalStimulusDetailed as second, so that order must hold.
                arrayList2.add(am1.a(intervalDetailed, it.next()));
            }
            // Appending keeps interval order and, within each interval, stimulus order, which
            // decides which interval wins when a stimulus appears in several.
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        Object next = null;
        // The full pair list is built before this scan, so the cost grows with every interval
        // stimulus in the phase even when the first one matches.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            // areEqual is null-safe, so a stimulus with a null uuid never matches the non-null
            // argument.
            if (Intrinsics.areEqual(((IntervalStimulusDetailed) ((Pair) next2).getSecond()).getStimulus().getUuid(), stimulusUuid)) {
                next = next2;
                break;
            }
        }
        // next stays null when the loop ran out, so the cast yields null and the method returns
        // null.
        Pair pair = (Pair) next;
        if (pair != null) {
            return (IntervalDetailed) pair.getFirst();
        }
        return null;
    }

    @Override
    public String getDaySessionUuid() {
        return this.daySessionUuid;
    }

    /**
     * Null when no interval holds the stimulus or that interval's type is null; otherwise the
     * primitive type id of the first matching interval, boxed.
     */
    public final Long findIntervalTypeIdByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        IntervalDetailed intervalDetailed = findIntervalDetailedByStimulusUuid(stimulusUuid);
        IntervalType intervalType = intervalDetailed != null ? intervalDetailed.getIntervalType() : null;
        if (intervalType != null) {
            return Long.valueOf(intervalType.getId());
        }
        return null;
    }

    @Override
    public AssignedDTTDaySessionStimulusState getCurrentStimulusDTTDayState(String stimulusUuid, Long iterationIndex) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // iterationIndex may be null and is passed on unchanged.
        return SessionStimulusSource.Defaults.findLatestDTTDayState(this, stimulusUuid, iterationIndex);
    }

    /**
     * Unlike getTimeZone, which returns the stored field, this asks TimeZoneProvider.Defaults for
     * the zone.
     */
    public ZoneId getTimeZoneId() {
        return TimeZoneProvider.Defaults.getTimeZoneId(this);
    }

    @Override
    public List<AssignedDTTSessionStimulusState> getDTTSessionStimulusStates() {
        // The interface getter returns the temporary list itself.
        return this.temporaryAssignedDTTSessionStimulusStates;
    }

    /**
     * Among every interval stimulus in the current phase whose stimulus uuid matches, picks the
     * one with the highest IntervalStimulus id and returns that IntervalStimulus, or null when
     * there is no match. Matches with ids 4, 9 and 9 give the first of the two with id 9.
     */
    public final IntervalStimulus findLatestIntervalStimulusByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Iterable<IntervalDetailed> intervals = getIntervals();
        ArrayList arrayList = new ArrayList();
        Iterator<IntervalDetailed> it = intervals.iterator();
        while (it.hasNext()) {
            // Flattens the stimuli of all intervals into one list, in interval order.
            CollectionsKt.addAll(arrayList, it.next().getIntervalStimuli());
        }
        IntervalStimulus intervalStimulus = null;
        Object next = null;
        // Collects every match rather than stopping at the first, since the highest id may be
        // anywhere.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (Intrinsics.areEqual(((IntervalStimulusDetailed) obj).getStimulus().getUuid(), stimulusUuid)) {
                arrayList2.add(obj);
            }
        }
        Iterator it2 = arrayList2.iterator();
        if (it2.hasNext()) {
            next = it2.next();
            // With a single match the id is never read and that match is returned.
            if (it2.hasNext()) {
                long id = ((IntervalStimulusDetailed) next).getIntervalStimulus().getId();
                do {
                    Object next2 = it2.next();
                    long id2 = ((IntervalStimulusDetailed) next2).getIntervalStimulus().getId();
                    // The strict comparison keeps the earlier element when ids are equal.
                    if (id < id2) {
                        next = next2;
                        id = id2;
                    }
                } while (it2.hasNext());
            }
        }
        IntervalStimulusDetailed intervalStimulusDetailed = (IntervalStimulusDetailed) next;
        if (intervalStimulusDetailed != null) {
            intervalStimulus = intervalStimulusDetailed.getIntervalStimulus();
        }
        return intervalStimulus;
    }

    @Override
    public long getCurrentIntervalId() {
        return SessionStimulusSource.Defaults.getCurrentIntervalId(this);
    }

    public final Long findIterationIndexByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Uses the highest-id match across all intervals, while findIterationCountByStimulusUuid
        // uses the first interval holding the stimulus, so the two can describe different
        // intervals when a stimulus appears more than once.
        IntervalStimulus intervalStimulus = findLatestIntervalStimulusByStimulusUuid(stimulusUuid);
        if (intervalStimulus != null) {
            // The iteration index is read as a primitive and boxed; null comes back only when
            // nothing matched.
            return Long.valueOf(intervalStimulus.getIterationIndex());
        }
        return null;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public List<AssignedDaySessionDetailed> getAllDaySessions() {
        return SessionStimulusSource.Defaults.getAllDaySessions(this);
    }

    public Long getDaySessionCount() {
        // The value comes from Defaults.getLastStageId; no field of this class holds it.
        return SessionStimulusSource.Defaults.getLastStageId(this);
    }

    @Override
    public List<AssignedStageDetailed> getAssignedStages() {
        return SessionStimulusSource.Defaults.getAssignedStages(this);
    }

    public Long getStageCount() {
        // Comes from Defaults.getPreviousStageId, not from counting stages here.
        return SessionStimulusSource.Defaults.getPreviousStageId(this);
    }

    @Override
    public AssignedDaySessionDetailed getCurrentDaySession() {
        return SessionStimulusSource.Defaults.getCurrentDaySession(this);
    }

    public final Long findIterationCountByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Uses the first interval holding the stimulus and returns its iteration count as given,
        // or null when no interval holds it.
        IntervalDetailed intervalDetailed = findIntervalDetailedByStimulusUuid(stimulusUuid);
        Interval interval = intervalDetailed != null ? intervalDetailed.getInterval() : null;
        if (interval != null) {
            return interval.getIterationCount();
        }
        return null;
    }

    @Override
    public DTTPhaseSettings getPhaseSettings() {
        return SessionStimulusSource.Defaults.getPhaseSettings(this);
    }

    /**
     * Picks the interval whose type has the smallest id by a direct long comparison, without
     * IntervalTypeComparator, or null when the current phase has no intervals. Types 3, 1 and 1
     * give the first interval with type 1, because the strict greater-than keeps the earlier one
     * on ties.
     */
    public final IntervalDetailed findIntervalDetailedWithLowestTypeId() {
        Object obj;
        Iterator<IntervalDetailed> it = getIntervals().iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            Object next = it.next();
            // A single interval is returned without reading its type.
            if (it.hasNext()) {
                long id = ((IntervalDetailed) next).getIntervalType().getId();
                do {
                    // Each later interval is compared with the smallest type id seen so far.
                    Object next2 = it.next();
                    long id2 = ((IntervalDetailed) next2).getIntervalType().getId();
                    if (id > id2) {
                        id = id2;
                        next = next2;
                    }
                } while (it.hasNext());
            }
            obj = next;
        }
        return (IntervalDetailed) obj;
    }

    /**
     * Returns the first interval, in the order CollectionsKt.sortedWith gives with IntervalTypeComparator, whose type
     * id is strictly greater than the type id of the stimulus's own interval. If the stimulus is
     * in intervals of types 1, 2, 3 and 5 and sits in type 2, the result has type 3.
     */
    public final IntervalDetailed findIntervalDetailedAboveTypeId(String stimulusUuid) {
        Object next;
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Long intervalTypeId = findIntervalTypeIdByStimulusUuid(stimulusUuid);
        // When the stimulus is in no interval the threshold is 0, so the first interval with a
        // type id above 0 is returned.
        long minTypeId = intervalTypeId != null ? intervalTypeId.longValue() : 0L;
        // sortedWith builds a new list and leaves the phase's interval list in its own order; the
        // sort is stable, so equal keys keep their relative order.
        Iterator iterator = CollectionsKt.sortedWith(getIntervals(), new IntervalTypeComparator<>()).iterator();
        while (true) {
            // Resetting next at the top of each pass makes an exhausted iterator end with null.
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next2 = iterator.next();
            // Strictly greater, so intervals that share the stimulus's own type are skipped.
            if (((IntervalDetailed) next2).getIntervalType().getId() > minTypeId) {
                next = next2;
                break;
            }
        }
        return (IntervalDetailed) next;
    }

    @Override
    public Long findDaySessionId(long protocolId, String daySessionUuid) {
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        // daySessionUuid here is the argument, not the stored field of the same name.
        return SessionStimulusSource.Defaults.findDaySessionId(this, protocolId, daySessionUuid);
    }

    public List<AssignedSessionStageState> getTemporaryAssignedSessionStimulusStates() {
        return this.temporaryAssignedSessionStimulusStates;
    }

    public List<IntervalStimulus> getTemporaryIntervalStimuli() {
        return this.temporaryIntervalStimuli;
    }

    @Override
    public AssignedStageDetailed getAssignedStageById(long id) {
        return SessionStimulusSource.Defaults.getAssignedStageById(this, id);
    }

    /**
     * Searches only the temporaryIntervalStimuli list, matching on
     * IntervalStimulus.getStimulusUuid rather than on a nested Stimulus, and returns the first
     * match in list order or null.
     */
    public final IntervalStimulus findIntervalStimulusWithUuid(String stimulusUuid) {
        Object next;
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Iterator<IntervalStimulus> it = getTemporaryIntervalStimuli().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            // next is set before the test, so a match leaves the loop holding it; only running out
            // resets it to null.
            next = it.next();
            if (Intrinsics.areEqual(((IntervalStimulus) next).getStimulusUuid(), stimulusUuid)) {
                break;
            }
        }
        return (IntervalStimulus) next;
    }

    @Override
    public AssignedStageDetailed getAssignedStage() {
        return SessionStimulusSource.Defaults.getAssignedStage(this);
    }

    public final boolean isProtocolMaintenanceStimuliExpanded() {
        return this.isProtocolMaintenanceStimuliExpanded;
    }

    @Override
    public List<AssignedDaySessionDetailed> getDaySessionsForProtocol(long protocolId) {
        return SessionStimulusSource.Defaults.getDaySessionsForProtocol(this, protocolId);
    }

    public final boolean isProtocolRunningExpanded() {
        return this.isProtocolRunningExpanded;
    }

    @Override
    public Stimulus getStimulusByUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Calls Defaults.findStimulusByUuid, while findStimulusByUuid on this class calls
        // Defaults.getStimulusByUuid, so the two public methods reach different helpers.
        return SessionStimulusSource.Defaults.findStimulusByUuid(this, stimulusUuid);
    }

    @Override
    public AssignedDaySessionDetailed getDaySessionByUuid(long protocolId, String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return SessionStimulusSource.Defaults.getDaySessionByUuid(this, protocolId, uuid);
    }

    @Override
    public String getAssignedDaySessionUuid() {
        // Computed by Defaults.getDaySessionUuid, whereas getDaySessionUuid on this class returns
        // the stored field.
        return SessionStimulusSource.Defaults.getDaySessionUuid(this);
    }

    @Override
    public List<AssignedDTTSessionStimulusState> getAllDTTSessionStimulusStates() {
        // Computed by Defaults.getDTTSessionStates; the stored temporary list comes from
        // getDTTSessionStimulusStates.
        return SessionStimulusSource.Defaults.getDTTSessionStates(this);
    }

    @Override
    public List<AssignedAnswer> getAnswersForStimulus(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        return SessionStimulusSource.Defaults.getAnswersForStimulus(this, stimulusUuid);
    }

    @Override
    public List<PhaseDetailed> getPhases() {
        return SessionStimulusSource.Defaults.getPhases(this);
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocol() {
        return SessionStimulusSource.Defaults.getAssignedProtocol(this);
    }

    @Override
    public long getPhaseId() {
        return this.phaseId;
    }

    @Override
    public List<ChecklistAnswer> getChecklistAnswers() {
        return this.checklistAnswers;
    }

    @Override
    public ProtocolDetailed getProtocolDetailed() {
        return SessionStimulusSource.Defaults.getProtocolDetailed(this);
    }

    @Override
    public ZoneId getTimeZone() {
        // The stored field; copy$default, toString, equals and hashCode all read the zone through
        // this getter.
        return this.timeZoneId;
    }

    @Override
    public AssignedDaySessionDetailed getDaySessionByDate(long protocolId, LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return SessionStimulusSource.Defaults.getDaySessionByDate(this, protocolId, date);
    }

    @Override
    public List<Stimulus> getStimuli() {
        // Comes from Defaults.getActiveStimuli; getAllStimuli, getStimulusList and
        // getProtocolStimuli each reach another Defaults helper, and getTemporaryStimuli returns
        // the stored list.
        return SessionStimulusSource.Defaults.getActiveStimuli(this);
    }

    @Override
    public List<AssignedDTTDaySessionStimulusState> getDTTDaySessionStimulusStates() {
        return this.temporaryAssignedDTTDaySessionStimulusStates;
    }

    @Override
    public List<Stimulus> getAllStimuli() {
        return SessionStimulusSource.Defaults.getAllStimuli(this);
    }

    @Override
    public List<AssignedDaySessionStimulusState> getDaySessionStimulusStates() {
        return this.temporaryAssignedDaySessionStimulusStates;
    }

    @Override
    public String getAssignedUuid() {
        return SessionStimulusSource.Defaults.getAssignedUuid(this);
    }

    @Override
    public List<AssignedAnswer> getAssignedAnswers(String stimulusUuid, Long iterationIndex) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // iterationIndex may be null and goes to Defaults.filterAnswersByFieldIndex unchanged.
        return SessionStimulusSource.Defaults.filterAnswersByFieldIndex(this, stimulusUuid, iterationIndex);
    }

    @Override
    public StageDetailed getStageDetailed(long id) {
        return SessionStimulusSource.Defaults.getStageDetailed(this, id);
    }

    @Override
    public List<AssignedAnswer> getTemporaryAssignedAnswers() {
        return this.temporaryAssignedAnswers;
    }

    @Override
    public AssignedDaySessionStimulusState getCurrentStimulusDayState(String stimulusUuid, Long iterationIndex) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Passes iterationIndex, possibly null, to Defaults.findCurrentStimulusDayState.
        return SessionStimulusSource.Defaults.findCurrentStimulusDayState(this, stimulusUuid, iterationIndex);
    }

    @Override
    public long getAssignedProtocolId() {
        return this.assignedProtocolId;
    }

    @Override
    public long getStageId() {
        return this.stageId;
    }

    @Override
    public List<GlobalStimulus> getGlobalStimuli() {
        return SessionStimulusSource.Defaults.getGlobalStimuli(this);
    }

    @Override
    public List<ChecklistAnswer> getAllChecklistAnswers() {
        // Comes from Defaults.getChecklistAnswers; getChecklistAnswers returns the stored field,
        // and getChecklistAnswers2 uses Defaults.getAllChecklistAnswers.
        return SessionStimulusSource.Defaults.getChecklistAnswers(this);
    }

    public AuthState getAuthState() {
        return this.authState;
    }

    @Override
    public List<Stimulus> getTemporaryStimuli() {
        return this.temporaryStimuli;
    }

    public long getClientId() {
        return this.clientId;
    }

    @Override
    public List<Stimulus> getStimulusList() {
        return SessionStimulusSource.Defaults.getStimulusList(this);
    }

    public List<AssignedDaySessionDetailed> getDaySessions() {
        // Comes from Defaults.getDaySessions, while getAllDaySessions uses
        // Defaults.getAllDaySessions.
        return SessionStimulusSource.Defaults.getDaySessions(this);
    }

    @Override
    public List<Stimulus> getProtocolStimuli() {
        return SessionStimulusSource.Defaults.getProtocolStimuli(this);
    }

    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    @Override
    public long getCurrentPhaseId() {
        // Computed by Defaults.getCurrentPhaseId, while getPhaseId returns the stored phaseId.
        return SessionStimulusSource.Defaults.getCurrentPhaseId(this);
    }

    public long getProtocolId() {
        // Computed by Defaults rather than stored; of the protocol ids, only assignedProtocolId is
        // a field.
        return SessionStimulusSource.Defaults.getProtocolId(this);
    }

    @Override
    public PhaseDetailed getCurrentPhase() {
        // Each call asks Defaults again, and getIntervals depends on it, so every interval finder
        // resolves the current phase anew.
        return SessionStimulusSource.Defaults.getCurrentPhase(this);
    }

    public AssignedSessionDetailed getAssignedSession2() {
        // Comes from Defaults.getAssignedSession.
        return SessionStimulusSource.Defaults.getAssignedSession(this);
    }

    @Override
    public List<StageDetailed> getStages() {
        return SessionStimulusSource.Defaults.getStages(this);
    }

    public List<ChecklistAnswer> getChecklistAnswers2() {
        return SessionStimulusSource.Defaults.getAllChecklistAnswers(this);
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocolDetailed() {
        return this.assignedProtocolDetailed;
    }

    public final IntervalStimulus findIntervalStimulus(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Both lookups always run, even when the temporary list has a match.
        IntervalStimulus latestIntervalStimulus = findLatestIntervalStimulusByStimulusUuid(stimulusUuid);
        IntervalStimulus temporaryIntervalStimulus = findIntervalStimulusWithUuid(stimulusUuid);
        // An entry in temporaryIntervalStimuli wins; the highest-id match from the current phase
        // is used only when the temporary list has none.
        return temporaryIntervalStimulus == null ? latestIntervalStimulus : temporaryIntervalStimulus;
    }

    @Override
    public Long getStageIdOrNull() {
        return SessionStimulusSource.Defaults.getStageIdOrNull(this);
    }

    /**
     * Every interval lookup above reads from here. When there is no current phase, or the phase
     * has no interval list, CollectionsKt.emptyList() is returned instead.
     */
    public final List<IntervalDetailed> getIntervals() {
        List<IntervalDetailed> intervals;
        // The phase is resolved on every call, so findIntervalDetailedAboveTypeId, which reads the
        // intervals twice, resolves it twice.
        PhaseDetailed currentPhase = getCurrentPhase();
        // The assignment inside the condition runs only when a phase exists, so a missing phase
        // and a null interval list both end in the empty list.
        if (currentPhase == null || (intervals = currentPhase.getIntervals()) == null) {
            return CollectionsKt.emptyList();
        }
        return intervals;
    }

    @Override
    public String getSessionUuid() {
        return this.sessionUuid;
    }

    public Long getPhaseCount() {
        // From Defaults.getFirstPhaseId; no field holds it.
        return SessionStimulusSource.Defaults.getFirstPhaseId(this);
    }

    public String getDaySessionUuidTitle() {
        // From Defaults.getProtocolTitle.
        return SessionStimulusSource.Defaults.getProtocolTitle(this);
    }

    @Override
    public StageDetailed getCurrentStage() {
        return SessionStimulusSource.Defaults.getCurrentStage(this);
    }

    public String getSessionTitle() {
        // From Defaults.getSessionUuid, whereas getSessionUuid on this class returns the stored
        // field.
        return SessionStimulusSource.Defaults.getSessionUuid(this);
    }

    @Override
    public PhaseDetailed getPhaseDetailed(long id) {
        return SessionStimulusSource.Defaults.getPhaseDetailed(this, id);
    }

    public String getSessionUuidTitle() {
        // From Defaults.getProtocolUuid.
        return SessionStimulusSource.Defaults.getProtocolUuid(this);
    }

    @Override
    public List<GlobalStimulus> getTemporaryGlobalStimuli() {
        return this.temporaryGlobalStimuli;
    }

    public Long getIntervalStimuliCount() {
        // From Defaults.getSessionId.
        return SessionStimulusSource.Defaults.getSessionId(this);
    }

    @Override
    public List<AssignedDaySessionStimulusState> getAllDaySessionStates() {
        return SessionStimulusSource.Defaults.getAllDaySessionStates(this);
    }

    public AssignedAnswer findAssignedAnswerByStimulusUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        // Calls Defaults.getAnswerForStimulus for a single answer; getAnswersForStimulus goes to
        // Defaults.getAnswersForStimulus for a list.
        return SessionStimulusSource.Defaults.getAnswerForStimulus(this, stimulusUuid);
    }

    @Override
    public PhaseDetailed getLastPhase() {
        return SessionStimulusSource.Defaults.getLastPhase(this);
    }

    public Stimulus findStimulusByUuid(String stimulusUuid) {
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        return SessionStimulusSource.Defaults.getStimulusByUuid(this, stimulusUuid);
    }

    // Replaces the arguments flagged in mask with their default values.
    public PhaseViewState(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, boolean isProtocolMaintenanceStimuliExpanded, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, boolean loading, List temporaryAssignedDaySessionStimulusStates, List temporaryAssignedAnswers, List temporaryAssignedDTTDaySessionStimulusStates, List temporaryAssignedSessionStimulusStates, List temporaryAssignedDTTSessionStimulusStates, List temporaryStimuli, List temporaryGlobalStimuli, List temporaryIntervalStimuli, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the nth parameter, counting from 0: bit 0 (1) is
        // assignedProtocolDetailed and bit 21 (2097152) is temporaryIntervalStimuli. Only
        // parameters that have a default test their bit. The bits for assignedProtocolId (2),
        // clientId (16), daySessionUuid (64), phaseId (512), stageId (1024) and sessionUuid (4096)
        // are ignored, so those arguments always pass through. For example, mask 8232 (8 + 32 +
        // 8192) gives checklistAnswers CollectionsKt.emptyList(), connectionState DISCONNECTED and loading false.
        // The result still goes through the primary constructor's checks.
        this((mask & 1) != 0 ? null : assignedProtocolDetailed, assignedProtocolId, (mask & 4) != 0 ? null : authState, (mask & 8) != 0 ? CollectionsKt.emptyList() : checklistAnswers, clientId, (mask & 32) != 0 ? ConnectionState.DISCONNECTED : connectionState, daySessionUuid, (mask & 128) != 0 ? false : isProtocolMaintenanceStimuliExpanded, (mask & 256) != 0 ? false : isProtocolRunningExpanded, phaseId, stageId, (mask & 2048) != 0 ? defaultZone() : timeZoneId, sessionUuid, (mask & 8192) != 0 ? false : loading, (mask & 16384) != 0 ? CollectionsKt.emptyList() : temporaryAssignedDaySessionStimulusStates, (mask & 32768) != 0 ? CollectionsKt.emptyList() : temporaryAssignedAnswers, (mask & 65536) != 0 ? CollectionsKt.emptyList() : temporaryAssignedDTTDaySessionStimulusStates, (mask & 131072) != 0 ? CollectionsKt.emptyList() : temporaryAssignedSessionStimulusStates, (mask & 262144) != 0 ? CollectionsKt.emptyList() : temporaryAssignedDTTSessionStimulusStates, (mask & 524288) != 0 ? CollectionsKt.emptyList() : temporaryStimuli, (mask & 1048576) != 0 ? CollectionsKt.emptyList() : temporaryGlobalStimuli, (mask & 2097152) != 0 ? CollectionsKt.emptyList() : temporaryIntervalStimuli);
    }

    /**
     * Supplies the zone when bit 2048 is set in the mask constructor. The system default is read
     * at construction time, so instances built before and after a change of default get different
     * zones; checkNotNullExpressionValue throws if the call returns null.
     */
    private static ZoneId defaultZone() {
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zone, "DEFAULT_ZONE");
        return zone;
    }

    /**
     * Runs the same null checks as the primary constructor before building a new instance, which
     * checks them again; this object is left as it was.
     */
    public final PhaseViewState copy(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List<ChecklistAnswer> checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, boolean isProtocolMaintenanceStimuliExpanded, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, boolean loading, List<AssignedDaySessionStimulusState> temporaryAssignedDaySessionStimulusStates, List<AssignedAnswer> temporaryAssignedAnswers, List<AssignedDTTDaySessionStimulusState> temporaryAssignedDTTDaySessionStimulusStates, List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates, List<AssignedDTTSessionStimulusState> temporaryAssignedDTTSessionStimulusStates, List<Stimulus> temporaryStimuli, List<GlobalStimulus> temporaryGlobalStimuli, List<IntervalStimulus> temporaryIntervalStimuli) {
        Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(temporaryAssignedDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedAnswers, "temporaryAssignedAnswers");
        Intrinsics.checkNotNullParameter(temporaryAssignedDTTDaySessionStimulusStates, "temporaryAssignedDTTDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedSessionStimulusStates, "temporaryAssignedSessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryAssignedDTTSessionStimulusStates, "temporaryAssignedDTTSessionStimulusStates");
        Intrinsics.checkNotNullParameter(temporaryStimuli, "temporaryStimuli");
        Intrinsics.checkNotNullParameter(temporaryGlobalStimuli, "temporaryGlobalStimuli");
        Intrinsics.checkNotNullParameter(temporaryIntervalStimuli, "temporaryIntervalStimuli");
        // The new instance shares every list with the arguments, and with this object when
        // copy$default passes the current lists through.
        return new PhaseViewState(assignedProtocolDetailed, assignedProtocolId, authState, checklistAnswers, clientId, connectionState, daySessionUuid, isProtocolMaintenanceStimuliExpanded, isProtocolRunningExpanded, phaseId, stageId, timeZoneId, sessionUuid, loading, temporaryAssignedDaySessionStimulusStates, temporaryAssignedAnswers, temporaryAssignedDTTDaySessionStimulusStates, temporaryAssignedSessionStimulusStates, temporaryAssignedDTTSessionStimulusStates, temporaryStimuli, temporaryGlobalStimuli, temporaryIntervalStimuli);
    }

    // Copies this state, taking the current value for every argument flagged in mask.
    public static PhaseViewState copy$default(PhaseViewState phaseViewState, AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, boolean isProtocolMaintenanceStimuliExpanded, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, boolean loading, List temporaryAssignedDaySessionStimulusStates, List temporaryAssignedAnswers, List temporaryAssignedDTTDaySessionStimulusStates, List temporaryAssignedSessionStimulusStates, List temporaryAssignedDTTSessionStimulusStates, List temporaryStimuli, List temporaryGlobalStimuli, List temporaryIntervalStimuli, int mask, Object obj) {
        // Unlike the mask constructor, each bit from 0 to 21 is honoured here, and a set bit takes
        // this object's current value. To change only loading, set every bit but 8192: 4194303
        // minus 8192 gives 4186111. Each getter read here returns its stored field, so untouched
        // arguments keep exactly the stored values.
        return phaseViewState.copy((mask & 1) != 0 ? phaseViewState.getAssignedProtocolDetailed() : assignedProtocolDetailed, (mask & 2) != 0 ? phaseViewState.getAssignedProtocolId() : assignedProtocolId, (mask & 4) != 0 ? phaseViewState.getAuthState() : authState, (mask & 8) != 0 ? phaseViewState.getChecklistAnswers() : checklistAnswers, (mask & 16) != 0 ? phaseViewState.getClientId() : clientId, (mask & 32) != 0 ? phaseViewState.connectionState : connectionState, (mask & 64) != 0 ? phaseViewState.getDaySessionUuid() : daySessionUuid, (mask & 128) != 0 ? phaseViewState.isProtocolMaintenanceStimuliExpanded : isProtocolMaintenanceStimuliExpanded, (mask & 256) != 0 ? phaseViewState.isProtocolRunningExpanded : isProtocolRunningExpanded, (mask & 512) != 0 ? phaseViewState.getPhaseId() : phaseId, (mask & 1024) != 0 ? phaseViewState.getStageId() : stageId, (mask & 2048) != 0 ? phaseViewState.getTimeZone() : timeZoneId, (mask & 4096) != 0 ? phaseViewState.getSessionUuid() : sessionUuid, (mask & 8192) != 0 ? phaseViewState.loading : loading, (mask & 16384) != 0 ? phaseViewState.getDaySessionStimulusStates() : temporaryAssignedDaySessionStimulusStates, (mask & 32768) != 0 ? phaseViewState.getTemporaryAssignedAnswers() : temporaryAssignedAnswers, (mask & 65536) != 0 ? phaseViewState.getDTTDaySessionStimulusStates() : temporaryAssignedDTTDaySessionStimulusStates, (mask & 131072) != 0 ? phaseViewState.getTemporaryAssignedSessionStimulusStates() : temporaryAssignedSessionStimulusStates, (mask & 262144) != 0 ? phaseViewState.getDTTSessionStimulusStates() : temporaryAssignedDTTSessionStimulusStates, (mask & 524288) != 0 ? phaseViewState.getTemporaryStimuli() : temporaryStimuli, (mask & 1048576) != 0 ? phaseViewState.getTemporaryGlobalStimuli() : temporaryGlobalStimuli, (mask & 2097152) != 0 ? phaseViewState.getTemporaryIntervalStimuli() : temporaryIntervalStimuli);
    }

    @Override
    public String toString() {
        // The timeZoneId entry prints getTimeZone, the stored field, not getTimeZoneId.
        return "PhaseViewState(assignedProtocolDetailed=" + getAssignedProtocolDetailed() + ", assignedProtocolId=" + getAssignedProtocolId() + ", authState=" + getAuthState() + ", checklistAnswers=" + getChecklistAnswers() + ", clientId=" + getClientId() + ", connectionState=" + this.connectionState + ", daySessionUuid=" + getDaySessionUuid() + ", isProtocolMaintenanceStimuliExpanded=" + this.isProtocolMaintenanceStimuliExpanded + ", isProtocolRunningExpanded=" + this.isProtocolRunningExpanded + ", phaseId=" + getPhaseId() + ", stageId=" + getStageId() + ", timeZoneId=" + getTimeZone() + ", sessionUuid=" + getSessionUuid() + ", loading=" + this.loading + ", temporaryAssignedDaySessionStimulusStates=" + getDaySessionStimulusStates() + ", temporaryAssignedAnswers=" + getTemporaryAssignedAnswers() + ", temporaryAssignedDTTDaySessionStimulusStates=" + getDTTDaySessionStimulusStates() + ", temporaryAssignedSessionStimulusStates=" + getTemporaryAssignedSessionStimulusStates() + ", temporaryAssignedDTTSessionStimulusStates=" + getDTTSessionStimulusStates() + ", temporaryStimuli=" + getTemporaryStimuli() + ", temporaryGlobalStimuli=" + getTemporaryGlobalStimuli() + ", temporaryIntervalStimuli=" + getTemporaryIntervalStimuli() + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as h = h * 31 + fieldHash, and int overflow
        // wraps; changing the order or the set of fields changes every hash.
        AssignedProtocolDetailed assignedProtocolDetailed = getAssignedProtocolDetailed();
        // Long.hashCode XORs the upper and lower 32 bits, so an assignedProtocolId of 5 adds 5.
        int hash1 = (((assignedProtocolDetailed != null ? assignedProtocolDetailed.hashCode() : 0) * 31) + Long.hashCode(getAssignedProtocolId())) * 31;
        AuthState authState = getAuthState();
        // Null parts add 0, so a null authState and one whose hashCode is 0 hash alike.
        int hash2 = (hash1 + (authState != null ? authState.hashCode() : 0)) * 31;
        List<ChecklistAnswer> checklistAnswers = getChecklistAnswers();
        int hash3 = (((hash2 + (checklistAnswers != null ? checklistAnswers.hashCode() : 0)) * 31) + Long.hashCode(getClientId())) * 31;
        ConnectionState connectionState = this.connectionState;
        int hash4 = (hash3 + (connectionState != null ? connectionState.hashCode() : 0)) * 31;
        String daySessionUuid = getDaySessionUuid();
        int hash5 = (hash4 + (daySessionUuid != null ? daySessionUuid.hashCode() : 0)) * 31;
        boolean maintenanceExpanded = this.isProtocolMaintenanceStimuliExpanded;
        // Booleans add 1 for true and 0 for false.
        int maintenanceHash = maintenanceExpanded ? 1 : 0;
        int hash6 = (hash5 + maintenanceHash) * 31;
        boolean runningExpanded = this.isProtocolRunningExpanded;
        int runningHash = runningExpanded ? 1 : 0;
        // Adds the running flag, phaseId and stageId in turn, multiplying by 31 between each.
        int hash7 = (((((hash6 + runningHash) * 31) + Long.hashCode(getPhaseId())) * 31) + Long.hashCode(getStageId())) * 31;
        ZoneId timeZone = getTimeZone();
        int hash8 = (hash7 + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        String sessionUuid = getSessionUuid();
        int hash9 = (hash8 + (sessionUuid != null ? sessionUuid.hashCode() : 0)) * 31;
        boolean loading = this.loading;
        int loadingHash = loading ? 1 : 0;
        int hash10 = (hash9 + loadingHash) * 31;
        List<AssignedDaySessionStimulusState> daySessionStimulusStates = getDaySessionStimulusStates();
        int hash11 = (hash10 + (daySessionStimulusStates != null ? daySessionStimulusStates.hashCode() : 0)) * 31;
        List<AssignedAnswer> temporaryAssignedAnswers = getTemporaryAssignedAnswers();
        int hash12 = (hash11 + (temporaryAssignedAnswers != null ? temporaryAssignedAnswers.hashCode() : 0)) * 31;
        List<AssignedDTTDaySessionStimulusState> dttDaySessionStimulusStates = getDTTDaySessionStimulusStates();
        int hash13 = (hash12 + (dttDaySessionStimulusStates != null ? dttDaySessionStimulusStates.hashCode() : 0)) * 31;
        List<AssignedSessionStageState> temporaryAssignedSessionStimulusStates = getTemporaryAssignedSessionStimulusStates();
        int hash14 = (hash13 + (temporaryAssignedSessionStimulusStates != null ? temporaryAssignedSessionStimulusStates.hashCode() : 0)) * 31;
        List<AssignedDTTSessionStimulusState> dttSessionStimulusStates = getDTTSessionStimulusStates();
        int hash15 = (hash14 + (dttSessionStimulusStates != null ? dttSessionStimulusStates.hashCode() : 0)) * 31;
        List<Stimulus> temporaryStimuli = getTemporaryStimuli();
        int hash16 = (hash15 + (temporaryStimuli != null ? temporaryStimuli.hashCode() : 0)) * 31;
        List<GlobalStimulus> temporaryGlobalStimuli = getTemporaryGlobalStimuli();
        int hash17 = (hash16 + (temporaryGlobalStimuli != null ? temporaryGlobalStimuli.hashCode() : 0)) * 31;
        List<IntervalStimulus> temporaryIntervalStimuli = getTemporaryIntervalStimuli();
        // The last field is added without a trailing multiply.
        return hash17 + (temporaryIntervalStimuli != null ? temporaryIntervalStimuli.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; null or any other type fails instanceof and gives
        // false.
        if (this != other) {
            if (other instanceof PhaseViewState) {
                PhaseViewState phaseViewState = (PhaseViewState) other;
                // Compares the same 22 fields that hashCode uses, with areEqual doing null-safe
                // equals, so lists compare element by element and equal states hash equally.
                if (Intrinsics.areEqual(getAssignedProtocolDetailed(), phaseViewState.getAssignedProtocolDetailed()) && getAssignedProtocolId() == phaseViewState.getAssignedProtocolId() && Intrinsics.areEqual(getAuthState(), phaseViewState.getAuthState()) && Intrinsics.areEqual(getChecklistAnswers(), phaseViewState.getChecklistAnswers()) && getClientId() == phaseViewState.getClientId() && Intrinsics.areEqual(this.connectionState, phaseViewState.connectionState) && Intrinsics.areEqual(getDaySessionUuid(), phaseViewState.getDaySessionUuid()) && this.isProtocolMaintenanceStimuliExpanded == phaseViewState.isProtocolMaintenanceStimuliExpanded && this.isProtocolRunningExpanded == phaseViewState.isProtocolRunningExpanded && getPhaseId() == phaseViewState.getPhaseId() && getStageId() == phaseViewState.getStageId() && Intrinsics.areEqual(getTimeZone(), phaseViewState.getTimeZone()) && Intrinsics.areEqual(getSessionUuid(), phaseViewState.getSessionUuid()) && this.loading == phaseViewState.loading && Intrinsics.areEqual(getDaySessionStimulusStates(), phaseViewState.getDaySessionStimulusStates()) && Intrinsics.areEqual(getTemporaryAssignedAnswers(), phaseViewState.getTemporaryAssignedAnswers()) && Intrinsics.areEqual(getDTTDaySessionStimulusStates(), phaseViewState.getDTTDaySessionStimulusStates()) && Intrinsics.areEqual(getTemporaryAssignedSessionStimulusStates(), phaseViewState.getTemporaryAssignedSessionStimulusStates()) && Intrinsics.areEqual(getDTTSessionStimulusStates(), phaseViewState.getDTTSessionStimulusStates()) && Intrinsics.areEqual(getTemporaryStimuli(), phaseViewState.getTemporaryStimuli()) && Intrinsics.areEqual(getTemporaryGlobalStimuli(), phaseViewState.getTemporaryGlobalStimuli()) && Intrinsics.areEqual(getTemporaryIntervalStimuli(), phaseViewState.getTemporaryIntervalStimuli())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
