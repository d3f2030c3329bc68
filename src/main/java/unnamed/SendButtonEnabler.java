/*
 * Observer for the send-enabled property that copies each emitted flag onto the button's enabled
 * state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public final class SendButtonEnabler extends Lambda implements Function {
    public final ViewGroup layout;
    public final MaterialButton button;

    public final void onEnabledChanged(Object value) {
        // The value is unboxed, so a null emission would throw a NullPointerException.
        boolean enabled = (Boolean) value;
        this.button.setEnabled(enabled);
    }

    public SendButtonEnabler(ViewGroup layout, MaterialButton button) {
        super(1);
        this.layout = layout;
        this.button = button;
    }

    @Override
    public Object apply(Object value) {
        this.onEnabledChanged(value);
        return Unit.INSTANCE;
    }
}
