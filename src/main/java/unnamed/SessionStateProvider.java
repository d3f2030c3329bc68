/*
 * Holds one shared SessionStateImpl behind a memoizing provider and exposes static helpers that
 * query or clear it through INSTANCE.
 */
package unnamed;

public final class SessionStateProvider implements ValueProvider<SessionState> {
  public static final SessionStateProvider INSTANCE = new SessionStateProvider();

  public final ValueProvider<SessionState> delegate = ValueProviders.memoize(
      ValueProviders.ofInstance(new SessionStateImpl()));

  public SessionStateProvider() {
  }

  @Override
  public final SessionState get() {
    return delegate.get();
  }

  public static boolean isSessionActive() {
    return SessionStateProvider.INSTANCE.get().isActive();
  }

  public static boolean clearSession() {
    SessionStateProvider.INSTANCE.get().clear();
    // The result is always true and says nothing about whether anything was cleared.
    return true;
  }
}
