/*
 * Forwards arity, owner, name, signature and flags to kq1; the shorter constructor supplies bq1.l
 * as the receiver.
 */
package unnamed;

public class ReflectiveField extends kq1 {
    public ReflectiveField(int arity, Class owner, String name, String signature, int flags) {
        super(arity, bq1.l, owner, name, signature, flags);
    }

    public ReflectiveField(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
