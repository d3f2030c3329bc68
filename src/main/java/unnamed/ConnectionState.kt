package unnamed

/** Whether the device has a network connection (see ConnectionManager). */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
}
