/*
 * Reflective reference to the client property of BidCreateViewState. get casts its receiver to
 * that class and calls getClient, and CLIENT is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ClientPropertyRef
        extends PropertyReference1Impl
{

    public static final KProperty1 CLIENT = new ClientPropertyRef();

    @Override
    public Object get(Object receiver) {
        return ((BidCreateViewState) receiver).getClient();
    }

    public ClientPropertyRef() {
        super(BidCreateViewState.class, "client",
                "getClient()Lonline/solvomex/ui/screen/common/user/model/ClientDetailed;", 0);
    }
}
