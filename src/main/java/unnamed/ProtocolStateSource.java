/*
 * Holds one final snapshot of an assigned protocol's screen state and answers queries about it.
 * The snapshot has the ids of protocol, client, stage, phase and sessions, checklist answers,
 * connection, loading and expansion flags, and several temporary lists of stimulus states, answers
 * and stimuli. Nearly every query is forwarded with this instance to the static helpers in
 * SessionStimulusSource.Defaults or TimeZoneProvider.Defaults. The DTT mastering checks are
 * computed here: isStimulusMastered picks a check from the current phase's condition, and the
 * checks combine the current day session's stimulus state with states from earlier day sessions. A
 * changed state is a new instance made through copy$default or createInstance, and equals,
 * hashCode and toString cover all 24 fields.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import org.threeten.bp.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition;
import online.solvomex.ui.screen.common.protocol.model.DTTMasteringConditionKt;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Phase;
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

/**
 * Every field is final, so a change means building a new instance. Most interface methods pass
 * this instance to the Defaults helpers of SessionStimulusSource or TimeZoneProvider, and nothing
 * they return is cached here, so each call computes its result again.
 */
public final class ProtocolStateSource implements SessionStimulusSource, TimeZoneProvider {
   /**
    * May be null: the constructor does not check it, and the default-argument constructor sets it
    * to null when bit 0 of the mask is set. equals, hashCode and toString treat null as an
    * ordinary value.
    */
   public final AssignedProtocolDetailed assignedProtocolDetailed;
   public final long assignedProtocolId;
   /**
    * Nullable like assignedProtocolDetailed, and also set to null by the default-argument
    * constructor.
    */
   public final AuthState authState;
   /**
    * Returned unchanged by getChecklistAnswerList. getChecklistAnswers and getAllChecklistAnswers
    * are computed by Defaults instead of returning this field.
    */
   public final List<ChecklistAnswer> checklistAnswers;
   public final long clientId;
   /**
    * Required non-null. The default-argument constructor falls back to
    * ConnectionState.DISCONNECTED.
    */
   public final ConnectionState connectionState;
   /**
    * Required non-null. The default-argument constructor never replaces it, so callers always
    * supply it.
    */
   public final String daySessionUuid;
   /**
    * Defaults to an empty set. It is only read through getExpandedFieldIndexes and by equals,
    * hashCode, toString and copy$default.
    */
   public final Set<Long> expandedFieldIndexes;
   public final boolean isProtocolRunningExpanded;
   public final long phaseId;
   public final long stageId;
   /**
    * Required non-null. The default-argument constructor substitutes ZoneId.systemDefault(), so
    * such an instance takes the device zone at construction time. getDefaultTimeZoneId comes from
    * TimeZoneProvider.Defaults, not from this field.
    */
   public final ZoneId timeZoneId;
   public final String sessionUuid;
   public final String stimulusDescription;
   /**
    * Defaults to an empty set. Nothing in this class adds to it.
    */
   public final Set<StimulusDescriptionError> stimulusDescriptionValidationErrors;
   /**
    * Defaults to false. Outside equals, hashCode, toString and copy$default, it is only read
    * through isLoading.
    */
   public final boolean loading;
   /**
    * The eight temporary lists are all required non-null and default to empty lists. Three are
    * exposed under interface names that differ from the field:
    * temporaryDTTDaySessionStimulusStates through getDTTDaySessionStimulusStates,
    * temporaryDTTSessionStimulusStates through getDTTSessionStimulusStates, and
    * temporaryGlobalStimuli through getGlobalStimuli.
    */
   public final List<AssignedDaySessionStimulusState> temporaryDaySessionStimulusStates;
   public final List<AssignedAnswer> temporaryAssignedAnswers;
   public final List<AssignedDTTDaySessionStimulusState> temporaryDTTDaySessionStimulusStates;
   public final List<AssignedSessionStageState> temporarySessionStageStates;
   public final List<AssignedDTTSessionStimulusState> temporaryDTTSessionStimulusStates;
   public final List<Stimulus> temporaryStimuli;
   public final List<GlobalStimulus> temporaryGlobalStimuli;
   public final List<IntervalStimulus> temporaryIntervalStimuli;

