/*
 * Declares read access to a session's stimuli, answers and per-stimulus state records, and the
 * nested Defaults class supplies static versions that take the source as their first argument. The
 * selection helpers narrow state lists by active stage, phase, day session, stimulus uuid and
 * field index, then pick the record with the greatest createdAt. When one stimulus has records
 * under several field indices, the highest index is chosen first, with null counted as zero.
 * collectDTTDayStates and collectDaySessionStates build one current record per stimulus of
 * getStimuli from the active day session, and findLatestDTTDayState and
 * findCurrentStimulusDayState filter those lists further. getActiveStimuli merges session and
 * additional stimuli after applying overrides, and most other helpers pass the source unchanged to
 * ProtocolQueriesKt or PhaseSessionState.Defaults.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * Provides access to the data needed for processing stimulus events:
 * - Active stimulus states (DTT session-level and day-level)
 * - Assigned answers
 * - Phase configuration
 */
public interface SessionStimulusSource extends AssignedSessionView, PhaseSessionState
{
    /**
     * Instance lookup that the static getCurrentStimulusDTTDayState in Defaults calls after it
     * resolves its default-argument mask.
     */
    AssignedDTTDaySessionStimulusState getCurrentStimulusDTTDayState(String uuid, Long fieldIndex);

    /**
     * Returned unchanged by Defaults.getDTTSessionStates; this is a separate method from
     * getDTTSessionStimulusStates.
     */
    List<AssignedDTTSessionStimulusState> getAssignedDTTSessionStates();

    /**
     * The list that findLatestDTTSessionState searches by uuid and field index.
     */
    List<AssignedDTTSessionStimulusState> getDTTSessionStimulusStates();

    /**
     * Both collect methods in Defaults loop over this list, so its order and duplicates carry into
     * their results.
     */
    @Override
    List<Stimulus> getStimuli();

    /**
     * Read by findLatestDTTDayStateForStimulus with no phase, stage or day session filter, so
     * records from any phase can be returned.
     */
    List<AssignedDTTDaySessionStimulusState> getDTTDayStates();

    /**
     * Its first entry is what findFirstAnswer returns.
     */
    List<AssignedAnswer> getAssignedAnswers(String uuid, Long fieldIndex);

    /**
     * Defaults.getCurrentStimulusDayState calls this with a null field index.
     */
    AssignedDaySessionStimulusState getCurrentStimulusDayState(String uuid, Long fieldIndex);


    /**
     * Holds no fields; every helper reads only from the source it is passed and from other static
     * helpers, so repeated calls reflect whatever the source holds at that moment.
     */
    final class Defaults
    {
        /**
         * The first entry comes from source.getAssignedAnswers through
         * CollectionUtils.firstOrNull, not from getAnswersForStimulus as in
         * filterAnswersByFieldIndex.
         */
        public static AssignedAnswer findFirstAnswer(SessionStimulusSource source, @NonNull String stimulusUuid, Long fieldIndex)
        {
            return CollectionUtils.firstOrNull(source.getAssignedAnswers(stimulusUuid, fieldIndex));
        }

        /**
         * Uses Objects.equals, so a null fieldIndex keeps only answers whose index is also null,
         * not every answer. When nothing matches, the result is an empty list.
         */
        public static List<AssignedAnswer> filterAnswersByFieldIndex(SessionStimulusSource source, @NonNull String stimulusUuid, Long fieldIndex)
        {
            return source.getAnswersForStimulus(stimulusUuid)
                .stream()
                .filter(it -> Objects.equals(it.getFieldIndex(), fieldIndex))
                .collect(Collectors.toList());
        }

        /**
         * Session stimuli (replaced by their overrides where present) plus the additional stimuli,
         * without duplicate uuids, keeping only the active ones.
         * @return list to answer
         */
        public static List<Stimulus> getActiveStimuli(SessionStimulusSource source)
        {
            // Each session stimulus is swapped for its override when findStimulusOverride returns
            // non-null, keeping its position. CollectionUtils.plus then combines that list with
            // getAdditionalStimuli.
            List<Stimulus> foundStims =
                CollectionUtils.plus(source.getSessionStimuli()
                    .stream()
                    .map(it->{
                        // use the override for this uuid when there is one
                        var replacement = source.findStimulusOverride(it.getUuid());
                        if(replacement != null)
                        {
                            return replacement;
                        }
                        return it;
                    }).collect(Collectors.toList()),
                    source.getAdditionalStimuli()
                );


            // Removing duplicates happens before the active filter, and the first entry for each
            // uuid is kept. Example: if foundStims holds u1 with active false and then u1 with
            // active true, the second is dropped here and the first is dropped by the filter, so
            // u1 is missing from the result.
            List<Stimulus> uniqueList = new ArrayList<>();
            Set<String> seenUuids = new HashSet<>();

            for (Stimulus stimulus : foundStims)
            {
                if (seenUuids.add(stimulus.getUuid()))
                { // add() returns false if the uuid is already in the Set
                    uniqueList.add(stimulus);
                }
            }

            // a stimulus without an active flag counts as active
            return uniqueList.stream().filter(it->
            {
                Boolean currentset = it.isActive();
                return (currentset == null || currentset);
            }).collect(Collectors.toList());
        }

