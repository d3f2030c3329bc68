/*
 * Data-binding class for a stages layout with a NestedScrollView root, a label TextView and a
 * RecyclerView found by the stages id, plus one observable StageItem view model whose title fills
 * the label. Dirty bits in mDirtyFlags are guarded by synchronizing on the binding: 1 marks a new
 * or wholly changed view model, 2 marks a change to field 45, and 4 marks a full invalidation.
 * setViewModel and the observed field changes set these bits and request a rebind. executeBindings
 * takes and clears the bits, then rewrites the label whenever any of them is set.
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

public class StagesBinding extends ProtocolAssignedDttStageStagesFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView labelView;
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleViewModelGetTitle = null;
        StageItem viewModel = this.viewModel;
        // Mask 7 covers all three bits, so any pending change re-reads the title; a null view
        // model leaves it null.
        if ((dirtyFlags & 7L) != 0L && viewModel != null) {
            titleViewModelGetTitle = viewModel.getTitle();
        }
        if ((dirtyFlags & 7L) != 0L) {
            // With a null view model, the label text is set to null.
            TextViewBindingAdapter.setText(this.labelView, titleViewModelGetTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModel((StageItem)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /** The layout's one variable, the view model, is set by setViewModel. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(StageItem viewModel) {
        // Registers the model as observed local field 0, so its property changes reach
        // onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(MainBinding.BR_VIEW_MODEL);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(StageItem viewModel, int fieldId) {
        boolean changed;
        // Field id 0 is data binding's id for all properties, so the whole model is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            if (fieldId == 45) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
            } else {
                // Other field ids are not used by this layout; returning false tells the caller
                // that nothing changed.
                changed = false;
            }
        }

        return changed;
    }

    public StagesBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: sViewsWithIds puts the stages RecyclerView in slot 2, and the
        // root and label fill slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,  (RecyclerView)bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Lets mapBindings place the view with id stages in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.stages, 2);
    }
}
