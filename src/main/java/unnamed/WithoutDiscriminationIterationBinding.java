/*
 * Keeps the iteration row's title and list views, found through sViewsWithIds, for the superclass
 * to expose. Binding tracks only the one invalidate-all bit: each pass just clears it and writes
 * nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/** Binds the protocol_assigned_withoutdiscrimination_result_result_iteration layout; it declares no variables, so binding only clears the flags. */
public class WithoutDiscriminationIterationBinding extends WithoutDiscriminationResultIterationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers match the bindings indexes cast in the constructor: 1 is the title and 2 is
        // the list. Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iteration_title, 1);
        sViewsWithIds.put(R.id.iteration_list, 2);
    }

    public long mDirtyFlags = -1L;

    public WithoutDiscriminationIterationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WithoutDiscriminationIterationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id without storing anything, so any variable a caller sets is
        // accepted and has no effect on the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a pass does. After the first execution hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
