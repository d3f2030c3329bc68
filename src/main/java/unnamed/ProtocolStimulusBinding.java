/*
 * Data binding for a stimulus row in the maintenance phase. Each setter stores a variable, sets
 * its dirty bit and requests a rebind, and executeBindings later pushes only the changed groups
 * into the views. Bit 0x1 covers the titleText click listener, 0x2 the progress flag, 0x4 the
 * stimulus, 0x10 the undo button listener and 0x20 a full invalidation. All flag reads and writes
 * happen under the binding's own lock, so a setter running during a rebind cannot lose its bit.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;
import online.solvomex.ui.widget.Divider;

public class ProtocolStimulusBinding extends MaintenancePhaseStimuliBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final LinearLayout mboundView0;
  public final TextView mboundView1;
  public final TextView mboundView3;
  public final Divider mboundView6;
  /**
   * Starts at -1 so every bit reads as pending before the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  
  public ProtocolStimulusBinding(DataBindingComponent bindingComponent, View root) {
    // Seven views are located, and the next constructor reads them from the array by fixed index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  public ProtocolStimulusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 4, 2 and 5 go to the superclass as the stimulus list, the title text and the undo
    // button.
    super(bindingComponent, root, 0, (RecyclerView)bindings[4], (TextView)bindings[2], (MaterialButton)bindings[5]);
    this.stimuliList.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (Divider)bindings[6];
    this.mboundView6.setTag(null);
    this.titleText.setTag(null);
    this.undoAnswerBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is tested by every group in executeBindings, so it forces all of them, including the
      // one-time grid setup.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setEnabled(Boolean enabled) {
    // Stored into showProgress and flagged with 0x2, the bit that the padding and divider group
    // reads.
    this.showProgress = enabled;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public void setOnAddClickListener(View.OnClickListener listener) {
    // Flagged 0x1, which executeBindings pairs with the click listener of titleText.
    this.onRemoveClickListener = listener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  
  @Override
  public void setOnRemoveClickListener(View.OnClickListener listener) {
    // Flagged 0x10, which executeBindings pairs with the click listener of the undo button.
    this.onAddClickListener = listener;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  
  @Override
  public void setShowProgress(Boolean showProgress) {}
  
  @Override
  public void setStimulus(Stimulus stimulus) {
    this.stimulus = stimulus;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so bits set during the rebind survive for the next
      // pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    View.OnClickListener titleClickListener = this.onRemoveClickListener;
    Boolean progress = this.showProgress;
    float rootDimension = 0.0F;
    Stimulus item = this.stimulus;
    View.OnClickListener undoClickListener = this.onAddClickListener;
    boolean undoEnabled = false;
    long progressFlags = dirtyFlags & 0x22L;
    boolean dividerVisible;
    if (progressFlags != 0L) {
      // A null progress value unboxes to false.
      boolean progressValue = ViewDataBinding.safeUnbox(progress);
      if (progressFlags != 0L) {
        dirtyFlags |= progressValue ? 128L : 64L;
      }
      // true gives zero padding and hides the divider, while false or null gives five_dp padding
      // and shows it.
      rootDimension = this.mboundView0.getResources().getDimension(progressValue ? R.dimen.zero_dp : R.dimen.five_dp);
      dividerVisible = ViewDataBinding.safeUnbox(!progressValue);
    } else {
      dividerVisible = false;
    }
    long stimulusFlags = dirtyFlags & 0x24L;
    String description;
    String attemptsText;
    int undoIconColor;
    boolean moveBackVisible;
    if (stimulusFlags != 0L) {
      long attemptCount;
      long attemptIndex;
      online.solvomex.ui.screen.common.protocol.model.Stimulus stimulusModel;
      if (item != null) {
        stimulusModel = item.getStimulus();
        undoEnabled = item.isUndoAnswerEnabled();
        moveBackVisible = item.isRecommendedToMoveBack();
        attemptCount = item.getAttemptCount();
        attemptIndex = item.getAttemptIndex();
      } else {
        // A null stimulus leaves both counts at 0 and undo disabled, so the row shows "0 / 0" with
        // the tertiary icon color.
        attemptCount = 0L;
        attemptIndex = 0L;
        stimulusModel = null;
        moveBackVisible = false;
      }
      if (stimulusFlags != 0L) {
        dirtyFlags |= undoEnabled ? 512L : 256L;
      }
      description = stimulusModel != null ? stimulusModel.getDescription() : null;
      // Enabled undo uses icon_primary_dark and disabled undo uses icon_tertiary_dark, and the
      // color is applied as the button's icon tint.
      undoIconColor = ViewDataBinding.getColorFromResource(this.undoAnswerBtn, undoEnabled ? R.color.icon_primary_dark : R.color.icon_tertiary_dark);
      // "index / count"
      attemptsText = Long.toString(attemptIndex) + " / " + Long.toString(attemptCount);
    } else {
      description = null;
      attemptsText = null;
      moveBackVisible = false;
      undoIconColor = 0;
    }
    long undoListenerFlags = 0x30L & dirtyFlags;
    if ((0x20L & dirtyFlags) != 0L) {
      // The grid column count is set only on full invalidation (0x20), not on ordinary variable
      // changes.
      ViewBindingsKt.setGridColumns(this.stimuliList, 2);
    }
    // Each apply gate matches the mask used to compute its values, so the defaults computed while
    // those bits are clear are never applied.
    if ((0x22L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, rootDimension);
      ViewBindingsKt.setVisibleIf(this.mboundView6, dividerVisible);
    }
    if ((0x24L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, description);
      TextViewBindingAdapter.setText(this.mboundView3, attemptsText);
      ViewBindingsKt.setVisibleIf(this.titleText, moveBackVisible);
      this.undoAnswerBtn.setEnabled(undoEnabled);
      this.undoAnswerBtn.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(undoIconColor));
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      this.titleText.setOnClickListener(titleClickListener);
    }
    if (undoListenerFlags != 0L) {
      this.undoAnswerBtn.setOnClickListener(undoClickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids other than 26, 34, 66 and 61 return false so the caller can report an unknown variable.
    if (variableId == 26) {
      setEnabled((Boolean) variable);
    } else if (variableId == 34) {
      setOnAddClickListener((View.OnClickListener) variable);
    } else if (variableId == 66) {
      setOnRemoveClickListener((View.OnClickListener) variable);
    } else if (variableId == 61) {
      setStimulus((Stimulus) variable);
    } else {
      return false;
    }
    return true;
  }
}
