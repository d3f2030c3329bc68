/*
 * Appends one element to an Appendable, choosing the conversion by whether a transform is given
 * and, if not, by the element's runtime type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public class AppendElementKt {
    public static final <T> void appendElement(Appendable appendable, T element,
            Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            char character = ((Character) element).charValue();
            appendable.append(character);
        } else {
            appendable.append(String.valueOf(element));
        }
    }
}
