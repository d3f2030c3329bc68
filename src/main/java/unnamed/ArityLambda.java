/*
 * Base for suspend lambdas that carry a fixed parameter count and choose their string form by
 * whether they are bound to a completion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArityLambda extends CoroutineContinuation implements ArityFunction<Object> {
    public final int arity;

    public ArityLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        // With no completion the lambda is rendered by Reflection; once bound, the continuation's
        // own toString is used.
        if (getCompletion() == null) {
            renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "Reflection.renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