   /**
    * Checks the non-null parameters before assigning anything, so a null argument throws before
    * any field is set. assignedProtocolDetailed and authState are not checked and may be null.
    * Some check messages use longer labels than the parameters, for example
    * temporaryAssignedSessionStimulusStates for temporarySessionStageStates, and a failing check
    * reports that label.
    */
   public ProtocolStateSource(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List<ChecklistAnswer> checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, Set<Long> expandedFieldIndexes, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set<? extends StimulusDescriptionError> stimulusDescriptionValidationErrors, boolean loading, List<AssignedDaySessionStimulusState> temporaryDaySessionStimulusStates, List<AssignedAnswer> temporaryAssignedAnswers, List<AssignedDTTDaySessionStimulusState> temporaryDTTDaySessionStimulusStates, List<AssignedSessionStageState> temporarySessionStageStates, List<AssignedDTTSessionStimulusState> temporaryDTTSessionStimulusStates, List<Stimulus> temporaryStimuli, List<GlobalStimulus> temporaryGlobalStimuli, List<IntervalStimulus> temporaryIntervalStimuli) {
      Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
      Intrinsics.checkNotNullParameter(expandedFieldIndexes, "expandedFieldIndexes");
      Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
      Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
      Intrinsics.checkNotNullParameter(stimulusDescription, "stimulusDescription");
      Intrinsics.checkNotNullParameter(stimulusDescriptionValidationErrors, "stimulusDescriptionValidationErrors");
      Intrinsics.checkNotNullParameter(temporaryDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryAssignedAnswers, "temporaryAssignedAnswers");
      Intrinsics.checkNotNullParameter(temporaryDTTDaySessionStimulusStates, "temporaryAssignedDTTDaySessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporarySessionStageStates, "temporaryAssignedSessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryDTTSessionStimulusStates, "temporaryAssignedDTTSessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryStimuli, "temporaryStimuli");
      Intrinsics.checkNotNullParameter(temporaryGlobalStimuli, "temporaryGlobalStimuli");
      Intrinsics.checkNotNullParameter(temporaryIntervalStimuli, "temporaryIntervalStimuli");
      // Every collection is kept by reference, not copied. If a caller later changes a mutable
      // list it passed in, this state changes too, and so do its equals and hashCode results.
      this.assignedProtocolDetailed = assignedProtocolDetailed;
      this.assignedProtocolId = assignedProtocolId;
      this.authState = authState;
      this.checklistAnswers = checklistAnswers;
      this.clientId = clientId;
      this.connectionState = connectionState;
      this.daySessionUuid = daySessionUuid;
      this.expandedFieldIndexes = expandedFieldIndexes;
      this.isProtocolRunningExpanded = isProtocolRunningExpanded;
      this.phaseId = phaseId;
      this.stageId = stageId;
      this.timeZoneId = timeZoneId;
      this.sessionUuid = sessionUuid;
      this.stimulusDescription = stimulusDescription;
      // The wildcard set is stored under the narrower element type by an unchecked cast. It is the
      // caller's own set object, not a copy.
      this.stimulusDescriptionValidationErrors = (Set<StimulusDescriptionError>) stimulusDescriptionValidationErrors;
      this.loading = loading;
      this.temporaryDaySessionStimulusStates = temporaryDaySessionStimulusStates;
      this.temporaryAssignedAnswers = temporaryAssignedAnswers;
      this.temporaryDTTDaySessionStimulusStates = temporaryDTTDaySessionStimulusStates;
      this.temporarySessionStageStates = temporarySessionStageStates;
      this.temporaryDTTSessionStimulusStates = temporaryDTTSessionStimulusStates;
      this.temporaryStimuli = temporaryStimuli;
      this.temporaryGlobalStimuli = temporaryGlobalStimuli;
      this.temporaryIntervalStimuli = temporaryIntervalStimuli;
   }

   // Constructor used for Kotlin default arguments; each set bit in mask selects the default value
   public ProtocolStateSource(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, Set expandedFieldIndexes, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set stimulusDescriptionValidationErrors, boolean loading, List temporaryDaySessionStimulusStates, List temporaryAssignedAnswers, List temporaryDTTDaySessionStimulusStates, List temporarySessionStageStates, List temporaryDTTSessionStimulusStates, List temporaryStimuli, List temporaryGlobalStimuli, List temporaryIntervalStimuli, int mask, DefaultConstructorMarker marker) {
      // Bit n of mask stands for parameter n in declaration order, counting from 0. Bits 1, 4, 6,
      // 9, 10 and 12 (assignedProtocolId, clientId, daySessionUuid, phaseId, stageId, sessionUuid)
      // are never tested, so those values always pass through. Example: mask 0x8800 replaces
      // timeZoneId with ZoneId.systemDefault() and loading with false.
      this((mask & 1) != 0 ? null : assignedProtocolDetailed, assignedProtocolId,
            (mask & 4) != 0 ? null : authState,
            (mask & 8) != 0 ? CollectionsKt.emptyList() : checklistAnswers, clientId,
            (mask & 0x20) != 0 ? ConnectionState.DISCONNECTED : connectionState, daySessionUuid,
            (mask & 0x80) != 0 ? SetsKt.emptySet() : expandedFieldIndexes,
            (mask & 0x100) != 0 ? false : isProtocolRunningExpanded, phaseId, stageId,
            (mask & 0x800) != 0 ? ZoneId.systemDefault() : timeZoneId, sessionUuid,
            (mask & 0x2000) != 0 ? "" : stimulusDescription,
            (mask & 0x4000) != 0 ? SetsKt.emptySet() : stimulusDescriptionValidationErrors,
            (mask & 0x8000) != 0 ? false : loading,
            (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : temporaryDaySessionStimulusStates,
            (mask & 0x20000) != 0 ? CollectionsKt.emptyList() : temporaryAssignedAnswers,
            (mask & 0x40000) != 0 ? CollectionsKt.emptyList() : temporaryDTTDaySessionStimulusStates,
            (mask & 0x80000) != 0 ? CollectionsKt.emptyList() : temporarySessionStageStates,
            (mask & 0x100000) != 0 ? CollectionsKt.emptyList() : temporaryDTTSessionStimulusStates,
            (mask & 0x200000) != 0 ? CollectionsKt.emptyList() : temporaryStimuli,
            (mask & 0x400000) != 0 ? CollectionsKt.emptyList() : temporaryGlobalStimuli,
            (mask & 0x800000) != 0 ? CollectionsKt.emptyList() : temporaryIntervalStimuli);
   }

   /**
    * Computed by SessionStimulusSource.Defaults from this instance on every call. This class keeps
    * no cached copy.
    */
   @Override
   public PhaseDetailed getNextPhase() {
      return SessionStimulusSource.Defaults.getNextPhase(this);
   }

   public Long getNextIntervalId() {
      return SessionStimulusSource.Defaults.getNextIntervalId(this);
   }

   @Override
   public List<AssignedAnswer> getAllAnswers() {
      return SessionStimulusSource.Defaults.getAllAnswers(this);
   }

   /**
    * stimulusUuid must be non-null. fieldIndex may be null, and how a null index matches is
    * decided by the helper.
    */
   public AssignedAnswer findFirstAnswer(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.findFirstAnswer(this, stimulusUuid, fieldIndex);
   }

   /**
    * Returned straight from the field. findDaySessionId and getDaySessionByUuid take their uuid as
    * a parameter instead of reading this one.
    */
   @Override
   public String getDaySessionUuid() {
      return this.daySessionUuid;
   }

   /**
    * The protocol-wide global stimuli, computed by Defaults. getGlobalStimuli returns only the
    * temporary list.
    */
   public List<GlobalStimulus> getProtocolGlobalStimuli() {
      return SessionStimulusSource.Defaults.getProtocolGlobalStimuli(this);
   }

   /**
    * isRatioMastered, isSessionInARowMastered and isTrialMastered read the current day session's
    * state of a stimulus from here. They treat a null result like a state with no answers.
    */
   @Override
   public AssignedDTTDaySessionStimulusState getDTTDaySessionStimulusState(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getDTTDaySessionStimulusState(this, stimulusUuid, fieldIndex);
   }

   public List<IntervalDetailed> getIntervals(long id) {
      return SessionStimulusSource.Defaults.getIntervals(this, id);
   }

   /**
    * Returns only the temporary list. The combined list comes from getAllDTTSessionStimulusStates,
    * which Defaults computes.
    */
   @Override
   public List<AssignedDTTSessionStimulusState> getDTTSessionStimulusStates() {
      return this.temporaryDTTSessionStimulusStates;
   }

   public Stimulus getStimulusByUuid(String stimulusUuid) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getStimulusByUuid(this, stimulusUuid);
   }

   /**
    * findPreviousDTTDaySessionStimulusState filters earlier states by this value. It is computed
    * by Defaults, while getPhaseId returns the phaseId field unchanged.
    */
   @Override
   public long getCurrentPhaseId() {
      return SessionStimulusSource.Defaults.getCurrentPhaseId(this);
   }

   public AssignedDTTSessionStimulusState getDTTSessionStimulusState(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getDTTSessionStimulusState(this, stimulusUuid, fieldIndex);
   }

   /**
    * Comes from TimeZoneProvider.Defaults rather than from the timeZoneId field, which
    * getTimeZoneId returns.
    */
   public ZoneId getDefaultTimeZoneId() {
      return TimeZoneProvider.Defaults.getDefaultTimeZoneId(this);
   }

   /**
    * getStimulusStatesPerDaySession walks this list in its given order. That order therefore
    * decides which states the takeLast calls in the mastering checks treat as the latest.
    */
   @Override
   public List<AssignedDaySessionDetailed> getAllDaySessions() {
      return SessionStimulusSource.Defaults.getAllDaySessions(this);
   }

   public final Set<Long> getExpandedFieldIndexes() {
      return this.expandedFieldIndexes;
   }

   @Override
   public List<AssignedStageDetailed> getAssignedStages() {
      return SessionStimulusSource.Defaults.getAssignedStages(this);
   }

   /**
    * Plain flag with no part in any computation here besides equals, hashCode, toString and
    * copy$default.
    */
   public final boolean isLoading() {
      return this.loading;
   }

   @Override
   public AssignedDaySessionDetailed getCurrentDaySession() {
      return SessionStimulusSource.Defaults.getCurrentDaySession(this);
   }

   public Long getNextPhaseId() {
      return SessionStimulusSource.Defaults.getNextPhaseId(this);
   }

   @Override
   public DTTPhaseSettings getPhaseSettings() {
      // Phase settings come from Defaults. The mastering checks in this class do not read them and
      // use getMasteringCondition instead.
      return SessionStimulusSource.Defaults.getPhaseSettings(this);
   }

   public Long getNextStageId() {
      return SessionStimulusSource.Defaults.getNextStageId(this);
   }

   @Override
   public Long findDaySessionId(long id, String daySessionUuid) {
      Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
      return SessionStimulusSource.Defaults.findDaySessionId(this, id, daySessionUuid);
   }

   // One matching DTT state of the stimulus per day session
   public final List<AssignedDTTDaySessionStimulusState> getStimulusStatesPerDaySession(String stimulusUuid, Long fieldIndex) {
      // The result follows the order of getAllDaySessions. A day session with no matching state
      // adds nothing, so the list can be shorter than the session list and does not show which
      // sessions were skipped. Example: three day sessions where only the first and third hold a
      // state for the uuid and field give a two-element list.
      List<AssignedDaySessionDetailed> daySessions = this.getAllDaySessions();
      ArrayList<AssignedDTTDaySessionStimulusState> result = new ArrayList<>();
      for (AssignedDaySessionDetailed daySession : daySessions) {
         Iterable<AssignedDTTDaySessionStimulusState> states = daySession.getAssignedDTTDaySessionStimulusStates();
         ArrayList<AssignedDTTDaySessionStimulusState> byStimulus = new ArrayList<>();
         for (AssignedDTTDaySessionStimulusState state : states) {
            // Intrinsics.areEqual is equals with null handled on either side, so a state with a
            // null uuid simply does not match.
            if (Intrinsics.areEqual(state.getStimulusUuid(), stimulusUuid)) {
               byStimulus.add(state);
            }
         }
         ArrayList<AssignedDTTDaySessionStimulusState> byField = new ArrayList<>();
         Iterator<AssignedDTTDaySessionStimulusState> iterator = byStimulus.iterator();
         while (iterator.hasNext()) {
            AssignedDTTDaySessionStimulusState state = iterator.next();
            // A null fieldIndex matches only states whose field index is also null. A non-null
            // index matches by Long.equals, so 2L matches only 2L.
            if (Intrinsics.areEqual(state.getFieldIndex(), fieldIndex)) {
               byField.add(state);
            }
         }
         // When a day session holds several matching states, only the first in that session's
         // order is taken. A session therefore never adds more than one entry.
         AssignedDTTDaySessionStimulusState picked = null;
         if (!byField.isEmpty()) {
            picked = (AssignedDTTDaySessionStimulusState) CollectionsKt.first(byField);
         }
         if (picked != null) {
            result.add(picked);
         }
      }
      return result;
   }

   /**
    * Defaults decides which day session counts as previous. When it returns null,
    * findPreviousDTTDaySessionStimulusState returns null.
    */
   public AssignedDaySessionDetailed getPreviousDaySession() {
      return SessionStimulusSource.Defaults.getPreviousDaySession(this);
   }

   @Override
   public AssignedStageDetailed getAssignedStageById(long id) {
      return SessionStimulusSource.Defaults.getAssignedStageById(this, id);
   }

   // State of the stimulus in the previous day session for the current stage and phase
   public final AssignedDTTDaySessionStimulusState findPreviousDTTDaySessionStimulusState(String stimulusUuid, Long fieldIndex) {
      // The current stage and phase ids are computed before the null check, so they are fetched
      // even when there is no previous day session.
      AssignedDaySessionDetailed daySession = this.getPreviousDaySession();
      long currentStageId = this.getCurrentStageId();
      long currentPhaseId = this.getCurrentPhaseId();
      if (daySession != null) {
         Iterable<AssignedDTTDaySessionStimulusState> states = daySession.getAssignedDTTDaySessionStimulusStates();
         // A null state list gives the same result as an empty one: null.
         if (states != null) {
            // The filters narrow the states in steps: same stage id as the current stage, then
            // same phase id as the current phase, then an equal field index (null matches only
            // null), and last an equal stimulus uuid. A state from another stage or phase is never
            // returned, even when its uuid and field match.
            ArrayList<AssignedDTTDaySessionStimulusState> byStage = new ArrayList<>();
            for (AssignedDTTDaySessionStimulusState state : states) {
               if (state.getStageId() == currentStageId) {
                  byStage.add(state);
               }
            }
            ArrayList<AssignedDTTDaySessionStimulusState> byPhase = new ArrayList<>();
            for (AssignedDTTDaySessionStimulusState state : byStage) {
               if (state.getPhaseId() == currentPhaseId) {
                  byPhase.add(state);
               }
            }
            ArrayList<AssignedDTTDaySessionStimulusState> byField = new ArrayList<>();
            for (AssignedDTTDaySessionStimulusState state : byPhase) {
               if (Intrinsics.areEqual(state.getFieldIndex(), fieldIndex)) {
                  byField.add(state);
               }
            }
            // The first match in list order is returned, so with duplicates the earlier entry
            // wins.
            for (AssignedDTTDaySessionStimulusState state : byField) {
               if (Intrinsics.areEqual(state.getStimulusUuid(), stimulusUuid)) {
                  return state;
               }
            }
            return null;
         }
      }
      return null;
   }

   @Override
   public AssignedStageDetailed getAssignedStage() {
      return SessionStimulusSource.Defaults.getAssignedStage(this);
   }

   /**
    * Session-based rule: the current state and the trailing per-day-session states must all be
    * mastered. requiredSessions comes from the condition's sessionCount, or 0 when the condition
    * or count is missing. Example: sessionCount 3 and an answered current state give count 2. The
    * last two entries of getStimulusStatesPerDaySession must then have isMastered TRUE, and so
    * must the current state. With no answers yet, three earlier mastered states are needed and the
    * current flag is not read.
    */
   public final boolean isRatioMastered(String stimulusUuid, Long fieldIndex) {
      DTTPhaseMasteringCondition masteringCondition = this.getMasteringCondition();
      AssignedDTTDaySessionStimulusState state = this.getDTTDaySessionStimulusState(stimulusUuid, fieldIndex);
      Collection<Long> answers;
      if (state == null || (answers = state.getAnswers()) == null) {
         answers = CollectionsKt.emptyList();
      }
      boolean hasAnswers = !answers.isEmpty();
      DTTMasteringCondition condition;
      Long sessionCount;
      long requiredSessions;
      if (masteringCondition != null && (condition = masteringCondition.getCondition()) != null
            && (sessionCount = condition.getSessionCount()) != null) {
         requiredSessions = sessionCount;
      } else {
         requiredSessions = 0L;
      }
      int count = (int) requiredSessions;
      // an answered state of the current day session counts as one of the required sessions
      if (hasAnswers && count > 0) {
         count--;
      }
      // takeLast keeps at most count entries from the end of the list. A negative sessionCount
      // makes takeLast throw, because Kotlin rejects a negative count.
      List previousStates = CollectionsKt.takeLast(this.getStimulusStatesPerDaySession(stimulusUuid, fieldIndex), count);
      boolean previousMastered = false;
      // If fewer states exist than count, this size check fails and the result is false whatever
      // the current state says. With count 0, takeLast gives an empty list that passes, and the
      // result then rests only on the current state.
      if (previousStates.size() == count) {
         previousMastered = true;
         for (Object previous : previousStates) {
            // Only Boolean.TRUE passes, so a null isMastered on an earlier state fails the same as
            // false.
            if (!Intrinsics.areEqual(((AssignedDTTDaySessionStimulusState) previous).isMastered(), Boolean.TRUE)) {
               previousMastered = false;
               break;
            }
         }
      }
      if (previousMastered) {
         boolean currentMastered;
         if (hasAnswers) {
            // A null flag on the current state counts as not mastered.
            Boolean mastered = state != null ? state.isMastered() : null;
            currentMastered = mastered != null ? mastered : false;
         } else {
            // Without answers, the current day session is not judged, so the earlier sessions
            // alone decide.
            currentMastered = true;
         }
         if (currentMastered) {
            return true;
         }
      }
      return false;
   }

   @Override
   public List<AssignedDaySessionDetailed> getDaySessionsForProtocol(long id) {
      return SessionStimulusSource.Defaults.getDaySessionsForProtocol(this, id);
   }

   /**
    * Applies the same rule as isRatioMastered, step for step. sessionCount sets how many trailing
    * per-day-session states must be mastered, and an answered current state takes one of those
    * slots and must itself be mastered. Example: sessionCount 2, an unanswered current state, and
    * per-day-session flags TRUE, FALSE, TRUE. The last two are FALSE and TRUE, so the result is
    * false.
    */
   public final boolean isSessionInARowMastered(String stimulusUuid, Long fieldIndex) {
      DTTPhaseMasteringCondition masteringCondition = this.getMasteringCondition();
      AssignedDTTDaySessionStimulusState state = this.getDTTDaySessionStimulusState(stimulusUuid, fieldIndex);
      Collection<Long> answers;
      if (state == null || (answers = state.getAnswers()) == null) {
         answers = CollectionsKt.emptyList();
      }
      boolean hasAnswers = !answers.isEmpty();
      DTTMasteringCondition condition;
      Long sessionCount;
      long requiredSessions;
      if (masteringCondition != null && (condition = masteringCondition.getCondition()) != null
            && (sessionCount = condition.getSessionCount()) != null) {
         requiredSessions = sessionCount;
      } else {
         requiredSessions = 0L;
      }
      int count = (int) requiredSessions;
      // an answered state of the current day session counts as one of the required sessions
      if (hasAnswers && count > 0) {
         count--;
      }
      // Example: sessionCount 2 with an answered current state leaves count 1. One trailing state
      // with isMastered TRUE then suffices, provided the current flag is also true.
      List previousStates = CollectionsKt.takeLast(this.getStimulusStatesPerDaySession(stimulusUuid, fieldIndex), count);
      boolean previousMastered = false;
      if (previousStates.size() == count) {
         previousMastered = true;
         for (Object previous : previousStates) {
            if (!Intrinsics.areEqual(((AssignedDTTDaySessionStimulusState) previous).isMastered(), Boolean.TRUE)) {
               previousMastered = false;
               break;
            }
         }
      }
      if (previousMastered) {
         boolean currentMastered;
         if (hasAnswers) {
            Boolean mastered = state != null ? state.isMastered() : null;
            currentMastered = mastered != null ? mastered : false;
         } else {
            // With no answers, a full run of mastered earlier sessions is enough on its own.
            currentMastered = true;
         }
         if (currentMastered) {
            return true;
         }
      }
      return false;
   }

   public final String getStimulusDescription() {
      return this.stimulusDescription;
   }

   @Override
   public Stimulus findStimulusByUuid(String stimulusUuid) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.findStimulusByUuid(this, stimulusUuid);
   }

