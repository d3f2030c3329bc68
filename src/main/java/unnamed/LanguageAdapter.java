/*
 * RecyclerView adapter that lists LanguageInfo rows and binds each one with the adapter's Language
 * and a selection callback. DIFF_CALLBACK lets the base list adapter tell which rows moved or
 * changed when a new list arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import online.solvomex.ui.screen.settings.language.model.Language;
import online.solvomex.ui.screen.settings.language.model.LanguageInfo;

public final class LanguageAdapter extends BaseListAdapter<LanguageInfo, LanguageViewHolder> {
    /**
     * Rows count as the same item when their keys match, and as unchanged only when the whole
     * LanguageInfo objects are equal. This means a new title with the same key shows up as an
     * update of that row, not as a remove followed by an insert.
     */
    public static final DiffUtil.ItemCallback<LanguageInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<LanguageInfo>(){

        @Override
        public boolean areItemsTheSame(LanguageInfo languageInfo, LanguageInfo languageInfo2) {
            Intrinsics.checkNotNullParameter(languageInfo, "oldItem");
            Intrinsics.checkNotNullParameter(languageInfo2, "newItem");
            return Intrinsics.areEqual(languageInfo.getKey(), languageInfo2.getKey());
        }

        @Override
        public boolean areContentsTheSame(LanguageInfo languageInfo, LanguageInfo languageInfo2) {
            Intrinsics.checkNotNullParameter(languageInfo, "oldItem");
            Intrinsics.checkNotNullParameter(languageInfo2, "newItem");
            return Intrinsics.areEqual(languageInfo, languageInfo2);
        }
    };
    /**
     * Given to every row's bind call along with the row's item.
     */
    public final Language language;
    public final Function1<LanguageInfo, Unit> onLanguageSelected;

    public LanguageAdapter(Language language, Function1<? super LanguageInfo, Unit> function1) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
        // The cast only narrows the declared generic type, and the same function object is stored.
        this.onLanguageSelected = (Function1<LanguageInfo, Unit>) function1;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type n is ignored, so every row uses the same holder class.
        return new LanguageViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageInfo languageInfo = this.getItem(n);
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Tagging the root view with its item lets code holding only the view find which language
        // it shows.
        view.setTag(languageInfo);
        Language language = this.language;
        Intrinsics.checkNotNullExpressionValue(languageInfo, "item");
        holder.bind(language, languageInfo, this.onLanguageSelected);
    }

}
