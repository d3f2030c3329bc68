/*
 * Renders the radar chart's value axis and its data. computeAxisValues fills the axis entries and
 * bounds, drawYLabels places one label for each entry, and drawData draws each visible data set as
 * a closed polygon around the chart center. Both drawing methods turn values into points through
 * the chart's center offsets, factor and rotation angle, and then hand the pooled points back
 * through PointValue.recycle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarChartRenderer extends BaseRenderer {

    public RadarChart radarChart;
    /**
     * Reused for every data set in drawData and reset before each one, so no Path is allocated per
     * draw.
     */
    public Path path = new Path();

    public RadarChartRenderer(Animator2 animator, Transformer viewPortHandler, RadarChart chart) {
        super(animator, viewPortHandler, null);
        this.radarChart = chart;
    }

    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     *
     * @param min the minimum data value
     * @param max the maximum data value
     */
    @Override
    public void computeAxisValues(float min, float max) {

        int labelCount = this.yAxis.getLabelCount();

        double range = Math.abs(max - min);

        // No labels, a zero range or an infinite range leaves the axis with no entries and stops
        // here.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {

            this.yAxis.entries = new float[0];
            this.yAxis.mCenteredEntries = new float[0];
            this.yAxis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) is required between
        // label values
        double rawInterval = range / labelCount;
        double interval = DisplayUtils.roundToNiceNumber(rawInterval);

        if (this.yAxis.isGranularityEnabled()) {
            // Use the granularity as the lower bound of the interval
            interval = interval < this.yAxis.getGranularity() ?
                    this.yAxis.getGranularity() :
                    interval;
        }

        // Normalize interval
        double intervalMagnitude = DisplayUtils.roundToNiceNumber(Math.pow(10, (int) Math.log10(interval)));
        // This is the first significant digit of the interval: with magnitude 10, an interval of
        // 70 gives 7, which is above 5, so the interval becomes floor(10 * 10) = 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = this.yAxis.isCenterAxisLabels();

        // Centering starts the count at one, because the first entry is moved one interval below
        // the first multiple.
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (this.yAxis.isEvenlySpaced()) {
            // Evenly spaced labels split the range into labelCount - 1 equal steps from min: min
            // 0, max 100 and 5 labels give 0, 25, 50, 75 and 100, and the interval then only sets
            // the decimals.
            float step = (float) range / (labelCount - 1);
            this.yAxis.entryCount = labelCount;

            if (this.yAxis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                this.yAxis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                this.yAxis.entries[i] = v;
                v += step;
            }

            n = labelCount;

            // no forced count
        } else {

            // First and last are the multiples of the interval inside [min, max]; with interval
            // 20, min 5 and max 95, first is 20 and last is 80 before normalize.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;

            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : DisplayUtils.normalize(Math.floor(max / interval) * interval);

            double f;
            int i;
            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One entry beyond the counted multiples is always added, so the axis reaches one
            // interval past last; in the example above, 20 to 80 counts 4 entries, this makes 5,
            // and the last entry is 100.
            n++;

            this.yAxis.entryCount = n;

            if (this.yAxis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                this.yAxis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0)
                    // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                this.yAxis.entries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Sets enough decimals to show the interval: 0.25 gives ceil(0.60) = 1 and 0.05 gives
            // ceil(1.30) = 2.
            this.yAxis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.yAxis.decimals = 0;
        }

        if (centeringEnabled) {

            if (this.yAxis.mCenteredEntries.length < n) {
                this.yAxis.mCenteredEntries = new float[n];
            }

            // Centered labels sit half a step above each entry, using the gap between the first
            // two entries.
            float offset = (this.yAxis.entries[1] - this.yAxis.entries[0]) / 2f;

            for (int i = 0; i < n; i++) {
                this.yAxis.mCenteredEntries[i] = this.yAxis.entries[i] + offset;
            }
        }

        // The axis bounds come from the first and last entries written, not from min and max, so
        // they include any extra entries.
        this.yAxis.axisMinimum = this.yAxis.entries[0];
        this.yAxis.axisMaximum = this.yAxis.entries[n - 1];
        this.yAxis.axisRange = Math.abs(yAxis.axisMaximum - yAxis.axisMinimum);
    }

    @Override
    public void drawYLabels(Canvas c) {

        if (!(this.target.isEnabled() && this.target.isDrawLabelsEnabled())) {
            return;
        }

        labelPaint.setTypeface(this.target.getTypeface());
        labelPaint.setTextSize(this.target.getTextSize());
        labelPaint.setColor(this.target.getTextColor());

        final PointValue center = radarChart.getCenterOffsets();
        final PointValue point = PointValue.getInstance(0, 0);
        final float factor = radarChart.getFactor();

        // With the bottom flag off, index 0 is skipped. With the top flag off, the last entry is
        // skipped.
        int from = !this.target.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int to = this.target.isDrawTopYLabelEntryEnabled() ? this.target.entryCount : (this.target.entryCount - 1);

        for (int i = from; i < to; i++) {

            // Each label is placed at a distance proportional to its value above axisMinimum,
            // along the chart's rotation angle, and drawn 10 pixels to the right of that point.
            DisplayUtils.getPosition(
                    center,
                    ((this.target.entries[i] - this.target.axisMinimum) * factor),
                    radarChart.getRotationAngle(),
                    point
            );

            String label = this.target.getFormattedLabel(i);

            c.drawText(label, point.x + 10f, point.y, labelPaint);
        }

        PointValue.recycle(center);
        PointValue.recycle(point);
    }

    @Override
    public void drawData(Canvas c) {

        List<RadarDataSet> dataSets = target.getDataSets();

        if (dataSets == null) return;

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        PointValue center = radarChart.getCenterOffsets();
        PointValue pOut = PointValue.getInstance(0, 0);

        for (int i = 0; i < dataSets.size(); i++) {
            RadarDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible()) {
                continue;
            }

            renderPaint.setColor(dataSet.getColor());
            renderPaint.setPathEffect(dataSet.getPathEffect());
            renderPaint.setStrokeWidth(dataSet.getLineWidth());

            float value = dataSet.getValue();
            // The radius grows with the value measured from the chart's minimum; every vertex uses
            // this one radius, so each data set draws as a regular polygon.
            float radarValue = value - radarChart.getYChartMin();
            float radius = radarValue * factor;

            Path surface = path;
            surface.reset();

            // There is one vertex per entry of the largest data set, spaced by the slice angle
            // from the rotation angle; the first vertex starts the path and each later one adds an
            // edge.
            for (int j = 0; j < radarChart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                DisplayUtils.getPosition(
                        center,
                        radius,
                        sliceangle * j + radarChart.getRotationAngle(),
                        pOut
                );

                if (j == 0) surface.moveTo(pOut.x, pOut.y);
                else surface.lineTo(pOut.x, pOut.y);
            }

            // close all the graphs to complete the path
            surface.close();

            c.drawPath(surface, renderPaint);
        }

        PointValue.recycle(center);
        PointValue.recycle(pOut);
    }
}
