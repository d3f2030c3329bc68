/*
 * A read-only view of a candle-chart data set's drawing settings: colors for increasing,
 * decreasing and neutral candles, shadow and fill styles, widths and spacing.
 */
package unnamed;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSetStyle extends EntryDataSet<CandleEntry>
{
    boolean isDrawLines();

    float getBarSpace();

    float getShadowWidth();

    int getHighlightColor();

    int getDecreasingColor();

    Paint.Style getFillStyle();

    int getNeutralColor();

    int getIncreasingColor();

    Paint.Style getShadowStyle();

    boolean isShadowEnabled();

}