   public final Set<StimulusDescriptionError> getStimulusDescriptionValidationErrors() {
      return this.stimulusDescriptionValidationErrors;
   }

   /**
    * Returns false at once for a missing current phase and for a phase that is none of
    * generalization, rotation or fluency. It also returns false for a missing mastering condition
    * and for a condition that matches none of the four kinds.
    */
   public final boolean isStimulusMastered(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      PhaseDetailed phaseDetailed = this.getCurrentPhase();
      boolean mastered = false;
      if (phaseDetailed != null) {
         Phase phase = phaseDetailed.getPhase();
         if (!phase.isGeneralization() && !phase.isRotation() && !phase.isFluency()) {
            return false;
         }

         // The kind is chosen from the current phase's own DTT condition, while the checks called
         // below fetch theirs through getMasteringCondition.
         DTTPhaseMasteringCondition masteringCondition = phaseDetailed.getDttMasteringCondition();
         if (masteringCondition != null) {
            DTTMasteringCondition condition = masteringCondition.getCondition();
            if (condition != null) {
               // The tests run in order, so a condition that passes more than one predicate takes
               // the first branch. OneTrial and TrialInARow both go to isTrialMastered, which
               // reads a stored flag. isStimulusStateMastered is the method that applies the trial
               // rules to an answer list.
               if (DTTMasteringConditionKt.isOneTrial(condition)) {
                  mastered = this.isTrialMastered(stimulusUuid, fieldIndex);
               } else if (DTTMasteringConditionKt.isTrialInARow(condition)) {
                  mastered = this.isTrialMastered(stimulusUuid, fieldIndex);
               } else if (DTTMasteringConditionKt.isSessionInARow(condition)) {
                  mastered = this.isSessionInARowMastered(stimulusUuid, fieldIndex);
               } else if (DTTMasteringConditionKt.isRatio(condition)) {
                  mastered = this.isRatioMastered(stimulusUuid, fieldIndex);
               }
            }
         }
      }

      return mastered;
   }

