/*
 * Exposes an assigned protocol session as lists of answers, checklist answers, stimuli and
 * per-day-session stimulus states, and derives query results from them in a static helper class
 * that takes the view as its first argument. Derived queries filter a list by stimulus uuid, stage
 * id or day session uuid. They then reduce it to the entry with the greatest createdAt, and on a
 * tie they keep the entry met first. Stimulus lookups combine several sources in a fixed order, so
 * the source listed first decides which copy of a uuid survives. Structural queries about
 * protocol, stages, phases and day sessions are forwarded unchanged to
 * AssignedSessionSource.DefaultImpls.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * Implementations supply only raw lists and single lookups; filtering, merging and latest-entry
 * selection happen in the static helpers below, which build new lists instead of changing the ones
 * they read.
 */
public interface AssignedSessionView extends AssignedSessionSource {

    List<AssignedAnswer> getAssignedAnswers();

    /**
     * getActiveStimuli treats a null result as no stored copy and keeps the stimulus it already
     * had.
     */
    Stimulus getStimulusByUuid(String uuid);

    List<AssignedAnswer> getAnswersForStimulus(String stimulusUuid);

    List<ChecklistAnswer> getChecklistAnswers();

    List<Stimulus> getStimuli();

    /**
     * Searched by findStimulus, and appended after the refreshed stimulus list in
     * getActiveStimuli, so a base stimulus is dropped there when that list already holds its uuid.
     */
    List<Stimulus> getBaseStimuli();

    List<AssignedDaySessionStimulusState> getDaySessionStimulusStates();

    List<AssignedAnswer> getSessionAnswers();

    List<ChecklistAnswer> getAllChecklistAnswers();

    /**
     * May hold several entries per uuid; getLatestStimuli reduces it to one entry per uuid.
     */
    List<Stimulus> getStimulusHistory();

    List<GlobalStimulus> getGlobalStimuli();
    /**
     * Searched by findLatestStimulusState without any stage or day session filter, and by
     * findLatestDaySessionState together with the current day session's own states.
     */
    List<AssignedDaySessionStimulusState> getStimulusStates();

    /**
     * Holds no fields of its own; each method receives the view explicitly as its first argument.
     */
    final class ProtocolQueriesKt {

        public static AssignedAnswer getFirstAnswerForStimulus(AssignedSessionView view, String stimulusUuid) {
            // Takes the first element in the view's order, or null when no answer matches; this
            // goes through the view's own getAnswersForStimulus, not the static helper of that
            // name below.
            List<AssignedAnswer> answers = view.getAnswersForStimulus(stimulusUuid);
            return answers.isEmpty() ? null : answers.get(0);
        }

        public static List<AssignedAnswer> getAssignedAnswers(AssignedSessionView view) {
            return view.getSessionAnswers();
        }

        public static List<AssignedAnswer> getSessionAnswers(AssignedSessionView view) {
            return view.getSessionAnswers();
        }

        public static List<AssignedDaySessionStimulusState> getDaySessionStimulusStates(AssignedSessionView view) {
            return view.getDaySessionStimulusStates();
        }

        public static List<GlobalStimulus> getGlobalStimuli(AssignedSessionView view) {
            return view.getGlobalStimuli();
        }

