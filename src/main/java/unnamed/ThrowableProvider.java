/*
 * Self-typed interface whose T is a Throwable that itself implements this interface.
 */
package unnamed;

public interface ThrowableProvider<T extends Throwable & ThrowableProvider<T>> {

    T getThrowable();

}