        /**
         * Starts from collectDTTDayStates, whose entries all belong to the active phase with at
         * most one per stimulus entry, and keeps those of the active stage, this uuid and this
         * field index. Returns the one with the latest createdAt, or null. When two createdAt
         * values are equal, Stream.max keeps the earlier record.
         */
        public static AssignedDTTDaySessionStimulusState findLatestDTTDayState(SessionStimulusSource source, @NonNull String stimulusUuid, Long fieldIndex)
        {
            List<AssignedDTTDaySessionStimulusState> dttDayStates = collectDTTDayStates(source);
            long stageId = source.getActiveStageId();
            long phaseId = source.getActivePhaseId();

            return dttDayStates
                .stream()
                .filter(it->it.getStageId()==stageId)
                .filter(it->it.getPhaseId()==phaseId)
                .filter(it->Objects.equals(it.getStimulusUuid(), stimulusUuid))
                .filter(it->Objects.equals(it.getFieldIndex(), fieldIndex))
                .max(Comparator.comparing(AssignedDTTDaySessionStimulusState::getCreatedAt))
                .orElse(null);
        }

        /**
         * A set bit of value 2 in defaultsMask replaces fieldIndex with null: masks 2 and 3 pass
         * null, while 0 and 1 pass fieldIndex as given. Any non-null marker throws before the
         * source is called.
         */
        public static AssignedDTTDaySessionStimulusState getCurrentStimulusDTTDayState(SessionStimulusSource source, String uuid, Long fieldIndex, int defaultsMask, Object marker)
        {
            if (marker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentStimulusDTTDayState");
            }
            return source.getCurrentStimulusDTTDayState(uuid, (defaultsMask & 2) != 0 ? null : fieldIndex);
        }


        /**
         * Walks getStimuli in order and adds at most one DTT day state per entry. Each entry gets
         * its latest-created state of the active phase with matching uuid and field index, unless
         * findLatestDTTDayStateForStimulus returns a record of the active phase, which takes its
         * place. Stage is not checked here.
         */
        public static List<AssignedDTTDaySessionStimulusState> collectDTTDayStates(SessionStimulusSource source)
        {
            long phaseId = source.getActivePhaseId();

            List<Stimulus> stimuli = source.getStimuli();
            AssignedDaySessionDetailed daySession = source.getActiveDaySession();
            // A missing day session and a null state list both fall back to an empty list. The
            // loop still runs, so only replacement records from getDTTDayStates can then reach the
            // result.
            List<AssignedDTTDaySessionStimulusState> allStates = daySession != null ? daySession.getAssignedDTTDaySessionStimulusStates() : null;
            if (allStates == null)
            {
                allStates = Collections.emptyList();
            }
            // the DTT day states of the current phase
            List<AssignedDTTDaySessionStimulusState> forSession = allStates
                .stream().filter(it->it.getPhaseId() == phaseId).collect(Collectors.toList());

            List<AssignedDTTDaySessionStimulusState> answer = new ArrayList<>();

            // Entries of getStimuli that share a uuid and a field index each receive the same
            // record, so the result can repeat it.
            for (Stimulus item : stimuli)
            {
                // all the states for this item
                List<AssignedDTTDaySessionStimulusState> states = forSession
                    .stream()
                    .filter(it -> Objects.equals(it.getFieldIndex(), item.getFieldIndex()))
                    .filter(it -> Objects.equals(it.getStimulusUuid(), item.getUuid()))
                    .collect(Collectors.toList());

                // group by field index in insertion order; the index may be null
                Map<Long, List<AssignedDTTDaySessionStimulusState>> byFieldIndex = new LinkedHashMap<>();
                // The states were already filtered to the item's field index, so this map has at
                // most one key. The pick below therefore comes down to the matching state with the
                // latest createdAt.
                for (AssignedDTTDaySessionStimulusState state : states)
                {
                    byFieldIndex.computeIfAbsent(state.getFieldIndex(), key -> new ArrayList<>()).add(state);
                }

                // find highest field index state.
                var helper = byFieldIndex.entrySet()
                    .stream()
                    .max(Comparator.comparingLong(it -> it.getKey() != null ? it.getKey() : 0L))
                    .map(it -> {
                        // get() cannot throw here, because computeIfAbsent creates each group
                        // together with at least one state.
                        return it.getValue().stream().max(Comparator.comparing(AssignedDTTDaySessionStimulusState::getCreatedAt)).get();
                    })
                    .orElse(null);

                // When present and of the current phase, this replaces the phase-filtered pick
                // above. It reads getDTTDayStates across every phase and field index, so a state
                // of another phase leaves the pick above in place.
                var latestForStimulus = findLatestDTTDayStateForStimulus(source, item.getUuid());
                // Example, with phase 5 active: item u1 at index 1 has a phase-5 state created at
                // t1, and getDTTDayStates holds a phase-5 u1 record at index 3 created earlier, at
                // t0. Index 3 outranks 1, so the t0 record replaces the t1 record even though it
                // is older and has a different field index.
                if(latestForStimulus != null && latestForStimulus.getPhaseId() == phaseId)
                {
                    helper = latestForStimulus;
                }


                if (helper != null)
                {
                    answer.add(helper);
                }
            }
            return answer;
        }

