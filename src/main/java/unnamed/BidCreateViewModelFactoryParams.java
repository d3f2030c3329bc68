/*
 * Holds an optional client id for a view-model factory and compares instances by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BidCreateViewModelFactoryParams {
    public final Long clientId;

    public BidCreateViewModelFactoryParams(Long clientId) {
        this.clientId = clientId;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    /**
     * Default-argument form: when bit 0 of mask is set, clientId is treated as omitted and becomes
     * null.
     */
    public BidCreateViewModelFactoryParams(Long clientId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : clientId);
    }

    /**
     * Same as passing a null client id.
     */
    public BidCreateViewModelFactoryParams() {
        this(null, 1, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BidCreateViewModelFactoryParams) && Intrinsics.areEqual(this.clientId, ((BidCreateViewModelFactoryParams) obj).clientId);
        }
        return true;
    }

    /**
     * A null client id hashes to 0, in line with equals treating two null ids as equal.
     */
    public int hashCode() {
        Long clientId = this.clientId;
        if (clientId != null) {
            return clientId.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "BidCreateViewModelFactoryParams(clientId=" + this.clientId + ")";
    }
}
