/*
 * Extends stage screen state for stages that may be virtual, with default method bodies in
 * DefaultImpls. The detailed virtual-stage record is looked up by stage id and client id. The
 * stimuli, checklist and visibility rules all read through that record, and fall back to the base
 * StageScreenState behaviour or to empty results when it is absent. Once a virtual stage is
 * finished, its stimulus list is narrowed to the stimuli assigned to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.ui.screen.common.protocol.model.Checklist;
import online.solvomex.ui.screen.common.protocol.model.StageGenerate;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public interface AssignedVirtualStage extends StageScreenState, StageSource {
   List<AssignedSimpleVirtualStageStimulus> getAssignedStimuli();

   AssignedSimpleVirtualStageDetailed getDetailed();

   boolean isFinished();

   final class DefaultImpls {
      public static boolean isInProgress(AssignedVirtualStage stage) {
         // A non-virtual stage is never in progress here, and a virtual one stays in progress
         // until isFinished reports true.
         return stage.isVirtual() && !stage.isFinished();
      }

      public static AssignedSimpleVirtualStageDetailed getDetailed(AssignedVirtualStage stage) {
         // The lookup key is the stage id together with the client id, and a null result means no
         // detailed record is available.
         return stage.findVirtualStage(stage.getStageId(), stage.getClientId());
      }

      public static boolean hasDetailed(AssignedVirtualStage stage) {
         return stage.getDetailed() != null;
      }

      public static List<AssignedSimpleVirtualStageStimulus> getAssignedStimuli(AssignedVirtualStage stage) {
         AssignedSimpleVirtualStageDetailed detailed = stage.getDetailed();
         List<AssignedSimpleVirtualStageStimulus> stimuli;
         if (detailed != null) {
            stimuli = detailed.getAssignedVirtualStageStimuli();
            if (stimuli != null) {
               return stimuli;
            }
         }
         // A missing detailed record and a missing stimulus list both yield an empty list rather
         // than null.
         stimuli = CollectionsKt__CollectionsKt.emptyList();
         return stimuli;
      }

      public static Checklist getChecklistOrDefault(AssignedVirtualStage stage) {
         AssignedSimpleVirtualStageDetailed detailed = stage.getDetailed();
         Checklist checklist;
         if (detailed != null) {
            checklist = detailed.getChecklist();
            if (checklist != null) {
               return checklist;
            }
         }
         checklist = StageScreenState.DefaultImpls.getChecklistOrDefault(stage);
         return checklist;
      }

      public static boolean isDetailedVisible(AssignedVirtualStage stage) {
         AssignedSimpleVirtualStageDetailed detailed = stage.getDetailed();
         boolean virtual = stage.isVirtual();
         // Non-virtual stages need only the base rule, while virtual ones also need the detailed
         // record to be loaded.
         return StageScreenState.DefaultImpls.isDetailedVisible(stage) && (virtual && detailed != null || !virtual);
      }

      public static List<Stimulus> getStimuliFiltered(AssignedVirtualStage stage) {
         List<Stimulus> stimuli = StageScreenState.DefaultImpls.getStimuliFiltered(stage);
         boolean virtual = stage.isVirtual();
         boolean finished = virtual ? stage.isFinished() : false;
         // The condition reduces to virtual and finished, so unfinished or non-virtual stages get
         // the base list unchanged. Example: assigned uuids a and b with base stimuli a, b and c
         // keeps a and b, in base-list order.
         if (virtual && (!virtual || finished)) {
            // keep only the stimuli assigned to this virtual stage
            Iterable<AssignedSimpleVirtualStageStimulus> assigned = stage.getAssignedStimuli();
            ArrayList<Object> assignedUuids = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(assigned, 10));
            for (AssignedSimpleVirtualStageStimulus assignedStimulus : assigned) {
               assignedUuids.add(assignedStimulus.getStimulusUuid());
            }
            ArrayList<Stimulus> filtered = new ArrayList<>();
            Iterator<Stimulus> iterator = stimuli.iterator();
            while (iterator.hasNext()) {
               Stimulus stimulus = iterator.next();
               // contains does a linear scan of the uuid list for each stimulus.
               if (assignedUuids.contains(stimulus.getUuid())) {
                  filtered.add(stimulus);
               }
            }
            return filtered;
         }
         return stimuli;
      }

      public static boolean isOptional(AssignedVirtualStage stage) {
         return StageScreenState.DefaultImpls.isOptional(stage);
      }

      public static StageGenerate getGenerate(AssignedVirtualStage stage) {
         return StageScreenState.DefaultImpls.getGenerate(stage);
      }
   }
}
