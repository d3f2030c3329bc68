/*
 * An abstract protocol action that carries a name fixed at construction. The null passed to the
 * parent means no value is set there.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
     * This constructor only delegates to the single-argument one. The marker parameter is never
     * read; it exists only to give this constructor a separate Kotlin-style synthetic signature.
     */
    public NamedItem(String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
