/*
 * Property reference for ViewState's clientId, whose get casts the receiver to ViewState and
 * returns getClientId.
 */
package unnamed;

public final class ClientIdProperty2 extends PropertyReference1Impl {
   public static final Resolver instance = new ClientIdProperty2();

   public ClientIdProperty2() {
      super(ViewState.class, "clientId", "getClientId()J", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((ViewState) receiver).getClientId();
   }
}
