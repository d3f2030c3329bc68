/*
 * Immutable holder that bundles a Phase with its type, checklist, prompts, stimuli and intervals,
 * plus optional DTT settings and DTT and VCD mastering conditions. The constructor requires the
 * first six arguments to be non-null and accepts null for the last three. Equality, hash and
 * string form each cover all nine fields, so two instances built from equal parts compare equal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.Phase;
import online.solvomex.data.protocol.model.PhaseType;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;

public final class PhaseDetailed2 {
   public final Phase phase;
   public final PhaseType type;
   public final Checklist checklist;
   /**
    * The lists are stored as passed. Changes made to them through another reference show in this
    * object and in its equals and hashCode results.
    */
   public final List<Prompt> prompts;
   public final List<PhaseExtras> stimuli;
   public final List<IntervalBundle> intervals;
   /**
    * The DTT settings and the DTT and VCD mastering conditions may be null, and so may their
    * getters' results.
    */
   public final DTTPhaseSettings dttSettings;
   public final DTTPhaseMasteringCondition dttMasteringCondition;
   public final VCDPhaseMasteringCondition vcdMasteringCondition;

   public PhaseDetailed2(Phase phase, PhaseType type, Checklist checklist, List<Prompt> prompts, List<PhaseExtras> stimuli, List<IntervalBundle> intervals, DTTPhaseSettings dttSettings, DTTPhaseMasteringCondition dttMasteringCondition, VCDPhaseMasteringCondition vcdMasteringCondition) {
      super();
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(checklist, "checklist");
      Intrinsics.checkNotNullParameter(prompts, "prompts");
      Intrinsics.checkNotNullParameter(stimuli, "stimuli");
      Intrinsics.checkNotNullParameter(intervals, "intervals");
      this.phase = phase;
      this.type = type;
      this.checklist = checklist;
      this.prompts = prompts;
      this.stimuli = stimuli;
      this.intervals = intervals;
      this.dttSettings = dttSettings;
      this.dttMasteringCondition = dttMasteringCondition;
      this.vcdMasteringCondition = vcdMasteringCondition;
   }

   public final Checklist getChecklist() {
      return this.checklist;
   }

   public final DTTPhaseMasteringCondition getDttMasteringCondition() {
      return this.dttMasteringCondition;
   }

   public final DTTPhaseSettings getDttSettings() {
      return this.dttSettings;
   }

   public final List<IntervalBundle> getIntervals() {
      return this.intervals;
   }

   public final Phase getPhase() {
      return this.phase;
   }

   public final List<Prompt> getPrompts() {
      return this.prompts;
   }

   public final List<PhaseExtras> getStimuli() {
      return this.stimuli;
   }

   public final PhaseType getType() {
      return this.type;
   }

   public final VCDPhaseMasteringCondition getVcdMasteringCondition() {
      return this.vcdMasteringCondition;
   }

   /**
    * Compares the fields in declaration order and returns false at the first mismatch.
    * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
    * compare element by element, in order.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhaseDetailed2)) {
         return false;
      } else {
         PhaseDetailed2 detailed = (PhaseDetailed2)other;
         if (!Intrinsics.areEqual(this.phase, detailed.phase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, detailed.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.checklist, detailed.checklist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prompts, detailed.prompts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stimuli, detailed.stimuli)) {
            return false;
         } else if (!Intrinsics.areEqual(this.intervals, detailed.intervals)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dttSettings, detailed.dttSettings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dttMasteringCondition, detailed.dttMasteringCondition)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.vcdMasteringCondition, detailed.vcdMasteringCondition);
         }
      }
   }

   /**
    * Folds the nine field hashes as result = (result + h) * 31, adding the last field without a
    * final multiply. A null field counts as 0, and int overflow wraps silently. If every field
    * hashes to 0 except dttMasteringCondition at 1, the result is 1 * 31 = 31. If only
    * vcdMasteringCondition hashes to 7, the result is 7.
    */
   @Override
   public int hashCode() {
      Phase phaseValue = this.phase;
      int nullHash = 0;
      int fieldHash;
      if (phaseValue != null) {
         fieldHash = phaseValue.hashCode();
      } else {
         fieldHash = 0;
      }

      // The phase hash goes through eight multiplications by 31 before the final sum.
      int result = fieldHash * 31;
      PhaseType typeValue = this.type;
      if (typeValue != null) {
         fieldHash = typeValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      Checklist checklistValue = this.checklist;
      if (checklistValue != null) {
         fieldHash = checklistValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      List listValue = this.prompts;
      if (listValue != null) {
         fieldHash = listValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      listValue = this.stimuli;
      if (listValue != null) {
         fieldHash = listValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      listValue = this.intervals;
      if (listValue != null) {
         fieldHash = listValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      DTTPhaseSettings settingsValue = this.dttSettings;
      if (settingsValue != null) {
         fieldHash = settingsValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      DTTPhaseMasteringCondition dttConditionValue = this.dttMasteringCondition;
      if (dttConditionValue != null) {
         fieldHash = dttConditionValue.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      VCDPhaseMasteringCondition vcdConditionValue = this.vcdMasteringCondition;
      // nullHash is 0, so a null vcdMasteringCondition adds nothing to the result.
      fieldHash = nullHash;
      if (vcdConditionValue != null) {
         fieldHash = vcdConditionValue.hashCode();
      }

      return result + fieldHash;
   }

   /**
    * Prints all nine fields through their own toString, with lists shown in bracketed form.
    */
   @Override
   public String toString() {
      return "PhaseDetailed(phase=" + this.phase + ", type=" + this.type + ", checklist=" + this.checklist + ", prompts=" + this.prompts + ", stimuli=" + this.stimuli + ", intervals=" + this.intervals + ", dttSettings=" + this.dttSettings + ", dttMasteringCondition=" + this.dttMasteringCondition + ", vcdMasteringCondition=" + this.vcdMasteringCondition + ")";
   }
}
