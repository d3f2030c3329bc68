/*
 * Binds the main activity layout to a MainViewUiState and forwards the same state to the included
 * SynchronizationBinding. While the state reports loading, the drawer layout is passed to
 * setHiddenIf and the frame hosting the include is passed to setVisibleIf. setViewModel marks
 * dirty bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2 and also invalidates the
 * child. executeBindings takes a snapshot of the bits under the lock and clears them, applies the
 * changes, and then runs the child's bindings. hasPendingBindings reports pending work in either
 * this binding or the child.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import online.solvomex.R;

public class MainActivityBinding extends MainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; slot 2, the FrameLayout mboundView2, includes the synchronization
        // layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"synchronization"},
            new int[] {3},
            new int[] {R.layout.synchronization});
        // Views with ids take slots 4 to 14; slots 0 to 3 hold the root, the drawer, the include
        // host and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.no_connection_layout, 6);
        sViewsWithIds.put(R.id.no_connection_text_view, 7);
        sViewsWithIds.put(R.id.measurements_forbidden_layout, 8);
        sViewsWithIds.put(R.id.measurements_forbidden_text_view, 9);
        sViewsWithIds.put(R.id.fab_layout, 10);
        sViewsWithIds.put(R.id.fab_background_layout, 11);
        sViewsWithIds.put(R.id.fab_holder_layout, 12);
        sViewsWithIds.put(R.id.navigation_view, 13);
        sViewsWithIds.put(R.id.version_label, 14);
    }
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.FrameLayout mboundView2;
    public final SynchronizationBinding mboundView3;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.drawerLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SynchronizationBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the
        // synchronization view.
        mboundView3.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewUiState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it is ORed in so that a pending
            // invalidate-all bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR_VIEW_MODEL) {
            setViewModel((MainViewUiState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during binding
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewUiState viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        // Mask 0x3 covers both a new view model and invalidate-all; with a null view model,
        // isLoading stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setHiddenIf(this.drawerLayout, viewModelIsLoading);
            ViewBindingsKt.setVisibleIf(this.mboundView2, viewModelIsLoading);
            this.mboundView3.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after its view model was set above, so it sees
        // the new state.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
