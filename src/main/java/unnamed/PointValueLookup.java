/*
 * Looks up the PointValue at a given x, y position.
 */
package unnamed;

public interface PointValueLookup
{
    PointValue valueAt(final float x, final float y);
}
