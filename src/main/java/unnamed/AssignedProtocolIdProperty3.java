package unnamed;

public final class AssignedProtocolIdProperty3 extends wq1 {
    public static final es1 INSTANCE = new AssignedProtocolIdProperty3();

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((PhaseViewState2) obj).getAssignedProtocolId());
    }

    public AssignedProtocolIdProperty3() {
        // The descriptor "getAssignedProtocolId()J" marks a long getter. get boxes the value as
        // Long.
        super(PhaseViewState2.class, "assignedProtocolId", "getAssignedProtocolId()J", 0);
    }
}
