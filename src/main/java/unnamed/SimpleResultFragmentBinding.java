/*
 * Binds a layout whose root is a NestedScrollView and which has no variables. Bit 0x1 of
 * mDirtyFlags is the only dirty flag. Construction maps the views, clears the root's tag, and
 * calls invalidateAll to set the flag and request a rebind. executeBindings then just clears the
 * flag under the same lock, so hasPendingBindings reports false again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/** Binds the protocol_assigned_simple_result_result_fragment layout; it declares no variables, so binding only clears the flags. */
public class SimpleResultFragmentBinding extends SimpleResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public SimpleResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root, into slot 0 of the array the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SimpleResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.core.widget.NestedScrollView) bindings[0]);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the object's lock, because rebinds may run on another
        // thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
