/*
 * Declares three ways to dispatch work tied to a request: a plain action, a result, or a result
 * followed by a callback.
 */
package unnamed;

public interface ActionDispatcher {
    void dispatch(final Request<?> useCase, final BaseAction action);

    void dispatchWithResult(final Request<?> useCase, final Result<?> action);

    void dispatchWithCallback(final Request<?> useCase, final Result<?> action, final Runnable callback);

}
