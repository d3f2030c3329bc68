/*
 * Abstract PropertyReference that also implements ObservableValue, passing all five constructor
 * arguments straight to its superclass.
 */
package unnamed;

public abstract class ReflectiveMember extends PropertyReference implements ObservableValue {
    public ReflectiveMember(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
