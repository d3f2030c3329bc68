package unnamed;

public abstract class PropertyAccessorBase extends PropertyReference implements Resolver {
    public PropertyAccessorBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Registers this reference with Reflection and returns itself as the reflected callable.
        Reflection.property1(this);
        return this;
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
