/*
 * Forwards each list-diff event straight to the adapter's matching notify method, with the same
 * positions and counts, so the adapter updates only the affected rows.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUpdateCallback implements ListUpdateCallback {
   public final RecyclerView.Adapter adapter;

   public RecyclerViewUpdateCallback(RecyclerView.Adapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onChanged(int position, int count, Object payload) {
      // The payload is passed through, so the adapter can rebind items partially; a null payload
      // means a full rebind of those items.
      this.adapter.notifyItemRangeChanged(position, count, payload);
   }

   @Override
   public void onInserted(int position, int count) {
      this.adapter.notifyItemRangeInserted(position, count);
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      this.adapter.notifyItemMoved(fromPosition, toPosition);
   }

   @Override
   public void onRemoved(int position, int count) {
      this.adapter.notifyItemRangeRemoved(position, count);
   }
}
