/*
 * Data binding for a DTT learning-phase page. It maps eight views by id, and on each rebind
 * attaches the next, back and skip click listeners and moves the text watcher onto the
 * new-stimulus field. Each listener setter stores its value and calls invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings then clears the flag and applies the
 * stored values. setViewModel only stores the model and schedules nothing.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

/**
 * Binding of the DTT learning phase page (protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment):
 * the save and leave buttons take the next and back listeners, the new stimulus's field the text
 * watcher.
 */
public class ProtocolRunningBinding extends ProtocolAssignedDttStagePhaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
     * fills nine slots: the root and views 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.save_session_button, 1);
        sViewsWithIds.put(R.id.protocol_running_label, 2);
        sViewsWithIds.put(R.id.new_stimulus_layout, 3);
        sViewsWithIds.put(R.id.protocol_running_toggle_label, 4);
        sViewsWithIds.put(R.id.stimuli_label, 5);
        sViewsWithIds.put(R.id.leave_session_button, 6);
        sViewsWithIds.put(R.id.stimuli, 7);
        sViewsWithIds.put(R.id.mastering_criterion_label, 8);
    }

    /**
     * The watcher now attached to the edit text. It is kept so that a later watcher replaces it
     * instead of being added beside it.
     */
    private TextWatcher boundTextWatcher;
    private boolean dirty = true;

    public ProtocolRunningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProtocolRunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (TextView) bindings[2], (TextInputLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[6], (RecyclerView) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings applies whatever listeners have
        // been set by then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dirty = false;
        saveSessionButton.setOnClickListener(nextClickListener);
        leaveSessionButton.setOnClickListener(backClickListener);
        protocolRunningToggleLabel.setOnClickListener(skipClickListener);
        // Rebinding only when the watcher changed keeps the same watcher from being added twice.
        // With no edit text in the layout, nothing is attached and boundTextWatcher stays as it
        // was, so a later pass tries again.
        if (textWatcher != boundTextWatcher && newStimulusLayout.getEditText() != null) {
            if (boundTextWatcher != null) newStimulusLayout.getEditText().removeTextChangedListener(boundTextWatcher);
            newStimulusLayout.getEditText().addTextChangedListener(textWatcher);
            boundTextWatcher = textWatcher;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the listeners arrive only through the typed
        // setters.
        return false;
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
        invalidateAll();
    }

    @Override
    public void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
        invalidateAll();
    }

    @Override
    public void setNextClickListener(View.OnClickListener listener) {
        nextClickListener = listener;
        invalidateAll();
    }

    @Override
    public void setViewModel(StateTracker viewModel) {
        // Unlike the other setters it does not invalidate, because executeBindings never reads the
        // view model.
        this.viewModel = viewModel;
    }

    @Override
    public void setSkipClickListener(View.OnClickListener listener) {
        skipClickListener = listener;
        invalidateAll();
    }
}
