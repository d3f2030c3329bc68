package unnamed;

/**
 * Callback with one method for each string entry and one for completion.
 */
public interface ResultCallback {

    void onResult(final String entry);

    void onComplete();
}
