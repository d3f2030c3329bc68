/*
 * Shows a paged list of ClientDetailed items in RecyclerView rows, one ClientView per row.
 * DiffUtil decides whether a row is the same by the client id and whether it changed by full
 * equality. Binding needs a BidListViewState set beforehand through setState. Each bind clears the
 * row and has BidListComposer rebuild its contents, passing on the actioner callback that receives
 * AbstractBaseComponent events.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.domain.common.user.model.ClientDetailed;

public final class ClientDetailedAdapter extends PagedListAdapter<ClientDetailed, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<ClientDetailed> DIFF_CALLBACK = new DiffUtil.ItemCallback<ClientDetailed>() {
        @Override
        public boolean areContentsTheSame(ClientDetailed oldItem, ClientDetailed newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ClientDetailed oldItem, ClientDetailed newItem) {
            // Matching ids mark the same row even if other fields changed, and areContentsTheSame
            // then decides whether it redraws.
            return oldItem.getClient().getId() == newItem.getClient().getId();
        }
    };
    public Function1<? super AbstractBaseComponent, Unit> actioner;
    /**
     * Stays null until setState is called, and until then rows are left unbound.
     */
    public BidListViewState state;

    public ClientDetailedAdapter(Function1<? super AbstractBaseComponent, Unit> actioner) {
        super(DIFF_CALLBACK);
        this.actioner = actioner;
    }

    public final void setState(BidListViewState state) {
        this.state = state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A paged list can return null for items not loaded yet, and such rows are skipped.
        ClientDetailed clientDetailed = getItem(i);
        if (clientDetailed != null) {
            View view = holder.itemView;
            if (!(view instanceof ClientView)) {
                view = null;
            }
            ClientView clientView = (ClientView) view;
            if (clientView != null) {
                BidListViewState bidListState = this.state;
                if (bidListState != null) {
                    clientView.bind(bidListState, clientDetailed, this.actioner);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        // Every view type gets the same fresh ClientView.
        return new ClientViewHolder(parent, new ClientView(context));
    }

    public static final class ClientView extends FrameLayout {
        public ClientView(Context context) {
            super(context);
        }

        public final void bind(BidListViewState state, ClientDetailed item, Function1<? super AbstractBaseComponent, Unit> actioner) {
            // Recycled rows still hold the previous item's children, so they are removed before
            // composing anew.
            removeAllViews();
            BidListComposer.composeClientCell(this, state, item, actioner);
        }
    }
}