        /**
         * Always passes a null field index, so only states stored with a null index can match.
         */
        public static AssignedDaySessionStimulusState getCurrentStimulusDayState(SessionStimulusSource source, @NonNull String uuid)
        {
            return source.getCurrentStimulusDayState(uuid,null);
        }

        /**
         *
         * @param source
         * @param uuid
         * @param fieldIndex the field index, maybe null
         * @return
         */
        public static AssignedDaySessionStimulusState findCurrentStimulusDayState(SessionStimulusSource source, @NonNull String uuid, Long fieldIndex)
        {
            // Reads the active day session uuid, stage and phase once, then filters
            // collectDaySessionStates. Unlike findLatestDTTDayState, it also requires the record's
            // day session uuid to match. Returns the latest createdAt survivor, or null when none
            // passes every filter.
            String daySessionUuid = source.getActiveDaySessionUuid();
            long stageId = source.getActiveStageId();
            long phaseId = source.getActivePhaseId();

            return collectDaySessionStates(source)
                .stream()
                .filter(it->it.getStageId()==stageId)
                .filter(it->Objects.equals(it.getPhaseId(), phaseId))
                .filter(it->Objects.equals(it.getAssignedDaySessionUuid(), daySessionUuid))
                .filter(it->Objects.equals(it.getStimulusUuid(), uuid))
                .filter(it->Objects.equals(it.getFieldIndex(), fieldIndex))
                .max(Comparator.comparing(AssignedDaySessionStimulusState::getCreatedAt))
                .orElse(null);
        }


