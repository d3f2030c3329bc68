/*
 * Paged RecyclerView adapter that shows one row per ClientDetailed. Each holder wraps a
 * ClientItemView, and each bind rebuilds that view in code: the client's code on the left, an
 * optional sync icon and the hash on the right, and a divider below. Tapping a row navigates to
 * the client detail screen with the client's id, unless the adapter's read-only flag was set when
 * the row was bound. The three small Lambda classes are shared layout-parameter setters used while
 * building each row.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.widget.Divider;

public final class ClientAdapter extends PagedListAdapter<ClientDetailed, RecyclerView.ViewHolder> {

    /**
     * Diff rules for the paging list: two rows are the same item when their client ids match. They
     * need a rebind only when Intrinsics.areEqual, which defers to equals, reports the two whole
     * ClientDetailed values as unequal.
     */
    public static final DiffUtil.ItemCallback<ClientDetailed> ITEM_CALLBACK = new DiffUtil.ItemCallback<ClientDetailed>() {
        @Override
        public boolean areContentsTheSame(ClientDetailed oldItem, ClientDetailed newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ClientDetailed oldItem, ClientDetailed newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getClient().getId() == newItem.getClient().getId();
        }
    };

    public final NavController navController;
    /**
     * Read by bind as each row is built. setReadOnly requests no rebind, so rows already on screen
     * keep or lack their click listener until they are bound again.
     */
    public boolean readOnly;

    public ClientAdapter(NavController navController) {
        super(ITEM_CALLBACK);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public static final NavController getNavController(ClientAdapter adapter) {
        return adapter.navController;
    }

    public static final boolean isReadOnly(ClientAdapter adapter) {
        return adapter.readOnly;
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        {
            // getItem returns null for a paging placeholder. Then nothing is rebuilt, and a
            // recycled view keeps its previous row content.
            final ClientDetailed client = getItem(position);
            if (client != null) {
                final View itemView = holder.itemView;
                // onCreateViewHolder always wraps a ClientItemView, so this guard only skips views
                // of any other type.
                ClientItemView clientItemView = (ClientItemView) (!(itemView instanceof ClientItemView) ? null : itemView);
                if (clientItemView != null) {
                    Intrinsics.checkNotNullExpressionValue(client, "client");
                    clientItemView.bind(client);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        {
            final Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // The view starts empty and gets content only when onBindViewHolder calls bind. The
            // anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            final ClientItemView itemView = new ClientItemView(context);
            return new RecyclerView.ViewHolder(itemView) {};
        }
    }

    public final class ClientItemView extends FrameLayout {
        public ClientItemView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public final void bind(final ClientDetailed item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Recycled views arrive with the previous client's row still attached. Without
            // clearing them, every bind would stack another row beneath the old one.
            removeAllViews();
            ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LinearLayout rootLayout = new LinearLayout(context);
            rootLayout.setLayoutParams(rootParams);
            rootLayout.setBackground(ViewExtensionsKt.Ripple(rootLayout, R.color.ripple_primary_light));
            // The listener captures the item from this bind, so a tap navigates with the id of the
            // client this bind drew.
            if (!isReadOnly(ClientAdapter.this)) {
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getNavController(ClientAdapter.this).navigate(ClientListFragmentDirections.actionClientListFragmentToUserClientDetailFragment(item.getClient().getId()));
                    }
                });
            }

            ViewGroup.LayoutParams rowParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            Context rowContext = rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(rowContext, "context");
            LinearLayout rowLayout = new LinearLayout(rowContext);
            rowLayout.setLayoutParams(rowParams);
            // Both columns have zero width, with weights 3 and 1 out of this sum of 4. The code
            // column therefore takes three quarters of the padded row and the status column one
            // quarter; an inner width of 360px splits into 270px and 90px.
            rowLayout.setWeightSum(4f);
            ViewExtensionsKt.setUniformPadding(rowLayout, DensityUtils.dpToPx(16));

            int codeColumnWidth = DensityUtils.dpToPx(0);
            LinearLayout.LayoutParams codeColumnParams = new LinearLayout.LayoutParams(codeColumnWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
            Context codeColumnContext = rowLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(codeColumnContext, "context");
            LinearLayout codeColumn = new LinearLayout(codeColumnContext);
            codeColumn.setLayoutParams(codeColumnParams);
            int codeWidth = DensityUtils.dpToPx(0);
            Function1 gravityCenterParams = GravityCenterParams.INSTANCE;
            // The text view is the only weighted child of the code column, so despite its zero
            // width it stretches across the whole column.
            LinearLayout.LayoutParams codeParams = new LinearLayout.LayoutParams(codeWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
            if (gravityCenterParams != null) {
                gravityCenterParams.invoke(codeParams);
            }
            Context codeContext = codeColumn.getContext();
            ContextThemeWrapper codeTheme = new ContextThemeWrapper(codeContext, R.style.AppTheme_List_TextTitleDarkBold);
            TextView codeView = new TextView(codeTheme);
            codeView.setText(item.getClient().getCode());
            codeColumn.addView(codeView, codeParams);
            codeColumn.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.addView(codeColumn);

            int statusColumnWidth = DensityUtils.dpToPx(0);
            LinearLayout.LayoutParams statusColumnParams = new LinearLayout.LayoutParams(statusColumnWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            Context statusColumnContext = rowLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(statusColumnContext, "context");
            LinearLayout statusColumn = new LinearLayout(statusColumnContext);
            statusColumn.setLayoutParams(statusColumnParams);
            // A client without counters gets a pending count of 0 and so no sync icon.
            SynchronizationCounters synchronizationCounters = item.getSynchronizationCounters();
            // Assigned protocols plus one for each other kind of data that has pending changes
            long pendingCount = synchronizationCounters != null
                    ? synchronizationCounters.getAssignedProtocols()
                    + (synchronizationCounters.getAppeals() > 0L ? 1 : 0)
                    + (synchronizationCounters.getAppealTypes() > 0L ? 1 : 0)
                    + (synchronizationCounters.getBids() > 0L ? 1 : 0)
                    + (synchronizationCounters.getUndesirableBehaviors() > 0L ? 1 : 0)
                    + (synchronizationCounters.getUndesirableBehaviorAntecedentTypes() <= 0L
                    && synchronizationCounters.getUndesirableBehaviorBehaviorTypes() <= 0L
                    && synchronizationCounters.getUndesirableBehaviorConsequencesTypes() <= 0L
                    && synchronizationCounters.getUndesirableBehaviorConsequenceInBehaviorsTypes() <= 0L ? 0 : 1)
                    : 0L;
            // Worked example: assigned protocols 2, appeals 3, appeal types 0, bids 0, undesirable
            // behaviors 1 and all four undesirable-behavior type counters 0 give 2+1+0+0+1+0 = 4,
            // so the icon shows. The four type counters together add at most 1.
            if (pendingCount > 0L) {
                // Centres the icon vertically and gives it a 5dp right margin, which separates it
                // from the hash text added after it.
                Function1 gravityCenterMarginParams = GravityCenterMarginParams.INSTANCE;
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (gravityCenterMarginParams != null) {
                    gravityCenterMarginParams.invoke(iconParams);
                }
                Context iconContext = statusColumn.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "context");
                ImageView iconView = new ImageView(iconContext);
                iconView.setImageDrawable(ContextCompat.getDrawable(iconContext, R.drawable.ic_sync_black_24dp));
                int iconColor = ContextCompat.getColor(iconView.getContext(), R.color.icon_secondary_dark);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                iconView.setColorFilter(new PorterDuffColorFilter(iconColor, mode));
                statusColumn.addView(iconView, iconParams);
            }
            Function1 gravityCenterOnlyParams = GravityCenterOnlyParams.INSTANCE;
            // MATCH_PARENT width lets the hash fill whatever space the icon leaves in the status
            // column. A single end-aligned line, ellipsized at the end, keeps long hashes inside
            // that quarter-width column.
            LinearLayout.LayoutParams hashParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (gravityCenterOnlyParams != null) {
                gravityCenterOnlyParams.invoke(hashParams);
            }
            Context hashContext = statusColumn.getContext();
            ContextThemeWrapper hashTheme = new ContextThemeWrapper(hashContext, R.style.AppTheme_TextNormalSecondaryDark);
            TextView hashView = new TextView(hashTheme);
            hashView.setText(item.getClient().getHash());
            hashView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            hashView.setMaxLines(1);
            hashView.setEllipsize(TextUtils.TruncateAt.END);
            statusColumn.addView(hashView, hashParams);
            statusColumn.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.addView(statusColumn);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.addView(rowLayout);

            Context dividerContext = rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(dividerContext, "context");
            // The root is vertical, so this full-width divider sits under the row.
            rootLayout.addView(new Divider(dividerContext), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            // The rebuilt tree becomes the single child of this FrameLayout.
            addView(rootLayout);
        }
    }

    /**
     * Kotlin-style one-argument function object shared through INSTANCE. invoke casts its argument
     * to LinearLayout.LayoutParams, so any other type raises ClassCastException; it then changes
     * the parameters in place and returns Unit.
     */
    public static final class GravityCenterParams extends Lambda implements Function1 {
        public static final GravityCenterParams INSTANCE = new GravityCenterParams();

        public final void apply(LinearLayout.LayoutParams params) {
            Intrinsics.checkNotNullParameter(params, "$receiver");
            params.gravity = Gravity.CENTER_VERTICAL;
        }

        @Override
        public Object invoke(Object p1) {
            apply((LinearLayout.LayoutParams) p1);
            return Unit.INSTANCE;
        }

        public GravityCenterParams() {
            super(1);
        }
    }

    /**
     * Works like GravityCenterParams, but also sets margins of 0, 0, 5dp on the right and 0, each
     * converted through DensityUtils.dpToPx.
     */
    public static final class GravityCenterMarginParams extends Lambda implements Function1 {
        public static final GravityCenterMarginParams INSTANCE = new GravityCenterMarginParams();

        public final void apply(LinearLayout.LayoutParams params) {
            Intrinsics.checkNotNullParameter(params, "$receiver");
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(5), DensityUtils.dpToPx(0));
        }

        @Override
        public Object invoke(Object p1) {
            apply((LinearLayout.LayoutParams) p1);
            return Unit.INSTANCE;
        }

        public GravityCenterMarginParams() {
            super(1);
        }
    }

    /**
     * Same effect as GravityCenterParams; it is applied to the hash text's parameters.
     */
    public static final class GravityCenterOnlyParams extends Lambda implements Function1 {
        public static final GravityCenterOnlyParams INSTANCE = new GravityCenterOnlyParams();

        public final void apply(LinearLayout.LayoutParams params) {
            Intrinsics.checkNotNullParameter(params, "$receiver");
            params.gravity = Gravity.CENTER_VERTICAL;
        }

        @Override
        public Object invoke(Object p1) {
            apply((LinearLayout.LayoutParams) p1);
            return Unit.INSTANCE;
        }

        public GravityCenterOnlyParams() {
            super(1);
        }
    }
}
