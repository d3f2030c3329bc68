/*
 * Binds a layout whose one bound view, a NestedScrollView from slot 0 of a one-slot array, goes to
 * ScrollResultBinding. Nothing is observed and no view is written: executeBindings only clears
 * dirtyFlags. The constructor clears the view's tag, sets the root tag and then requests a first
 * pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class ScrollContentBinding extends ScrollResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so mapBindings gets a null table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, which the three-argument constructor casts to
        // NestedScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                sIncludes,
                sViewsWithIds
        ));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial 0x1 keeps hasPendingBindings true until the first executeBindings call
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every change is ignored; returning false asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (NestedScrollView) b[0]);

        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
