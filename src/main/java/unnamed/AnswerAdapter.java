/*
 * Shows a list of recorded answers as RecyclerView rows. Each row is an AnswerItemView that
 * rebuilds, on every bind, a 65 dp column of three centred text views: the answer's title, its
 * count and its percent. The adapter only creates these views and hands the item at the bound
 * position to bind. The view looks up the title by matching the answer's sid against the checklist
 * answers held by the shared DttResultState, and it translates through LocaleProvider. A null or
 * zero count or percent shows the translated no-data text instead of a number.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import online.solvomex.R;
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration.Phase.Stimulus.Answer;

public final class AnswerAdapter extends BaseListAdapter<Answer, RecyclerView.ViewHolder> {
    /**
     * DiffUtil treats two items as the same row only when their hashCode values match, and as
     * unchanged only when they are equal by Intrinsics.areEqual. An item whose hash changes is
     * handled as a removal plus an insertion, not as an in-place update.
     */
    public static final DiffUtil.ItemCallback<Answer> DIFF_CALLBACK = new DiffUtil.ItemCallback<Answer>() {
        @Override
        public boolean areItemsTheSame(Answer oldItem, Answer newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(Answer oldItem, Answer newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Both fields go unchanged to every view made in onCreateViewHolder; state supplies the
     * checklist answers used to look up titles.
     */
    public final LocaleProvider locale;
    public final DttResultState state;
    public AnswerAdapter(LocaleProvider locale, DttResultState state) {
        super(DIFF_CALLBACK);
        this.locale = locale;
        this.state = state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Answer answer = getItem(position);
        // A null item, or a holder whose itemView is not an AnswerItemView, leaves the row as it
        // was. The instanceof check turns any other view into null, so the cast below cannot
        // throw.
        if (answer != null) {
            View view = holder.itemView;
            if (!(view instanceof AnswerItemView)) {
                view = null;
            }
            AnswerItemView itemView = (AnswerItemView) view;
            if (itemView != null) {
                itemView.bind(answer);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same AnswerItemView; the holder is an anonymous subclass
        // because RecyclerView.ViewHolder is abstract.
        AnswerItemView view = new AnswerItemView(parent.getContext(), locale, state);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public static final class AnswerItemView extends FrameLayout {
        public final LocaleProvider locale;
        public final DttResultState state;
        public AnswerItemView(Context context, LocaleProvider locale, DttResultState state) {
            super(context);
            this.locale = locale;
            this.state = state;
        }

        /**
         * Clears and rebuilds the whole subtree on each call, so a recycled view never keeps the
         * children of the item it showed before.
         */
        public final void bind(Answer item) {
            String none = locale.translate("protocol.task_types.answers.titles.no_data");
            removeAllViews();
            ViewGroup.LayoutParams baseParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(baseParams);
            LinearLayout linearLayout = new LinearLayout(layout.getContext());
            // The column has a fixed 65 dp width, 8 dp side padding and 10 dp top and bottom
            // padding; dpToPx converts these to pixels.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(65), ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(DensityUtils.dpToPx(8), DensityUtils.dpToPx(10), DensityUtils.dpToPx(8), DensityUtils.dpToPx(10));

            LinearLayout.LayoutParams AnswerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            AnswerLayoutParamsInitializer.INSTANCE.applyMargins(AnswerLayoutParams);
            ContextThemeWrapper answerCtw = new ContextThemeWrapper(linearLayout.getContext(), R.style.AppTheme_TextNormalPrimaryDarkBold);
            TextView answer = new TextView(answerCtw);
            answer.setTextSize(15);
            answer.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // Find the checklist answer whose sid matches the recorded answer
            long answerSid = item.getAnswer();
            // Linear scan that stops at the first checklist answer with the same sid. If several
            // share the sid, the earliest in the list wins; if none does, match stays null.
            Iterator<ChecklistAnswer> iterator = state.getChecklistAnswers().iterator();
            ChecklistAnswer match = null;
            while (iterator.hasNext()) {
                ChecklistAnswer checklistAnswer = iterator.next();
                if (checklistAnswer.getSid() == answerSid) {
                    match = checklistAnswer;
                    break;
                }
            }
            kotlin.Pair<String, String> title = match != null ? new kotlin.Pair<>(match.getTitle(), match.getCustomTitle()) : null;
            String textTitle;
            // A custom title takes precedence over the translated title key. If no checklist
            // answer matched, or the translation gives null, the raw answer value is shown
            // instead; for example, answer 42 with no match shows "42".
            if (title != null) {
                if (title.getSecond() != null) {
                    textTitle = title.getSecond();
                } else {
                    textTitle = locale.translate(title.getFirst());
                }
                if (textTitle == null) {
                    textTitle = String.valueOf(item.getAnswer());
                }
            } else {
                textTitle = String.valueOf(item.getAnswer());
            }
            answer.setText(textTitle);
            linearLayout.addView(answer, AnswerLayoutParams);

            LinearLayout.LayoutParams AnswerLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            CountLayoutParamsInitializer.INSTANCE.applyMargins(AnswerLayoutParams2);
            ContextThemeWrapper countCtw = new ContextThemeWrapper(linearLayout.getContext(), R.style.AppTheme_TextNormalPrimaryDark);
            TextView count = new TextView(countCtw);
            count.setTextSize(15);
            count.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            String textCount;
            // Null and 0 both fall back to the no-data text, so a count of zero is never shown as
            // "0", while 3 is shown as "3".
            if (item.getCount() == null || (item.getCount() != null && item.getCount() == 0)) {
                textCount = none;
            } else {
                textCount = String.valueOf(item.getCount());
            }
            count.setText(textCount);
            linearLayout.addView(count, AnswerLayoutParams2);

            LinearLayout.LayoutParams AnswerLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            PercentLayoutParamsInitializer.INSTANCE.applyMargins(AnswerLayoutParams3);
            ContextThemeWrapper percentCtw = new ContextThemeWrapper(linearLayout.getContext(), R.style.AppTheme_TextNormalPrimaryDark);
            TextView percent = new TextView(percentCtw);
            percent.setTextSize(15);
            percent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            String textPercent;
            if (item.getPercent() == null || (item.getPercent() != null && item.getPercent() == 0)) {
                textPercent = none;
            } else {
                // The percent is rounded with NumberRounder.round(…, 2) and a % sign is appended;
                // like the count, null or 0 shows the no-data text.
                textPercent = String.valueOf(NumberRounder.round(item.getPercent(), 2)+"%");
            }
            percent.setText(textPercent);
            linearLayout.addView(percent, AnswerLayoutParams3);
            // Children stack vertically in the order they were added: title, then count, then
            // percent.
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(linearLayout);
            layout.setOrientation(LinearLayout.VERTICAL);
            addView(layout);
        }

        /**
         * Sets 5 dp top and bottom margins and no side margins. apply lets it serve as a
         * one-argument function: it casts its argument, applies the margins and returns Unit.
         */
        public static final class PercentLayoutParamsInitializer extends Lambda implements Function {
            public static final PercentLayoutParamsInitializer INSTANCE = new PercentLayoutParamsInitializer();
            public PercentLayoutParamsInitializer() {
                super(1);
            }

            public final void applyMargins(LinearLayout.LayoutParams receiver$0) {
                receiver$0.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(5), DensityUtils.dpToPx(0), DensityUtils.dpToPx(5));
            }

            @Override
            public Object apply(Object receiver$0) {
                applyMargins((LinearLayout.LayoutParams) receiver$0);
                return Unit.INSTANCE;
            }
        }

        /**
         * Same 5 dp vertical margins as the other initializers, used for the count text view.
         */
        public static final class CountLayoutParamsInitializer extends Lambda implements Function {
            public static final CountLayoutParamsInitializer INSTANCE = new CountLayoutParamsInitializer();
            public CountLayoutParamsInitializer() {
                super(1);
            }

            public final void applyMargins(LinearLayout.LayoutParams receiver$0) {
                receiver$0.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(5), DensityUtils.dpToPx(0), DensityUtils.dpToPx(5));
            }

            @Override
            public Object apply(Object receiver$0) {
                applyMargins((LinearLayout.LayoutParams) receiver$0);
                return Unit.INSTANCE;
            }
        }

        /**
         * Same 5 dp vertical margins as the other initializers, used for the answer title text
         * view.
         */
        public static final class AnswerLayoutParamsInitializer extends Lambda implements Function {
            public static final AnswerLayoutParamsInitializer INSTANCE = new AnswerLayoutParamsInitializer();
            public AnswerLayoutParamsInitializer() {
                super(1);
            }

            public final void applyMargins(LinearLayout.LayoutParams receiver$0) {
                receiver$0.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(5), DensityUtils.dpToPx(0), DensityUtils.dpToPx(5));
            }

            @Override
            public Object apply(Object receiver$0) {
                applyMargins((LinearLayout.LayoutParams) receiver$0);
                return Unit.INSTANCE;
            }
        }
    }
}
