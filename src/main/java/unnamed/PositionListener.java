/*
 * Callback that receives a ClientRepository and an int named clientId through onPosition.
 */
package unnamed;

public interface PositionListener {
    void onPosition(ClientRepository obj, int clientId);
}
