/*
 * Builds ProtocolSyncer instances typed as ProcessProtocolAssignment. Each method pairs one
 * particular get-sync source with one post-sync target. All of them share the same process lookup
 * by UUID, process saving and logger dependencies.
 */
package unnamed;

/**
 * Holds no state, so its methods can be called in any order, and each call returns a new syncer.
 */
public final class SyncProcessorFactory {
   /**
    * Uses the same ProtocolGetSync3 getter as variant 3; the two differ only in the post-sync
    * argument.
    */
   public final ProcessProtocolAssignment createSyncProcessorVariant1(ProtocolGetSync3 getSync, ProtocolPostSync4 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   public final ProcessProtocolAssignment createSyncProcessorVariant2(ProtocolGetSync6 getSync, ProtocolPostSync postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   /**
    * Shares its getter type with variant 1 but takes ProtocolPostSync2 as the post-sync target.
    */
   public final ProcessProtocolAssignment createSyncProcessorVariant3(ProtocolGetSync3 getSync, ProtocolPostSync2 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   public final ProcessProtocolAssignment createSyncProcessorVariant4(ProtocolGetSync4 getSync, ProtocolPostSync6 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   /**
    * Unlike the other variants, which take ProtocolGetSync types, this one puts an
    * AssignedProtocolSyncRepository in the get-sync position.
    */
   public final ProcessProtocolAssignment createSyncProcessorVariant5(AssignedProtocolSyncRepository getSync, ProtocolPostSync7 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   public final ProcessProtocolAssignment createSyncProcessorVariant6(ProtocolGetSync2 getSync, ProtocolPostSync3 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   public final ProcessProtocolAssignment createSyncProcessorVariant7(ProtocolGetSync7 getSync, ProtocolPostSync5 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }

   public final ProcessProtocolAssignment createSyncProcessorVariant8(ProtocolGetSync5 getSync, ProtocolPostSync8 postSync, GetProcessByUuid getProcessByUuid, SaveProcess saveProcess, Logger log) {
      return new ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log);
   }
}
