package unnamed;

public final class AssignedProtocolIdProperty extends ReflectedPropertyReference {
   public static final Resolver INSTANCE = new AssignedProtocolIdProperty();

   public AssignedProtocolIdProperty() {
      // "J" is the JVM descriptor for a long return, matching getAssignedProtocolId.
      super(ResultState.class, "assignedProtocolId", "getAssignedProtocolId()J", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((ResultState)receiver).getAssignedProtocolId();
   }
}
