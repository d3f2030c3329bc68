/*
 * Property reference to BidListViewState.user. get casts the receiver to BidListViewState and
 * returns its user.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class UserPropertyReference extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new UserPropertyReference();

    @Override
    public Object get(Object receiver) {
        return ((BidListViewState) receiver).getUser();
    }

    public UserPropertyReference() {
        // Passes the owner class, the property name and the getter's JVM signature to the base
        // reference.
        super(BidListViewState.class, "user", "getUser()Lonline/solvomex/ui/screen/common/user/model/User;", 0);
    }
}
