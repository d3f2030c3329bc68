package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings({"deprecation", "EmptyMethod"})
public abstract class ProtocolFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView captionText;
    public final TextView countText;
    public final LinearLayout bottomLayout;
    public final MaterialCardView cardView;
    public final LinearLayout innerLayout;
    public final TextView labelText;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final TextView primaryText;
    public final TextView footerText;
    public final LinearLayout containerLayout;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView timeText;
    public final LinearLayout rowLayout;
    public final LinearLayout sectionLayout;
    public final TextView valueText;
    public final TextView secondaryText;
    public final TextView dateText;
    public final TextView titleText;
    public protocolViewModel uiState;
    public ClientSettings viewModel;

    // Parameters follow this constructor order, not the field declaration order. Many share the
    // type TextView or LinearLayout, so a swapped argument still compiles and binds the wrong
    // view.
    public ProtocolFragmentBinding(Object obj, View view, int bindingId, TextView titleText,
                                   TextView subtitleText, TextView descriptionText,
                                   TextView dateText, TextView timeText, TextView statusText,
                                   TextView nameText, MaterialButton actionButton, TextView countText,
                                   TextView labelText, TextView valueText, TextView hintText,
                                   TextView footerText, TextView captionText,
                                   LinearLayout sectionLayout, LinearLayout rowLayout,
                                   LinearLayout containerLayout, LinearLayout innerLayout,
                                   LinearLayout contentLayout, LinearLayout footerLayout,
                                   MaterialCardView cardView, TextView primaryText,
                                   TextView secondaryText, LinearLayout bottomLayout,
                                   LinearLayout actionsLayout) {
        super(obj, view, bindingId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.sectionLayout = sectionLayout;
        this.rowLayout = rowLayout;
        this.containerLayout = containerLayout;
        this.innerLayout = innerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bottomLayout = bottomLayout;
        this.actionsLayout = actionsLayout;
    }

    public ClientSettings getViewModel() {
        return viewModel;
    }

    // Uses the default binding component.
    public static ProtocolFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, BindingComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ProtocolFragmentBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        // Inflated with no parent and not attached, so the root view gets no parent layout params.
        // The cast fails unless this layout's binding extends this class.
        return (ProtocolFragmentBinding) ViewDataBinding.inflateInternal(inflater, online.solvomex.R.layout.protocol_assigned_protocol_protocol_fragment, null, false, component);
    }

    public abstract void setUiState(protocolViewModel protocolViewModel);

    public abstract void setViewModel(ClientSettings clientSettings);
}
