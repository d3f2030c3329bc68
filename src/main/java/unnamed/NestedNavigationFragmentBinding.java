/*
 * Data-binding class for a layout with a ConstraintLayout root and a nested FragmentContainerView.
 * The layout binds no variables, so dirtyFlags only records whether a rebind was requested.
 * invalidateAll sets the flags, executeBindings clears them without touching any view, and
 * hasPendingBindings reports whether they are non-zero. All access to dirtyFlags happens under the
 * object's lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

public class NestedNavigationFragmentBinding extends ProtocolAssignedSentenceStructureStageFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        
        // Maps the container's id to slot 1 of the bindings array, which the second constructor
        // casts to FragmentContainerView.
        viewsWithIds.put(R.id.nested_navigation_fragment, 1);
    }

    public NestedNavigationFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two binding slots: 0 is the root layout and 1 is the fragment container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public NestedNavigationFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        // All bits are set during construction; the invalidateAll call below replaces them with 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
        // Tags the root view so data binding can later find this binding from the view.
        this.setRootTag(view);
        // Marks the binding dirty and schedules its first rebind, which only clears the flag.
        this.invalidateAll();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
