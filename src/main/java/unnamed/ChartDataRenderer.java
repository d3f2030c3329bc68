/*
 * Base for chart renderers, built on MPAndroidChart entries. It tests whether a data set should be
 * drawn and whether a single entry passes an x check. It also keeps one XBounds helper that
 * records the span of entry indices between the chart's lowest and highest visible x, scaled by a
 * factor clamped to 0..1.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract class ChartDataRenderer extends DataRenderer {
    /**
     * One bounds object per renderer; updateBounds overwrites all three fields, so they hold
     * meaningful values only after it has run.
     */
    public XBounds xBounds = new XBounds();

    public ChartDataRenderer(ViewPortHandler viewPortHandler, Animator animator) {
        super(viewPortHandler, animator);

    }

    public boolean isInBoundsX(Entry e, Transformer trans) {
        // A null entry fails at once and is never passed to trans.D.
        if (e == null) return false;

        float entryIndex = trans.D(e);

        // The entry passes only when the trans.D value is strictly below trans.x0() multiplied by
        // b.a().
        if (e == null || entryIndex >= trans.x0() * b.a())
            return false;
        else
            return true;
    }

    public boolean isDataSetDrawable(ChartDataSet dataSet) {
        // A set must be visible and have dashed lines or circle drawing enabled; a visible set
        // with both off is skipped.
        return (dataSet.isVisible() && (dataSet.isDashedLine() || dataSet.isDrawCirclesEnabled()));
    }

    public class XBounds {

        /**
         * minimum visible entry index
         */
        public int min;

        /**
         * maximum visible entry index
         */
        public int max;

        /**
         * range of visible entry indices
         */
        public int range;

        /**
         * Calculates the minimum and maximum visible entry indices as well as the range between them.
         */
        public void updateBounds(Chart chart, Transformer trans) {
            // Clamps the factor into 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
            float phaseX = Math.max(0f, Math.min(1f, b.a()));
            float from = chart.getLowestVisibleX();
            float to = chart.getHighestVisibleX();

            Entry entryFrom = trans.u(from, Float.NaN, Rounding.DOWN);
            Entry entryTo = trans.u(to, Float.NaN, Rounding.UP);

            // A missing entry at either end falls back to index 0.
            min = entryFrom == null ? 0 : trans.D(entryFrom);
            max = entryTo == null ? 0 : trans.D(entryTo);

            // Example: min 10, max 50 and phaseX 0.5 give range 20; the int cast truncates, so a
            // span of 3 at 0.99 gives 2.
            range = (int) ((max - min) * phaseX);
        }

    }
}
