/*
 * Contract for a chart data set over entries of type T. It exposes entries by index, by x value or
 * by pixel position. It also exposes drawing settings for circles, values, colours, line, fill,
 * dashes, icons and highlight. Only calcMinMax and setValueFormatter are declared as void, so
 * every other member returns a value.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {
    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCirclesEnabled();

    int getCircleColorCount();

    boolean isDrawValuesEnabled();

    IValueFormatter getValueFormatter();

    Typeface getValueTypeface();

    j30 getValueOffset(int index);

    int getColor(int index);

    List<Integer> getColors();

    float getLineWidth();

    c10.c getMode();

    g10.a getCubicMode();

    float getCubicIntensity();

    float getFillAlpha();

    int getEntryCount();

    DashPathEffect getDashPathEffect();

    T getEntryForIndex(int index);

    float getFillLineWidth();

    int getEntryIndex(T entry);

    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForPixels(float x, float y, o10 rounding);

    List<T> getEntriesForXValue(float xValue);

    /**
     * Takes an x range from fromX to toX.
     */
    void calcMinMax(float fromX, float toX);

    l40 getTransformer();

    boolean isDashedLine();

    boolean isVisible();

    String getLabel();

    j30 getIconOffset();

    List<j30> getIconOffsets();

    boolean isHighlightEnabled();

    void setValueFormatter(IValueFormatter formatter);

    float getHighLightLineWidth();

    float getHighLightAlpha();
}
