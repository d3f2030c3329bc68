/*
 * Plain view holder that keeps only the given item view; it does not store the parent argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AppealDateViewHolder
        extends RecyclerView.ViewHolder
{
    public AppealDateViewHolder(ViewGroup parent, View itemView)
    {
        super(itemView);
    }
}
