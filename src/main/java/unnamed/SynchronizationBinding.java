/*
 * Holds the synchronization layout's progress bar and percent text view for data binding, found
 * through mapBindings from the root view. It keeps a MainViewUiState, which setVariable accepts
 * under MainBinding.BR_VIEW_MODEL. No binding expressions run, because executeBindings is empty
 * and no fields are observed.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/**
 * Binding of layout synchronization, which layout main includes as its synchronization overlay.
 * MainActivity sets the progress bar and the percent text itself; the view model is only kept.
 */
public class SynchronizationBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings: the root takes slot 0, so three slots are mapped and the two
     * views land at 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.synchronization_progress_bar, 1);
        sViewsWithIds.put(R.id.synchronize_process_percent_text_view, 2);
    }

    public final ProgressBar synchronizationProgressBar;
    public final TextView synchronizeProcessPercentTextView;
    protected MainViewUiState mViewModel;

    public SynchronizationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SynchronizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are passed, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.synchronizationProgressBar = (ProgressBar) bindings[1];
        this.synchronizeProcessPercentTextView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MainViewUiState getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the value. No rebind is requested, and one would change nothing anyway since
     * executeBindings is empty.
     */
    public void setViewModel(MainViewUiState viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the variable was not taken.
        if (variableId == MainBinding.BR_VIEW_MODEL) {
            setViewModel((MainViewUiState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
