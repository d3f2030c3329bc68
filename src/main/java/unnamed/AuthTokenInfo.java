package unnamed;

/**
 * Only the user id can be changed, and it is a nullable Long.
 */
public interface AuthTokenInfo {
    Long getUserId();
    void setUserId(Long l);
    boolean isPasswordToken();
    boolean isClientToken();
    boolean isOfflineToken();
    String getToken();
    String getPasswordHash();
    String getTokenType();
}
