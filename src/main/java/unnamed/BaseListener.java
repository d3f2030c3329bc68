package unnamed;

/**
 * Base of the listener marker interfaces (ProtocolNavigationListener, SessionEventListener, StageEventListener, AnalyticsCallback);
 * they name no member of it.
 */
public interface BaseListener {
}
