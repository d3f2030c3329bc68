package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * The comments header's 16dp sides line its title up with the cards' 16dp sides. It also gets 5dp
 * above and below.
 */
final class CommentsHeaderMargins extends Lambda implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final CommentsHeaderMargins INSTANCE = new CommentsHeaderMargins();

    private CommentsHeaderMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(5),
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public Unit n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
