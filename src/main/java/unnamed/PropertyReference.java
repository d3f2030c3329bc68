/*
 * Kotlin property reference whose identity is its owner, name and signature, plus any bound
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements KProperty {

    public PropertyReference() {
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is forwarded, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) o;
            return getOwner().equals(other.getOwner())
                    && getName().equals(other.getName())
                    && getSignature().equals(other.getSignature())
                    && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        } else if (o instanceof KProperty) {
            // Another KProperty is compared by asking it to equal the computed reflected form of
            // this reference.
            return o.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, which stays consistent with equals because
        // equal references share owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    public KProperty i() {
        return (KProperty) super.getReflected();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        // When compute returns this reference itself, no reflected property exists, so a fixed
        // fallback text is used.
        if (reflected != this) {
            return reflected.toString();
        } else {
            return "property " + getName() + " (Kotlin reflection is not available)";
        }
    }

}
