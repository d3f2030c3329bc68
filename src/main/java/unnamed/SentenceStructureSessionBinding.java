/*
 * Binds a title, a subtitle and a leave-session button to a PhasesViewModel and a click listener.
 * Setters and property notifications from the view model set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * matching views. Bit 1 stands for a new view model, 2 for the click listener, 4 and 8 for view
 * model properties 45 and 55, and 16 for a full rebind from invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

public class SentenceStructureSessionBinding extends ProtocolAssignedDttStagePhasesFragmentBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final NestedScrollView rootScrollView;
   public final TextView subtitleText;
   public final TextView titleText;
   public final MaterialButton leaveButton;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The label and the phases list are found by id rather than by tag, and their slots 4 and 5
      // are passed to the superclass.
      sViewsWithIds.put(R.id.choose_phase_label, 4);
      sViewsWithIds.put(R.id.phases, 5);
   }

   public SentenceStructureSessionBinding(DataBindingComponent bindingComponent, View root) {
      // There are six slots: the scroll view, title, subtitle and button at 0 to 3, and the two
      // id-mapped views after them.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public SentenceStructureSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (TextView)bindings[4], (RecyclerView)bindings[5]);
      // All bits start set, and invalidateAll then narrows them to the full-rebind bit.
      this.mDirtyFlags = -1L;
      this.rootScrollView = (NestedScrollView)bindings[0];
      this.rootScrollView.setTag(null);
      this.titleText = (TextView)bindings[1];
      this.titleText.setTag(null);
      this.subtitleText = (TextView)bindings[2];
      this.subtitleText.setTag(null);
      this.leaveButton = (MaterialButton)bindings[3];
      this.leaveButton.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only view model property ids 0, 45 and 55 are tracked; any other id returns false and
    * requests no rebind.
    */
   public final boolean onViewModelFieldChange(PhasesViewModel viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else if(fieldId == 45) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else if(fieldId == 55) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are read and reset in one locked step, so a change that arrives while views are
      // updating sets fresh bits for the next pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      View.OnClickListener clickListener = this.clickListener;
      PhasesViewModel viewModel = this.viewModel;
      // 18 is 2 plus 16, so the listener is applied again when it changes or on a full rebind.
      long clickListenerFlags = dirtyFlags & 18L;
      String title = null;
      String subtitle = null;
      if((29L & dirtyFlags) != 0L) {
         // 21 is 1, 4 and 16, so the title is fetched again after a new view model, a change to
         // property 45 or a full rebind; 25 does the same for the subtitle with property 55. A
         // change to 55 alone leaves the flags at 8, which matches 25 but not 21, so only the
         // subtitle is touched. With a null view model, both texts are set to null.
         if((dirtyFlags & 21L) != 0L && viewModel != null) {
            title = viewModel.getTitle();
         }

         if((dirtyFlags & 25L) != 0L && viewModel != null) {
            subtitle = viewModel.getSubtitle();
         }
      }

      if((dirtyFlags & 21L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      if((dirtyFlags & 25L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      if(clickListenerFlags != 0L) {
         this.leaveButton.setOnClickListener(clickListener);
      }

      // The button's text key is constant, so it is applied only on a full rebind.
      if((dirtyFlags & 16L) != 0L) {
         ViewBindingsKt.setButtonText(this.leaveButton, "protocol.buttons.leave_session");
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean hasPending;
         if(this.mDirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }

         return hasPending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning instead of OR-ing drops any pending bits, because bit 16 already selects
         // every view.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Local field 0 is the view model registered in setViewModel, the only observable watched
      // here.
      if(localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onViewModelFieldChange((PhasesViewModel)object, fieldId);
      }

      return changed;
   }

   @Override
   public void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   /** The layout's variables are set by setViewModel and setClickListener. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public void setViewModel(PhasesViewModel viewModel) {
      // Registering under local id 0 sends the view model's property notifications to
      // onFieldChange.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(MainBinding.BR_VIEW_MODEL);
      super.requestRebind();
   }
}
