package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * Each label/value row gets 5dp above and below and no side margin, so two rows sit 10dp apart.
 */
final class FieldRowMargins extends Lambda implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final FieldRowMargins INSTANCE = new FieldRowMargins();

    private FieldRowMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5),
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public Unit n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
