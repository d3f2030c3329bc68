/*
 * Reports whether a class is handled and returns a PagedSource for it.
 */
package unnamed;

public interface ClassAdapterProvider {
    boolean isSupported(Class<?> cls);

    PagedSource getAdapter(Class<?> cls);
}
