/*
 * Abstract job node for Dsl jobs that passes the job straight to JobNode.
 */
package unnamed;

public abstract class AbstractWrapper<J extends Dsl> extends JobNode<J> {
    public AbstractWrapper(J job) {
        super(job);
    }
}
