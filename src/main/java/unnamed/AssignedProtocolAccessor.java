/*
 * Answers questions about one assigned protocol kept in a single mutable field: the protocol's
 * text fields and version, its stages and global stimuli, and the assignment's dates, stages, day
 * sessions and sessions. Protocol-level getters go through getProtocol. Assignment searches walk
 * getAssignedStages, match an assigned stage by stageId, then a day session by date or uuid, then
 * a session by uuid. Each lookup rereads the field, so setAssignedProtocol takes effect on the
 * next call and nothing is cached. Neighbouring stages are ordered by each Stage's index value,
 * not by list position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocol;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSession;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Protocol;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.SkillField;
import online.solvomex.ui.screen.common.protocol.model.Stage;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed;

/**
 * Read-only view over one AssignedProtocolDetailed. Every accessor checks for a missing assignment
 * and returns null, or CollectionsKt.emptyList() for lists, instead of throwing. Stage lookups scan the list in
 * order and take the first match.
 */
public class AssignedProtocolAccessor implements ProtocolSessionService {
    /**
     * The only state. It is public and can also be set through setAssignedProtocol. Null stands
     * for no assignment, the case the lookups test first.
     */
    public AssignedProtocolDetailed assignedProtocol;

    /**
     * Starts unassigned; the field must be filled before any lookup can return data.
     */
    public AssignedProtocolAccessor() {
    }

    /**
     * Convenience form that sets the assignment at construction; the argument may be null.
     */
    public AssignedProtocolAccessor(AssignedProtocolDetailed assignedProtocol) {
        this();
        this.assignedProtocol = assignedProtocol;
    }

    @Override
    public void setAssignedProtocol(AssignedProtocolDetailed assignedProtocol) {
        // Stores the reference as given, without copying, so later changes to that object appear
        // in every lookup; null clears the assignment.
        this.assignedProtocol = assignedProtocol;
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocol() {
        return this.assignedProtocol;
    }

    @Override
    public String getTitle() {
        // Two null hops: no assignment gives a null ProtocolDetailed, and a ProtocolDetailed
        // without a Protocol also ends in null. getErrorCorrection, getGoal and the other text
        // getters below repeat this pattern.
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getTitle();
        }
        return null;
    }

    @Override
    public String getSkillFieldName() {
        SkillField skillField;
        ProtocolDetailed protocol = getProtocol();
        // skillField is read only when the protocol is non-null; a protocol without a skill field
        // also returns null rather than throwing.
        if (protocol == null || (skillField = protocol.getSkillField()) == null) {
            return null;
        }
        return skillField.getName();
    }

    /**
     * A null stage list is replaced by CollectionsKt.emptyList(), so callers never receive null from this method.
     */
    @Override
    public List<StageDetailed> getStageList() {
        List<StageDetailed> stageList;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        // Unlike the text getters, this calls getStages() on assignedProtocol.getProtocol()
        // without a null check, so a set assignment must carry a non-null protocol. Only a null
        // stage list gets the fallback.
        return (assignedProtocol == null || (stageList = assignedProtocol.getProtocol().getStages()) == null) ? CollectionsKt.emptyList() : stageList;
    }

