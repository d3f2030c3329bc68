/*
 * Keeps the shaping stage page's ToggleState and ShapingStageViewModel in plain fields behind
 * getters and setters. Setting either value only stores the reference. No view is updated from
 * this class, and it reports no pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shaping stage page (layout protocol_assigned_shaping_stage_stage_fragment): its
 * view model and the page's observable flags, which the page reads back; the views are looked up by id.
 */
public class ProtocolAssignedShapingStageStageFragmentBinding extends ViewDataBinding {
    public ToggleState stageUiState;
    public ShapingStageViewModel viewModel;

    public ProtocolAssignedShapingStageStageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields, so no observable is registered for change tracking.
        super(bindingComponent, root, 0);
    }

    public static ProtocolAssignedShapingStageStageFragmentBinding bind(View view) {
        // Binds to a view that is already inflated instead of inflating the layout.
        return DataBindingUtil.bind(view);
    }

    public ToggleState getStageUiState() {
        return stageUiState;
    }

    public void setStageUiState(ToggleState stageUiState) {
        this.stageUiState = stageUiState;
    }

    public ShapingStageViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ShapingStageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns false for every id, so a variable set by id is reported as unhandled. Only the typed
     * setters store values.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
