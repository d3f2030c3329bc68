/*
 * One-argument function object that sets fixed margins on a MarginLayoutParams, used through its
 * shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class MarginsInitializer
        extends Lambda
        implements Function1
{
    public static final MarginsInitializer INSTANCE =
            new MarginsInitializer();
    
    
    public final void invoke(ViewGroup.MarginLayoutParams marginLayoutParams)
    {
        Intrinsics.checkNotNullParameter(marginLayoutParams, "$receiver");
        marginLayoutParams.setMargins(
                DimensUtil.dp(0),
                DimensUtil.dpFloat(2.5f),
                DimensUtil.dp(5),
                DimensUtil.dpFloat(2.5f)
        );
    }

    @Override // Function1
    public Object invoke(Object object)
    {
        // The generic entry point casts its argument, so anything other than a MarginLayoutParams
        // throws ClassCastException; it returns Unit as the function result.
        invoke((ViewGroup.MarginLayoutParams) object);
        return Unit.INSTANCE;
    }
    
    public MarginsInitializer()
    {
        // Arity one, matching the single parameter.
        super(1);
    }
}
