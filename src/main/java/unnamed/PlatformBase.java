package unnamed;

public abstract class PlatformBase {

    public PlatformBase() {
    }

    public PlatformBase(DefaultConstructorMarker marker) {
        this();
    }
}
