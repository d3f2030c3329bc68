/*
 * Subclasses pass a diff callback, push whole lists with submitList and read rows with getItem.
 * The item count and positions always follow the differ's current list, and onCurrentListChanged
 * is the hook that runs after each new list is applied.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter that keeps its items in a list differ and
 * dispatches list updates to the adapter.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
{
    public final AsyncListDiffer<T> differ;
    public final AsyncListDiffer.ListListener<T> callback;
    
    
    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback)
    {
        // AdapterListUpdateCallback turns the differ's insert, remove, move and change results
        // into notify calls on this adapter.
        AdapterListUpdateCallback runner = new AdapterListUpdateCallback(this);
        AsyncDifferConfig<T> config = new AsyncDifferConfig.Builder<T>(diffCallback).build();
        this.differ = new AsyncListDiffer<>(runner, config);
        // The listener forwards to the overridable hook, so subclasses can react to list swaps
        // without registering their own listener.
        this.callback = new AsyncListDiffer.ListListener<T>()
        {
            @Override
            public void onCurrentListChanged(List<T> previousList, List<T> currentList)
            {
                BaseListAdapter.this.onCurrentListChanged(previousList, currentList);
            }
        };
        this.differ.addListListener(this.callback);
    }

    public T getItem(int position)
    {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return this.differ.getCurrentList().get(position);
    }

    public void submitList(List<T> list)
    {
        this.differ.submitList(list);
    }

    @Override
    public int getItemCount()
    {
        return this.differ.getCurrentList().size();
    }
    
    /**
     * Empty here; subclasses override it.
     */
    public void onCurrentListChanged(
           List<T> previousList, 
           List<T> currentList
    ) {
        
    }
    
}
