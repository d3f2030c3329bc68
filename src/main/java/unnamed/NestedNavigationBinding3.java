/*
 * Generated data binding for a layout with a root ConstraintLayout, one nested
 * FragmentContainerView, and no variables or observed fields. Construction maps the views, hands
 * the container to the superclass and requests a first rebind. Because nothing is bound, a rebind
 * only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

public class NestedNavigationBinding3 extends WithoutDiscriminationStageFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The nested navigation view takes slot 1. Slot 0 is the root, which matches the count of
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.nested_navigation_fragment, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public NestedNavigationBinding3(DataBindingComponent fragmentBindingComponent,
            View root) {
        this(fragmentBindingComponent, root,
                ViewDataBinding.mapBindings(fragmentBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NestedNavigationBinding3(DataBindingComponent fragmentBindingComponent,
            View root, Object[] bindings) {
        // bindings[1] is the container registered in sViewsWithIds; bindings[0] is the root.
        super(fragmentBindingComponent, root, 0,
                (FragmentContainerView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout, so 0x1 means all dirty. hasPendingBindings then
            // reports true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