        /**
         * Groups the stimulus history by uuid and keeps, for each uuid, the entry
         * with the latest creation date. Entries without a creation date are ignored.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static List<Stimulus> getLatestStimuli(AssignedSessionView view) {
            Iterable<Stimulus> history = view.getStimulusHistory();
            // LinkedHashMap keeps uuid groups in order of first appearance in the history, so the
            // result lists one stimulus per uuid in that order; entries with a null uuid form a
            // single group.
            Map<String, List<Stimulus>> map = new LinkedHashMap<>();
            for (Stimulus stimulus : history) {
                String key = stimulus.getUuid();
                List<Stimulus> targetList = map.get(key);
                if (targetList == null) {
                    targetList = new ArrayList<>();
                    map.put(key, targetList);
                }
                targetList.add(stimulus);
            }
            ArrayList<Stimulus> results = new ArrayList<>();
            for (Map.Entry<String, List<Stimulus>> entry : map.entrySet()) {
                List<Stimulus> entryList = entry.getValue();
                List<Stimulus> collection = new ArrayList<>();
                for (Stimulus stimulus : entryList) {
                    // Undated entries are set aside first, so the comparison loop below never
                    // meets a null date.
                    if (stimulus.getCreatedAt() != null) {
                        collection.add(stimulus);
                    }
                }
                Iterator<Stimulus> iterator = collection.iterator();
                Stimulus latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        // requireNonNull cannot fail here because the list was filtered above; the
                        // raw Comparable lets whatever date type createdAt returns be compared.
                        Comparable comparable = Objects.requireNonNull(latest.getCreatedAt());
                        do {
                            Stimulus next = iterator.next();
                            Comparable comparable2 = Objects.requireNonNull(next.getCreatedAt());
                            // Strictly less-than, so among equal dates the earliest entry in
                            // history order wins. Example: A@10, A@12, A@12 keeps the first A@12.
                            if (comparable.compareTo(comparable2) < 0) {
                                latest = next;
                                comparable = comparable2;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // Null only when no entry of this uuid had a date. Example: history B(no date),
                // A@5 yields just A@5.
                if (latest == null) continue;
                results.add(latest);
            }
            return results;
        }

        public static Stimulus findStimulus(AssignedSessionView view, String stimulusUuid) {
            List<Stimulus> baseList = view.getBaseStimuli();
            Iterator<Stimulus> iterator = baseList.iterator();
            while (iterator.hasNext()) {
                Stimulus element = iterator.next();
                // Objects.equals lets a null argument match a stimulus whose uuid is null; the
                // first match in base order wins, and the method returns null if none matches.
                if (!Objects.equals(element.getUuid(), stimulusUuid)) continue;
                return element;
            }
            return null;
        }

        public static List<AssignedAnswer> getAnswersForStimulus(AssignedSessionView view, String stimulusUuid) {
            Iterable<AssignedAnswer> iterable = view.getAssignedAnswers();
            List<AssignedAnswer> collection = new ArrayList<>();
            for (AssignedAnswer it : iterable) {
                // Returns a new list in the view's order, empty rather than null when nothing
                // matches.
                if (!Objects.equals(it.getStimulusUuid(), stimulusUuid)) continue;
                collection.add(it);
            }
            return collection;
        }

        /**
         * Replaces each listed stimulus by its stored version where one exists, appends the
         * base stimuli, drops duplicate uuids and keeps the stimuli not marked inactive.
         */
        public static List<Stimulus> getActiveStimuli(AssignedSessionView view) {
            // getStimulusList is not declared here, so it comes from AssignedSessionSource.
            Iterable<Stimulus> stimuliList = view.getStimulusList();
            // Presized to the list's size when it is a Collection; otherwise 10 is only an initial
            // capacity hint.
            List<Stimulus> updatedFromDb = new ArrayList<>(
                    stimuliList instanceof Collection ? ((Collection<?>) stimuliList).size() : 10);
            for (Stimulus stimulus : stimuliList) {
                // Each entry is swapped for the copy the view returns for its uuid, falling back
                // to the entry itself when the lookup gives null.
                Stimulus stimulus2 = view.getStimulusByUuid(stimulus.getUuid());
                if (stimulus2 == null) {
                    stimulus2 = stimulus;
                }
                updatedFromDb.add(stimulus2);
            }
            // Refreshed entries go first, so in the dedupe below they beat base stimuli with the
            // same uuid.
            List<Stimulus> merged = new ArrayList<>(updatedFromDb);
            merged.addAll(view.getBaseStimuli());
            Set<String> seen = new HashSet<>();
            List<Stimulus> distinct = new ArrayList<>();
            for (Stimulus element : merged) {
                // HashSet.add returns false for a uuid already seen, so only its first occurrence
                // is kept.
                if (seen.add(element.getUuid())) {
                    distinct.add(element);
                }
            }
            List<Stimulus> active = new ArrayList<>();
            Iterator<Stimulus> iterator = distinct.iterator();
            while (iterator.hasNext()) {
                Stimulus element = iterator.next();
                Boolean isActive = element.isActive();
                // A null flag counts as active; only an explicit false removes a stimulus.
                // Example: list [X], stored X' inactive, base [X, Y with null flag] gives merged
                // [X', X, Y], distinct [X', Y], result [Y]; the base X is lost although it was
                // active.
                if (isActive != null ? isActive.booleanValue() : true) {
                    active.add(element);
                }
            }
            return active;
        }

