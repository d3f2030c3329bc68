/*
 * Gives the without-discrimination protocol page typed access to its views: the stimulus list,
 * caption and value TextViews for the protocol's fields, plain View toggles, expand/collapse
 * labels for three sections, and the exercises button. It also keeps the page's ProtocolViewState
 * and FirstStageStimuliViewModel. The view fields are final and set once by the constructor. The
 * state has an abstract setter left to subclasses, while the view model's setter only stores it,
 * and both getters return the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

/**
 * Binding of protocol_assigned_withoutdiscrimination_protocol_protocol_fragment: the protocol's
 * fields with their section toggles, the first stage's stimuli and the way to the exercises.
 */
public abstract class ProtocolAssignedWithoutdiscriminationBinding extends ViewDataBinding {
    /**
     * The stimuli of the first stage; the binding sets no adapter or layout manager on this list.
     */
    public final RecyclerView stimuli;
    /**
     * The toggles are typed as plain View, so callers attach click handling through the View API.
     * mainInfo, secondary and running also each get an expand/collapse TextView.
     */
    public final View mainInfoToggle;
    public final TextView expandCollapseMainInfoTextView;
    public final View visibleToggle;
    /**
     * Fields come as pairs of a caption TextView and a Value TextView, so the shown value can
     * change without touching its caption.
     */
    public final TextView skillDomainTextView;
    public final TextView skillDomainValue;
    public final View selectedToggle;
    public final TextView aimTextView;
    public final TextView aimValue;
    public final View expandedToggle;
    public final TextView dateAssignedTextView;
    public final TextView dateAssignedValue;
    public final View checkedToggle;
    public final TextView learningStartedOnTextView;
    public final TextView learningStartedOnValue;
    public final TextView lastSessionTextView;
    public final TextView lastSessionValue;
    public final View secondaryToggle;
    public final TextView expandCollapseSecondaryTextView;
    public final View activeToggle;
    public final TextView instructionTextView;
    public final TextView instructionValue;
    public final View editableToggle;
    public final TextView correctReactionTextView;
    public final TextView correctReactionValue;
    public final TextView promptingTextView;
    public final TextView promptingValue;
    public final TextView promptFadingCriterionTextView;
    public final TextView promptFadingCriterionValue;
    public final TextView peculiaritiesTextView;
    public final TextView peculiaritiesValue;
    public final TextView errorCorrectionTextView;
    public final TextView errorCorrectionValue;
    /**
     * Unlike the fields around it, this label has no paired value view in the binding.
     */
    public final TextView targetSequenceLabel;
    public final View runningToggle;
    /**
     * Running is the only field with a caption, an expand/collapse label and a value.
     */
    public final TextView runningTextView;
    public final TextView expandCollapseRunningTextView;
    public final TextView runningValue;
    /**
     * The only MaterialButton in this binding.
     */
    public final MaterialButton goToExercisesButton;

    /**
     * getViewState returns this field as it is stored, and null until a subclass assigns it.
     */
    protected ProtocolViewState mViewState;
    /**
     * Written only by setViewModel below; nothing here refreshes the views when it changes.
     */
    protected FirstStageStimuliViewModel mViewModel;

    /**
     * Takes every view in the same order as the field declarations and assigns each one once.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public ProtocolAssignedWithoutdiscriminationBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView stimuli, View mainInfoToggle, TextView expandCollapseMainInfoTextView, View visibleToggle, TextView skillDomainTextView, TextView skillDomainValue, View selectedToggle, TextView aimTextView, TextView aimValue, View expandedToggle, TextView dateAssignedTextView, TextView dateAssignedValue, View checkedToggle, TextView learningStartedOnTextView, TextView learningStartedOnValue, TextView lastSessionTextView, TextView lastSessionValue, View secondaryToggle, TextView expandCollapseSecondaryTextView, View activeToggle, TextView instructionTextView, TextView instructionValue, View editableToggle, TextView correctReactionTextView, TextView correctReactionValue, TextView promptingTextView, TextView promptingValue, TextView promptFadingCriterionTextView, TextView promptFadingCriterionValue, TextView peculiaritiesTextView, TextView peculiaritiesValue, TextView errorCorrectionTextView, TextView errorCorrectionValue, TextView targetSequenceLabel, View runningToggle, TextView runningTextView, TextView expandCollapseRunningTextView, TextView runningValue, MaterialButton goToExercisesButton) {
        super(bindingComponent, root, localFieldCount);
        this.stimuli = stimuli;
        this.mainInfoToggle = mainInfoToggle;
        this.expandCollapseMainInfoTextView = expandCollapseMainInfoTextView;
        this.visibleToggle = visibleToggle;
        this.skillDomainTextView = skillDomainTextView;
        this.skillDomainValue = skillDomainValue;
        this.selectedToggle = selectedToggle;
        this.aimTextView = aimTextView;
        this.aimValue = aimValue;
        this.expandedToggle = expandedToggle;
        this.dateAssignedTextView = dateAssignedTextView;
        this.dateAssignedValue = dateAssignedValue;
        this.checkedToggle = checkedToggle;
        this.learningStartedOnTextView = learningStartedOnTextView;
        this.learningStartedOnValue = learningStartedOnValue;
        this.lastSessionTextView = lastSessionTextView;
        this.lastSessionValue = lastSessionValue;
        this.secondaryToggle = secondaryToggle;
        this.expandCollapseSecondaryTextView = expandCollapseSecondaryTextView;
        this.activeToggle = activeToggle;
        this.instructionTextView = instructionTextView;
        this.instructionValue = instructionValue;
        this.editableToggle = editableToggle;
        this.correctReactionTextView = correctReactionTextView;
        this.correctReactionValue = correctReactionValue;
        this.promptingTextView = promptingTextView;
        this.promptingValue = promptingValue;
        this.promptFadingCriterionTextView = promptFadingCriterionTextView;
        this.promptFadingCriterionValue = promptFadingCriterionValue;
        this.peculiaritiesTextView = peculiaritiesTextView;
        this.peculiaritiesValue = peculiaritiesValue;
        this.errorCorrectionTextView = errorCorrectionTextView;
        this.errorCorrectionValue = errorCorrectionValue;
        this.targetSequenceLabel = targetSequenceLabel;
        this.runningToggle = runningToggle;
        this.runningTextView = runningTextView;
        this.expandCollapseRunningTextView = expandCollapseRunningTextView;
        this.runningValue = runningValue;
        this.goToExercisesButton = goToExercisesButton;
    }

    /**
     * Abstract, unlike setViewModel, so the subclass decides how the state reaches mViewState and
     * the views.
     */
    public abstract void setViewState(ProtocolViewState viewState);

    public ProtocolViewState getViewState() {
        return mViewState;
    }

    /**
     * Only stores the reference.
     */
    public void setViewModel(FirstStageStimuliViewModel viewModel) {
        mViewModel = viewModel;
    }

    public FirstStageStimuliViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view.
     * DataBindingUtil returns this layout's binding class.
     */
    public static ProtocolAssignedWithoutdiscriminationBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_withoutdiscrimination_protocol_protocol_fragment, null, false);
    }
}
