/*
 * Singleton aw0 whose a() returns uo0.h() cast to int and boxed as an Integer.
 */
package unnamed;

public final class UptimeSupplier2 implements aw0 {
    public static final aw0 INSTANCE = new UptimeSupplier2();

    @Override
    public final Object a() {
        cw0<Long> flag = dw0.b;
        return (int) uo0.h();
    }
}
