/*
 * Binds a stage stimuli layout to an AnswerViewModel with two-way text binding on the new-stimulus
 * input field. A new view model, or a change to its property 0, sets dirty bit 1, and
 * invalidateAll sets bit 4. executeBindings copies the view model's new stimulus text into the
 * field, and the textWatcher carries edits back into the view model. Views other than the root
 * layout and the input field are found by id and passed to the superclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

public class StageStimuliBinding extends TextInputBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;
   public InverseBindingListener textWatcher;
   /**
    * This field holds the view model that is currently bound. It may be null, and each reader
    * checks for that.
    */
   public AnswerViewModel answerViewModel;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.stage_info_linear_layout, 2);
      sViewsWithIds.put(R.id.stage_title_text_view, 3);
      sViewsWithIds.put(R.id.stage_passage_text_view, 4);
      sViewsWithIds.put(R.id.add_new_stimulus_view, 5);
      sViewsWithIds.put(R.id.enter_new_stimulus_text_input_layout, 6);
      sViewsWithIds.put(R.id.stage_stimuli_header_frame_layout, 7);
      sViewsWithIds.put(R.id.stage_stimuli_linear_layout, 8);
   }

   public StageStimuliBinding(DataBindingComponent bindingComponent, View root) {
      // There are nine slots: the root layout at 0, the input field at 1, and the seven id-mapped
      // views at 2 to 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   public StageStimuliBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast assumes the slot holds the view registered for it, for example 5 the card, 6 the
      // text input layout and 7 the header frame, as put into sViewsWithIds.
      super(bindingComponent, root, 1, (MaterialCardView)bindings[5], (TextInputEditText)bindings[1], (TextInputLayout)bindings[6], (LinearLayout)bindings[2], (TextView)bindings[4], (FrameLayout)bindings[7], (LinearLayout)bindings[8], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // Pushes the edited text back into the view model (two-way binding)
      this.textWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Reads the field's current text and gives it to the view model bound at that moment;
            // if none is bound, the edit is not stored.
            String text = TextViewBindingAdapter.getTextString(StageStimuliBinding.this.inputField);
            AnswerViewModel viewModel = StageStimuliBinding.this.answerViewModel;
            if(viewModel != null) {
               viewModel.setNewStimulusText(text);
            }

         }
      };
      // inputField is set by the superclass from slot 1, so it is usable here once super returns.
      this.inputField.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only property id 0 of the view model is observed; other ids return false.
    */
   public final boolean onViewModelFieldChange(AnswerViewModel viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and reset happen under one lock, so bits set while bindings run wait for the next
      // pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      AnswerViewModel viewModel = this.answerViewModel;
      String newStimulusText = null;
      // 5 is bit 1 plus bit 4, so the text is read again after a new view model or a full rebind;
      // a null view model writes null text into the field.
      if((5L & dirtyFlags) != 0L && viewModel != null) {
         newStimulusText = viewModel.getNewStimulusText();
      }

      if((5L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.inputField, newStimulusText);
      }

      // Only invalidateAll sets bit 4, so the watcher is attached on a full rebind and not again
      // on each text change.
      if((4L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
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
         // Setting the flags to 4 alone is enough, because bit 4 selects every binding in
         // executeBindings.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Local field 0 is the AnswerViewModel registered in setAnswerViewModel; other local ids are
      // not watched.
      if(localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onViewModelFieldChange((AnswerViewModel)object, fieldId);
      }

      return changed;
   }

   /**
    * 65 is the answer view model's property id, as setAnswerViewModel notifies it.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 65) {
         setAnswerViewModel((AnswerViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setAnswerEvents(StageViewModel3 answerEvents) {
   }

   @Override
   public void setAnswerViewModel(AnswerViewModel viewModel) {
      // Registering under local id 0 sends the new model's property notifications to onFieldChange
      // in place of the previous model's.
      this.updateRegistration(0, viewModel);
      this.answerViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }
}
