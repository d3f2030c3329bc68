/*
 * Android ViewModelProvider.Factory that builds only StageViewModel2. The constructor null-checks
 * and keeps 33 collaborators: a Params with a client id and an assigned-protocol id, plus 32
 * mappers and other dependencies. On each create call it seeds a new StageViewState2 from the two
 * ids. It passes that state and then the 32 stored dependencies, in field declaration order, to a
 * new StageViewModel2, and any other class is rejected. As their generic types show, the mappers
 * run both from ui.screen models to domain models and from domain models to ui.screen models.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.LevelDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState;
import online.solvomex.ui.screen.common.protocol.model.Group;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;

public final class ProtocolViewModelFactory implements ViewModelProvider.Factory {
   /**
    * This is kept whole but never handed to the view model; create only reads its two ids to seed
    * each new state.
    */
   public final ProtocolViewModelFactory.Params params;
   /**
    * First dependency after the state in the StageViewModel2 call; it maps the ui.screen
    * AssignedGroupState, imported above, to the domain AssignedGroupState.
    */
   public final Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState> assignedGroupStateMapper;
   /**
    * Runs the other way, from the domain AssignedProtocolDetailed to the ui.screen type; second
    * dependency.
    */
   public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedMapper;
   /**
    * Maps the domain AssignedStageDetailed to the ui.screen type; third dependency.
    */
   public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedMapper;
   /**
    * Not a mapper; fourth dependency. The same SessionIdHolder instance reaches every view model
    * this factory creates, so whatever it holds is shared between them.
    */
   public final SessionIdHolder assignedProtocolSession;
   /**
    * Maps ui.screen to domain, as do the next five mappers up to the VCD session mapper; fifth
    * dependency.
    */
   public final Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> assignedSessionStageStateMapper;
   public final Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateMapper;
   public final Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusMapper;
   /**
    * The three VCD mappers take positions eight to ten, in the order block, state, session.
    */
   public final Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockMapper;
   public final Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> assignedVCDSessionStateMapper;
   public final Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession> assignedVCDSessionMapper;
   /**
    * Eleventh dependency, passed as the same instance to every created view model.
    */
   public final AuthManager auth;
   /**
    * Maps the domain ChecklistAnswer to the ui.screen type; twelfth dependency.
    */
   public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
   /**
    * This field and the next one are the thirteenth and fourteenth dependencies.
    */
   public final DispatcherProvider dispatcherProvider;
   public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase;
   /**
    * Maps the domain GroupDetailed to ui.screen, while the next field maps the plain ui.screen
    * Group back to domain; fifteenth and sixteenth dependencies.
    */
   public final Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> groupDetailedMapper;
   public final Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupMapper;
   /**
    * Maps the domain IntervalDetailed to ui.screen (17th). The next field maps the ui.screen
    * IntervalStimulus to domain (18th), and levelDetailedMapper maps the domain LevelDetailed to
    * ui.screen (19th).
    */
   public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedMapper;
   public final Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> intervalStimulusMapper;
   public final Mapper<LevelDetailed, online.solvomex.ui.screen.common.protocol.model.LevelDetailed> levelDetailedMapper;
   /**
    * The eight observe fields take positions 20 to 27 in the StageViewModel2 call, in the order
    * they are declared here.
    */
   public final ObserveAssignedProtocol observeAssignedProtocol;
   public final ObserveAssignedStage observeAssignedStage;
   public final ObserveChecklistAnswers observeChecklistAnswers;
   public final ObserveClientUseCase observeClient;
   public final ObserveConnectionState observeConnectionState;
   public final ObserveGroup observeGroup;
   public final ObservePhaseIntervals observePhaseIntervals;
   public final ObservePhaseLevels observePhaseLevels;
   /**
    * The four save fields follow at positions 28 to 31, again in declaration order.
    */
   public final SaveGeneralizationSession saveGeneralizationSession;
   public final SaveGroupState saveGroupState;
   public final SaveMaintenanceSession saveMaintenanceSession;
   public final SaveStageFinishingSession saveStageFinishingSession;
   /**
    * Last of the 32 dependencies and the last argument in the StageViewModel2 call.
    */
   public final ExecuteSync executeSync;

   /**
    * Each argument is passed to Intrinsics.checkNotNullParameter together with its own parameter
    * name before super() runs. It is then stored unchanged under the shorter field name.
    */
   public ProtocolViewModelFactory(ProtocolViewModelFactory.Params params, Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState> assignedGroupStateUiModelToAssignedGroupStateModelMapper, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedModelToAssignedStageDetailedUiModelMapper, SessionIdHolder assignedProtocolSession, Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper, Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusUiModelToAssignedStimulusModelMapper, Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper, Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper, Mapper<AssignedVCDSession, online.solvomex.domain.common.protocol.model.AssignedVCDSession> assignedVCDSessionUiModelToAssignedVCDSessionModelMapper, AuthManager auth, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, DispatcherProvider dispatcherProvider, GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServerUseCase, Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> groupDetailedModelToGroupDetailedUiModelMapper, Mapper<Group, online.solvomex.domain.common.protocol.model.Group> groupUiModelToGroupModelMapper, Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedModelToIntervalDetailedUiModelMapper, Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> intervalStimulusUiModelToIntervalStimulusModelMapper, Mapper<LevelDetailed, online.solvomex.ui.screen.common.protocol.model.LevelDetailed> levelDetailedModelToLevelDetailedUiModelMapper, ObserveAssignedProtocol observeAssignedProtocol, ObserveAssignedStage observeAssignedStage, ObserveChecklistAnswers observeChecklistAnswers, ObserveClientUseCase observeClient, ObserveConnectionState observeConnectionState, ObserveGroup observeGroup, ObservePhaseIntervals observePhaseIntervals, ObservePhaseLevels observePhaseLevels, SaveGeneralizationSession saveGeneralizationSession, SaveGroupState saveGroupState, SaveMaintenanceSession saveMaintenanceSession, SaveStageFinishingSession saveStageFinishingSession, ExecuteSync executeSync) {
      // Checks run in parameter order, so when several arguments are null the first one listed is
      // the one reported, and no field has been assigned yet.
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(assignedGroupStateUiModelToAssignedGroupStateModelMapper, "assignedGroupStateUiModelToAssignedGroupStateModelMapper");
      Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
      Intrinsics.checkNotNullParameter(assignedStageDetailedModelToAssignedStageDetailedUiModelMapper, "assignedStageDetailedModelToAssignedStageDetailedUiModelMapper");
      Intrinsics.checkNotNullParameter(assignedProtocolSession, "assignedProtocolSession");
      Intrinsics.checkNotNullParameter(assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper, "assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper");
      Intrinsics.checkNotNullParameter(assignedStimulusStateUiModelToAssignedStimulusStateModelMapper, "assignedStimulusStateUiModelToAssignedStimulusStateModelMapper");
      Intrinsics.checkNotNullParameter(assignedStimulusUiModelToAssignedStimulusModelMapper, "assignedStimulusUiModelToAssignedStimulusModelMapper");
      Intrinsics.checkNotNullParameter(assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper, "assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper");
      Intrinsics.checkNotNullParameter(assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper, "assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper");
      Intrinsics.checkNotNullParameter(assignedVCDSessionUiModelToAssignedVCDSessionModelMapper, "assignedVCDSessionUiModelToAssignedVCDSessionModelMapper");
      Intrinsics.checkNotNullParameter(auth, "auth");
      Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(getIsProtocolNotChangedOnServerUseCase, "getIsProtocolNotChangedOnServerUseCase");
      Intrinsics.checkNotNullParameter(groupDetailedModelToGroupDetailedUiModelMapper, "groupDetailedModelToGroupDetailedUiModelMapper");
      Intrinsics.checkNotNullParameter(groupUiModelToGroupModelMapper, "groupUiModelToGroupModelMapper");
      Intrinsics.checkNotNullParameter(intervalDetailedModelToIntervalDetailedUiModelMapper, "intervalDetailedModelToIntervalDetailedUiModelMapper");
      Intrinsics.checkNotNullParameter(intervalStimulusUiModelToIntervalStimulusModelMapper, "intervalStimulusUiModelToIntervalStimulusModelMapper");
      Intrinsics.checkNotNullParameter(levelDetailedModelToLevelDetailedUiModelMapper, "levelDetailedModelToLevelDetailedUiModelMapper");
      Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
      Intrinsics.checkNotNullParameter(observeAssignedStage, "observeAssignedStage");
      Intrinsics.checkNotNullParameter(observeChecklistAnswers, "observeChecklistAnswers");
      Intrinsics.checkNotNullParameter(observeClient, "observeClient");
      Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
      Intrinsics.checkNotNullParameter(observeGroup, "observeGroup");
      Intrinsics.checkNotNullParameter(observePhaseIntervals, "observePhaseIntervals");
      Intrinsics.checkNotNullParameter(observePhaseLevels, "observePhaseLevels");
      Intrinsics.checkNotNullParameter(saveGeneralizationSession, "saveGeneralizationSession");
      Intrinsics.checkNotNullParameter(saveGroupState, "saveGroupState");
      Intrinsics.checkNotNullParameter(saveMaintenanceSession, "saveMaintenanceSession");
      Intrinsics.checkNotNullParameter(saveStageFinishingSession, "saveStageFinishingSession");
      Intrinsics.checkNotNullParameter(executeSync, "executeSync");
      // Only the mapper fields are renamed. params, assignedProtocolSession, auth and the other
      // non-mapper fields keep their parameter names, which helps when matching arguments to
      // fields during edits.
      this.params = params;
      this.assignedGroupStateMapper = assignedGroupStateUiModelToAssignedGroupStateModelMapper;
      this.assignedProtocolDetailedMapper = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;
      this.assignedStageDetailedMapper = assignedStageDetailedModelToAssignedStageDetailedUiModelMapper;
      this.assignedProtocolSession = assignedProtocolSession;
      this.assignedSessionStageStateMapper = assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper;
      this.assignedStimulusStateMapper = assignedStimulusStateUiModelToAssignedStimulusStateModelMapper;
      this.assignedStimulusMapper = assignedStimulusUiModelToAssignedStimulusModelMapper;
      this.assignedVCDSessionBlockMapper = assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper;
      this.assignedVCDSessionStateMapper = assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper;
      this.assignedVCDSessionMapper = assignedVCDSessionUiModelToAssignedVCDSessionModelMapper;
      this.auth = auth;
      this.checklistAnswerMapper = checklistAnswerModelToChecklistAnswerUiModelMapper;
      this.dispatcherProvider = dispatcherProvider;
      this.getIsProtocolNotChangedOnServerUseCase = getIsProtocolNotChangedOnServerUseCase;
      this.groupDetailedMapper = groupDetailedModelToGroupDetailedUiModelMapper;
      this.groupMapper = groupUiModelToGroupModelMapper;
      this.intervalDetailedMapper = intervalDetailedModelToIntervalDetailedUiModelMapper;
      this.intervalStimulusMapper = intervalStimulusUiModelToIntervalStimulusModelMapper;
      this.levelDetailedMapper = levelDetailedModelToLevelDetailedUiModelMapper;
      this.observeAssignedProtocol = observeAssignedProtocol;
      this.observeAssignedStage = observeAssignedStage;
      this.observeChecklistAnswers = observeChecklistAnswers;
      this.observeClient = observeClient;
      this.observeConnectionState = observeConnectionState;
      this.observeGroup = observeGroup;
      this.observePhaseIntervals = observePhaseIntervals;
      this.observePhaseLevels = observePhaseLevels;
      this.saveGeneralizationSession = saveGeneralizationSession;
      this.saveGroupState = saveGroupState;
      this.saveMaintenanceSession = saveMaintenanceSession;
      this.saveStageFinishingSession = saveStageFinishingSession;
      this.executeSync = executeSync;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // Uses the Kotlin parameter check, so a null class fails before any comparison.
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Matches by exact Class equality, so a subclass of StageViewModel2 falls through to the
      // exception. On this branch T can only be StageViewModel2, which is what the unchecked cast
      // relies on. Each call builds a new view model and a new state, and the factory itself
      // caches nothing.
      if (Intrinsics.areEqual(modelClass, StageViewModel2.class)) {
         // The state starts from the two ids, every other field at its default. The dependencies
         // after the state must follow the parameter order of the StageViewModel2 constructor.
         return (T)(new StageViewModel2(new StageViewState2(this.params.getAssignedProtocolId(), this.params.getClientId()), this.assignedGroupStateMapper, this.assignedProtocolDetailedMapper, this.assignedStageDetailedMapper, this.assignedProtocolSession, this.assignedSessionStageStateMapper, this.assignedStimulusStateMapper, this.assignedStimulusMapper, this.assignedVCDSessionBlockMapper, this.assignedVCDSessionStateMapper, this.assignedVCDSessionMapper, this.auth, this.checklistAnswerMapper, this.dispatcherProvider, this.getIsProtocolNotChangedOnServerUseCase, this.groupDetailedMapper, this.groupMapper, this.intervalDetailedMapper, this.intervalStimulusMapper, this.levelDetailedMapper, this.observeAssignedProtocol, this.observeAssignedStage, this.observeChecklistAnswers, this.observeClient, this.observeConnectionState, this.observeGroup, this.observePhaseIntervals, this.observePhaseLevels, this.saveGeneralizationSession, this.saveGroupState, this.saveMaintenanceSession, this.saveStageFinishingSession, this.executeSync));
      } else {
         // getName gives the binary class name, so a nested view model class appears in the
         // message with a '$' separator.
         String className = modelClass.getName();
         throw new IllegalArgumentException("Unknown ViewModel class: " + className);
      }
   }

   /**
    * Value holder for the two ids that seed each StageViewState2. The constructor takes clientId
    * first, but create passes assignedProtocolId first to StageViewState2. Both are long, so
    * swapping either order still compiles and silently mixes the ids.
    */
   public static final class Params {
      public final long clientId;
      public final long assignedProtocolId;

      public Params(long clientId, long assignedProtocolId) {
         this.clientId = clientId;
         this.assignedProtocolId = assignedProtocolId;
      }

      public final long getClientId() {
         return this.clientId;
      }

      public final long getAssignedProtocolId() {
         return this.assignedProtocolId;
      }

      public String toString() {
         return "Params(clientId=" + this.clientId + ", assignedProtocolId=" + this.assignedProtocolId + ")";
      }

      public int hashCode() {
         // For clientId 1 and assignedProtocolId 2 this gives 1 * 31 + 2 = 33, while the swapped
         // ids give 2 * 31 + 1 = 63, so the order of the ids affects the hash.
         return Long.hashCode(this.clientId) * 31 + Long.hashCode(this.assignedProtocolId);
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ProtocolViewModelFactory.Params) {
               ProtocolViewModelFactory.Params that = (ProtocolViewModelFactory.Params)other;
               // Equal only when both ids match; any other type, including null, fails the
               // instanceof test and is unequal.
               if (this.clientId == that.clientId && this.assignedProtocolId == that.assignedProtocolId) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
