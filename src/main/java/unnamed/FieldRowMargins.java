/*
 * Sets fixed margins on a layout params object through a single shared function instance, which
 * addLabeledRow applies to every labeled row.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class FieldRowMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final FieldRowMargins INSTANCE = new FieldRowMargins();

    /**
     * The 1 is the arity that Lambda needs, matching invoke's one parameter.
     */
    private FieldRowMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // There are no side margins, and 5 above and below, so consecutive rows are 10 apart.
        params.setMargins(
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(5),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(5));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
