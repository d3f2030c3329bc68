/*
 * Singleton provider whose get() boxes the int returned by o80.b(). create hands back the single
 * instance from Holder, which is built when Holder is first loaded, not a new object.
 */
package unnamed;

public final class IntegerProvider implements b70<Integer> {
    public static int provideValue() {
        return o80.b();
    }

    public static IntegerProvider create() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final IntegerProvider INSTANCE = new IntegerProvider();
    }

    @Override
    public Integer get() {
        return Integer.valueOf(provideValue());
    }
}
