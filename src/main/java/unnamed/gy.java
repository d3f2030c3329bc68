/*
 * Implements qy by calling listener.a() at once in a, while b ignores its listener.
 */
package unnamed;

public class gy implements qy {
    @Override
    public void a(ry listener) {
        listener.a();
    }

    @Override
    public void b(ry listener) {
    }
}