        /**
         * Uses the same selection as collectDTTDayStates, applied to the active day session's
         * plain day states with findLatestDaySessionState as the replacement source. Phase is
         * compared with Objects.equals rather than ==.
         */
        public static List<AssignedDaySessionStimulusState> collectDaySessionStates(SessionStimulusSource source)
        {
            long phaseId = source.getActivePhaseId();
            List<Stimulus> stimuli = source.getStimuli();

            AssignedDaySessionDetailed daySession = source.getActiveDaySession();
            // A null day session or null state list becomes empty, so only replacement records
            // from getDaySessionStates can then be added.
            List<AssignedDaySessionStimulusState> allStates = daySession != null ? daySession.getAssignedDaySessionStimulusStates() : null;
            if (allStates == null)
            {
                allStates = Collections.emptyList();
            }
            // the day states of the current phase
            List<AssignedDaySessionStimulusState> forSession = allStates
                .stream().filter(it->Objects.equals(it.getPhaseId(), phaseId)).collect(Collectors.toList());

            List<AssignedDaySessionStimulusState> answer = new ArrayList<>();

            for (Stimulus item : stimuli)
            {
                // all the states for this item
                List<AssignedDaySessionStimulusState> states = forSession
                        .stream()
                        .filter(it->Objects.equals(it.getFieldIndex(), item.getFieldIndex()))
                        .filter(it->Objects.equals(it.getStimulusUuid(), item.getUuid()))
                        .collect(Collectors.toList());

                // group by field index in insertion order; the index may be null
                Map<Long, List<AssignedDaySessionStimulusState>> byFieldIndex = new LinkedHashMap<>();
                // As in the DTT variant, every state here shares the item's field index, so at
                // most one group forms.
                for (AssignedDaySessionStimulusState state : states)
                {
                    byFieldIndex.computeIfAbsent(state.getFieldIndex(), key -> new ArrayList<>()).add(state);
                }

                // find highest field index state.
                var helper = byFieldIndex.entrySet()
                        .stream()
                        .max(Comparator.comparingLong(it -> it.getKey() != null ? it.getKey() : 0L))
                        .map(it -> {
                            // get() is safe here because each group holds at least one state.
                            return it.getValue().stream().max(Comparator.comparing(AssignedDaySessionStimulusState::getCreatedAt)).get();
                        })
                        .orElse(null);

                // Overrides the phase-filtered pick whenever non-null and of the current phase.
                // getDaySessionStates is not filtered by phase, stage or field index here.
                var latestForStimulus = findLatestDaySessionState(source, item.getUuid());
                if(latestForStimulus != null && Objects.equals(latestForStimulus.getPhaseId(), phaseId))
                {
                    helper = latestForStimulus;
                }
                if (helper != null)
                {
                    answer.add(helper);
                }
            }
            return answer;
        }

        /**
         * Groups every getDaySessionStates record of this uuid by field index, takes the group
         * with the highest index with null counted as 0, then returns that group's latest
         * createdAt record. It returns null when the uuid has no record. Example: indices null, 2
         * and 1 rank as 0, 2 and 1, so group 2 wins. A null group and a 0 group tie, and
         * Stream.max then keeps the one inserted first.
         */
        public static AssignedDaySessionStimulusState findLatestDaySessionState(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            List<AssignedDaySessionStimulusState> daySessionStimulusStates = source.getDaySessionStates();
            // group by field index in insertion order; the index may be null
            Map<Long, List<AssignedDaySessionStimulusState>> byFieldIndex = new LinkedHashMap<>();
            for (AssignedDaySessionStimulusState state : daySessionStimulusStates)
            {
                if (Objects.equals(state.getStimulusUuid(), stimulusUuid))
                {
                    byFieldIndex.computeIfAbsent(state.getFieldIndex(), key -> new ArrayList<>()).add(state);
                }
            }
            return byFieldIndex.entrySet()
                .stream()
                .max(Comparator.comparingLong(it->it.getKey() != null ? it.getKey() : 0L))
                .map(it->{
                    return it.getValue().stream()
                        .max(Comparator.comparing(AssignedDaySessionStimulusState::getCreatedAt))
                        .get()
                    ;
                })
            .orElse(null);
        }

        /**
         * Uses the same grouping and pick as findLatestDaySessionState, applied to
         * getDTTDayStates. No phase filter is applied, so callers such as collectDTTDayStates
         * check the phase of the result themselves.
         */
        public static AssignedDTTDaySessionStimulusState findLatestDTTDayStateForStimulus(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            List<AssignedDTTDaySessionStimulusState> dttDayStates = source.getDTTDayStates();
            // group by field index in insertion order; the index may be null
            Map<Long, List<AssignedDTTDaySessionStimulusState>> byFieldIndex = new LinkedHashMap<>();
            for (AssignedDTTDaySessionStimulusState state : dttDayStates)
            {
                if (Objects.equals(state.getStimulusUuid(), stimulusUuid))
                {
                    byFieldIndex.computeIfAbsent(state.getFieldIndex(), key -> new ArrayList<>()).add(state);
                }
            }
            return byFieldIndex.entrySet()
                .stream()
                .max(Comparator.comparingLong(it->it.getKey() != null ? it.getKey() : 0L))
                .map(it->{
                    return it.getValue().stream()
                        .max(Comparator.comparing(AssignedDTTDaySessionStimulusState::getCreatedAt))
                        .get()
                    ;
                })
                .orElse(null);
        }
        /**
         * Searches getDTTSessionStimulusStates with Objects.equals on field index, so null matches
         * only null. Returns the latest createdAt record, or null, with no stage or phase filter.
         */
        public static AssignedDTTSessionStimulusState findLatestDTTSessionState(SessionStimulusSource source, @NonNull String stimulusUuid, Long fieldIndex)
        {
            return source.getDTTSessionStimulusStates().stream().filter(i->Objects.equals(i.getFieldIndex(), fieldIndex))
                .filter(it -> Objects.equals(it.getStimulusUuid(), stimulusUuid))
                .max(Comparator.comparing(AssignedDTTSessionStimulusState::getCreatedAt))
                .orElse(null);
        }

