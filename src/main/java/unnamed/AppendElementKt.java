package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public class AppendElementKt {
    public static final <T> void appendElement(Appendable $this$appendElement, T element,
            Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter($this$appendElement, "$this$appendElement");
        // A transform, when given, takes precedence over the element's own type.
        if (transform != null) {
            $this$appendElement.append(transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            // A null element reaches this branch as well, and Appendable writes the text "null".
            $this$appendElement.append((CharSequence) element);
        } else if (element instanceof Character) {
            char character = ((Character) element).charValue();
            $this$appendElement.append(character);
        } else {
            $this$appendElement.append(String.valueOf(element));
        }
    }
}
