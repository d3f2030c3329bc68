package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

/**
 * Holds the views of the learning phase layout. Subclasses supply the variable setters.
 */
public abstract class LearningPhaseFragmentBinding extends ViewDataBinding {

    public View.OnClickListener backClickListener;
    public TextWatcher textWatcher;
    public View.OnClickListener nextClickListener;
    public LearningPhaseViewModel viewModel;
    public View.OnClickListener skipClickListener;

    public final MaterialButton primaryButton;
    public final TextView titleTextView;
    public final TextInputLayout emailInputLayout;
    public final TextView noticeTextView;
    public final TextView descriptionTextView;
    public final MaterialButton secondaryButton;
    public final RecyclerView phasesRecyclerView;
    public final TextView footerTextView;

    public LearningPhaseFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                        MaterialButton primaryButton, TextView titleTextView,
                                        TextInputLayout emailInputLayout, TextView noticeTextView,
                                        TextView descriptionTextView, MaterialButton secondaryButton,
                                        RecyclerView phasesRecyclerView, TextView footerTextView) {
        // localFieldCount goes straight to ViewDataBinding and limits how many observable fields a
        // subclass can register.
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.titleTextView = titleTextView;
        this.emailInputLayout = emailInputLayout;
        this.noticeTextView = noticeTextView;
        this.descriptionTextView = descriptionTextView;
        this.secondaryButton = secondaryButton;
        this.phasesRecyclerView = phasesRecyclerView;
        this.footerTextView = footerTextView;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setTextWatcher(TextWatcher watcher);

    public abstract void setNextClickListener(View.OnClickListener listener);

    public abstract void setViewModel(LearningPhaseViewModel viewModel);

    public abstract void setSkipClickListener(View.OnClickListener listener);

    public static LearningPhaseFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflateWithComponent(inflater, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static LearningPhaseFragmentBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LearningPhaseFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment, null, false, bindingComponent);
    }
}
