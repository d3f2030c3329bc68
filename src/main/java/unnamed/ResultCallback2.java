package unnamed;

/**
 * Callback that gets a result wrapper and error information together in one call.
 */
public interface ResultCallback2<T> {
    void onResult(ResultData<T> result, ErrorInfo errorInfo);

}
