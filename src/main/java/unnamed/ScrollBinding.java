/*
 * Data-binding class for a layout that has a single NestedScrollView and no variables or observed
 * fields, so rebinding only clears its dirty flag. mDirtyFlags starts at -1, which means
 * everything is pending, and it is guarded by synchronizing on the binding. invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class ScrollBinding extends ProtocolAssignedMandResultFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // With no observed fields, every field change is reported as unhandled.
        switch(localFieldId) {
            default:
                changed = false;
        }

        return changed;
    }

    public ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (NestedScrollView)bindings[0]);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ScrollBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's one bound view into a single-slot array, which is read
        // as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
