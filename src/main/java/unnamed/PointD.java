package unnamed;

/**
 * Utility class that represents points with a x- and y-coordinate of the type double.
 */
public class PointD extends m40.a {

    public double x;

    public double y;

    public static m40<PointD> pool;

    static {
        // Pool holding up to 64 entries, with a zero point as the prototype.
        pool = m40.a(64, new PointD(0.0, 0.0));
        pool.g(0.5f);
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns an instance of PointD with the specified x and y coordinates from the object pool.
     *
     * @param x coordinate
     * @param y coordinate
     * @return instance of PointD with specified coordinates
     */
    public static PointD obtain(double x, double y) {
        PointD result = pool.b();
        // Both coordinates are assigned, so the result never keeps values from a previous use.
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(PointD instance) {
        pool.c(instance);
    }

    @Override
    public m40.a a() {
        // Fresh zero point for the pool to hand out.
        return new PointD(0.0, 0.0);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
