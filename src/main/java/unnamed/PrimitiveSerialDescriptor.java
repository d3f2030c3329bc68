/*
 * Describes a serializable type that has only a serial name and a kind, with no child elements.
 * The element count is zero, and every lookup of an element name, element descriptor or index
 * throws IllegalStateException through failOnElements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public PrimitiveSerialDescriptor(String serialName, DescriptorKind kind) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }
    @Override
    public String b() {
        return this.serialName;
    }
    @Override
    public DescriptorKind c() {
        return this.kind;
    }
    @Override
    public int d() {
        return 0;
    }
    @Override
    public String e(int index) {
        failOnElements();
        // Never reached, since failOnElements always throws. The throw only satisfies the return
        // type.
        throw null;
    }
    @Override
    public boolean f() {
        // Both this flag and the next delegate to the interface's shared helper methods.
        return SerialDescriptor.a.a(this);
    }
    @Override
    public boolean h() {
        return SerialDescriptor.a.b(this);
    }
    @Override
    public SerialDescriptor i(int index) {
        failOnElements();
        throw null;
    }
    @Override
    public int a(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        failOnElements();
        throw null;
    }
    /**
     * Declared to return Void so callers can write throw after it. It never returns normally.
     */
    public final Void failOnElements() {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
    @Override
    public String toString() {
        // Prints only the serial name, so a name x gives PrimitiveDescriptor(x).
        return "PrimitiveDescriptor(" + b() + ')';
    }
}
