package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the given item view for RecyclerView, and only itemView is passed to the superclass.
 */
public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public ClientViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
    }
}
