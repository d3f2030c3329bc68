/*
 * Abstract m10 subclass that adds no members and only narrows its type parameter to t20 over Entry
 * types.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract class EntryChartBase<T extends t20<? extends Entry>>
      extends m10<T> {
}