        public static Stimulus findStimulusInStimuli(AssignedSessionView view, String stimulusUuid) {
            List<Stimulus> stimuliList = view.getStimuli();
            Iterator<Stimulus> iterator = stimuliList.iterator();
            while (iterator.hasNext()) {
                Stimulus element = iterator.next();
                // Same search as findStimulus, but over getStimuli instead of the base stimuli.
                if (!Objects.equals(element.getUuid(), stimulusUuid)) continue;
                return element;
            }
            return null;
        }

        /**
         * Returns the most recently created state of the stimulus in the current stage
         * and day session, or {@code null} if there is none.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static AssignedDaySessionStimulusState findLatestDaySessionState(AssignedSessionView view, String stimulusUuid) {
            // Read once before the stream so every filter compares against the same uuid and stage
            // id.
            String currentDaySessionUuid = view.getCurrentDaySessionUuid();
            long currentStageId = view.getStageId();
            AssignedDaySessionDetailed currentDaySession = view.getCurrentDaySession();
            Iterable<AssignedDaySessionStimulusState> daySessionStates =
                    currentDaySession == null ? null : currentDaySession.getAssignedDaySessionStimulusStates();
            if (daySessionStates == null) {
                daySessionStates = Collections.emptyList();
            }
            // The stimulus states and the current day session's own states are searched
            // together, so a state that getLatestStimulusStates would override still counts.
            Iterator<AssignedDaySessionStimulusState> iterator = Stream.concat(view.getStimulusStates().stream(),
                            StreamSupport.stream(daySessionStates.spliterator(), false))
                    .filter(state -> state.getStageId() == currentStageId)
                    .filter(state -> Objects.equals(state.getAssignedDaySessionUuid(), currentDaySessionUuid))
                    .filter(state -> Objects.equals(state.getStimulusUuid(), stimulusUuid))
                    .iterator();
            AssignedDaySessionStimulusState latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    Comparable decision = latest.getCreatedAt();
                    do {
                        AssignedDaySessionStimulusState next = iterator.next();
                        Comparable currentDecision = next.getCreatedAt();
                        // States from getStimulusStates come first in the stream, so on equal
                        // createdAt they win over the day session's own states; with two or more
                        // matches each createdAt is compared without a null check, so each must be
                        // set.
                        if (decision.compareTo(currentDecision) < 0) {
                            latest = next;
                            decision = currentDecision;
                        }
                    } while (iterator.hasNext());
                }
            }
            return latest;
        }

        /**
         * For each stimulus, picks the latest state of the current day session; a state
         * found among the stimulus states takes precedence over it.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static List<AssignedDaySessionStimulusState> getLatestStimulusStates(AssignedSessionView view) {
            Iterable<Stimulus> stimuli = view.getStimuli();
            AssignedDaySessionDetailed currentDaySession = view.getCurrentDaySession();
            Iterable<AssignedDaySessionStimulusState> daySessionStates =
                    currentDaySession == null ? null : currentDaySession.getAssignedDaySessionStimulusStates();
            if (daySessionStates == null) {
                daySessionStates = Collections.emptyList();
            }
            ArrayList<AssignedDaySessionStimulusState> destination = new ArrayList<>();
            // Output follows getStimuli order with at most one state per listed stimulus; a uuid
            // listed twice yields two entries.
            for (Stimulus stimulus : stimuli) {
                List<AssignedDaySessionStimulusState> matching = new ArrayList<>();
                for (AssignedDaySessionStimulusState it : daySessionStates) {
                    if (Objects.equals(it.getStimulusUuid(), stimulus.getUuid())) {
                        matching.add(it);
                    }
                }
                // Picks the greatest createdAt among this stimulus's states in the current day
                // session only, keeping the earlier entry on ties; no stage filter is applied
                // here.
                Iterator<AssignedDaySessionStimulusState> iterator = matching.iterator();
                AssignedDaySessionStimulusState decision;
                if (!iterator.hasNext()) {
                    decision = null;
                } else {
                    decision = iterator.next();
                    if (iterator.hasNext()) {
                        Comparable createdAt = decision.getCreatedAt();
                        do {
                            AssignedDaySessionStimulusState next = iterator.next();
                            Comparable currentCreatedAt = next.getCreatedAt();
                            if (createdAt.compareTo(currentCreatedAt) < 0) {
                                decision = next;
                                createdAt = currentCreatedAt;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // The override comes from all stimulus states regardless of stage, day session or
                // date. Example: day session states at t1 and t2 plus a stimulus state at t0
                // returns the t0 state.
                AssignedDaySessionStimulusState state = findLatestStimulusState(view, stimulus.getUuid());
                if (state != null) {
                    decision = state;
                }
                // Stimuli with no state in either source are left out rather than added as null.
                if (decision == null) continue;
                destination.add(decision);
            }
            return destination;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static AssignedDaySessionStimulusState findLatestStimulusState(AssignedSessionView view, String stimulusUuid) {
            // Searches every stimulus state for the uuid with no stage or day session filter;
            // getLatestStimulusStates prefers this result over its own pick.
            Iterable<AssignedDaySessionStimulusState> iterable = view.getStimulusStates();
            List<AssignedDaySessionStimulusState> collection = new ArrayList<>();
            for (AssignedDaySessionStimulusState it : iterable) {
                if (!Objects.equals(it.getStimulusUuid(), stimulusUuid)) continue;
                collection.add(it);
            }
            Iterator<AssignedDaySessionStimulusState> iterator = collection.iterator();
            AssignedDaySessionStimulusState latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    Comparable decision = latest.getCreatedAt();
                    do {
                        AssignedDaySessionStimulusState next = iterator.next();
                        Comparable currentDecision = next.getCreatedAt();
                        // Strict comparison keeps the first of equally dated states; the result is
                        // null when no state matches.
                        if (decision.compareTo(currentDecision) < 0) {
                            latest = next;
                            decision = currentDecision;
                        }
                    } while (iterator.hasNext());
                }
            }
            return latest;
        }

        public static List<ChecklistAnswer> getChecklistAnswers(AssignedSessionView view) {
            return view.getChecklistAnswers();
        }

        public static List<ChecklistAnswer> getHimselfAnswers(AssignedSessionView view) {
            Iterable<ChecklistAnswer> iterable = view.getAllChecklistAnswers();
            List<ChecklistAnswer> collection = new ArrayList<>();
            for (ChecklistAnswer it : iterable) {
                // Keeps the answers whose isHimself flag is set, in the view's order, as a new
                // list.
                if (it.isHimself()) {
                    collection.add(it);
                }
            }
            return collection;
        }

        /**
         * From here to the end each helper forwards its arguments unchanged to
         * AssignedSessionSource.DefaultImpls, so its behaviour is defined there.
         */
        public static String getProtocolUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getProtocolUuid(view);
        }

