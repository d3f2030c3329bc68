/*
 * Kotlin property reference to BidCreateViewState's isSubmitBidEnabled. The constructor names the
 * owner class, the property and its getter signature.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * The bid-create state's isSubmitBidEnabled, which the send button follows.
 */
public final class SendEnabledProperty extends PropertyReference1Impl {
    /**
     * One shared instance serves every use of this reference.
     */
    public static final KProperty1 INSTANCE = new SendEnabledProperty();

    public SendEnabledProperty() {
        super(BidCreateViewState.class, "isSubmitBidEnabled", "isSubmitBidEnabled()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be a BidCreateViewState; any other object fails the cast.
        return ((BidCreateViewState) receiver).isSubmitBidEnabled();
    }
}
