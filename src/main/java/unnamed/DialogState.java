/*
 * Coroutine context element carrying a mutable dismissed flag. It is registered under its
 * Companion key, so a context can look it up with DialogState.Companion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogState extends AbstractContextElement {
    public static final DialogState.Companion Companion = new DialogState.Companion((DefaultConstructorMarker) null);
    public boolean dismissed;

    public DialogState() {
        super((CoroutineContext.Key) Companion);
    }

    public static final class Companion implements CoroutineContext.Key<DialogState> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
