/*
 * A builder type whose constructor passes ug0.z() to its superclass.
 */
package unnamed;

public final class MessageBuilder2 extends il0<ug0, MessageBuilder2> implements rm0 {
    public MessageBuilder2(ig0 marker) {
        super(ug0.z());
    }
}
