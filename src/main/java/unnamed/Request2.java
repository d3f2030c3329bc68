package unnamed;

/**
 * Request lifecycle: begin, pause and clear, plus queries for the running, complete, cancelled and
 * resource-set states.
 */
public interface Request2 {
  boolean isComplete();

  void clear();

  boolean isEquivalentTo(Request2 other);

  boolean isCancelled();

  void begin();

  boolean isRunning();

  boolean isResourceSet();

  void pause();
}
