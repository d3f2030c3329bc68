/*
 * Singleton aw0 whose a() returns the result of uo0.p() on each call.
 */
package unnamed;

public final class ClockSupplier implements aw0 {
    public static final aw0 INSTANCE = new ClockSupplier();

    @Override
    public final Object a() {
        cw0<Long> flag = dw0.b;
        return uo0.p();
    }
}
