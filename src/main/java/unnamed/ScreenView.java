/*
 * Passes the context, parent group and view unchanged to BaseView and implements DrawableCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenView extends BaseView implements DrawableCallback {
    public ScreenView(Context context, ViewGroup group, View view) {
        super(context, group, view);
    }
}
