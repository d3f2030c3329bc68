/*
 * Picks one highlight for a touch on a RadarChart. getHighlightsAtIndex builds one d20 per data
 * set at the given index, placing each at the point p40.q computes from the entry's offset value
 * and the spoke angle. b then keeps the d20 whose j() is nearest to a.x(x, y) divided by the chart
 * factor. Both methods share and clear the inherited list b.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

/**
 * Class that handles highlighting of the RadarChart
 */
public class RadarChartHighlighter extends h20<RadarChart> {

  public RadarChartHighlighter(RadarChart chart) {
    super(chart);
  }

  @Override
  public d20 b(int index, float x, float y) {
    List<d20> closestValues = getHighlightsAtIndex(index);

    float leastDist = Float.MAX_VALUE;
    d20 closest = null;

    float distAngle = a.x(x, y) / a.getFactor();

    for (int i = 0; i < closestValues.size(); i++) {

      d20 high = closestValues.get(i);

      float cdist = Math.abs(high.j() - distAngle);

      // Strict less-than keeps the first of two equally close highlights, and an empty list
      // returns null.
      if (cdist < leastDist) {
        leastDist = cdist;
        closest = high;
      }
    }

    return closest;
  }

  /**
   * Returns the highlights for the given index, one for each data set.
   */
  public List<d20> getHighlightsAtIndex(int index) {
      // The inherited list b is reused, so a result returned earlier is emptied and refilled by
      // the next call.
      b.clear();

      float phaseX = a.getAnimator().a();
      float phaseY = a.getAnimator().b();

      float sliceangle = a.getSliceAngle();
      float factor = a.getFactor();

      l40 pOut = l40.c(0f, 0f);

      for (int i = 0; i < a.getData().e(); i++) {

        w20 dataSet = ((t10)a.getData()).d(i);
        j10 entry = dataSet.G0(index);

        // The value is offset by the chart minimum and then scaled. For example, value 8 with
        // minimum 2, factor 10 and phaseY 1 passes 60 to p40.q.
        float y = entry.c() - a.getYChartMin();
        // The angle is sliceangle * index * phaseX plus the rotation. For example, slice 72, index
        // 2, phaseX 1 and rotation 270 give 414.
        p40.q(a.getCenterOffsets(), y * factor * phaseY,
                sliceangle * index * phaseX + a.getRotationAngle(), pOut);

        // Records the index, the raw value, the point p40.q wrote into pOut, the data set position
        // i, and dataSet.t0().
        b.add(new d20(index, entry.c(), pOut.c, pOut.d, i,
                dataSet.t0()));
      }

      return b;
    }

}
