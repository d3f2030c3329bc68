package unnamed;

public abstract class PropertyAccessorBase extends PropertyReference implements Resolver {
    public PropertyAccessorBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Registers this reference with Reflection and returns the reflected property as the reflected callable.
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