    @Override
    public String getErrorCorrection() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getErrorCorrection();
        }
        return null;
    }

    @Override
    public StageDetailed getStage(long stageId) {
        StageDetailed stageDetailed;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        // Here the stage list has no empty-list fallback, unlike getStageList, so it must be
        // non-null once an assignment is set. The first stage with a matching id is returned; no
        // match gives null.
        Iterator<StageDetailed> it = assignedProtocol.getProtocol().getStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                stageDetailed = null;
                break;
            }
            stageDetailed = it.next();
            // Each entry's Stage must be non-null, since getId is called on it before any check.
            if (stageDetailed.getStage().getId() == stageId) {
                break;
            }
        }
        return stageDetailed;
    }

    /**
     * Returns the stages whose index is strictly greater than that of stageId, sorted ascending by
     * index. Example: stages with indices 3, 1, 2 and stageId at index 1 give the stages at 2,
     * then 3.
     */
    public List<StageDetailed> getNextStages(long stageId) {
        List<StageDetailed> sortedWith;
        StageDetailed stageDetailed;
        Stage stage;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        List<StageDetailed> stages = assignedProtocol.getProtocol().getStages();
        // This first scan only fetches the reference index; the same list is scanned again below
        // for the filter.
        Iterator<StageDetailed> it = stages.iterator();
        while (true) {
            if (!it.hasNext()) {
                stageDetailed = null;
                break;
            }
            stageDetailed = it.next();
            if (stageDetailed.getStage().getId() == stageId) {
                break;
            }
        }
        // Fallback reference when no stage has this id: with 0, every stage with a positive index
        // counts as next. Example: an unknown id over indices 1, 2, 3 returns all three.
        long referenceIndex = 0;
        if (stageDetailed != null && (stage = stageDetailed.getStage()) != null) {
            referenceIndex = stage.getIndex();
        }
        ArrayList arrayList = new ArrayList();
        for (StageDetailed candidate : stages) {
            // Filters on the index value, not list position, so gaps or an unsorted list still
            // give the right neighbours; the strict comparison excludes the stageId stage itself.
            if (candidate.getStage().getIndex() > referenceIndex) {
                arrayList.add(candidate);
            }
        }
        // Sorts the filtered copy ascending by index; the protocol's stage list is left unchanged.
        return (sortedWith = CollectionsKt.sortedWith(arrayList, Comparator.comparingLong(s -> ((StageDetailed) s).getStage().getIndex()))) == null ? CollectionsKt.emptyList() : sortedWith;
    }

    /**
     * Mirror of getNextStages: keeps indices strictly below that of stageId and sorts with
     * StageIndexComparator. Example: indices 1, 2, 3 with stageId at index 3 give the stages at 1
     * and 2.
     */
    public List<StageDetailed> getPreviousStages(long stageId) {
        List<StageDetailed> sortedWith;
        StageDetailed stageDetailed;
        Stage stage;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        List<StageDetailed> stages = assignedProtocol.getProtocol().getStages();
        Iterator<StageDetailed> it = stages.iterator();
        while (true) {
            if (!it.hasNext()) {
                stageDetailed = null;
                break;
            }
            stageDetailed = it.next();
            if (stageDetailed.getStage().getId() == stageId) {
                break;
            }
        }
        // With an unknown stageId the reference stays 0, so only stages with a negative index
        // would be returned.
        long referenceIndex = 0;
        if (stageDetailed != null && (stage = stageDetailed.getStage()) != null) {
            referenceIndex = stage.getIndex();
        }
        ArrayList arrayList = new ArrayList();
        for (StageDetailed candidate : stages) {
            if (candidate.getStage().getIndex() < referenceIndex) {
                arrayList.add(candidate);
            }
        }
        // Ascending by index through Comparator.comparingLong, so the nearest earlier stage comes
        // last.
        return (sortedWith = CollectionsKt.sortedWith(arrayList, Comparator.comparingLong(s -> ((StageDetailed) s).getStage().getIndex()))) == null ? CollectionsKt.emptyList() : sortedWith;
    }

    @Override
    public List<StageDetailed> getOpenStages() {
        // Uses getStageList, so no assignment or a null stage list gives an empty result. Returns
        // a new list of the stages whose Stage is not closed, in the protocol's order.
        Iterable stageList = getStageList();
        ArrayList arrayList = new ArrayList();
        for (Object stage : stageList) {
            StageDetailed stageDetailed = (StageDetailed) stage;
            if (!stageDetailed.getStage().isClosed()) {
                arrayList.add(stage);
            }
        }
        return arrayList;
    }

    /**
     * Matches on the assigned stage's stageId, so the argument is a protocol stage id, the same
     * key getStage uses.
     */
    @Override
    public AssignedStageDetailed getAssignedStage(long stageId) {
        AssignedStageDetailed assignedStageDetailed;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        // Searches getAssignedStages, not the protocol's stages, so a stage present in the
        // protocol but absent from the assigned stages yields null here even though getStage finds
        // it.
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                assignedStageDetailed = null;
                break;
            }
            assignedStageDetailed = it.next();
            if (assignedStageDetailed.getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        return assignedStageDetailed;
    }

    @Override
    public String getGoal() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getGoal();
        }
        return null;
    }

    @Override
    public String getExecution() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getExecution();
        }
        return null;
    }

    @Override
    public String getInstruction() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getInstruction();
        }
        return null;
    }

    @Override
    public String getPromptFadingCriterion() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getPromptFadingCriterion();
        }
        return null;
    }

    @Override
    public String getPeculiarities() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getPeculiarities();
        }
        return null;
    }

    @Override
    public String getPrompting() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getPrompting();
        }
        return null;
    }

    @Override
    public String getCorrectReaction() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            return protocol.getCorrectReaction();
        }
        return null;
    }

    @Override
    public Long getMajorVersion() {
        ProtocolDetailed detailed = getProtocol();
        Protocol protocol = detailed != null ? detailed.getProtocol() : null;
        if (protocol != null) {
            // Returns a boxed Long so the missing-protocol case can be reported as null.
            return protocol.getMajorVersion();
        }
        return null;
    }

    @Override
    public OffsetDateTime getEndAt() {
        OffsetDateTime endAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignment = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        // Null when there is no assignment, no AssignedProtocol inside it, or no end time.
        // getCreatedAt follows the same pattern.
        if (assignment == null || (endAt = assignment.getEndAt()) == null) {
            return null;
        }
        return endAt;
    }

    /**
     * Returns getBeginAt() of the AssignedProtocol, with the same null rules as getEndAt.
     */
    @Override
    public OffsetDateTime getBeginAt() {
        OffsetDateTime beginAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignment = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignment == null || (beginAt = assignment.getBeginAt()) == null) {
            return null;
        }
        return beginAt;
    }

    @Override
    public OffsetDateTime getCreatedAt() {
        OffsetDateTime createdAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignment = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignment == null || (createdAt = assignment.getCreatedAt()) == null) {
            return null;
        }
        return createdAt;
    }

    @Override
    public Long getAssignedProtocolId() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignment = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignment != null) {
            // Boxed, so that no assignment can be told apart from a real id.
            return assignment.getId();
        }
        return null;
    }

    @Override
    public Boolean isCompleted() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignment = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignment != null) {
            // Boxed Boolean with three outcomes: true, false, or null when nothing is assigned.
            return assignment.isCompleted();
        }
        return null;
    }

    /**
     * Unwraps each StimulusDetailed of the matching stage into a new list and keeps their order.
     * An unknown stage or a null stimuli list gives CollectionsKt.emptyList().
     */
    @Override
    public List<Stimulus> getStimuli(long stageId) {
        List<Stimulus> empty;
        StageDetailed stageDetailed;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        Iterator<StageDetailed> it = assignedProtocol.getProtocol().getStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                stageDetailed = null;
                break;
            }
            stageDetailed = it.next();
            if (stageDetailed.getStage().getId() == stageId) {
                break;
            }
        }
        if (stageDetailed != null) {
            Iterable stimuli = stageDetailed.getStimuli();
            if (stimuli != null) {
                // Presizes to the stimuli count when it is a Collection, otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stimuli, 10));
                Iterator stimulusIterator = stimuli.iterator();
                while (stimulusIterator.hasNext()) {
                    arrayList.add(((StimulusDetailed) stimulusIterator.next()).getStimulus());
                }
                return arrayList;
            }
            empty = CollectionsKt.emptyList();
        } else {
            empty = CollectionsKt.emptyList();
        }
        return empty;
    }

    /**
     * Returns the first global stimulus whose uuid equals the argument under Intrinsics.areEqual,
     * or null when none matches.
     */
    @Override
    public GlobalStimulus findGlobalStimulus(String uuid) {
        GlobalStimulus globalStimulus;
        // Kotlin's parameter check throws for a null uuid before any search; the uuid and date
        // parameters of the methods below are checked the same way.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // getGlobalStimuli never yields null, so with nothing assigned the loop just ends and null
        // is returned.
        Iterator<GlobalStimulus> it = getGlobalStimuli().iterator();
        while (true) {
            if (!it.hasNext()) {
                globalStimulus = null;
                break;
            }
            globalStimulus = it.next();
            // uuid is non-null after the check, so areEqual is false for a stimulus whose uuid is
            // null instead of throwing.
            if (Intrinsics.areEqual(globalStimulus.getUuid(), uuid)) {
                break;
            }
        }
        return globalStimulus;
    }

    @Override
    public AssignedSimpleVirtualStageDetailed getAssignedVirtualStage(long stageId, String daySessionUuid) {
        AssignedSimpleVirtualStageDetailed assignedSimpleVirtualStageDetailed;
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        // Delegates the two-level search, so a missing assignment, stage or day session all end as
        // null here.
        AssignedDaySessionDetailed daySession = findDaySessionByUuid(stageId, daySessionUuid);
        if (daySession != null) {
            Iterable assignedSimpleVirtualStages = daySession.getAssignedSimpleVirtualStages();
            if (assignedSimpleVirtualStages != null) {
                // Picks the most recently created virtual stage
                Iterator it = assignedSimpleVirtualStages.iterator();
                if (it.hasNext()) {
                    Object latest = it.next();
                    if (it.hasNext()) {
                        // Seeds the running maximum with the first entry's createdAt; a
                        // single-entry list skips the loop and returns that entry.
                        Comparable createdAt = ((AssignedSimpleVirtualStageDetailed) latest).getAssignedVirtualStage().getCreatedAt();
                        do {
                            Object candidate = it.next();
                            Comparable candidateCreatedAt = ((AssignedSimpleVirtualStageDetailed) candidate).getAssignedVirtualStage().getCreatedAt();
                            // Strict < keeps the earlier entry on ties, so the first of equal
                            // createdAt values wins. Example: createdAt t1, t3, t3 selects the
                            // second entry. Each createdAt must be non-null for compareTo.
                            if (createdAt.compareTo(candidateCreatedAt) < 0) {
                                latest = candidate;
                                createdAt = candidateCreatedAt;
                            }
                        } while (it.hasNext());
                    }
                    assignedSimpleVirtualStageDetailed = (AssignedSimpleVirtualStageDetailed) latest;
                } else {
                    assignedSimpleVirtualStageDetailed = null;
                }
                // An empty list and a missing list both fall through to the shared null return
                // below.
                if (assignedSimpleVirtualStageDetailed != null) {
                    return assignedSimpleVirtualStageDetailed;
                }
            }
        }
        return null;
    }

    /**
     * Never returns null; a missing protocol or list is replaced by CollectionsKt.emptyList().
     */
    public List<GlobalStimulus> getGlobalStimuli() {
        List<GlobalStimulus> globalStimuli;
        ProtocolDetailed protocol = getProtocol();
        return (protocol == null || (globalStimuli = protocol.getGlobalStimuli()) == null) ? CollectionsKt.emptyList() : globalStimuli;
    }

    /**
     * Shared step for the protocol-level getters and getGlobalStimuli; null when nothing is
     * assigned or the assignment holds no protocol.
     */
    public ProtocolDetailed getProtocol() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol != null) {
            return assignedProtocol.getProtocol();
        }
        return null;
    }

    /**
     * Returns the day sessions of the first assigned stage with this stageId, or CollectionsKt.emptyList() when that
     * stage or its list is missing.
     */
    public List<AssignedDaySessionDetailed> getDaySessions(long stageId) {
        List<AssignedDaySessionDetailed> assignedDaySessions;
        AssignedStageDetailed assignedStageDetailed;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                assignedStageDetailed = null;
                break;
            }
            assignedStageDetailed = it.next();
            if (assignedStageDetailed.getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        // Only the first assigned stage with this stageId is consulted; a later one with the same
        // id is never reached.
        return (assignedStageDetailed == null || (assignedDaySessions = assignedStageDetailed.getAssignedDaySessions()) == null) ? CollectionsKt.emptyList() : assignedDaySessions;
    }

    /**
     * Returns the first day session of the matching assigned stage whose date equals the argument
     * under Intrinsics.areEqual. It is null if the stage, its list or a match is missing.
     */
    @Override
    public AssignedDaySessionDetailed getAssignedDaySession(long stageId, LocalDate date) {
        AssignedStageDetailed assignedStageDetailed;
        AssignedDaySessionDetailed daySession;
        Intrinsics.checkNotNullParameter(date, "date");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                assignedStageDetailed = null;
                break;
            }
            assignedStageDetailed = it.next();
            if (assignedStageDetailed.getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        if (assignedStageDetailed != null) {
            Iterable assignedDaySessions = assignedStageDetailed.getAssignedDaySessions();
            if (assignedDaySessions != null) {
                Iterator daySessionIterator = assignedDaySessions.iterator();
                while (true) {
                    if (!daySessionIterator.hasNext()) {
                        daySession = null;
                        break;
                    }
                    daySession = (AssignedDaySessionDetailed) daySessionIterator.next();
                    // Uses LocalDate equality, so only the same calendar day matches. Because date
                    // was checked non-null, a day session with a null date never matches.
                    if (Intrinsics.areEqual(daySession.getAssignedDaySession().getDate(), date)) {
                        break;
                    }
                }
                return daySession;
            }
            return null;
        }
        return null;
    }

    /**
     * Same two-level search as getAssignedDaySession, but matches the day session by uuid instead
     * of by date.
     */
    public AssignedDaySessionDetailed findDaySessionByUuid(long stageId, String uuid) {
        AssignedStageDetailed assignedStageDetailed;
        AssignedDaySessionDetailed daySession;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                assignedStageDetailed = it.next();
                if (assignedStageDetailed.getAssignedStage().getStageId() == stageId) {
                    break;
                }
            } else {
                assignedStageDetailed = null;
                break;
            }
        }
        if (assignedStageDetailed != null) {
            Iterable assignedDaySessions = assignedStageDetailed.getAssignedDaySessions();
            if (assignedDaySessions != null) {
                Iterator daySessionIterator = assignedDaySessions.iterator();
                while (true) {
                    if (!daySessionIterator.hasNext()) {
                        daySession = null;
                        break;
                    }
                    daySession = (AssignedDaySessionDetailed) daySessionIterator.next();
                    if (Intrinsics.areEqual(daySession.getAssignedDaySession().getUuid(), uuid)) {
                        break;
                    }
                }
                // The same null comes back when the stage exists but no day session has this uuid,
                // so callers cannot tell the two cases apart.
                return daySession;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the highest session index within the given day session, or null if there is none.
     */
    @Override
    public Long findMaxSessionIndex(long stageId, String daySessionUuid) {
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedStageDetailed assignedStageDetailed = null;
        AssignedDaySessionDetailed assignedDaySessionDetailed;
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                // A separate next variable keeps assignedStageDetailed null unless a stage
                // actually matches.
                AssignedStageDetailed next = it.next();
                if (next.getAssignedStage().getStageId() == stageId) {
                    assignedStageDetailed = next;
                    break;
                }
            } else {
                break;
            }
        }
        Iterable assignedDaySessions = assignedStageDetailed != null ? assignedStageDetailed.getAssignedDaySessions() : null;
        // Missing lists are replaced by CollectionsKt.emptyList() so the scans still run. With nothing to scan, the
        // method ends by returning null.
        if (assignedDaySessions == null) {
            assignedDaySessions = CollectionsKt.emptyList();
        }
        Iterator daySessionIterator = assignedDaySessions.iterator();
        while (true) {
            if (!daySessionIterator.hasNext()) {
                assignedDaySessionDetailed = null;
                break;
            }
            assignedDaySessionDetailed = (AssignedDaySessionDetailed) daySessionIterator.next();
            // Matched by uuid as in findDaySessionByUuid; no match leaves
            // assignedDaySessionDetailed null, and the sessions fall back to empty.
            if (Intrinsics.areEqual(assignedDaySessionDetailed.getAssignedDaySession().getUuid(), daySessionUuid)) {
                break;
            }
        }
        Iterable assignedSessions = assignedDaySessionDetailed != null ? assignedDaySessionDetailed.getAssignedSessions() : null;
        if (assignedSessions == null) {
            assignedSessions = CollectionsKt.emptyList();
        }
        // Projects each AssignedSessionDetailed to its AssignedSession, presized as in getStimuli,
        // before taking the maximum.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(assignedSessions, 10));
        Iterator sessionDetailedIterator = assignedSessions.iterator();
        while (sessionDetailedIterator.hasNext()) {
            arrayList.add(((AssignedSessionDetailed) sessionDetailedIterator.next()).getAssignedSession());
        }
        Iterator sessionIterator = arrayList.iterator();
        if (!sessionIterator.hasNext()) {
            return null;
        }
        // Running maximum over boxed Longs with strict <. Example: indices 2, 5, 3 return 5. Each
        // session index must be non-null, since compareTo is called on it and with it.
        Long index = ((AssignedSession) sessionIterator.next()).getIndex();
        while (sessionIterator.hasNext()) {
            Long nextIndex = ((AssignedSession) sessionIterator.next()).getIndex();
            if (index.compareTo(nextIndex) < 0) {
                index = nextIndex;
            }
        }
        return index;
    }

    /**
     * Finds a session by uuid across all day sessions of the first assigned stage with this
     * stageId. Matches are checked in day-session order, then session order, and the first wins;
     * no match, stage or list gives null.
     */
    public AssignedSessionDetailed findSessionByUuid(long stageId, String uuid) {
        AssignedStageDetailed assignedStageDetailed;
        AssignedSessionDetailed session;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                assignedStageDetailed = it.next();
                if (assignedStageDetailed.getAssignedStage().getStageId() == stageId) {
                    break;
                }
            } else {
                assignedStageDetailed = null;
                break;
            }
        }
        // A missing stage or day-session list falls back to an empty list, so the result is then
        // null rather than an error.
        Iterable assignedDaySessions = assignedStageDetailed != null ? assignedStageDetailed.getAssignedDaySessions() : null;
        if (assignedDaySessions == null) {
            assignedDaySessions = CollectionsKt.emptyList();
        }
        // Sessions of all day sessions of the stage, flattened
        ArrayList arrayList = new ArrayList();
        Iterator daySessionIterator = assignedDaySessions.iterator();
        while (daySessionIterator.hasNext()) {
            // Each day session's session list is added without a fallback, so it must be non-null
            // here.
            CollectionsKt.addAll(arrayList, ((AssignedDaySessionDetailed) daySessionIterator.next()).getAssignedSessions());
        }
        Iterator sessionIterator = arrayList.iterator();
        while (true) {
            if (!sessionIterator.hasNext()) {
                session = null;
                break;
            }
            session = (AssignedSessionDetailed) sessionIterator.next();
            // uuid is checked non-null on entry, so a session with a null uuid simply fails to
            // match.
            if (Intrinsics.areEqual(session.getAssignedSession().getUuid(), uuid)) {
                break;
            }
        }
        return session;
    }
}
