/*
 * Turns a PhaseViewState2 into UI models: the ordered checklist answers, the current phase's
 * stimuli, and the fields that group those stimuli. getFields calls getStimuli, which calls
 * getChecklistAnswers once and getStimulusChecklistAnswers for each stimulus, so all stimuli share
 * one answer list per call. Checklist answers are filtered to the current checklist and sorted by
 * index, and the first prompt placeholder is expanded into the phase's prompt answers. Each
 * stimulus gets up to five recorded answers, padded with placeholders to exactly five.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.LongRange;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.Checklist;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings;
import online.solvomex.ui.screen.common.protocol.model.Phase;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.Prompt;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswerKt;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Field;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;

public final class StageUiMapper2 {
  @NonNull
  public static final List<ChecklistAnswer> getChecklistAnswers(@NonNull final PhaseViewState2 state) {
    PhaseDetailed current = state.getPhaseDetailed();
    // Holds the answer ids of the phase's prompts, filled only when the phase has prompts enabled;
    // left empty, no prompt answers can be inserted later.
    Set promptIdList = new LinkedHashSet();
    if (current != null) {
      Phase phase = current.getPhase();
      if (phase != null && phase.isPromptEnabled()) {
        Iterable prompts = current.getPrompts();
        Collection answerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(prompts, 10));
        for (Prompt prompt : (Iterable<Prompt>) prompts) {
          answerIds.add(prompt.getAnswerId());
        }
        CollectionsKt.addAll(promptIdList, answerIds);
      }
    }

    Iterable answers = state.getAllAnswers();
    Collection checklistAnswers = new ArrayList();
    Iterator answerIterator = answers.iterator();

    while (answerIterator.hasNext()) {
      Object element = answerIterator.next();
      Long checklistId = ((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) element).getChecklistId();
      // When there is no phase detail or checklist this stays null, and since areEqual treats two
      // nulls as equal, only answers with a null checklist id then pass.
      Long currentChecklistId = null;
      if (current != null) {
        Checklist checklist = current.getChecklist();
        if (checklist != null) {
          currentChecklistId = checklist.getId();
        }
      }

      if (Intrinsics.areEqual(checklistId, currentChecklistId)) {
        checklistAnswers.add(element);
      }
    }

    // Sorted by index ascending with compareValues, which puts null before any value; the copy is
    // mutable so the prompt placeholder can be replaced below.
    List sortedAnswers = CollectionsKt.toMutableList(CollectionsKt.sortedWith(checklistAnswers, new Comparator() {
      @Override
      public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
            ((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) a).getIndex(),
            ((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) b).getIndex());
      }
    }));

    // Finds the first answer flagged isPrompt, or -1 when none is; e.g. flags [false, true, true]
    // stop the loop at 1, and only that first flagged entry is replaced.
    int promptIndex = 0;
    Iterator sortedIterator = sortedAnswers.iterator();
    while (true) {
      if (!sortedIterator.hasNext()) {
        promptIndex = -1;
        break;
      }
      if (((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) sortedIterator.next()).isPrompt()) {
        break;
      }
      promptIndex++;
    }

    // The prompt placeholder is replaced by the phase's prompt answers, highest level first.
    if (promptIndex >= 0) {
      Collection promptAnswers = new ArrayList();
      // Prompt answers are picked from all answers, not only the current checklist, by matching
      // each id against the prompt answer ids gathered above.
      for (Object element : answers) {
        if (promptIdList.contains(((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) element).getId())) {
          promptAnswers.add(element);
        }
      }

      // b is compared with a, so the order is by level descending; e.g. levels 1, 3, 2 come out as
      // 3, 2, 1.
      Collection sortedPromptAnswers = CollectionsKt.sortedWith(promptAnswers, new Comparator() {
        @Override
        public final int compare(Object a, Object b) {
          return ComparisonsKt.compareValues(
              ((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) b).getLevel(),
              ((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) a).getLevel());
        }
      });
      // With no matching prompt answers the placeholder stays; otherwise it is removed and the
      // prompt answers take its place, so [A, P, B] with prompt answers X and Y becomes [A, X, Y,
      // B].
      if (!sortedPromptAnswers.isEmpty()) {
        sortedAnswers.remove(promptIndex);
        sortedAnswers.addAll(promptIndex, sortedPromptAnswers);
      }
    }

    ArrayList<ChecklistAnswer> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAnswers, 10));
    for (online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer answer : (List<online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>) sortedAnswers) {
      // A custom title wins; otherwise the stored title is localized for the current locale.
      // getStimulusChecklistAnswers converts answers the same way, so keep the two in step.
      String title = answer.getCustomTitle();
      if (title == null) {
        title = LocaleTextKt.localize(Localization.current(), answer.getTitle());
      }

      result.add(new ChecklistAnswer(Long.valueOf(answer.getId()), Long.valueOf(answer.getSid()), title, answer.getColor()));
    }

    return result;
  }

  @NonNull
  public static final List<Stimulus> getStimuli(@NonNull final PhaseViewState2 state) {
    Intrinsics.checkNotNullParameter(state, "state");
    long currentPhaseId = state.getCurrentPhaseId();
    // Computed once and shared by every stimulus model built below.
    List<ChecklistAnswer> checklistAnswerList = getChecklistAnswers(state);
    Iterable allStimuli = state.getAllStimuli();
    ArrayList phaseStimuli = new ArrayList();
    Iterator stimulusIterator = allStimuli.iterator();

    while (stimulusIterator.hasNext()) {
      Object element = stimulusIterator.next();
      Long phaseId = ((online.solvomex.ui.screen.common.protocol.model.Stimulus) element).getPhaseId();
      // Only stimuli whose phase id equals the current phase id are kept; a stimulus with a null
      // phase id is always dropped.
      if (phaseId != null && phaseId.longValue() == currentPhaseId) {
        phaseStimuli.add(element);
      }
    }

    Collection stimuli = new ArrayList(CollectionsKt.collectionSizeOrDefault(phaseStimuli, 10));
    for (online.solvomex.ui.screen.common.protocol.model.Stimulus stimulus : (ArrayList<online.solvomex.ui.screen.common.protocol.model.Stimulus>) phaseStimuli) {
      // Results, answers and marks are looked up by uuid and field index together, so one uuid
      // placed in two fields keeps separate counts and marks.
      Collection results = state.getStimulusResults(stimulus.getUuid(), stimulus.getFieldIndex());
      // Passes the result count and a flag that is true when at least one result exists.
      Stimulus stimulusUiModel = new Stimulus(stimulus,
        checklistAnswerList, getStimulusChecklistAnswers(state, stimulus.getUuid(), stimulus.getFieldIndex()),
        results.size(), state.getStimulusMark(stimulus.getUuid(), stimulus.getFieldIndex()),
        !results.isEmpty());
      stimuli.add(stimulusUiModel);
    }

    Comparator comparator = new Comparator() {
      @Override
      public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Stimulus) a).getStimulus().getIndex(),
            ((Stimulus) b).getStimulus().getIndex());
      }
    };
    // The final order is by the stimulus index ascending; sortedWith is stable, so equal indexes
    // keep their order from the state.
    return CollectionsKt.sortedWith(stimuli, comparator);
  }

  @NonNull
  public static final List<Field> getFields(@NonNull final PhaseViewState2 state) {
    Intrinsics.checkNotNullParameter(state, "state");
    Iterable stimuli = getStimuli(state);
    // Groups stimuli by field index in first-seen order; stimuli with a null field index share the
    // null key, which no field below looks up.
    Map stimuliByField = new LinkedHashMap();

    for (Object element : stimuli) {
      Long fieldIndex = ((Stimulus) element).getStimulus().getFieldIndex();
      Object group = stimuliByField.get(fieldIndex);
      if (group == null) {
        group = new ArrayList();
        stimuliByField.put(fieldIndex, group);
      }
      ((List) group).add(element);
    }

    DTTPhaseSettings settings = state.getPhaseSettings();
    List<Field> fields;
    // Without phase settings no fields are produced at all, even when stimuli exist.
    if (settings != null) {
      long minFieldCount = settings.getMinFieldCount();
      // Negative bounds are clamped to 0 and both ends are inclusive: min 1 and max 3 give fields
      // 1, 2 and 3, min -2 and max -1 give the single field 0, and min above max gives none.
      long start = minFieldCount < 0L ? 0L : minFieldCount;
      long maxFieldCount = settings.getMaxFieldCount();
      long end = maxFieldCount >= 0L ? maxFieldCount : 0L;
      Iterable<Long> range = new LongRange(start, end);
      fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator<Long> iterator = range.iterator();

      while (iterator.hasNext()) {
        long fieldIndex = ((LongIterator) iterator).nextLong();
        List fieldStimuli = (List) stimuliByField.get(fieldIndex);
        if (fieldStimuli == null) {
          // A field with no stimuli still appears, with an empty list and its last flag false.
          fieldStimuli = CollectionsKt.emptyList();
        }
        // The selected flag is true when the state's selected field indexes contain this index.
        fields.add(new Field(fieldStimuli, fieldIndex, state.getSelectedFieldIndexes().contains(Long.valueOf(fieldIndex)), !fieldStimuli.isEmpty()));
      }
    } else {
      fields = CollectionsKt.emptyList();
    }

    return fields;
  }

  @NonNull
  public static final List<ChecklistAnswer> getStimulusChecklistAnswers(
      @NonNull 
      final PhaseViewState2 state,
      @NonNull 
      final String uuid,
      @Nullable 
      final Long fieldIndex
  ) {
    Iterable checklistAnswers = state.getAllAnswers();
    // Without stored state for this uuid and field, or without an answer list, every slot becomes
    // a placeholder.
    AssignedDaySessionStimulusState stimulusState = state.getStimulusState(uuid, fieldIndex);
    List<Long> answers;
    Collection selectedAnswers;
    if (stimulusState != null && (answers = stimulusState.getAnswers()) != null) {
      // Only the first five recorded answer ids are used; any later ones are ignored.
      Iterable firstAnswers = CollectionsKt.take(answers, 5);
      selectedAnswers = new ArrayList();
      for (Number number : (Iterable<Number>) firstAnswers) {
        long answerId = number.longValue();
        Object found = null;
        // Linear search for the first answer with this id; an id with no match is skipped, so five
        // stored ids can still yield fewer than five real answers.
        Iterator iterator = checklistAnswers.iterator();
        while (iterator.hasNext()) {
          Object candidate = iterator.next();
          if (((online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) candidate).getId() == answerId) {
            found = candidate;
            break;
          }
        }

        online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer answerModel = (online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer) found;
        ChecklistAnswer answer = null;
        if (answerModel != null) {
          String title = answerModel.getCustomTitle();
          if (title == null) {
            title = LocaleTextKt.localize(Localization.current(), answerModel.getTitle());
          }

          answer = new ChecklistAnswer(Long.valueOf(answerModel.getId()), Long.valueOf(answerModel.getSid()), title, answerModel.getColor());
        }

        if (answer != null) {
          selectedAnswers.add(answer);
        }
      }
    } else {
      selectedAnswers = CollectionsKt.emptyList();
    }

    List checklistAnswerList = CollectionsKt.toMutableList(selectedAnswers);
    // Pad with placeholder answers up to five entries.
    if (checklistAnswerList.size() < 5) {
      // e.g. two matched answers get three placeholders appended; since at most five are selected,
      // the result always has exactly five entries.
      int missing = 5 - checklistAnswerList.size();
      for (int i = 0; i < missing; i++) {
        checklistAnswerList.add(ChecklistAnswerKt.getDummyChecklistAnswerUiModel());
      }
    }

    return checklistAnswerList;
  }
}
