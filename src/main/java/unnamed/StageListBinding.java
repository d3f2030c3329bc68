/*
 * Abstract data-binding class for a stage list layout holding six labels, two RecyclerViews, a
 * content container and an action button, plus the bound StimulusViewUiModel. Concrete subclasses
 * supply setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class StageListBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Bound model; no getter is declared in this class, so callers read the field directly.
     */
    public StimulusViewUiModel mViewModel;

    /** The row's undo button; the concrete binding sets it. */
    public MaterialButton undoAttemptButton;

    /**
     * Of the twelve views passed in, actionLayout and progressLayout are not kept as fields, and
     * undoAttemptButton is not assigned by this constructor.
     */
    public StageListBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final TextView firstLabel,
            final TextView secondLabel,
            final TextView thirdLabel,
            final TextView fourthLabel,
            final TextView fifthLabel,
            final RecyclerView firstList,
            final TextView sixthLabel,
            final LinearLayout actionLayout,
            final RecyclerView secondList,
            final FrameLayout progressLayout,
            final FrameLayout contentContainer,
            final MaterialButton actionButton
    ) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.firstList = firstList;
        this.sixthLabel = sixthLabel;
        this.secondList = secondList;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable final StimulusViewUiModel viewModel);

}
