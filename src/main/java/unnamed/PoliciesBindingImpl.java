/*
 * Binding for the auth policies screen: it maps the layout's views into fields, observes the view
 * model's PoliciesState and shows or hides one layout from the state's enabled flag. Changes are
 * recorded as bits in mDirtyFlags under the object's lock, and each change requests a rebind.
 * executeBindings later takes and clears the bits, reads the state and applies the visibility.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

public class PoliciesBindingImpl extends AuthPoliciesFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the 13-slot bindings array that mapBindings builds; the
     * constructor casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the PoliciesState object changed, 2 a new view model, 4 a change in state field
     * 31, and 8 a full invalidation. executeBindings acts when any of them is set (mask 15).
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setViewModel.
        return false;
    }

    static {
        sIncludes = null;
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

    public PoliciesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PoliciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (RelativeLayout) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[11], (TextView) bindings[12], (ImageView) bindings[3], (RelativeLayout) bindings[4], (NestedScrollView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[8]);
        // Set to all ones first, then replaced by 8 in invalidateAll, so the first executeBindings
        // runs the full binding.
        this.mDirtyFlags = -1;
        // Clears the tags that identified these views while mapping.
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PoliciesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // For example, after construction and setViewModel the flags are 8 | 2 = 10, which
            // passes the mask 15 in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is observed, the PoliciesState registered in executeBindings; other
        // ids are ignored.
        return onChangeModel((PoliciesState) object, fieldId);
    }

    public final boolean onChangeModel(PoliciesState policiesState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 31) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean visible = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits and requests another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PoliciesViewModel viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 15;
        if (changedFlags != 0) {
            PoliciesState policiesState = null;
            if (viewModel != null) {
                policiesState = viewModel.getPoliciesState();
            }
            // Registers the current state as local field 0, which routes its change notifications
            // to onFieldChange.
            updateRegistration(0, policiesState);
            if (policiesState != null) {
                visible = policiesState.isEnabled();
            }
        }
        if (changedFlags != 0) {
            // visible stays false when the view model or its state is null.
            ViewBindingsKt.setVisibleIf(this.layout, visible);
        }
    }
}
