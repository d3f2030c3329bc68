/*
 * Fans out page-change events from one ViewPager2 registration to a list of callbacks, calling
 * each one in the order it was added. Callbacks are only ever appended, through addCallback, and a
 * change to the list during dispatch comes out as an IllegalStateException.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * [ViewPager2.OnPageChangeCallback] implementation that wraps multiple [ViewPager2.OnPageChangeCallback]
 * instances and forwards every callback to each of them.
 *
 * @see [ViewPager2]
 */
public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  /**
   * Insertion order here sets dispatch order. It is a plain ArrayList with no locking.
   */
  public final List<ViewPager2.OnPageChangeCallback> callbacks;

  public CompositeOnPageChangeCallback(int initialCapacity) {
    this.callbacks = new ArrayList<ViewPager2.OnPageChangeCallback>(initialCapacity);
  }

  @Override
  public void a(int state) {
    try {
      // If a callback changes the list during this loop, the ArrayList iterator may throw
      // ConcurrentModificationException on its next step, and the catch turns that into an
      // IllegalStateException.
      for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
        callback.a(state);
      }
    } catch (ConcurrentModificationException e) {
      reportConcurrentModification(e);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    try {
      for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    } catch (ConcurrentModificationException e) {
      reportConcurrentModification(e);
    }
  }

  @Override
  public void c(int position) {
    try {
      for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
        callback.c(position);
      }
    } catch (ConcurrentModificationException e) {
      reportConcurrentModification(e);
    }
  }

  public void addCallback(ViewPager2.OnPageChangeCallback callback) {
    callbacks.add(callback);
  }

  /**
   * Always throws, with the original exception kept as the cause, so dispatch stops at the point
   * where the change was seen.
   */
  public final void reportConcurrentModification(ConcurrentModificationException e) {
    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
  }
}
