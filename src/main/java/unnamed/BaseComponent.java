package unnamed;

/**
 * Base of the component marker interfaces (ProtocolResultComponent, SyncCallback, SyncListener);
 * they name no member of it.
 */
public interface BaseComponent {
}
