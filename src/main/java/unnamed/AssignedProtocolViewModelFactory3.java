/*
 * ViewModelProvider factory that can build only StagesViewModel. It holds the nine collaborators
 * that view model needs plus a Params pair of ids. On create it passes the two ids from Params
 * first, followed by the collaborators in a fixed order. Any other requested class fails with
 * IllegalArgumentException. Params is a value type over the assigned protocol id and the client
 * id, and its equality, hash and text form are based on both ids.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AssignedProtocolViewModelFactory3 extends ViewModelProvider.NewInstanceFactory 
{

   public final SessionIdHolder assignedProtocolSession;
   public final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById;
   public final GetAssignedStageByStage2 getAssignedStageByStage;
   public final ObserveClientUseCase observeClient;
   public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol;
   public final SaveAssignedDaySessionUseCase2 saveAssignedDaySession;
   public final SaveAssignedSessionUseCase saveAssignedSession;
   public final Params params;
   public final SaveAssignedStageUseCase saveAssignedStage;
   public final UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId;

   /**
    * The argument order here differs from the StagesViewModel order. Here params sits between
    * saveAssignedSession and saveAssignedStage, while create passes the ids first.
    */
   public AssignedProtocolViewModelFactory3(SessionIdHolder assignedProtocolSession, GetAssignedProtocolDetailedById getAssignedProtocolDetailedById, GetAssignedStageByStage2 getAssignedStageByStage, ObserveClientUseCase observeClient, ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol, SaveAssignedDaySessionUseCase2 saveAssignedDaySession, SaveAssignedSessionUseCase saveAssignedSession, Params params, SaveAssignedStageUseCase saveAssignedStage, UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId) {
      super();
      this.assignedProtocolSession = assignedProtocolSession;
      this.getAssignedProtocolDetailedById = getAssignedProtocolDetailedById;
      this.getAssignedStageByStage = getAssignedStageByStage;
      this.observeClient = observeClient;
      this.observeProtocolLocalVersionByAssignedProtocol = observeProtocolLocalVersionByAssignedProtocol;
      this.saveAssignedDaySession = saveAssignedDaySession;
      this.saveAssignedSession = saveAssignedSession;
      this.params = params;
      this.saveAssignedStage = saveAssignedStage;
      this.updateProtocolLocalVersionByAssignedProtocolId = updateProtocolLocalVersionByAssignedProtocolId;
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // The match uses equals on the Class, so a subclass of StagesViewModel is rejected as well.
      if (!modelClass.equals(StagesViewModel.class)) {

         // The message is fixed text and does not include the rejected class name.
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         // The unchecked cast holds because modelClass was just matched exactly to
         // StagesViewModel.
         return (T) new StagesViewModel(params.getAssignedProtocolId(), params.getClientId(), assignedProtocolSession, getAssignedProtocolDetailedById, getAssignedStageByStage, observeClient, observeProtocolLocalVersionByAssignedProtocol, saveAssignedDaySession, saveAssignedSession, saveAssignedStage, updateProtocolLocalVersionByAssignedProtocolId);
      }
   }

   public static final class Params {
      public final long assignedProtocolId;
      public final long clientId;

      public Params(long assignedProtocolId, long clientId) {
         super();
         this.assignedProtocolId = assignedProtocolId;
         this.clientId = clientId;
      }

      public final long getAssignedProtocolId() {
         return this.assignedProtocolId;
      }

      public final long getClientId() {
         return this.clientId;
      }

      @Override
      public boolean equals(Object other) {
         // The same instance is equal at once. Otherwise the object is equal only to another
         // Params whose two ids both match, so null and any other type give false.
         if (this != other) {
            if (other instanceof Params) {
               Params params = (Params) other;
               if (assignedProtocolId == params.assignedProtocolId && clientId == params.clientId) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Computes 31 * hash(assignedProtocolId) + hash(clientId). For example, ids 1 and 2 give
         // 31 * 1 + 2 = 33, since Long.hashCode of a small non-negative long is the value itself.
         return Long.hashCode(this.assignedProtocolId) * 31 + Long.hashCode(this.clientId);
      }

      @Override
      public String toString() {
         return "Params(assignedProtocolId=" + assignedProtocolId + ", clientId=" + clientId + ")";
      }
   }
}