        public static StageDetailed getStage(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getStage(view);
        }

        public static String getSessionUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getSessionUuid(view);
        }

        /**
         * Declared as primitive long, so it cannot report absence with null, unlike getSessionId's
         * Long just below.
         */
        public static long getProtocolId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getProtocolId(view);
        }

        public static Long getSessionId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getSessionId(view);
        }

        public static PhaseDetailed findPhase(AssignedSessionView view, long id) {
            return AssignedSessionSource.DefaultImpls.findPhase(view, id);
        }

        public static List<IntervalDetailed> getIntervals(AssignedSessionView view, long id) {
            return AssignedSessionSource.DefaultImpls.getIntervals(view, id);
        }

        public static List<PhaseDetailed> getPhases(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getPhases(view);
        }

        public static List<Stimulus> getProtocolStimuli(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getProtocolStimuli(view);
        }

        public static String getStageUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getStageUuid(view);
        }

        public static AssignedDaySessionDetailed getActiveDaySession(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getActiveDaySession(view);
        }

        public static List<AssignedDaySessionDetailed> getDaySessions(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getDaySessions(view);
        }

        public static List<AssignedDaySessionDetailed> getCompletedDaySessions(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getCompletedDaySessions(view);
        }

        public static AssignedDaySessionDetailed getLastDaySession(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getLastDaySession(view);
        }

        public static AssignedProtocolDetailed getAssignedProtocol(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedProtocol(view);
        }

        public static long getAssignedProtocolId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedProtocolId(view);
        }

        public static AssignedSessionDetailed getAssignedSession(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedSession(view);
        }

        public static AssignedStageDetailed getAssignedStage(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedStage(view);
        }

        public static String getAssignedProtocolUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedProtocolUuid(view);
        }

        public static GlobalStimulus findGlobalStimulus(AssignedSessionView view, String description) {
            return AssignedSessionSource.DefaultImpls.findGlobalStimulus(view, description);
        }

        public static ProtocolDetailed getProtocol(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getProtocol(view);
        }

        public static AssignedSimpleVirtualStageDetailed findVirtualStage(AssignedSessionView view, long id, String daySessionUuid) {
            return AssignedSessionSource.DefaultImpls.findVirtualStage(view, id, daySessionUuid);
        }

        public static AssignedStageDetailed findAssignedStage(AssignedSessionView view, long id) {
            return AssignedSessionSource.DefaultImpls.findAssignedStage(view, id);
        }

        public static AssignedDaySessionDetailed findDaySession(AssignedSessionView view, long id, String uuid) {
            return AssignedSessionSource.DefaultImpls.findDaySession(view, id, uuid);
        }

        /**
         * Takes the ThreeTen backport LocalDate, so callers holding java.time values must convert
         * first.
         */
        public static AssignedDaySessionDetailed findDaySessionByDate(AssignedSessionView view, long id, LocalDate date) {
            return AssignedSessionSource.DefaultImpls.findDaySessionByDate(view, id, date);
        }

        public static Long getVirtualStageId(AssignedSessionView view, long id, String daySessionUuid) {
            return AssignedSessionSource.DefaultImpls.getVirtualStageId(view, id, daySessionUuid);
        }

        public static List<AssignedDaySessionDetailed> getDaySessionsForStage(AssignedSessionView view, long id) {
            return AssignedSessionSource.DefaultImpls.getDaySessionsForStage(view, id);
        }

        public static List<AssignedStageDetailed> getAssignedStages(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedStages(view);
        }

        public static List<GlobalStimulus> getProtocolGlobalStimuli(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getProtocolGlobalStimuli(view);
        }

        /**
         * Boxed Long, so by its type it may return null, unlike getAssignedProtocolId's primitive
         * long.
         */
        public static Long getAssignedSessionId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedSessionId(view);
        }

        public static Long getAssignedStageId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedStageId(view);
        }

        public static String getAssignedSessionUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedSessionUuid(view);
        }

        public static StageDetailed findStage(AssignedSessionView view, long id) {
            return AssignedSessionSource.DefaultImpls.findStage(view, id);
        }

        public static List<StageDetailed> getStages(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getStages(view);
        }

        public static String getAssignedStageUuid(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getAssignedStageUuid(view);
        }

        /**
         * Returns a boxed Long, so callers unboxing it should check for null first.
         */
        public static Long getPhaseId(AssignedSessionView view) {
            return AssignedSessionSource.DefaultImpls.getPhaseId(view);
        }
    }
}
