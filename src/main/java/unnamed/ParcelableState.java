/*
 * Exposes state as a Parcelable so it can be saved and restored.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableState {
    Parcelable getState();

    void setState(Parcelable parcelable);
}
