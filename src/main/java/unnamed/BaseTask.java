/*
 * Abstract task built on CoroutineBase whose subclasses take a result callback, expose a result,
 * create a task for a key and support cancellation.
 */
package unnamed;

public abstract class BaseTask extends CoroutineBase {
    public abstract void setCallback(ResultCallback<?> callback);

    public abstract Object getResult();

    public abstract SentinelSymbol createTask(CoroutineBase.Key key);

    public abstract void cancel();
}
