/*
 * Lists ClientDetailed items in a filterable adapter, creating a ClientItemView for each row and
 * redrawing it through a compose helper on bind. Search matches the client's code, while the
 * displayed string is its display name, so filtering and display use different fields. The
 * actioner callback given at construction is handed to each bound row, so row interactions report
 * back as BidCreateAction values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import online.solvomex.ui.screen.common.user.model.ClientDetailed;

public final class ClientListAdapter extends FilterableAdapter<ClientDetailed> {
    /**
     * bindView reads this field at bind time, so a new value reaches a row only when that row is
     * next bound.
     */
    public Function1<? super BidCreateAction, Unit> actioner;

    public ClientListAdapter(Context context, Function1<? super BidCreateAction, Unit> function1) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function1, "actioner");
        this.actioner = function1;
    }

    @Override
    public void bindView(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "holder");
        ClientDetailed item = getItem(i);
        if (item != null) {
            // A view not made by createView is treated as null and skipped, so it is left
            // untouched instead of raising a ClassCastException.
            if (!(view instanceof ClientItemView)) {
                view = null;
            }
            ClientItemView clientItemView = (ClientItemView) view;
            if (clientItemView != null) {
                clientItemView.bind(item, this.actioner);
            }
        }
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ClientItemView(context);
    }

    @Override
    public String getSearchText(ClientDetailed clientDetailed) {
        Intrinsics.checkNotNullParameter(clientDetailed, "item");
        return clientDetailed.getClient().getCode();
    }

    @Override
    public String toDisplayString(ClientDetailed clientDetailed) {
        Intrinsics.checkNotNullParameter(clientDetailed, "item");
        return clientDetailed.getClient().getDisplayName();
    }

    public static final class ClientItemView extends FrameLayout {
        public ClientItemView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public final void bind(ClientDetailed clientDetailed, Function1<? super BidCreateAction, Unit> function1) {
            Intrinsics.checkNotNullParameter(clientDetailed, "item");
            Intrinsics.checkNotNullParameter(function1, "actioner");
            // Clears children left by a previous bind before the cell is composed again.
            removeAllViews();
            BidComposeKt.composeClientCell(this, clientDetailed, function1);
        }
    }
}
