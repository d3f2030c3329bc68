package unnamed;

import android.view.View;

/**
 * The click listener that a binding hands a view for an onClick expression: it passes the click
 * on to the binding with the expression's number, so one binding can serve several views.
 */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    public final Listener listener;
    public final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
