/*
 * Finds the page's 41 views by slot and passes slots 1 to 39 to the superclass, keeping slot 40
 * itself. setViewState moves the rebind callback from the old state to the new one. Any property
 * change on the state then calls invalidateAll, which sets pending and requests a rebind. Each
 * executeBindings pass rewrites every text and visibility from the current state, because pending
 * is one flag rather than a set of bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

/**
 * Binds the without-discrimination protocol page to its state as the protocol page's binding does:
 * each state value in the view under its own heading (the instruction, correct response, prompting,
 * prompt fading, peculiarities and error correction shown while their section's flag is set), the
 * running text whole while highlighted.
 */
public class WithoutDiscriminationProtocolFragmentBinding extends ProtocolAssignedWithoutdiscriminationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot is the index the constructor casts, so inserting an id means shifting
        // every later cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stimuli, 1);
        sViewsWithIds.put(R.id.main_info_toggle, 2);
        sViewsWithIds.put(R.id.expand_collapse_main_info_text_view, 3);
        sViewsWithIds.put(R.id.visible_toggle, 4);
        sViewsWithIds.put(R.id.skill_domain_text_view, 5);
        sViewsWithIds.put(R.id.skill_domain_value, 6);
        sViewsWithIds.put(R.id.selected_toggle, 7);
        sViewsWithIds.put(R.id.aim_text_view, 8);
        sViewsWithIds.put(R.id.aim_value, 9);
        sViewsWithIds.put(R.id.expanded_toggle, 10);
        sViewsWithIds.put(R.id.date_assigned_text_view, 11);
        sViewsWithIds.put(R.id.date_assigned_value, 12);
        sViewsWithIds.put(R.id.checked_toggle, 13);
        sViewsWithIds.put(R.id.learning_started_on_text_view, 14);
        sViewsWithIds.put(R.id.learning_started_on_value, 15);
        sViewsWithIds.put(R.id.last_session_text_view, 16);
        sViewsWithIds.put(R.id.last_session_value, 17);
        sViewsWithIds.put(R.id.secondary_toggle, 18);
        sViewsWithIds.put(R.id.expand_collapse_secondary_text_view, 19);
        sViewsWithIds.put(R.id.active_toggle, 20);
        sViewsWithIds.put(R.id.instruction_text_view, 21);
        sViewsWithIds.put(R.id.instruction_value, 22);
        sViewsWithIds.put(R.id.editable_toggle, 23);
        sViewsWithIds.put(R.id.correct_reaction_text_view, 24);
        sViewsWithIds.put(R.id.correct_reaction_value, 25);
        sViewsWithIds.put(R.id.prompting_text_view, 26);
        sViewsWithIds.put(R.id.prompting_value, 27);
        sViewsWithIds.put(R.id.prompt_fading_criterion_text_view, 28);
        sViewsWithIds.put(R.id.prompt_fading_criterion_value, 29);
        sViewsWithIds.put(R.id.peculiarities_text_view, 30);
        sViewsWithIds.put(R.id.peculiarities_value, 31);
        sViewsWithIds.put(R.id.error_correction_text_view, 32);
        sViewsWithIds.put(R.id.error_correction_value, 33);
        sViewsWithIds.put(R.id.target_sequence_label, 34);
        sViewsWithIds.put(R.id.running_toggle, 35);
        sViewsWithIds.put(R.id.running_text_view, 36);
        sViewsWithIds.put(R.id.expand_collapse_running_text_view, 37);
        sViewsWithIds.put(R.id.running_value, 38);
        sViewsWithIds.put(R.id.go_to_exercises_button, 39);
        sViewsWithIds.put(R.id.title_value, 40);
    }

    /**
     * Slot 40 is kept here because the superclass constructor takes views only up to slot 39.
     */
    private final TextView titleValue;

    /**
     * Ignores propertyId, so a change to any one property redraws the whole page.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public WithoutDiscriminationProtocolFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public WithoutDiscriminationProtocolFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (TextView) bindings[19], (View) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (View) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (View) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (MaterialButton) bindings[39]);
        titleValue = (TextView) bindings[40];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // requestRebind is enough here because pending already starts true; its initializer runs
        // before this constructor body.
        requestRebind();
    }

    @Override
    public void setViewState(ProtocolViewState viewState) {
        if (mViewState != null) {
            // Detaching the callback from the previous state stops that state from triggering
            // rebinds of this page.
            mViewState.removeOnPropertyChangedCallback(rebind);
        }
        mViewState = viewState;
        if (viewState != null) {
            viewState.addOnPropertyChangedCallback(rebind);
        }
        // Runs for a null state as well. executeBindings then returns early and the views keep
        // whatever they last showed.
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
        // Returns false for every id, so this page's state can only be set through setViewState.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before reading the state, so a change that arrives mid-pass sets pending
            // again and schedules another pass.
            pending = false;
        }
        ProtocolViewState state = mViewState;
        if (state == null) {
            return;
        }
        titleValue.setText(state.getPrimaryText());
        // The first five values, and the running text on the next lines, are always visible. Only
        // their text changes.
        show(skillDomainValue, state.getSecondaryText(), true);
        show(aimValue, state.getTitle(), true);
        show(dateAssignedValue, state.getSubtitle(), true);
        show(learningStartedOnValue, state.getHint(), true);
        show(lastSessionValue, state.getFooter(), true);
        // Each of these six is visible only while its own flag holds. For example, isVisible false
        // hides the instruction value but leaves its heading view untouched.
        show(instructionValue, state.getLabel(), state.isVisible());
        show(correctReactionValue, state.getCaption(), state.isSelected());
        show(promptingValue, state.getDetail(), state.isExpanded());
        show(promptFadingCriterionValue, state.getSummary(), state.isChecked());
        show(peculiaritiesValue, state.getTag(), state.isActive());
        show(errorCorrectionValue, state.getCode(), state.isEditable());
        show(runningValue, state.getDescription(), true);
        // When not highlighted, the running text is cut to one line. When highlighted, the line
        // limit is removed.
        runningValue.setMaxLines(state.isHighlighted() ? Integer.MAX_VALUE : 1);
    }

    private static void show(TextView view, String text, boolean visible) {
        // The text is written even when the view is hidden, so it is already current when the flag
        // later shows it.
        view.setText(text);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
