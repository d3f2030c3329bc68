package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * A property wrapper around the <code>x</code> and <code>y</code> properties of a
 * {@link PointF} that constrains their animations to a given {@link Path}.
 *
 * @param <T> The type on which this {@link Property} operates.
 */
public class PathPointProperty<T> extends Property<T, Float> {

  public final float[] pointBuffer = new float[2];

  public final PointF pointF = new PointF();

  public final Property<T, PointF> pointProperty;

  public final PathMeasure pathMeasure;

  public final float pathLength;

  /**
   * Last value given to set(). get() returns it so an animator can read progress back.
   */
  public float currentFraction;

  public PathPointProperty(Property<T, PointF> pointProperty, Path path) {
    super(Float.class, pointProperty.getName());
    this.pointProperty = pointProperty;
    pathMeasure = new PathMeasure(path, false);
    pathLength = pathMeasure.getLength();
  }

  @Override
  public Float get(T object) {
    return currentFraction;
  }

  @Override
  public void set(T object, Float value) {
    currentFraction = value;
    // Map the fraction to a position along the path
    pathMeasure.getPosTan(pathLength * value, pointBuffer, null);
    pointF.x = pointBuffer[0];
    pointF.y = pointBuffer[1];
    // The same PointF is passed every time; the target must copy it.
    pointProperty.set(object, pointF);
  }
}
