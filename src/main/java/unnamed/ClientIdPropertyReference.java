/*
 * Kotlin property reference to clientId on StagesViewState2, shared through the single static
 * instance. get casts its argument, so any other type throws ClassCastException; the signature
 * string records a long getter.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ClientIdPropertyReference extends PropertyReference1Impl
{
    public static final KProperty1 instance;
    
    @Override
    public Object get(final Object o) {
        return ((StagesViewState2)o).getClientId();
    }
    
    static {
        instance = new ClientIdPropertyReference();
    }
    
    public ClientIdPropertyReference() {
        super(StagesViewState2.class, "clientId", "getClientId()J", 0);
    }
}
