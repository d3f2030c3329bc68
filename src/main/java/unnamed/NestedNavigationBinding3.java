package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

/**
 * Binding with no variables: a root ConstraintLayout and one FragmentContainerView.
 */
public class NestedNavigationBinding3 extends WithoutDiscriminationStageFragmentBinding {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The nested navigation view takes slot 1. Slot 0 is the root, which matches the count of
        // 2 passed to e0.
        sViewsWithIds.put(R.id.nested_navigation_fragment, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public NestedNavigationBinding3(DataBindingComponent fragmentBindingComponent,
            View root) {
        this(fragmentBindingComponent, root,
                ViewDataBinding.e0(fragmentBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NestedNavigationBinding3(DataBindingComponent fragmentBindingComponent,
            View root, Object[] bindings) {
        super(fragmentBindingComponent, root, 0,
                (FragmentContainerView) bindings[1]);
        // -1 marks every bit dirty until b0 narrows it to 0x1.
        this.mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        n0(root);
        b0();
    }

    @Override
    public boolean f0(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        j0();
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit means work is pending.
                return true;
            }
        }
        return false;
    }

}
