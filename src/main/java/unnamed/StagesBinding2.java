/*
 * Data binding for a stage fragment that shows a title above a stage list inside a scroll view.
 * The viewModel StageItem is registered as observable local field 0. Its change notifications
 * arrive in onFieldChange and set dirty bits. executeBindings then reads the title from the view
 * model into titleView.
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

import online.solvomex.R;

public class StagesBinding2 extends SimpleStageFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final NestedScrollView mboundView0;
  
  public final TextView titleView;
  
  static {
    // Maps the stages id to slot 2, so mapBindings places the RecyclerView at index 2 by its id.
    sViewsWithIds.put(R.id.stages, 2);
  }
  
  public StagesBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public StagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView)bindings[2]);
    this.mboundView0 = (NestedScrollView)bindings[0];
    this.mboundView0.setTag(null);
    this.titleView = (TextView)bindings[1];
    this.titleView.setTag(null);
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
      // Bit 4 is the full-invalidation bit, and it is included in the title mask 7.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered view model, is observed, and anything else is ignored.
    return localFieldId != 0 ? false : onStageChanged((StageItem)object, fieldId);
  }
  
  /** The layout's one variable, viewModel (id 57). */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves the variable unset.
    if (variableId != MainBinding.BR_VIEW_MODEL) return false;
    setViewModel((StageItem) variable);
    return true;
  }

  @Override
  public void setViewModel(StageItem viewModel) {
    // Registers the new view model as local field 0 so its property changes are delivered to
    // onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(MainBinding.BR_VIEW_MODEL);
    super.requestRebind();
  }
  
  public final boolean onStageChanged(StageItem stage, int fieldId) {
    // fieldId 0 means the whole object changed and marks bit 1, while id 45 marks bit 2. Both
    // force the title to be recomputed.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    if (fieldId == 45) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String title = null;
    StageItem stage = this.viewModel;
    long titleFlags = dirtyFlags & 7L;
    // A null view model yields a null title, which is still written so the text view is cleared.
    if (titleFlags != 0L && stage != null) {
      title = stage.getTitle();
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
