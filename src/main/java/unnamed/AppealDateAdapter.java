/*
 * Shows per-date appeal statistics in a RecyclerView, building every row's views in code instead
 * of inflating a layout. The adapter keeps its items in the differ of BaseListAdapter and uses
 * DIFF_CALLBACK to match old and new statistics. onCreateViewHolder creates an empty
 * AppealDateView inside an AppealDateViewHolder. onBindViewHolder passes the statistic at that
 * position to the view's bind, which clears and rebuilds the whole row: a shaded header with the
 * formatted date, followed by a wrapping flexbox with one bordered box per appeal title.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Iterator;

import online.solvomex.SolvomexApplication;
import online.solvomex.R;
import online.solvomex.ui.screen.appeal.list.model.AppealDateStatistic;

public final class AppealDateAdapter
        extends BaseListAdapter<AppealDateStatistic, RecyclerView.ViewHolder>
{
    /**
     * Items count as the same row when their hash codes match, and as unchanged when they are
     * equal. So two unequal statistics with equal hashes keep their row and are rebound, while a
     * different hash makes the differ remove one row and insert another.
     */
    public static final DiffUtil.ItemCallback<AppealDateStatistic> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<AppealDateStatistic>()
            {
                @Override
                public boolean
                areItemsTheSame(AppealDateStatistic oldItem, AppealDateStatistic newItem)
                {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return oldItem.hashCode() == newItem.hashCode();
                }

                @Override
                public boolean
                areContentsTheSame(AppealDateStatistic oldItem, AppealDateStatistic newItem)
                {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            };


    public AppealDateAdapter()
    {
        // The callback goes to the base class, which builds the list differ from it; rows only
        // appear after a list is passed to submitList.
        super(DIFF_CALLBACK);
    }


    @Override
    public void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list, so position must be below getItemCount. A null
        // entry in the submitted list skips binding and leaves whatever the recycled view showed
        // before.
        AppealDateStatistic statistic = getItem(position);
        if (statistic != null) {
            View itemView = holder.itemView;
            // The guarded cast skips a holder whose item view is not an AppealDateView instead of
            // throwing; every holder made by onCreateViewHolder passes it.
            AppealDateView view = (AppealDateView)
                    (!(itemView instanceof AppealDateView) ? null : itemView);
            if (view != null) {
                view.bind(statistic);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        FrameLayout view = new AppealDateView(context);
        // Width matches the list and height wraps, so the row grows with the number of lines the
        // appeal boxes wrap into.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The parent is passed along, but the holder only keeps the view.
        return new AppealDateViewHolder(parent, view);
    }


    public static final class AppealDateView
            extends FrameLayout
    {
        /**
         * Header date formatter, fetched from DateFormats once per view when the view is
         * constructed and reused for every bind.
         */
        public final DateTimeFormatter dateFormatter;


        public AppealDateView(Context context)
        {
            super(context);
            this.dateFormatter =
                    DateFormats.INSTANCE.get();
        }


        /**
         * Rebuilds the row from scratch on each call. removeAllViews first drops the views from
         * the previous bind, so a recycled view never keeps the old date or appeal titles. The
         * tree is one LinearLayout holding the header and then the flexbox of appeals.
         */
        public final void bind(AppealDateStatistic item)
        {
            Intrinsics.checkNotNullParameter(item, "item");
            removeAllViews();

            // -1 and -2 are the platform values of MATCH_PARENT and WRAP_CONTENT, the same pair
            // used for the header below.
            ViewGroup.LayoutParams itemLayoutParams = new ViewGroup.LayoutParams(
                    -1,
                    -2
            );

            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LinearLayout itemLayout = new LinearLayout(context);
            itemLayout.setLayoutParams(itemLayoutParams);


            ViewGroup.LayoutParams headerLayoutParams = new ViewGroup.LayoutParams(
                    -1,
                    -2
            );
            Context itemContext = itemLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            FrameLayout header = new FrameLayout(itemContext);
            header.setLayoutParams(headerLayoutParams);
            header.setPadding(
                    DimensUtil.dp(16),
                    DimensUtil.dp(6),
                    DimensUtil.dp(16),
                    DimensUtil.dp(6)
            );
            header.setBackgroundColor(
                    ContextCompat.getColor(header.getContext(), R.color.list_header_background));


            // The themed wrapper gives the date text the secondary text style, and its size is
            // then overridden to 12 sp.
            ContextThemeWrapper style = new ContextThemeWrapper(header.getContext(),
                    R.style.AppTheme_TextNormalSecondaryDark);
            ViewGroup.LayoutParams defaultLayoutParams = 
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            TextView textView = new TextView(style);
            // The formatter must support the temporal that getDate returns, or format throws.
            textView.setText(dateFormatter.format(item.getDate()));
            textView.setTextSize(12f);
            header.addView(textView, defaultLayoutParams);
            itemLayout.addView(header);


            FlexboxLayout layout = new FlexboxLayout(itemLayout.getContext());
            layout.setAlignContent(5);
            layout.setAlignItems(4);
            layout.setFlexWrap(1);
            // Adds one box per appeal, in list order. An empty appeal list leaves the flexbox with
            // no children, but it still takes its top and bottom margins.
            Iterator it = item.getAppeals()
                    .iterator();
            while (it.hasNext())
            {
                AppealDateStatistic.Appeal appeal = (AppealDateStatistic.Appeal) it.next();
                android.view.ViewGroup.MarginLayoutParams layoutParams = new android.view.ViewGroup.MarginLayoutParams(
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // The shared MarginsInitializer sets the same margins on every box before the
                // params are attached.
                Function1 marginsInitializer = MarginsInitializer.INSTANCE;
                if (marginsInitializer != null)
                {
                    marginsInitializer.invoke(layoutParams);
                }
                android.content.Context appealContext = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(appealContext, "context");
                FrameLayout appealLayout = new FrameLayout(appealContext);
                appealLayout.setLayoutParams(layoutParams);
                appealLayout.setBackground(ContextCompat.getDrawable(appealLayout.getContext(), R.drawable.shape_rectangle));
                appealLayout.setPadding(DimensUtil.dp(16), DimensUtil.dp(5), DimensUtil.dp(16), DimensUtil.dp(5));
                ContextThemeWrapper themedContext = new ContextThemeWrapper(appealLayout.getContext(),
                        R.style.AppTheme_TextNormalSecondaryDark);
                android.view.ViewGroup.LayoutParams titleLayoutParams = new android.view.ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // The title starts from the themed style, but the color set next from
                // text_primary_dark replaces the style's color.
                TextView t = new TextView(themedContext);
                t.setText(appeal.getTitle());
                t.setTextColor(ContextCompat.getColor(t.getContext(), R.color.text_primary_dark));
                appealLayout.addView(t, titleLayoutParams);
                layout.addView(appealLayout);
            }
            android.widget.LinearLayout.LayoutParams flexboxLayoutParams = new android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // A margin of 5 above and below separates the flexbox from the header and from the
            // next row.
            flexboxLayoutParams.setMargins(DimensUtil.dp(0), DimensUtil.dp(5), DimensUtil.dp(0), DimensUtil.dp(5));
            itemLayout.addView(layout, flexboxLayoutParams);
            itemLayout.setOrientation(1);
            // The finished tree is attached only after all of its children and params are in
            // place.
            addView(itemLayout);
        }
    }
}
