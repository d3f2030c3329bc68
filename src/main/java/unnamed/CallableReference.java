/*
 * Base for callable references that hold an optional bound receiver plus the owner class, name and
 * signature, and resolve a full reflected form only when asked. Subclasses supply
 * computeReflected. getReflected caches its result, and getReflectedNonNull rejects a result that
 * is this same object. getOwner turns the stored class into a package or class container through
 * Reflection, chosen by isTopLevel.
 */
package unnamed;

import java.io.Serializable;

/**
 * The base class for all callable entities.
 */
public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Marker used when no receiver is bound.
     */
    public static final Object NO_RECEIVER = NoReceiver.getInstance();

    /**
     * Transient, so it is not serialized: a deserialized reference starts with null here, and
     * getReflected computes the value again.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;

    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference() {
        this(NO_RECEIVER);
    }

    /**
     * The shorter constructors leave owner, name and signature null and isTopLevel false, so
     * getOwner then returns null.
     */
    public CallableReference(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectedCallable getReflected() {
        ReflectedCallable result = reflected;
        // The cache is filled on the first call, and later calls return the stored value without
        // calling computeReflected.
        if (result == null) {
            reflected = result = computeReflected();
        }
        return result;
    }

    public ReflectedCallable getReflectedNonNull() {
        ReflectedCallable reflected = getReflected();
        // Only the case where computeReflected handed back this object is rejected; any other
        // result, null included, is returned.
        if (reflected == this) {
            throw new CircularReflectionException();
        }
        return reflected;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public DeclarationContainer getOwner() {
        if (owner == null) return null;
        // Example: a top-level reference goes through Reflection.packageOf with an empty name; any
        // other reference goes through Reflection.classOf.
        return isTopLevel ? Reflection.packageOf(owner) : Reflection.classOf(owner);
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Holds the single shared instance used as NO_RECEIVER, the receiver set by the no-argument
     * constructor.
     */
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }
    }
}
