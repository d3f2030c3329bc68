/*
 * Marker subtype of BaseObserver that adds no members of its own.
 */
package unnamed;

public interface ProtocolStateObserver extends BaseObserver {

}