        /**
         * Returns getAssignedDTTSessionStates, which is not the list that
         * findLatestDTTSessionState searches.
         */
        public static List<AssignedDTTSessionStimulusState> getDTTSessionStates(SessionStimulusSource source)
        {
            return source.getAssignedDTTSessionStates();
        }
        /**
         * From here on, each helper passes the source, and any extra arguments, to one static
         * helper and returns its result unchanged. The helper named in each body decides the
         * value, so check that helper before relying on this method's name.
         */
        public static Long findDaySessionId(SessionStimulusSource source, long stageId, @NonNull String daySessionUuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessionId(source, stageId, daySessionUuid);
        }

        public static List<AssignedDaySessionDetailed> getDaySessionsForProtocol(SessionStimulusSource source, long stageId)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessionsForStage(source, stageId);
        }

        public static List<AssignedStageDetailed> getAssignedStages(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedStages(source);
        }

        public static List<GlobalStimulus> getGlobalStimuli(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAllGlobalStimuli(source);
        }

        public static Long getAssignedProtocolId(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getSessionId(source);
        }

        public static String getSessionUuid(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getSessionName(source);
        }

        public static StageDetailed getStageDetailed(SessionStimulusSource source, long phaseId)
        {
            return AssignedSessionView.ProtocolQueriesKt.getStage(source, phaseId);
        }

        public static List<StageDetailed> getStages(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getStages(source);
        }

        public static String getProtocolUuid(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDisplayName(source);
        }

        public static Long getSessionId(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getPhaseId(source);
        }

        /**
         * Takes no field index and goes through ProtocolQueriesKt.getFirstAnswerForStimulus,
         * unlike findFirstAnswer, which reads getAssignedAnswers for one field index.
         */
        public static AssignedAnswer getAnswerForStimulus(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.getFirstAnswerForStimulus(source, stimulusUuid);
        }

        public static List<AssignedAnswer> getAllAnswers(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedAnswers(source);
        }

        public static List<AssignedDaySessionStimulusState> getAllDaySessionStates(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessionStimulusStates(source);
        }

        public static List<GlobalStimulus> getGlobalStimulusList(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getGlobalStimuli(source);
        }

        /**
         * getAllStimuli, getStimulusList and getProtocolStimuli each call a different helper, and
         * none of them is the interface's getStimuli that the collect methods loop over.
         */
        public static List<Stimulus> getAllStimuli(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getLatestStimuli(source);
        }

        /**
         * findStimulusByUuid and getStimulusByUuid use two separate helpers, findStimulus and
         * findStimulusInStimuli, so their results can differ.
         */
        public static Stimulus findStimulusByUuid(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.findStimulus(source, stimulusUuid);
        }

        public static List<AssignedAnswer> getAnswersForStimulus(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAnswersForStimulus(source, stimulusUuid);
        }

        public static String getDaySessionUuid(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getSessionUuid(source);
        }

        public static StageDetailed getCurrentStage(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getCurrentStage(source);
        }

        public static long getCurrentPhaseId(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getStageId(source);
        }

        public static PhaseDetailed getPhaseDetailed(SessionStimulusSource source, long stageId)
        {
            return AssignedSessionView.ProtocolQueriesKt.getPhase(source, stageId);
        }

        public static List<IntervalDetailed> getIntervals(SessionStimulusSource source, long phaseId)
        {
            return AssignedSessionView.ProtocolQueriesKt.getIntervals(source, phaseId);
        }

        public static List<PhaseDetailed> getPhases(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getPhases(source);
        }

        public static List<Stimulus> getStimulusList(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getStimulusList(source);
        }

        /**
         * This calls ProtocolQueriesKt.getDaySessions, while the getDaySessions method below calls
         * ProtocolQueriesKt.getAssignedDaySessions.
         */
        public static List<AssignedDaySessionDetailed> getAssignedDaySessions(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessions(source);
        }

        public static AssignedDaySessionDetailed getCurrentDaySession(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getCurrentDaySession(source);
        }

        public static Stimulus getStimulusByUuid(SessionStimulusSource source, @NonNull String stimulusUuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.findStimulusInStimuli(source, stimulusUuid);
        }

