/*
 * RecyclerView list adapter for the answers of one stimulus checklist. Each row is inflated with
 * data binding from the checklist-answer layout into an AnswerViewHolder that gets the locale
 * provider. On bind, each holder receives the shared action callback, its own AnswerViewUiModel
 * and the single StimulusViewUiModel given at construction. ListAdapter applies list updates
 * through DIFF_CALLBACK, which treats items with equal ids as the same row and rebinds a row only
 * when its model differs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import online.solvomex.R;

/**
 * Adapter for answers inside stimulus checklist.
 */
public final class StimulusChecklistAnswerAdapter
        extends ListAdapter<AnswerViewUiModel, AnswerViewHolder> {

    /**
     * Stimulus actioner.
     */
    public final Function1<StimulusAction, Unit> actioner;

    /**
     * Locale manager.
     */
    public final LocaleProvider locale;

    /**
     * Stimulus view ui model.
     */
    public final StimulusViewUiModel stimulusViewUiModel;

    /**
     * Default constructor.
     *
     * @param actioner            stimulus actioner
     * @param locale              locale manager
     * @param stimulusViewUiModel stimulus view ui model
     */
    @SuppressWarnings("unchecked")
    public StimulusChecklistAnswerAdapter(
            @NonNull Function1<? super StimulusAction, Unit> actioner,
            @NonNull LocaleProvider locale,
            @NonNull StimulusViewUiModel stimulusViewUiModel
    ) {
        // DIFF_CALLBACK is declared further down, but as a static field it is set when the class
        // loads, so it is non-null before any constructor runs.
        super(DIFF_CALLBACK);
        // The unchecked cast drops the ? super wildcard so the field has one exact type. A
        // function that accepts a supertype of StimulusAction still accepts every StimulusAction.
        this.actioner = (Function1<StimulusAction, Unit>) actioner;
        this.locale = locale;
        this.stimulusViewUiModel = stimulusViewUiModel;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        AnswerViewUiModel item = getItem(position);
        // A null item skips bind and leaves the holder as it was.
        if (item != null) {
            holder.bind(actioner, item, stimulusViewUiModel);
        }
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocaleProvider locale = this.locale;
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so that the layout params are resolved against it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.protocol_assigned_stimulus_checklist_answer, parent, false);
        // The cast requires the layout's generated binding to be an AnswerBinding.
        return new AnswerViewHolder(locale, (AnswerBinding) inflate);
    }

    /**
     * Compares answers by id for identity and by equality for content.
     */
    public static final DiffUtil.ItemCallback<AnswerViewUiModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AnswerViewUiModel>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull AnswerViewUiModel oldItem,
                        @NonNull AnswerViewUiModel newItem) {
                    // Intrinsics.areEqual tolerates null ids, so two items whose ids are both null
                    // count as the same row.
                    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull AnswerViewUiModel oldItem,
                        @NonNull AnswerViewUiModel newItem) {
                    // Compares whole ui models with equals, so a difference in any field makes
                    // that row rebind.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            };
}