   @Override
   public AssignedDaySessionDetailed getDaySessionByUuid(long id, String uuid) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      return SessionStimulusSource.Defaults.getDaySessionByUuid(this, id, uuid);
   }

   // Whether the answers of the state meet the mastering condition of the current phase
   public final boolean isStimulusStateMastered(AssignedDTTDaySessionStimulusState stimulusState) {
      Intrinsics.checkNotNullParameter(stimulusState, "stimulusState");
      // A null answer list is read as empty. That fails the latest-answer check, and it fails the
      // trial-in-a-row check unless trialCount is 0 or missing.
      List<Long> answers = stimulusState.getAnswers();
      if (answers == null) {
         answers = CollectionsKt.emptyList();
      }
      DTTPhaseMasteringCondition masteringCondition = this.getMasteringCondition();
      List<ChecklistAnswer> answerOptions = this.getAllChecklistAnswers();
      // Collects the ids of the answers from getAllChecklistAnswers. An answer counts toward
      // mastery only if its id is in this list, so an empty checklist fails every branch that
      // needs at least one answer.
      ArrayList<Long> answerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answerOptions, 10));
      for (ChecklistAnswer answer : answerOptions) {
         answerIds.add(answer.getId());
      }
      DTTMasteringCondition oneTrialCondition;
      DTTMasteringCondition sessionCondition;
      // OneTrial and SessionInARow conditions skip this block and go to the latest-answer check at
      // the end. All other cases enter it, and a missing condition falls through both tests to
      // false.
      if ((masteringCondition == null || (oneTrialCondition = masteringCondition.getCondition()) == null
            || !DTTMasteringConditionKt.isOneTrial(oneTrialCondition)) && (masteringCondition == null
            || (sessionCondition = masteringCondition.getCondition()) == null
            || !DTTMasteringConditionKt.isSessionInARow(sessionCondition))) {
         if (masteringCondition != null) {
            DTTMasteringCondition condition = masteringCondition.getCondition();
            if (condition != null && DTTMasteringConditionKt.isTrialInARow(condition)) {
               Long trialCount = masteringCondition.getCondition().getTrialCount();
               // A missing trialCount means 0, and takeLast with 0 gives an empty list that passes
               // both checks, so the result is true even with no answers. Example: trialCount 3,
               // answers [5, 8, 8, 9] and checklist ids {8, 9}. The last three are 8, 8 and 9, all
               // listed, so the result is true. With answers [8, 9], only two exist and the result
               // is false.
               int count = (int) (trialCount != null ? trialCount : 0L);
               // the last trials have to be answered with one of the checklist answers
               List lastAnswers = CollectionsKt.takeLast(answers, count);
               if (lastAnswers.size() != count) {
                  return false;
               }
               for (Object answer : lastAnswers) {
                  // Each answer is compared by its long value against the collected ids.
                  if (!answerIds.contains(((Number) answer).longValue())) {
                     return false;
                  }
               }
               return true;
            }
         }
         if (masteringCondition != null) {
            DTTMasteringCondition condition = masteringCondition.getCondition();
            if (condition != null && DTTMasteringConditionKt.isRatio(condition)) {
               // A missing total count counts as 1 and a missing independent count as 0. A state
               // without counts therefore scores 0 percent.
               Long totalCount = stimulusState.getTotalCount();
               long total;
               if (totalCount != null) {
                  total = totalCount;
               } else {
                  total = 1L;
               }
               Long himselfCount = stimulusState.getHimselfCount();
               long independentCount = himselfCount != null ? himselfCount : 0L;
               Long trialCount = masteringCondition.getCondition().getTrialCount();
               // A state with fewer trials in total than trialCount fails before any percentage is
               // formed. A missing trialCount sets no minimum.
               if (total < (trialCount != null ? trialCount : 0L)) {
                  return false;
               }
               // The percentage is computed in float and rounded down. Example: 7 independent
               // answers out of a total of 9 give floor(77.78) = 77, which fails a ratio of 80 and
               // passes one of 75. With no ratio set, only 100 percent passes.
               float percent = (float) Math.floor((float) independentCount * 100 / total);
               Long ratio = masteringCondition.getCondition().getRatio();
               return percent >= (ratio != null ? ratio : 100L);
            }
         }
         return false;
      }
      // only the latest answer has to be one of the checklist answers
      List lastAnswers = CollectionsKt.takeLast(answers, 1);
      // An empty answer list fails here. Otherwise only the last answer is checked, so earlier
      // answers outside the checklist do not matter. Example: answers [3, 8] with checklist ids
      // {8} give true, and [8, 3] give false.
      if (lastAnswers.size() != 1) {
         return false;
      }
      for (Object answer : lastAnswers) {
         if (!answerIds.contains(((Number) answer).longValue())) {
            return false;
         }
      }
      return true;
   }

   @Override
   public String getProtocolTitle() {
      return SessionStimulusSource.Defaults.getProtocolTitle(this);
   }

   public List<AssignedSessionStageState> getTemporarySessionStageStates() {
      return this.temporarySessionStageStates;
   }

   @Override
   public List<AssignedDTTSessionStimulusState> getAllDTTSessionStimulusStates() {
      return SessionStimulusSource.Defaults.getAllDTTSessionStimulusStates(this);
   }

   public List<IntervalStimulus> getTemporaryIntervalStimuli() {
      return this.temporaryIntervalStimuli;
   }

   @Override
   public List<AssignedAnswer> getAnswersForStimulus(String stimulusUuid) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getAnswersForStimulus(this, stimulusUuid);
   }

   public final boolean isTrialMastered(String stimulusUuid, Long fieldIndex) {
      // Reads the stored isMastered flag instead of evaluating answers. If the current day session
      // has a state with at least one answer, its flag decides, with null read as false. The
      // previous day session is then not consulted, even when that flag is false.
      AssignedDTTDaySessionStimulusState state = this.getDTTDaySessionStimulusState(stimulusUuid, fieldIndex);
      boolean mastered = false;
      if (state != null) {
         Collection<Long> answers = state.getAnswers();
         if (answers != null && !answers.isEmpty()) {
            Boolean isMastered = state.isMastered();
            if (isMastered != null) {
               mastered = isMastered;
            }
            return mastered;
         }
      }
      // nothing answered yet, fall back to the previous day session
      AssignedDTTDaySessionStimulusState previousState = this.findPreviousDTTDaySessionStimulusState(stimulusUuid, fieldIndex);
      // The fallback applies when the current state is missing or its answer list is null or
      // empty. A missing earlier state, or a null flag on it, gives false.
      if (previousState != null) {
         Boolean isMastered = previousState.isMastered();
         if (isMastered != null) {
            mastered = isMastered;
         }
      }
      return mastered;
   }

   @Override
   public List<PhaseDetailed> getPhases() {
      return SessionStimulusSource.Defaults.getPhases(this);
   }

   public final boolean isProtocolRunningExpanded() {
      return this.isProtocolRunningExpanded;
   }

   @Override
   public AssignedProtocolDetailed getAssignedProtocol() {
      return SessionStimulusSource.Defaults.getAssignedProtocol(this);
   }

   /**
    * Returns the stored phaseId unchanged. getCurrentPhaseId, getNextPhaseId and
    * getPreviousPhaseId are separate computations in Defaults.
    */
   @Override
   public long getPhaseId() {
      return this.phaseId;
   }

   /**
    * Direct access to the checklistAnswers field. equals, hashCode, toString and copy$default read
    * that field through this getter.
    */
   @Override
   public List<ChecklistAnswer> getChecklistAnswerList() {
      return this.checklistAnswers;
   }

   @Override
   public ProtocolDetailed getProtocolDetailed() {
      return SessionStimulusSource.Defaults.getProtocolDetailed(this);
   }

   /**
    * Returns the zone given at construction. The default-argument constructor may have set it to
    * ZoneId.systemDefault().
    */
   @Override
   public ZoneId getTimeZoneId() {
      return this.timeZoneId;
   }

   @Override
   public AssignedDaySessionDetailed getDaySessionByDate(long id, LocalDate date) {
      Intrinsics.checkNotNullParameter(date, "date");
      return SessionStimulusSource.Defaults.getDaySessionByDate(this, id, date);
   }

   @Override
   public List<Stimulus> getStimuli() {
      return SessionStimulusSource.Defaults.getStimuli(this);
   }

   /**
    * Exposes temporaryDTTDaySessionStimulusStates under the interface name. copy$default reads
    * that field through this getter when bit 18 is set.
    */
   @Override
   public List<AssignedDTTDaySessionStimulusState> getDTTDaySessionStimulusStates() {
      return this.temporaryDTTDaySessionStimulusStates;
   }

   @Override
   public List<Stimulus> getAllStimuli() {
      return SessionStimulusSource.Defaults.getAllStimuli(this);
   }

   @Override
   public List<AssignedDaySessionStimulusState> getTemporaryDaySessionStimulusStates() {
      return this.temporaryDaySessionStimulusStates;
   }

   @Override
   public String getAssignedUuid() {
      return SessionStimulusSource.Defaults.getAssignedUuid(this);
   }

   @Override
   public List<AssignedAnswer> getAssignedAnswers(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getAssignedAnswers(this, stimulusUuid, fieldIndex);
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
   public AssignedDaySessionStimulusState getDaySessionStimulusState(String stimulusUuid, Long fieldIndex) {
      Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
      return SessionStimulusSource.Defaults.getDaySessionStimulusState(this, stimulusUuid, fieldIndex);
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
   public List<GlobalStimulus> getAllGlobalStimuli() {
      return SessionStimulusSource.Defaults.getAllGlobalStimuli(this);
   }

   @Override
   public List<ChecklistAnswer> getChecklistAnswers() {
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

   public final ConnectionState getConnectionState() {
      return this.connectionState;
   }

   @Override
   public List<Stimulus> getProtocolStimuli() {
      return SessionStimulusSource.Defaults.getProtocolStimuli(this);
   }

   public long getProtocolId() {
      return SessionStimulusSource.Defaults.getProtocolId(this);
   }

   /**
    * findPreviousDTTDaySessionStimulusState filters by this value. It is computed by Defaults,
    * while getStageId returns the stageId field.
    */
   @Override
   public long getCurrentStageId() {
      return SessionStimulusSource.Defaults.getCurrentStageId(this);
   }

   public AssignedSessionDetailed getAssignedSession() {
      return SessionStimulusSource.Defaults.getAssignedSession(this);
   }

   @Override
   public PhaseDetailed getCurrentPhase() {
      return SessionStimulusSource.Defaults.getCurrentPhase(this);
   }

   /**
    * Source of the answer ids that isStimulusStateMastered accepts.
    */
   public List<ChecklistAnswer> getAllChecklistAnswers() {
      return SessionStimulusSource.Defaults.getAllChecklistAnswers(this);
   }

   @Override
   public List<StageDetailed> getStages() {
      return SessionStimulusSource.Defaults.getStages(this);
   }

   public GlobalStimulus getGlobalStimulusByDescription(String description) {
      Intrinsics.checkNotNullParameter(description, "description");
      return SessionStimulusSource.Defaults.getGlobalStimulusByDescription(this, description);
   }

   @Override
   public AssignedProtocolDetailed getAssignedProtocolDetailed() {
      return this.assignedProtocolDetailed;
   }

   /**
    * Fetched again on each call. isRatioMastered, isSessionInARowMastered and
    * isStimulusStateMastered each read it once at their start and use that value throughout.
    */
   public DTTPhaseMasteringCondition getMasteringCondition() {
      return SessionStimulusSource.Defaults.getMasteringCondition(this);
   }

   /**
    * Computed by Defaults. No method in this class calls it, so it is independent of the
    * per-stimulus checks here.
    */
   public boolean isPhaseMastered() {
      return SessionStimulusSource.Defaults.isPhaseMastered(this);
   }

   @Override
   public Long getSessionId() {
      return SessionStimulusSource.Defaults.getSessionId(this);
   }

   public Long getFirstPhaseId() {
      return SessionStimulusSource.Defaults.getFirstPhaseId(this);
   }

   @Override
   public String getSessionUuid() {
      return this.sessionUuid;
   }

   public Long getFirstStageId() {
      return SessionStimulusSource.Defaults.getFirstStageId(this);
   }

   public boolean isStageComplete() {
      return SessionStimulusSource.Defaults.isStageComplete(this);
   }

   @Override
   public StageDetailed getCurrentStage() {
      return SessionStimulusSource.Defaults.getCurrentStage(this);
   }

   public Long getPreviousPhaseId() {
      return SessionStimulusSource.Defaults.getPreviousPhaseId(this);
   }

   @Override
   public PhaseDetailed getPhaseDetailed(long id) {
      return SessionStimulusSource.Defaults.getPhaseDetailed(this, id);
   }

   public String getProtocolUuid() {
      return SessionStimulusSource.Defaults.getProtocolUuid(this);
   }

   /**
    * Exposes temporaryGlobalStimuli. getAllGlobalStimuli and getProtocolGlobalStimuli are computed
    * by Defaults instead.
    */
   @Override
   public List<GlobalStimulus> getGlobalStimuli() {
      return this.temporaryGlobalStimuli;
   }

   public Long getPreviousStageId() {
      return SessionStimulusSource.Defaults.getPreviousStageId(this);
   }

   @Override
   public List<AssignedDaySessionStimulusState> getAllDaySessionStates() {
      return SessionStimulusSource.Defaults.getAllDaySessionStates(this);
   }

   public String getStageTitle() {
      return SessionStimulusSource.Defaults.getStageTitle(this);
   }

   @Override
   public PhaseDetailed getPreviousPhase() {
      return SessionStimulusSource.Defaults.getPreviousPhase(this);
   }

   public String getPhaseTitle() {
      return SessionStimulusSource.Defaults.getPhaseTitle(this);
   }

   // Kotlin copy with default arguments; each set bit in mask keeps the value of source
   public static ProtocolStateSource copy$default(ProtocolStateSource source, AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, Set expandedFieldIndexes, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set stimulusDescriptionValidationErrors, boolean loading, List temporaryDaySessionStimulusStates, List temporaryAssignedAnswers, List temporaryDTTDaySessionStimulusStates, List temporarySessionStageStates, List temporaryDTTSessionStimulusStates, List temporaryStimuli, List temporaryGlobalStimuli, List temporaryIntervalStimuli, int mask, Object marker) {
      // Bit n of mask selects parameter n in declaration order. Unlike the default-argument
      // constructor, all 24 bits are tested, so any field can be kept. Example: mask 0xFF7FFF sets
      // every bit from 0 to 23 except bit 15, so the copy keeps every value of source and takes
      // only the new loading flag.
      if ((mask & 1) != 0) {
         assignedProtocolDetailed = source.getAssignedProtocolDetailed();
      }

      if ((mask & 2) != 0) {
         assignedProtocolId = source.getAssignedProtocolId();
      }

      if ((mask & 4) != 0) {
         authState = source.getAuthState();
      }

      if ((mask & 8) != 0) {
         checklistAnswers = source.getChecklistAnswerList();
      }

      if ((mask & 16) != 0) {
         clientId = source.getClientId();
      }

      if ((mask & 32) != 0) {
         // Fields without an interface getter are read straight from source, for example
         // connectionState, expandedFieldIndexes and loading.
         connectionState = source.connectionState;
      }

      if ((mask & 64) != 0) {
         daySessionUuid = source.getDaySessionUuid();
      }

      if ((mask & 128) != 0) {
         expandedFieldIndexes = source.expandedFieldIndexes;
      }

      if ((mask & 256) != 0) {
         isProtocolRunningExpanded = source.isProtocolRunningExpanded;
      }

      if ((mask & 512) != 0) {
         phaseId = source.getPhaseId();
      }

      if ((mask & 1024) != 0) {
         stageId = source.getStageId();
      }

      if ((mask & 2048) != 0) {
         timeZoneId = source.getTimeZoneId();
      }

      if ((mask & 4096) != 0) {
         sessionUuid = source.getSessionUuid();
      }

      if ((mask & 8192) != 0) {
         stimulusDescription = source.stimulusDescription;
      }

      if ((mask & 16384) != 0) {
         stimulusDescriptionValidationErrors = source.stimulusDescriptionValidationErrors;
      }

      if ((mask & 32768) != 0) {
         loading = source.loading;
      }

      if ((mask & 65536) != 0) {
         temporaryDaySessionStimulusStates = source.getTemporaryDaySessionStimulusStates();
      }

      if ((mask & 131072) != 0) {
         temporaryAssignedAnswers = source.getTemporaryAssignedAnswers();
      }

      if ((mask & 262144) != 0) {
         temporaryDTTDaySessionStimulusStates = source.getDTTDaySessionStimulusStates();
      }

      if ((mask & 524288) != 0) {
         temporarySessionStageStates = source.getTemporarySessionStageStates();
      }

      if ((mask & 1048576) != 0) {
         temporaryDTTSessionStimulusStates = source.getDTTSessionStimulusStates();
      }

      if ((mask & 2097152) != 0) {
         temporaryStimuli = source.getTemporaryStimuli();
      }

      if ((mask & 4194304) != 0) {
         temporaryGlobalStimuli = source.getGlobalStimuli();
      }

      if ((mask & 8388608) != 0) {
         temporaryIntervalStimuli = source.getTemporaryIntervalStimuli();
      }

      // createInstance runs the null checks again. A null passed for a non-null parameter whose
      // bit is clear still throws, and marker is never read.
      return source.createInstance(assignedProtocolDetailed, assignedProtocolId, authState, checklistAnswers, clientId, connectionState, daySessionUuid, expandedFieldIndexes, isProtocolRunningExpanded, phaseId, stageId, timeZoneId, sessionUuid, stimulusDescription, stimulusDescriptionValidationErrors, loading, temporaryDaySessionStimulusStates, temporaryAssignedAnswers, temporaryDTTDaySessionStimulusStates, temporarySessionStageStates, temporaryDTTSessionStimulusStates, temporaryStimuli, temporaryGlobalStimuli, temporaryIntervalStimuli);
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise the 24 values are compared in declaration order,
      // stopping at the first difference. References go through the null-aware
      // Intrinsics.areEqual, so lists compare element by element in order and sets by content.
      if (this != other) {
         if (other instanceof ProtocolStateSource) {
            ProtocolStateSource that = (ProtocolStateSource) other;
            if (Intrinsics.areEqual(this.getAssignedProtocolDetailed(), that.getAssignedProtocolDetailed()) && this.getAssignedProtocolId() == that.getAssignedProtocolId() && Intrinsics.areEqual(this.getAuthState(), that.getAuthState()) && Intrinsics.areEqual(this.getChecklistAnswerList(), that.getChecklistAnswerList()) && this.getClientId() == that.getClientId() && Intrinsics.areEqual(this.connectionState, that.connectionState) && Intrinsics.areEqual(this.getDaySessionUuid(), that.getDaySessionUuid()) && Intrinsics.areEqual(this.expandedFieldIndexes, that.expandedFieldIndexes) && this.isProtocolRunningExpanded == that.isProtocolRunningExpanded && this.getPhaseId() == that.getPhaseId() && this.getStageId() == that.getStageId() && Intrinsics.areEqual(this.getTimeZoneId(), that.getTimeZoneId()) && Intrinsics.areEqual(this.getSessionUuid(), that.getSessionUuid()) && Intrinsics.areEqual(this.stimulusDescription, that.stimulusDescription) && Intrinsics.areEqual(this.stimulusDescriptionValidationErrors, that.stimulusDescriptionValidationErrors) && this.loading == that.loading && Intrinsics.areEqual(this.getTemporaryDaySessionStimulusStates(), that.getTemporaryDaySessionStimulusStates()) && Intrinsics.areEqual(this.getTemporaryAssignedAnswers(), that.getTemporaryAssignedAnswers()) && Intrinsics.areEqual(this.getDTTDaySessionStimulusStates(), that.getDTTDaySessionStimulusStates()) && Intrinsics.areEqual(this.getTemporarySessionStageStates(), that.getTemporarySessionStageStates()) && Intrinsics.areEqual(this.getDTTSessionStimulusStates(), that.getDTTSessionStimulusStates()) && Intrinsics.areEqual(this.getTemporaryStimuli(), that.getTemporaryStimuli()) && Intrinsics.areEqual(this.getGlobalStimuli(), that.getGlobalStimuli()) && Intrinsics.areEqual(this.getTemporaryIntervalStimuli(), that.getTemporaryIntervalStimuli())) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   public final ProtocolStateSource createInstance(AssignedProtocolDetailed assignedProtocolDetailed, long assignedProtocolId, AuthState authState, List<ChecklistAnswer> checklistAnswers, long clientId, ConnectionState connectionState, String daySessionUuid, Set<Long> expandedFieldIndexes, boolean isProtocolRunningExpanded, long phaseId, long stageId, ZoneId timeZoneId, String sessionUuid, String stimulusDescription, Set<? extends StimulusDescriptionError> stimulusDescriptionValidationErrors, boolean loading, List<AssignedDaySessionStimulusState> temporaryDaySessionStimulusStates, List<AssignedAnswer> temporaryAssignedAnswers, List<AssignedDTTDaySessionStimulusState> temporaryDTTDaySessionStimulusStates, List<AssignedSessionStageState> temporarySessionStageStates, List<AssignedDTTSessionStimulusState> temporaryDTTSessionStimulusStates, List<Stimulus> temporaryStimuli, List<GlobalStimulus> temporaryGlobalStimuli, List<IntervalStimulus> temporaryIntervalStimuli) {
      // Repeats the primary constructor's null checks, with the same longer labels for several
      // temporary lists, so a bad argument fails before any instance is built.
      Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
      Intrinsics.checkNotNullParameter(expandedFieldIndexes, "expandedFieldIndexes");
      Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
      Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
      Intrinsics.checkNotNullParameter(stimulusDescription, "stimulusDescription");
      Intrinsics.checkNotNullParameter(stimulusDescriptionValidationErrors, "stimulusDescriptionValidationErrors");
      Intrinsics.checkNotNullParameter(temporaryDaySessionStimulusStates, "temporaryAssignedDaySessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryAssignedAnswers, "temporaryAssignedAnswers");
      Intrinsics.checkNotNullParameter(temporaryDTTDaySessionStimulusStates, "temporaryAssignedDTTDaySessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporarySessionStageStates, "temporaryAssignedSessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryDTTSessionStimulusStates, "temporaryAssignedDTTSessionStimulusStates");
      Intrinsics.checkNotNullParameter(temporaryStimuli, "temporaryStimuli");
      Intrinsics.checkNotNullParameter(temporaryGlobalStimuli, "temporaryGlobalStimuli");
      Intrinsics.checkNotNullParameter(temporaryIntervalStimuli, "temporaryIntervalStimuli");
      return new ProtocolStateSource(assignedProtocolDetailed, assignedProtocolId, authState, checklistAnswers, clientId, connectionState, daySessionUuid, expandedFieldIndexes, isProtocolRunningExpanded, phaseId, stageId, timeZoneId, sessionUuid, stimulusDescription, stimulusDescriptionValidationErrors, loading, temporaryDaySessionStimulusStates, temporaryAssignedAnswers, temporaryDTTDaySessionStimulusStates, temporarySessionStageStates, temporaryDTTSessionStimulusStates, temporaryStimuli, temporaryGlobalStimuli, temporaryIntervalStimuli);
   }

   @Override
   public int hashCode() {
      // Folds the same 24 values that equals compares, in the same order, as result times 31 plus
      // the next part. Null counts as 0, booleans as 1 or 0, and longs go through Long.hashCode,
      // so equal instances hash alike. Example: a null protocol and assignedProtocolId 5 give (0 *
      // 31 + 5) * 31 = 155 before authState is added.
      AssignedProtocolDetailed protocol = this.getAssignedProtocolDetailed();
      int none = 0;
      int result = ((protocol != null ? protocol.hashCode() : 0) * 31 + Long.hashCode(this.getAssignedProtocolId())) * 31;
      AuthState auth = this.getAuthState();
      result = (result + (auth != null ? auth.hashCode() : 0)) * 31;
      List<ChecklistAnswer> answers = this.getChecklistAnswerList();
      // Intermediate values may pass the int range. Java int arithmetic wraps, so the result stays
      // deterministic.
      result = ((result + (answers != null ? answers.hashCode() : 0)) * 31 + Long.hashCode(this.getClientId())) * 31;
      ConnectionState connection = this.connectionState;
      result = (result + (connection != null ? connection.hashCode() : 0)) * 31;
      String dayUuid = this.getDaySessionUuid();
      result = (result + (dayUuid != null ? dayUuid.hashCode() : 0)) * 31;
      Set<Long> expanded = this.expandedFieldIndexes;
      result = (result + (expanded != null ? expanded.hashCode() : 0)) * 31;
      int runningExpanded = this.isProtocolRunningExpanded ? 1 : 0;
      result = (((result + runningExpanded) * 31 + Long.hashCode(this.getPhaseId())) * 31 + Long.hashCode(this.getStageId())) * 31;
      ZoneId zone = this.getTimeZoneId();
      result = (result + (zone != null ? zone.hashCode() : 0)) * 31;
      String uuid = this.getSessionUuid();
      result = (result + (uuid != null ? uuid.hashCode() : 0)) * 31;
      String description = this.stimulusDescription;
      result = (result + (description != null ? description.hashCode() : 0)) * 31;
      Set<StimulusDescriptionError> errors = this.stimulusDescriptionValidationErrors;
      result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
      int isLoading = this.loading ? 1 : 0;
      result = (result + isLoading) * 31;
      List<AssignedDaySessionStimulusState> dayStates = this.getTemporaryDaySessionStimulusStates();
      result = (result + (dayStates != null ? dayStates.hashCode() : 0)) * 31;
      List<AssignedAnswer> assignedAnswers = this.getTemporaryAssignedAnswers();
      result = (result + (assignedAnswers != null ? assignedAnswers.hashCode() : 0)) * 31;
      List<AssignedDTTDaySessionStimulusState> dttDayStates = this.getDTTDaySessionStimulusStates();
      result = (result + (dttDayStates != null ? dttDayStates.hashCode() : 0)) * 31;
      List<AssignedSessionStageState> stageStates = this.getTemporarySessionStageStates();
      result = (result + (stageStates != null ? stageStates.hashCode() : 0)) * 31;
      List<AssignedDTTSessionStimulusState> dttSessionStates = this.getDTTSessionStimulusStates();
      result = (result + (dttSessionStates != null ? dttSessionStates.hashCode() : 0)) * 31;
      List<Stimulus> stimuli = this.getTemporaryStimuli();
      result = (result + (stimuli != null ? stimuli.hashCode() : 0)) * 31;
      List<GlobalStimulus> globalStimuli = this.getGlobalStimuli();
      result = (result + (globalStimuli != null ? globalStimuli.hashCode() : 0)) * 31;
      List<IntervalStimulus> intervalStimuli = this.getTemporaryIntervalStimuli();
      return result + (intervalStimuli != null ? intervalStimuli.hashCode() : none);
   }

   @Override
   public String toString() {
      // Prints every field with a label. The prefix is PhaseViewState, and the temporary
      // day-session, DTT and session-stage lists appear under their temporaryAssigned labels, so
      // those are the names that show up in logs.
      return "PhaseViewState(assignedProtocolDetailed=" + this.getAssignedProtocolDetailed() + ", assignedProtocolId=" + this.getAssignedProtocolId() + ", authState=" + this.getAuthState() + ", checklistAnswers=" + this.getChecklistAnswerList() + ", clientId=" + this.getClientId() + ", connectionState=" + this.connectionState + ", daySessionUuid=" + this.getDaySessionUuid() + ", expandedFieldIndexes=" + this.expandedFieldIndexes + ", isProtocolRunningExpanded=" + this.isProtocolRunningExpanded + ", phaseId=" + this.getPhaseId() + ", stageId=" + this.getStageId() + ", timeZoneId=" + this.getTimeZoneId() + ", sessionUuid=" + this.getSessionUuid() + ", stimulusDescription=" + this.stimulusDescription + ", stimulusDescriptionValidationErrors=" + this.stimulusDescriptionValidationErrors + ", loading=" + this.loading + ", temporaryAssignedDaySessionStimulusStates=" + this.getTemporaryDaySessionStimulusStates() + ", temporaryAssignedAnswers=" + this.getTemporaryAssignedAnswers() + ", temporaryAssignedDTTDaySessionStimulusStates=" + this.getDTTDaySessionStimulusStates() + ", temporaryAssignedSessionStimulusStates=" + this.getTemporarySessionStageStates() + ", temporaryAssignedDTTSessionStimulusStates=" + this.getDTTSessionStimulusStates() + ", temporaryStimuli=" + this.getTemporaryStimuli() + ", temporaryGlobalStimuli=" + this.getGlobalStimuli() + ", temporaryIntervalStimuli=" + this.getTemporaryIntervalStimuli() + ")";
   }
}
