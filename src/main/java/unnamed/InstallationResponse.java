/*
 * Immutable value describing an installation response: URI, path, refresh token, auth token and
 * response code. Equality is checked against any BaseInstallationResponse through its getters, and
 * the hash mixes the five fields in a fixed order. The nested Builder collects the same five
 * values in mutable fields and hands them to the constructor in build.
 */
package unnamed;

public final class InstallationResponse extends BaseInstallationResponse {
    public final String uri;
    public final String path;
    public final String refreshToken;
    public final AuthCheckResult authToken;
    public final BaseInstallationResponse.ResponseCode responseCode;

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public AuthCheckResult getAuthToken() {
        return this.authToken;
    }

    @Override
    public BaseInstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    /**
     * Compares through the other object's getters, so any BaseInstallationResponse with equal
     * values counts as equal, not only this class.
     */
    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return result;
        } else if (!(object instanceof BaseInstallationResponse)) {
            return false;
        } else {
            BaseInstallationResponse other = (BaseInstallationResponse) object;
            // Each field is compared null-safely: both null counts as equal, one null and one set
            // does not.
            String value = this.uri;
            if (value == null) {
                if (other.getUri() != null) {
                    return false;
                }
            } else if (!value.equals(other.getUri())) {
                return false;
            }

            value = this.path;
            if (value == null) {
                if (other.getPath() != null) {
                    return false;
                }
            } else if (!value.equals(other.getPath())) {
                return false;
            }

            value = this.refreshToken;
            if (value == null) {
                if (other.getRefreshToken() != null) {
                    return false;
                }
            } else if (!value.equals(other.getRefreshToken())) {
                return false;
            }

            AuthCheckResult token = this.authToken;
            if (token == null) {
                if (other.getAuthToken() != null) {
                    return false;
                }
            } else if (!token.equals(other.getAuthToken())) {
                return false;
            }

            BaseInstallationResponse.ResponseCode code = this.responseCode;
            if (code == null) {
                if (other.getResponseCode() != null) {
                    return false;
                }
            } else if (!code.equals(other.getResponseCode())) {
                return false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        String value = this.uri;
        int responseCodeHash = 0;
        int uriHash;
        if (value == null) {
            uriHash = 0;
        } else {
            uriHash = value.hashCode();
        }

        // Each field's hash, 0 for null, is XORed into the running value, which is then multiplied
        // by 1000003. With every field null this gives 1000003 * 1000003 (wrapping on int
        // overflow), then multiplied by 1000003 three more times, and finally XORed with 0.
        int hash = (uriHash ^ 1000003) * 1000003;
        value = this.path;
        int pathHash;
        if (value == null) {
            pathHash = 0;
        } else {
            pathHash = value.hashCode();
        }

        hash = (hash ^ pathHash) * 1000003;
        value = this.refreshToken;
        int refreshTokenHash;
        if (value == null) {
            refreshTokenHash = 0;
        } else {
            refreshTokenHash = value.hashCode();
        }

        hash = (hash ^ refreshTokenHash) * 1000003;
        AuthCheckResult token = this.authToken;
        int authTokenHash;
        if (token == null) {
            authTokenHash = 0;
        } else {
            authTokenHash = token.hashCode();
        }

        hash = (hash ^ authTokenHash) * 1000003;
        BaseInstallationResponse.ResponseCode code = this.responseCode;
        if (code != null) {
            responseCodeHash = code.hashCode();
        }

        // The response code is XORed in last without a further multiply, so the field order here
        // must match the order used for the other four.
        return hash ^ responseCodeHash;
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + "" + this.path + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    public InstallationResponse(String uri, String path, String refreshToken, AuthCheckResult authToken, BaseInstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.path = path;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * Mutable builder: every field starts null and build does no checks, so any field never set is
     * null in the result.
     */
    public static final class Builder extends BaseInstallationResponse.Builder {
        public String uri;
        public String path;
        public String refreshToken;
        public AuthCheckResult authToken;
        public BaseInstallationResponse.ResponseCode responseCode;

        @Override
        public BaseInstallationResponse build() {
            // Copies the current field values, so later setter calls do not affect a response
            // already built.
            String uri = this.uri;
            String path = this.path;
            String refreshToken = this.refreshToken;
            AuthCheckResult authToken = this.authToken;
            BaseInstallationResponse.ResponseCode responseCode = this.responseCode;
            return new InstallationResponse(uri, path, refreshToken, authToken, responseCode);
        }

        /**
         * Each setter returns this so calls can be chained before build.
         */
        @Override
        public BaseInstallationResponse.Builder setAuthToken(AuthCheckResult authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setPath(String path) {
            this.path = path;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setResponseCode(BaseInstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
