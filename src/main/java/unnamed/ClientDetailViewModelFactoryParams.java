/*
 * Immutable value holder for a single client id, with equality, hash and text form all based on
 * that id alone.
 */
package unnamed;

public final class ClientDetailViewModelFactoryParams {
    public final long clientId;

    public ClientDetailViewModelFactoryParams(long clientId) {
        this.clientId = clientId;
    }

    public final long getClientId() {
        return this.clientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances holding the same id are equal, for example 7 and 7. A different type or
        // null is unequal.
        if (!(obj instanceof ClientDetailViewModelFactoryParams) || this.clientId != ((ClientDetailViewModelFactoryParams) obj).clientId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.clientId);
    }

    @Override
    public String toString() {
        return "ClientDetailViewModelFactoryParams(clientId=" + this.clientId + ")";
    }
}
