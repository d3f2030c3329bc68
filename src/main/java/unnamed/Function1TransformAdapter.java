/*
 * Adapts a Kotlin one-argument function to the Transform interface: transform hands its input
 * straight to the function and returns the untyped result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1TransformAdapter implements Transform {
    public final Function1 function;

    public Function1TransformAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object transform(TransformInput transformInput) {
        return this.function.invoke(transformInput);
    }
}
