package unnamed;

/**
 * The base type of ProtocolStateObserver; no file of the program calls a member of it.
 */
public interface BaseObserver {
}
