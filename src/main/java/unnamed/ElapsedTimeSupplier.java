/*
 * Singleton aw0 whose a() returns the result of yo0.e() on each call.
 */
package unnamed;

public final class ElapsedTimeSupplier implements aw0 {
    public static final aw0 INSTANCE = new ElapsedTimeSupplier();

    @Override
    public final Object a() {
        cw0<Long> flag = dw0.b;
        return yo0.e();
    }
}
