/*
 * A UI effect that asks to open bid creation, optionally for one client. It behaves as a value:
 * two effects whose client ids are equal, or both null, are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOpenBidCreateUiEffect extends BidUiEffect {
    public final Long clientId;

    public PendingOpenBidCreateUiEffect(Long clientId) {
        super(null);
        this.clientId = clientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PendingOpenBidCreateUiEffect) && Intrinsics.areEqual(this.clientId, ((PendingOpenBidCreateUiEffect) obj).clientId);
        }
        return true;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    @Override
    public int hashCode() {
        Long clientId = this.clientId;
        // A null id hashes to 0, which matches equals, where two null ids compare equal.
        if (clientId == null) {
            return 0;
        }
        return clientId.hashCode();
    }

    @Override
    public String toString() {
        return "PendingOpenBidCreateUiEffect(clientId=" + this.clientId + ")";
    }
}
