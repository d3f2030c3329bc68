/*
 * Abstract data binding for the assigned protocol screen layout. It holds references to the
 * layout's text views, nested linear layouts, card and action button, plus two bound variables:
 * the ClientSettings ui state and the ProtocolViewModel. Inflation goes through inflateInternal
 * with the layout resource, and the concrete subclass it returns fills these fields through the
 * constructor and implements the two setters. The views are fixed at construction, while the two
 * variables change later through the setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings({"deprecation", "EmptyMethod"})
public abstract class ProtocolFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView promptingTextView;
    public final TextView instructionTextView;
    public final LinearLayout bottomLayout;
    public final MaterialCardView cardView;
    public final LinearLayout activeLayout;
    public final TextView lastSessionTextView;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    public final TextView correctReactionTextView;
    public final LinearLayout contentLayout;
    public final TextView runningTextView;
    public final TextView promptFadingCriterionTextView;
    public final LinearLayout containerLayout;
    public final TextView expandCollapseRunningTextView;
    public final TextView peculiaritiesTextView;
    public final TextView expandCollapseSecondaryTextView;
    public final TextView dateAssignedTextView;
    public final TextView expandCollapseMainInfoTextView;
    public final LinearLayout rowLayout;
    public final LinearLayout sectionLayout;
    public final TextView learningStartedOnTextView;
    public final TextView skillDomainTextView;
    public final TextView errorCorrectionTextView;
    public final TextView aimTextView;
    // Protected so the implementing subclass can read them while binding. Both stay null until
    // their setter is called, and the getters return whatever was stored last.
    protected ClientSettings uiState;
    protected ProtocolViewModel viewModel;

    // The parameters come in a different order from the field declarations: text views first, then
    // the button, more text views, the layouts, the card and the remaining views. Subclasses must
    // pass views in this parameter order. Two arguments of the same type in swapped positions
    // would still compile, but they would bind the wrong views.
    public ProtocolFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView aimTextView,
                                   TextView correctReactionTextView, TextView dateAssignedTextView,
                                   TextView errorCorrectionTextView, TextView expandCollapseMainInfoTextView, TextView expandCollapseRunningTextView,
                                   TextView expandCollapseSecondaryTextView, MaterialButton actionButton, TextView instructionTextView,
                                   TextView lastSessionTextView, TextView learningStartedOnTextView, TextView peculiaritiesTextView,
                                   TextView promptFadingCriterionTextView, TextView promptingTextView,
                                   LinearLayout sectionLayout, LinearLayout rowLayout,
                                   LinearLayout containerLayout, LinearLayout activeLayout,
                                   LinearLayout contentLayout, LinearLayout footerLayout,
                                   MaterialCardView cardView, TextView runningTextView,
                                   TextView skillDomainTextView, LinearLayout bottomLayout,
                                   LinearLayout actionsLayout) {
        // localFieldCount is passed to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.aimTextView = aimTextView;
        this.correctReactionTextView = correctReactionTextView;
        this.dateAssignedTextView = dateAssignedTextView;
        this.errorCorrectionTextView = errorCorrectionTextView;
        this.expandCollapseMainInfoTextView = expandCollapseMainInfoTextView;
        this.expandCollapseRunningTextView = expandCollapseRunningTextView;
        this.expandCollapseSecondaryTextView = expandCollapseSecondaryTextView;
        this.actionButton = actionButton;
        this.instructionTextView = instructionTextView;
        this.lastSessionTextView = lastSessionTextView;
        this.learningStartedOnTextView = learningStartedOnTextView;
        this.peculiaritiesTextView = peculiaritiesTextView;
        this.promptFadingCriterionTextView = promptFadingCriterionTextView;
        this.promptingTextView = promptingTextView;
        this.sectionLayout = sectionLayout;
        this.rowLayout = rowLayout;
        this.containerLayout = containerLayout;
        this.activeLayout = activeLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.runningTextView = runningTextView;
        this.skillDomainTextView = skillDomainTextView;
        this.bottomLayout = bottomLayout;
        this.actionsLayout = actionsLayout;
    }

    public ClientSettings getUiState() {
        return uiState;
    }

    public ProtocolViewModel getViewModel() {
        return viewModel;
    }

    public static ProtocolFragmentBinding inflate(LayoutInflater inflater) {
        // Delegates using the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProtocolFragmentBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        // The view is inflated with no parent and is not attached, so the caller must place the
        // binding's root view in a container itself.
        return (ProtocolFragmentBinding) ViewDataBinding.inflateInternal(inflater, online.solvomex.R.layout.protocol_assigned_protocol_protocol_fragment, null, false, component);
    }

    public abstract void setUiState(ClientSettings uiState);

    public abstract void setViewModel(ProtocolViewModel viewModel);
}
