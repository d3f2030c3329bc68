/*
 * Builds the list of stimulus items shown on a maintenance phase screen from a view state.
 * getStimuli walks each interval's non-returned stimuli and keeps those belonging to the current
 * phase. For each one it works out whether it is awaiting a session and how its answers stand. It
 * then attaches the ordered checklist answers, which getChecklistAnswers produces once per call.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.Checklist;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalType;
import online.solvomex.ui.screen.common.protocol.model.Phase;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.Prompt;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class SessionStimuliKt {
    /**
     * Returns the phase's checklist answers ordered by index, with the first prompt entry expanded
     * into the phase's prompt answers. Each answer is mapped to a UI answer with a display title.
     */
    public static final List<ChecklistAnswer> getChecklistAnswers(MaintenancePhaseViewState state) {
        PhaseDetailed phaseDetailed = state.getPhaseDetailed();
        // The LinkedHashSet drops duplicate answer ids while keeping prompt order. It stays empty
        // when there is no phase, no Phase object or prompts are disabled, which later leaves the
        // prompt entry in place.
        Set<Long> promptAnswerIds = new LinkedHashSet<>();
        if (phaseDetailed != null) {
            Phase phase = phaseDetailed.getPhase();
            if (phase != null && phase.isPromptEnabled()) {
                Iterable<Prompt> prompts = phaseDetailed.getPrompts();
                Collection<Long> answerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prompts, 10));
                for (Prompt prompt : prompts) {
                    answerIds.add(prompt.getAnswerId());
                }
                CollectionsKt.addAll(promptAnswerIds, answerIds);
            }
        }
        Collection<online.solvomex.domain.common.protocol.model.ChecklistAnswer> phaseAnswers = new ArrayList<>();
        for (online.solvomex.domain.common.protocol.model.ChecklistAnswer answer : state.getChecklistAnswers()) {
            Long checklistId = answer.getChecklistId();
            // With no phase or no checklist this stays null, so only answers whose own checklist
            // id is null pass the areEqual test.
            Long phaseChecklistId = null;
            if (phaseDetailed != null) {
                Checklist checklist = phaseDetailed.getChecklist();
                if (checklist != null) {
                    phaseChecklistId = checklist.getId();
                }
            }
            if (Intrinsics.areEqual(checklistId, phaseChecklistId)) {
                phaseAnswers.add(answer);
            }
        }
        // The sort is stable, so equal indexes keep the state's order, and any null index sorts
        // first. toMutableList is needed because the list is edited in place below.
        List<online.solvomex.domain.common.protocol.model.ChecklistAnswer> sortedChecklistAnswer =
                CollectionsKt.toMutableList(CollectionsKt.sortedWith(phaseAnswers,
                        new Comparator<online.solvomex.domain.common.protocol.model.ChecklistAnswer>() {
                            @Override
                            public final int compare(online.solvomex.domain.common.protocol.model.ChecklistAnswer first,
                                                     online.solvomex.domain.common.protocol.model.ChecklistAnswer second) {
                                return ComparisonsKt.compareValues(first.getIndex(), second.getIndex());
                            }
                        }));
        // Finds the position of the first answer flagged as a prompt. If the third entry is the
        // first prompt, the loop breaks with promptIndex 2; reaching the end without one sets -1.
        int promptIndex = 0;
        Iterator<online.solvomex.domain.common.protocol.model.ChecklistAnswer> iterator = sortedChecklistAnswer.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                promptIndex = -1;
                break;
            }
            if (iterator.next().isPrompt()) {
                break;
            }
            promptIndex++;
        }
        // The first prompt entry is replaced by the phase's prompt answers, highest level first
        if (promptIndex >= 0) {
            Collection<online.solvomex.domain.common.protocol.model.ChecklistAnswer> promptAnswers = new ArrayList<>();
            // Candidates come from the already filtered, index-sorted list, so an id in
            // promptAnswerIds with no answer for this checklist is skipped.
            for (online.solvomex.domain.common.protocol.model.ChecklistAnswer answer : sortedChecklistAnswer) {
                if (promptAnswerIds.contains(answer.getId())) {
                    promptAnswers.add(answer);
                }
            }
            List<online.solvomex.domain.common.protocol.model.ChecklistAnswer> sortedPromptAnswers =
                    CollectionsKt.sortedWith(promptAnswers,
                            new Comparator<online.solvomex.domain.common.protocol.model.ChecklistAnswer>() {
                                @Override
                                public final int compare(online.solvomex.domain.common.protocol.model.ChecklistAnswer first,
                                                         online.solvomex.domain.common.protocol.model.ChecklistAnswer second) {
                                    // The arguments are swapped to sort by level descending:
                                    // levels 1, 3, 2 come out as 3, 2, 1.
                                    return ComparisonsKt.compareValues(second.getLevel(), first.getLevel());
                                }
                            });
            // If no candidate matched, the prompt entry itself is kept. Otherwise it is removed
            // and the candidates are inserted at its position, shifting later entries right.
            if (!sortedPromptAnswers.isEmpty()) {
                sortedChecklistAnswer.remove(promptIndex);
                sortedChecklistAnswer.addAll(promptIndex, sortedPromptAnswers);
            }
        }
        ArrayList<ChecklistAnswer> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedChecklistAnswer, 10));
        for (online.solvomex.domain.common.protocol.model.ChecklistAnswer checklistAnswer : sortedChecklistAnswer) {
            String customTitle = checklistAnswer.getCustomTitle();
            // A non-null custom title is used as is. Only when it is null is the stored title
            // passed through the locale manager for translation.
            result.add(new ChecklistAnswer(Long.valueOf(checklistAnswer.getId()), Long.valueOf(checklistAnswer.getSid()),
                    customTitle == null
                            ? MaintenancePhasePageKt.getLocaleManager().translate(checklistAnswer.getTitle())
                            : customTitle,
                    checklistAnswer.getColor()));
        }
        return result;
    }

    /**
     * Returns one Stimulus item per non-returned interval stimulus whose stimulus belongs to the
     * current phase, across all intervals, sorted by the stimulus's index.
     */
    public static final List<Stimulus> getStimuli(MaintenancePhaseViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        PhaseDetailed phaseDetailed = state.getPhaseDetailed();
        // Without a current phase nothing can be matched, so an empty list is returned before any
        // other state is read.
        if (phaseDetailed == null) {
            return CollectionsKt.emptyList();
        }
        // Only whether this temporary phase exists is used, as one input to the final flag.
        PhaseDetailed secondaryPhase = state.getTemporaryPhaseDetailed();
        // Today is taken in the state's time zone, so the day counts below follow that zone's
        // calendar.
        LocalDate currentDate = LocalDate.now(state.getCurrentTimeZoneId());
        Iterable<IntervalDetailed> intervals = state.getIntervals();
        // Ids from getChecklistAnswers2. Every later test of whether an answer is checked looks
        // ids up in this list.
        Iterable<online.solvomex.domain.common.protocol.model.ChecklistAnswer> sessionChecklistAnswers = state.getChecklistAnswers2();
        ArrayList<Long> checkedSessionChecklistAnswerIdList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessionChecklistAnswers, 10));
        for (online.solvomex.domain.common.protocol.model.ChecklistAnswer answer : sessionChecklistAnswers) {
            checkedSessionChecklistAnswerIdList.add(answer.getId());
        }
        // Computed once and shared by every Stimulus item built below.
        List<ChecklistAnswer> checklistAnswers = getChecklistAnswers(state);
        // Each interval becomes ((interval, type), stimuli) so the loop below can unpack all
        // three; the order of intervals is kept.
        ArrayList<Pair> intervalPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        for (IntervalDetailed intervalDetailed : intervals) {
            intervalPairs.add(TuplesKt.to(TuplesKt.to(intervalDetailed, intervalDetailed.getIntervalType()),
                    intervalDetailed.getIntervalStimuli()));
        }
        List<List<Stimulus>> stimulusGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervalPairs, 10));
        for (Pair intervalPair : intervalPairs) {
            IntervalDetailed detailed = (IntervalDetailed) ((Pair) intervalPair.getFirst()).getFirst();
            IntervalType intervalType = (IntervalType) ((Pair) intervalPair.getFirst()).getSecond();
            Iterable intervalStimuli = (Iterable) intervalPair.getSecond();
            ArrayList<IntervalStimulusDetailed> realStimuli = new ArrayList<>();
            for (Object element : intervalStimuli) {
                // Stimuli marked returned are excluded.
                if (!((IntervalStimulusDetailed) element).getIntervalStimulus().isReturned()) {
                    realStimuli.add((IntervalStimulusDetailed) element);
                }
            }
            ArrayList<IntervalStimulusDetailed> activeStimuli = new ArrayList<>();
            for (IntervalStimulusDetailed element : realStimuli) {
                if (!element.getIntervalStimulus().isReturned()) {
                    activeStimuli.add(element);
                }
            }
            List<Stimulus> intervalItems = new ArrayList<>();
            for (IntervalStimulusDetailed stimulusDetailed : activeStimuli) {
                online.solvomex.ui.screen.common.protocol.model.Stimulus stimulus =
                        state.findStimulusByUuid(stimulusDetailed.getStimulus().getUuid());
                Stimulus stimulusItem;
                // A stimulus that cannot be found by uuid, or whose phase id is null or differs
                // from the current phase, yields null and is dropped below.
                if (stimulus != null) {
                    Long currentPhaseId = stimulus.getPhaseId();
                    long phaseId = phaseDetailed.getPhase().getId();
                    if (currentPhaseId != null && currentPhaseId.longValue() == phaseId) {
                        IntervalStimulus intervalStimulus = stimulusDetailed.getIntervalStimulus();
                        LocalDate lastSessionDate = intervalStimulus.getLastSessionAt();
                        // With no last session, today stands in. So passedDays is 0, and no day
                        // session can fall after today yet before tomorrow, giving a session count
                        // of 0.
                        if (lastSessionDate == null) {
                            lastSessionDate = currentDate;
                        }
                        // Days from the last session to today, cast to int. A last session 10 days
                        // ago gives 10; one in the future gives a negative number.
                        Period periodBetweenDates = Period.ofDays((int) ChronoUnit.DAYS.between(lastSessionDate, currentDate));
                        int passedDays;
                        if (periodBetweenDates != null) {
                            passedDays = periodBetweenDates.getDays();
                        } else {
                            Long passedDayCount = intervalStimulus.getPassedDayCount();
                            passedDays = passedDayCount != null ? (int) passedDayCount.longValue() : 0;
                        }
                        Iterable<AssignedDaySessionDetailed> daySessions = state.getDaySessions();
                        ArrayList<AssignedDaySessionDetailed> laterSessions = new ArrayList<>();
                        // The two filters keep day sessions strictly after the last session and
                        // before tomorrow, so today counts. With the last session 3 days ago and
                        // sessions on days −3, −1 and 0, the count is 2.
                        for (AssignedDaySessionDetailed day : daySessions) {
                            if (day.getAssignedDaySession().getDate().compareTo(lastSessionDate) > 0) {
                                laterSessions.add(day);
                            }
                        }
                        Collection<AssignedDaySessionDetailed> passedSessions = new ArrayList<>();
                        for (AssignedDaySessionDetailed day : laterSessions) {
                            if (day.getAssignedDaySession().getDate().compareTo(currentDate.plusDays(1L)) < 0) {
                                passedSessions.add(day);
                            }
                        }
                        int passedSessionDaysCount = passedSessions.size();
                        boolean isAwaiting;
                        // Awaiting rules in order: never run means true, and finished iterations
                        // (index at or past the interval's count) mean false. Otherwise it is true
                        // when the first stored answer is checked and a day has passed, else the
                        // interval type decides below.
                        if (intervalStimulus.getLastSessionAt() != null) {
                            if (intervalStimulus.getIterationIndex() < detailed.getInterval().getIterationCount()) {
                                Long firstAnswer = CollectionsKt.firstOrNull(intervalStimulus.getAnswers());
                                isAwaiting = firstAnswer != null
                                        && checkedSessionChecklistAnswerIdList.contains(firstAnswer.longValue())
                                        && passedDays > 0;
                                if (!isAwaiting) {
                                    long sid = intervalType.getSid();
                                    // Sids 1, 5, 6 and 7 need passedDays of at least 1, 7, 14 and
                                    // 30 respectively; for example, sid 6 with 10 passed days
                                    // gives false and with 14 gives true. Any other sid outside 2
                                    // to 4 gives false.
                                    if (sid != 2L && sid != 3L && sid != 4L) {
                                        if (sid == 1L || sid == 5L || sid == 6L || sid == 7L) {
                                            long calendarSid = intervalType.getSid();
                                            isAwaiting = calendarSid == 1L ? passedDays > 0L
                                                    : calendarSid == 5L ? passedDays >= 7L
                                                    : calendarSid == 6L ? passedDays >= 14L : calendarSid == 7L && passedDays >= 30L;
                                        } else {
                                            isAwaiting = false;
                                        }
                                    } else {
                                        // For sid 2, 3 or 4 the threshold is chosen by the type's
                                        // id, not its sid. Ids 2, 3 and 4 need at least 1, 2 and 3
                                        // day sessions since the last one; any other id gives
                                        // false.
                                        long typeId = intervalType.getId();
                                        isAwaiting = typeId == 2L ? passedSessionDaysCount >= 1L
                                                : typeId == 3L ? passedSessionDaysCount >= 2L
                                                : typeId == 4L && passedSessionDaysCount >= 3L;
                                    }
                                }
                            } else {
                                isAwaiting = false;
                            }
                        } else {
                            isAwaiting = true;
                        }
                        String uuid = intervalStimulus.getStimulusUuid();
                        // Both look-ups use the same uuid. A missing interval stimulus or a null
                        // answer list becomes an empty list.
                        IntervalStimulus currentStimulus = state.findLatestIntervalStimulusByStimulusUuid(uuid);
                        IntervalStimulus previousStimulus = state.findIntervalStimulusWithUuid(uuid);
                        List<Long> previousAnswers;
                        if (previousStimulus == null || (previousAnswers = previousStimulus.getAnswers()) == null) {
                            previousAnswers = CollectionsKt.emptyList();
                        }
                        List<Long> currentAnswers;
                        if (currentStimulus == null || (currentAnswers = currentStimulus.getAnswers()) == null) {
                            currentAnswers = CollectionsKt.emptyList();
                        }
                        // True only when there are answers and none of them is checked in the session
                        if (previousAnswers.isEmpty()) {
                            previousAnswers = null;
                        }
                        boolean previousNoneChecked;
                        // For example, answers [4, 5] with 5 checked give false, and with neither
                        // checked give true. An empty list was turned into null above and gives
                        // false.
                        if (previousAnswers != null) {
                            previousNoneChecked = true;
                            for (Long answerId : previousAnswers) {
                                if (checkedSessionChecklistAnswerIdList.contains(answerId.longValue())) {
                                    previousNoneChecked = false;
                                    break;
                                }
                            }
                        } else {
                            previousNoneChecked = false;
                        }
                        if (currentAnswers.isEmpty()) {
                            currentAnswers = null;
                        }
                        boolean currentNoneChecked;
                        // The same rule as for the previous answers, applied to the latest
                        // interval stimulus.
                        if (currentAnswers != null) {
                            currentNoneChecked = true;
                            for (Long answerId : currentAnswers) {
                                if (checkedSessionChecklistAnswerIdList.contains(answerId.longValue())) {
                                    currentNoneChecked = false;
                                    break;
                                }
                            }
                        } else {
                            currentNoneChecked = false;
                        }
                        boolean noneChecked = previousNoneChecked && currentNoneChecked;
                        // Having answers for this stimulus in the state sets isBeingCalculated;
                        // the constructor receives it both negated and as is.
                        boolean isBeingCalculated = !state.getAnswersForStimulus(uuid).isEmpty();
                        boolean hasSecondaryPhase = secondaryPhase != null;
                        Long iterationIndex = state.findIterationIndex(uuid);
                        Long iterationCount = state.findIterationCount(uuid);
                        // A missing iteration index or count becomes 0. The last flag is true only
                        // when a temporary phase exists and both answer lists are non-empty with
                        // none checked.
                        stimulusItem = new Stimulus(stimulus, detailed, checklistAnswers,
                                iterationIndex != null ? iterationIndex.longValue() : 0L,
                                iterationCount != null ? iterationCount.longValue() : 0L,
                                !isBeingCalculated, isBeingCalculated, isAwaiting,
                                hasSecondaryPhase && noneChecked);
                    } else {
                        stimulusItem = null;
                    }
                } else {
                    stimulusItem = null;
                }
                if (stimulusItem != null) {
                    intervalItems.add(stimulusItem);
                }
            }
            // Each interval adds its list even when empty, and flatten joins them in interval
            // order.
            stimulusGroups.add(intervalItems);
        }
        // The stable sort by stimulus index keeps interval order among equal indexes, and any null
        // index sorts first.
        return CollectionsKt.sortedWith(CollectionsKt.flatten(stimulusGroups),
                new Comparator<Stimulus>() {
                    @Override
                    public final int compare(Stimulus first, Stimulus second) {
                        return ComparisonsKt.compareValues(first.getStimulus().getIndex(), second.getStimulus().getIndex());
                    }
                });
    }
}
