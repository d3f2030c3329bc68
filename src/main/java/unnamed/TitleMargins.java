package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * Titles get 5dp above and below and no side margin. Comment author names use it too, through
 * addHeadingText.
 */
final class TitleMargins extends Lambda implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final TitleMargins INSTANCE = new TitleMargins();

    private TitleMargins() { super(1); }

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
