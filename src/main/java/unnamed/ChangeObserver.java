/*
 * Content observer whose onChange, whatever selfChange is, calls BooleanFlag2.invalidate(); the
 * constructor passes a null handler to the superclass and keeps neither argument.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {

    public ChangeObserver(ChangeOwner against, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        BooleanFlag2.invalidate();
    }
}
