package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter that keeps its items in a list differ and
 * dispatches list updates to the adapter.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
{
    public final ListDiffer<T> differ;
    public final ListDiffer.Listener<T> callback;
    
    
    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback)
    {
        TaskRunner runner = new TaskRunner(this);
        DifferConfig<T> config = new DifferConfig.Builder<T>(diffCallback).build();
        this.differ = new ListDiffer<>(runner, config);
        this.callback = new ListDiffer.Listener<T>()
        {
            @Override
            public void onCurrentListChanged(List<T> previousList, List<T> currentList)
            {
                BaseListAdapter.this.onCurrentListChanged(previousList, currentList);
            }
        };
        this.differ.addListener(this.callback);
    }

    public T getItem(int position)
    {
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
    
    public void onCurrentListChanged(
           List<T> previousList, 
           List<T> currentList
    ) {
        
    }
    
}
