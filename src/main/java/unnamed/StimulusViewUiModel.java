/*
 * Immutable view state for one stimulus row, with seventeen properties: two lists of answer and
 * attempt view models, a set of flags, a nullable Stimulus and an int position. New states come
 * from the full constructor, from the mask constructor that fills in defaults, or from copy and
 * copy$default, which rebuild an instance from an existing one. equals, hashCode and toString all
 * cover the same seventeen properties in declaration order, so two instances built from equal
 * values compare and hash alike.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class StimulusViewUiModel {
   /**
    * Never null: the primary constructor and copy reject a null list, and the mask constructor
    * substitutes an empty list first. The list is stored as given, with no copy, so later changes
    * made through the caller's reference show up in equals, hashCode and toString.
    */
   public final List<AnswerViewUiModel> checklistAnswers;
   public final boolean hasAttempts;
   /**
    * Follows the same rules as checklistAnswers: it is never null, empty by default and stored
    * without copying.
    */
   public final List<AttemptViewUiModel> lastAttempts;
   public final boolean isAfterTarget;
   public final boolean isAfterTargetExpanded;
   public final boolean isBeforeTarget;
   public final boolean isBeforeTargetExpanded;
   public final boolean isCanBeMastered;
   public final boolean isIconable;
   public final boolean isLast;
   public final boolean isMastered;
   public final boolean isPrevious;
   public final boolean isSelected;
   public final boolean isTarget;
   public final boolean isVisible;
   /**
    * The only reference property that may be null, and it is the default when mask bit 0x8000 is
    * set.
    */
   public final Stimulus stimulus;
   public final int position;

   /**
    * Only the two lists are checked for null, and a null one throws before any field is assigned;
    * stimulus and position are taken without any check.
    */
   public StimulusViewUiModel(List<AnswerViewUiModel> checklistAnswers, boolean hasAttempts, List<AttemptViewUiModel> lastAttempts, boolean isAfterTarget, boolean isAfterTargetExpanded, boolean isBeforeTarget, boolean isBeforeTargetExpanded, boolean isCanBeMastered, boolean isIconable, boolean isLast, boolean isMastered, boolean isPrevious, boolean isSelected, boolean isTarget, boolean isVisible, Stimulus stimulus, int position) {
      Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
      Intrinsics.checkNotNullParameter(lastAttempts, "lastAttempts");
      this.checklistAnswers = checklistAnswers;
      this.hasAttempts = hasAttempts;
      this.lastAttempts = lastAttempts;
      this.isAfterTarget = isAfterTarget;
      this.isAfterTargetExpanded = isAfterTargetExpanded;
      this.isBeforeTarget = isBeforeTarget;
      this.isBeforeTargetExpanded = isBeforeTargetExpanded;
      this.isCanBeMastered = isCanBeMastered;
      this.isIconable = isIconable;
      this.isLast = isLast;
      this.isMastered = isMastered;
      this.isPrevious = isPrevious;
      this.isSelected = isSelected;
      this.isTarget = isTarget;
      this.isVisible = isVisible;
      this.stimulus = stimulus;
      this.position = position;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public StimulusViewUiModel(List checklistAnswers, boolean hasAttempts, List lastAttempts, boolean isAfterTarget, boolean isAfterTargetExpanded, boolean isBeforeTarget, boolean isBeforeTargetExpanded, boolean isCanBeMastered, boolean isIconable, boolean isLast, boolean isMastered, boolean isPrevious, boolean isSelected, boolean isTarget, boolean isVisible, Stimulus stimulus, int position, int mask, DefaultConstructorMarker marker) {
      // Bit n matches the nth argument, from 0x1 for checklistAnswers to 0x10000 for position.
      // Defaults are false for flags except isIconable, which defaults to true; null for stimulus;
      // 0 for position; and CollectionsKt.emptyList() for both lists.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : checklistAnswers, (mask & 2) != 0 ? false : hasAttempts, (mask & 4) != 0 ? CollectionsKt.emptyList() : lastAttempts,
            (mask & 8) != 0 ? false : isAfterTarget, (mask & 0x10) != 0 ? false : isAfterTargetExpanded, (mask & 0x20) != 0 ? false : isBeforeTarget,
            (mask & 0x40) != 0 ? false : isBeforeTargetExpanded, (mask & 0x80) != 0 ? false : isCanBeMastered, (mask & 0x100) != 0 ? true : isIconable,
            (mask & 0x200) != 0 ? false : isLast, (mask & 0x400) != 0 ? false : isMastered, (mask & 0x800) != 0 ? false : isPrevious,
            (mask & 0x1000) != 0 ? false : isSelected, (mask & 0x2000) != 0 ? false : isTarget, (mask & 0x4000) != 0 ? false : isVisible,
            (mask & 0x8000) != 0 ? null : stimulus, (mask & 0x10000) != 0 ? 0 : position);
   }

   /**
    * 131071 is 0x1FFFF, which sets all seventeen mask bits, so every argument passed here is
    * replaced: both lists become empty, stimulus null and position 0, and isIconable comes out
    * true although false is passed. The null lists are swapped out before the primary constructor
    * checks them, so no exception is thrown.
    */
   public StimulusViewUiModel() {
      this(null, false, null, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, 131071, null);
   }

   public final List<AnswerViewUiModel> getChecklistAnswers() {
      return this.checklistAnswers;
   }

   public final boolean getHasAttempts() {
      return this.hasAttempts;
   }

   public final List<AttemptViewUiModel> getLastAttempts() {
      return this.lastAttempts;
   }

   public final boolean isAfterTarget() {
      return this.isAfterTarget;
   }

   public final boolean isAfterTargetExpanded() {
      return this.isAfterTargetExpanded;
   }

   public final boolean isBeforeTarget() {
      return this.isBeforeTarget;
   }

   public final boolean isBeforeTargetExpanded() {
      return this.isBeforeTargetExpanded;
   }

   public final boolean isCanBeMastered() {
      return this.isCanBeMastered;
   }

   public final boolean isIconable() {
      return this.isIconable;
   }

   public final boolean isLast() {
      return this.isLast;
   }

   public final boolean isMastered() {
      return this.isMastered;
   }

   public final boolean isPrevious() {
      return this.isPrevious;
   }

   public final boolean isTarget() {
      return this.isTarget;
   }

   public final boolean isVisible() {
      return this.isVisible;
   }

   public final Stimulus getStimulus() {
      return this.stimulus;
   }

   public final int getPosition() {
      return this.position;
   }

   /**
    * Builds a new instance from exactly the given values, with the same two null checks, and reads
    * nothing from this instance; to keep current values, go through copy$default with their mask
    * bits set.
    */
   public final StimulusViewUiModel copy(List<AnswerViewUiModel> checklistAnswers, boolean hasAttempts, List<AttemptViewUiModel> lastAttempts, boolean isAfterTarget, boolean isAfterTargetExpanded, boolean isBeforeTarget, boolean isBeforeTargetExpanded, boolean isCanBeMastered, boolean isIconable, boolean isLast, boolean isMastered, boolean isPrevious, boolean isSelected, boolean isTarget, boolean isVisible, Stimulus stimulus, int position) {
      Intrinsics.checkNotNullParameter(checklistAnswers, "checklistAnswers");
      Intrinsics.checkNotNullParameter(lastAttempts, "lastAttempts");
      return new StimulusViewUiModel(checklistAnswers, hasAttempts, lastAttempts, isAfterTarget, isAfterTargetExpanded, isBeforeTarget, isBeforeTargetExpanded, isCanBeMastered, isIconable, isLast, isMastered, isPrevious, isSelected, isTarget, isVisible, stimulus, position);
   }

   // Each set bit in mask keeps the current value of the matching property.
   public static StimulusViewUiModel copy$default(StimulusViewUiModel model, List checklistAnswers, boolean hasAttempts, List lastAttempts, boolean isAfterTarget, boolean isAfterTargetExpanded, boolean isBeforeTarget, boolean isBeforeTargetExpanded, boolean isCanBeMastered, boolean isIconable, boolean isLast, boolean isMastered, boolean isPrevious, boolean isSelected, boolean isTarget, boolean isVisible, Stimulus stimulus, int position, int mask, Object unused) {
      // Example: to change only isSelected, pass the new flag with mask 0x1FFFF minus 0x1000,
      // which is 0x1EFFF. Every other bit is set, so the other sixteen values come from model and
      // whatever is passed for them is ignored. The result then goes through copy, so a null list
      // passed with its bit clear still throws.
      return model.copy((mask & 1) != 0 ? model.checklistAnswers : checklistAnswers, (mask & 2) != 0 ? model.hasAttempts : hasAttempts, (mask & 4) != 0 ? model.lastAttempts : lastAttempts,
            (mask & 8) != 0 ? model.isAfterTarget : isAfterTarget, (mask & 0x10) != 0 ? model.isAfterTargetExpanded : isAfterTargetExpanded, (mask & 0x20) != 0 ? model.isBeforeTarget : isBeforeTarget,
            (mask & 0x40) != 0 ? model.isBeforeTargetExpanded : isBeforeTargetExpanded, (mask & 0x80) != 0 ? model.isCanBeMastered : isCanBeMastered, (mask & 0x100) != 0 ? model.isIconable : isIconable,
            (mask & 0x200) != 0 ? model.isLast : isLast, (mask & 0x400) != 0 ? model.isMastered : isMastered, (mask & 0x800) != 0 ? model.isPrevious : isPrevious,
            (mask & 0x1000) != 0 ? model.isSelected : isSelected, (mask & 0x2000) != 0 ? model.isTarget : isTarget, (mask & 0x4000) != 0 ? model.isVisible : isVisible,
            (mask & 0x8000) != 0 ? model.stimulus : stimulus, (mask & 0x10000) != 0 ? model.position : position);
   }

   @Override
   public String toString() {
      // Lists the properties in declaration order as name=value pairs; lists and stimulus print
      // through their own toString, and a null stimulus prints as null.
      return "StimulusViewUiModel(checklistAnswers=" + this.checklistAnswers + ", hasAttempts=" + this.hasAttempts + ", lastAttempts=" + this.lastAttempts + ", isAfterTarget=" + this.isAfterTarget + ", isAfterTargetExpanded=" + this.isAfterTargetExpanded + ", isBeforeTarget=" + this.isBeforeTarget + ", isBeforeTargetExpanded=" + this.isBeforeTargetExpanded + ", isCanBeMastered=" + this.isCanBeMastered + ", isIconable=" + this.isIconable + ", isLast=" + this.isLast + ", isMastered=" + this.isMastered + ", isPrevious=" + this.isPrevious + ", isSelected=" + this.isSelected + ", isTarget=" + this.isTarget + ", isVisible=" + this.isVisible + ", stimulus=" + this.stimulus + ", position=" + this.position + ")";
   }

   @Override
   public int hashCode() {
      // Starts from the checklistAnswers hash, then for each further property in declaration order
      // multiplies by 31 and adds that property's part: 1 or 0 for a flag, the hash of a list or
      // stimulus, and 0 for a null stimulus.
      List<AnswerViewUiModel> checklistAnswers = this.checklistAnswers;
      int result = checklistAnswers != null ? checklistAnswers.hashCode() : 0;
      result = result * 31 + (this.hasAttempts ? 1 : 0);
      List<AttemptViewUiModel> lastAttempts = this.lastAttempts;
      result = result * 31 + (lastAttempts != null ? lastAttempts.hashCode() : 0);
      result = result * 31 + (this.isAfterTarget ? 1 : 0);
      result = result * 31 + (this.isAfterTargetExpanded ? 1 : 0);
      result = result * 31 + (this.isBeforeTarget ? 1 : 0);
      result = result * 31 + (this.isBeforeTargetExpanded ? 1 : 0);
      result = result * 31 + (this.isCanBeMastered ? 1 : 0);
      result = result * 31 + (this.isIconable ? 1 : 0);
      result = result * 31 + (this.isLast ? 1 : 0);
      result = result * 31 + (this.isMastered ? 1 : 0);
      result = result * 31 + (this.isPrevious ? 1 : 0);
      result = result * 31 + (this.isSelected ? 1 : 0);
      result = result * 31 + (this.isTarget ? 1 : 0);
      result = result * 31 + (this.isVisible ? 1 : 0);
      Stimulus stimulus = this.stimulus;
      result = result * 31 + (stimulus != null ? stimulus.hashCode() : 0);
      // Position is added unchanged as the last term; int arithmetic wraps on overflow, which only
      // changes the hash value.
      return result * 31 + this.position;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once, without comparing any property.
      if (this != other) {
         // A null argument or any other type fails instanceof and returns false; the class is
         // final, so no subclass instance can reach the comparison.
         if (other instanceof StimulusViewUiModel) {
            StimulusViewUiModel model = (StimulusViewUiModel)other;
            // Reference fields go through Intrinsics.areEqual and primitives through ==; all 17
            // must match.
            if (Intrinsics.areEqual(this.checklistAnswers, model.checklistAnswers) && this.hasAttempts == model.hasAttempts && Intrinsics.areEqual(this.lastAttempts, model.lastAttempts) && this.isAfterTarget == model.isAfterTarget && this.isAfterTargetExpanded == model.isAfterTargetExpanded && this.isBeforeTarget == model.isBeforeTarget && this.isBeforeTargetExpanded == model.isBeforeTargetExpanded && this.isCanBeMastered == model.isCanBeMastered && this.isIconable == model.isIconable && this.isLast == model.isLast && this.isMastered == model.isMastered && this.isPrevious == model.isPrevious && this.isSelected == model.isSelected && this.isTarget == model.isTarget && this.isVisible == model.isVisible && Intrinsics.areEqual(this.stimulus, model.stimulus) && this.position == model.position) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }
}
