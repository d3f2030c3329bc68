package unnamed;

public abstract class NamedItem extends BaseProtocolAction {
    public final String name;

    public NamedItem(String name) {
        super(null);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * marker is ignored; this overload only delegates to the name constructor.
     */
    public NamedItem(String name, gq1 marker) {
        this(name);
    }
}
