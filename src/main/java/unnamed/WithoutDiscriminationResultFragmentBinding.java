/*
 * Shows either the iterations or the no-data label, depending on the view model. setViewModel
 * moves a listener from the old view model to the new one, and the listener's dispatch calls
 * invalidateAll for any property id. executeBindings then recomputes one hasData flag and sets all
 * three visibilities from it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * Binds protocol_assigned_withoutdiscrimination_result_result_fragment to its view model: the
 * mensuration's label and iterations show when it has data, the no-data label otherwise.
 */
public class WithoutDiscriminationResultFragmentBinding extends ProtocolResultFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iterations, 1);
        sViewsWithIds.put(R.id.mensuration_control_label, 2);
        sViewsWithIds.put(R.id.no_data_label, 3);
    }

    /**
     * Any dispatch, whatever its propertyId, leads to a full recomputation of the three
     * visibilities.
     */
    private final ScrollListenerHub.ScrollListener rebind = new ScrollListenerHub.ScrollListener() {
        @Override
        public void dispatch(ScrollListenerHub hub, int propertyId) {
            invalidateAll();
        }
    };

    public WithoutDiscriminationResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WithoutDiscriminationResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, which the superclass exposes as container. Its tag is
        // cleared on the next line.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0]);
        container.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setViewModel(ProtocolResultViewModel viewModel) {
        if (mViewModel != null) {
            // Removing the listener from the previous view model stops it from redrawing this
            // screen.
            mViewModel.removeListener(rebind);
        }
        mViewModel = viewModel;
        if (viewModel != null) {
            viewModel.addListener(rebind);
        }
        invalidateAll();
    }

    private boolean pending = true;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pending = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the view model arrives only through setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pending = false;
        }
        // A false result at any step of the chain means no data. For example, a view model whose
        // mensuration has null data hides the label and iterations and shows the no-data label,
        // and so does a null view model.
        boolean hasData = mViewModel != null && mViewModel.getMensuration() != null && mViewModel.getMensuration().getData() != null;
        mensurationControlLabel.setVisibility(hasData ? View.VISIBLE : View.GONE);
        iterations.setVisibility(hasData ? View.VISIBLE : View.GONE);
        noDataLabel.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }
}