        public static AssignedProtocolDetailed getAssignedProtocol(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedProtocol(source);
        }

        public static long getProtocolId(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getProtocolId(source);
        }

        /**
         * Unlike the ProtocolQueriesKt helpers around it, this one reads the session through
         * PhaseSessionState.Defaults.findAssignedSession.
         */
        public static AssignedSessionDetailed getAssignedSession(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.findAssignedSession(source);
        }

        public static AssignedStageDetailed getAssignedStage(SessionStimulusSource source) {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedStage(source);
        }

        public static List<ChecklistAnswer> getChecklistAnswers(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getChecklistAnswers(source);
        }

        public static List<ChecklistAnswer> getAllChecklistAnswers(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getHimselfAnswers(source);
        }

        public static String getAssignedUuid(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getProtocolName(source);
        }

        /**
         * The lookup key here is a description string, not a uuid.
         */
        public static GlobalStimulus getGlobalStimulusByDescription(SessionStimulusSource source, @NonNull String description)
        {
            return AssignedSessionView.ProtocolQueriesKt.findGlobalStimulus(source, description);
        }

        /**
         * The phase and stage helpers from here through getProtocolTitle forward to
         * PhaseSessionState.Defaults, and each result is whatever that helper returns.
         */
        public static PhaseDetailed getCurrentPhase(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getPhaseDetailed(source);
        }

        public static DTTPhaseMasteringCondition getMasteringCondition(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getMasteringCondition(source);
        }

        public static DTTPhaseSettings getPhaseSettings(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getPhaseSettings(source);
        }

        public static PhaseDetailed getNextPhase(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getCurrentPhase(source);
        }

        public static boolean isPhaseMastered(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.isSessionActive(source);
        }

        public static Long getSettingsId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getStartTime(source);
        }

        public static long getCurrentIntervalId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getSessionPhaseId(source);
        }

        public static Long getNextIntervalId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getEndTime(source);
        }

        public static Long getStageIdOrNull(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getPreviousPhaseId(source);
        }

        /**
         * Calls ProtocolQueriesKt.getAssignedDaySession, a single-session helper separate from
         * getCurrentDaySession's getCurrentDaySession.
         */
        public static AssignedDaySessionDetailed getLatestDaySession(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedDaySession(source);
        }

        public static Long getPreviousPhaseId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getNextPhaseId(source);
        }

        public static List<AssignedDaySessionDetailed> getDaySessions(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedDaySessions(source);
        }

        public static Long getFirstPhaseId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getFirstPhaseId(source);
        }

        public static PhaseDetailed getLastPhase(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getNextPhase(source);
        }

        public static boolean isStageComplete(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.isStageComplete(source);
        }

        public static Long getLastStageId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getTotalDuration(source);
        }

        public static Long getNextStageId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getStimuli(source);
        }

        public static Long getPreviousStageId(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getCompletedCount(source);
        }

        /**
         * The return type is a list of stimuli, and it comes from
         * PhaseSessionState.Defaults.getSessionUuid.
         */
        public static List<Stimulus> getProtocolStimuli(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getSessionUuid(source);
        }

        public static String getProtocolTitle(SessionStimulusSource source)
        {
            return PhaseSessionState.Defaults.getSessionUuidString(source);
        }

        public static ProtocolDetailed getProtocolDetailed(SessionStimulusSource source)
        {
            return AssignedSessionView.ProtocolQueriesKt.getProtocol(source);
        }

        /**
         * Selects one assigned stage by id, where getAssignedStage takes no id.
         */
        public static AssignedStageDetailed getAssignedStageById(SessionStimulusSource source, long stageId)
        {
            return AssignedSessionView.ProtocolQueriesKt.getAssignedStageById(source, stageId);
        }

        /**
         * Looks up a day session inside one stage by uuid. findDaySessionId takes the same
         * stage-and-uuid pair but returns only the id.
         */
        public static AssignedDaySessionDetailed getDaySessionByUuid(SessionStimulusSource source, long stageId, @NonNull String uuid)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessionByUuid(source, stageId, uuid);
        }

        /**
         * Looks up a day session inside one stage by a calendar date rather than by uuid.
         */
        public static AssignedDaySessionDetailed getDaySessionForDate(SessionStimulusSource source, long stageId, @NonNull LocalDate date)
        {
            return AssignedSessionView.ProtocolQueriesKt.getDaySessionForDate(source, stageId, date);
        }
    }
}
