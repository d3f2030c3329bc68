package unnamed;

import android.os.Bundle;

/**
 * The same session name string ties a registration to the messages sent to it.
 */
public interface SessionBridge {

    interface Callback {
        /**
         * Called for each message received.
         *
         * @param id The identifier of the message.
         * @param data The data received.
         */
        void onMessage(int id, Bundle data);
    }
    /**
     * Token2 declares no members; it only stands for a registration returned by newSession.
     */
    interface Token2 { }

    /**
     * Registers a callback under the given session name.
     *
     * @param sessionName The name of the session.
     * @param callback A function to receive notifications.
     * @return A {@link Token2} for the registration.
     */
    Token2 newSession(String sessionName, Callback callback);

    /**
     * Sends a named message with additional data.
     *
     * @param sessionName The name of the session.
     * @param name The name of the message.
     * @param data Additional data to be sent.
     */
    void sendCommunication(String sessionName, String name, Bundle data);
}
