/*
 * Data binding for the policies screen: it maps the layout's 13 views into the base fragment
 * binding and keeps one view in step with the view model's policies state. Setting a view model,
 * or a change reported for the observed state, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads the state, registers
 * it again as observed field 0, and passes its enabled flag to setVisibleIf for layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

public class PoliciesBinding extends AuthPoliciesFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and layout, are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_view, 2);
        sViewsWithIds.put(R.id.policies_image_view, 3);
        sViewsWithIds.put(R.id.policies_layout, 4);
        sViewsWithIds.put(R.id.policies_scroll_view_layout, 5);
        sViewsWithIds.put(R.id.policies_scroll_view, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.policies_text_view, 8);
        sViewsWithIds.put(R.id.accept_policies_layout, 9);
        sViewsWithIds.put(R.id.accept_policies_button, 10);
        sViewsWithIds.put(R.id.no_data_layout, 11);
        sViewsWithIds.put(R.id.no_data_text_view, 12);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Returns false for every variable id; the view model is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PoliciesBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 13 views into an array indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PoliciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the base's count of observable local fields; only field 0, the policies state,
        // is used.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (NestedScrollView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        // The tags on layout and the root view are cleared once the views are held in fields.
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone marks everything stale and falls inside the
                // 0xf mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PoliciesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; observers are notified for property id 67 before
            // the rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings, is observed; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PoliciesState) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(PoliciesState ViewModel, int fieldId) {
        // fieldId 0 marks the whole state as changed (bit 0x1), fieldId 31 a single property (bit
        // 0x4); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoliciesState viewModelPoliciesState = null;
        PoliciesViewModel viewModel = this.viewModel;
        boolean viewModelPoliciesStateIsEnabled = false;

        // Every bit in use lies within 0xf, so any pending change re-reads the state; for example,
        // flags 0x4 give 0x4 & 0xf = 4, not 0.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.policiesState
                    viewModelPoliciesState = viewModel.getPoliciesState();
                }
                // Registering null when there is no view model drops the old listener; otherwise
                // changes to the new state reach onFieldChange as field 0.
                updateRegistration(0, viewModelPoliciesState);

                if (viewModelPoliciesState != null) {
                    // read viewModel.policiesState.isEnabled
                    viewModelPoliciesStateIsEnabled = viewModelPoliciesState.isEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingsKt.setVisibleIf(this.layout, viewModelPoliciesStateIsEnabled);
        }
    }
}
