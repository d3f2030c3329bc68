/*
 * Parcelable.Creator that rebuilds a WakeLockEvent from a parcel in the field-id format read by
 * ParcelReader. createFromParcel reads the object header to find the end position and loops over
 * field headers until it reaches that end. Known ids go into locals and unknown ones are skipped,
 * and ensureAtEnd then checks that reading stopped at that end. The locals go to the WakeLockEvent
 * constructor in its own order, which differs from the id order. newArray returns a typed
 * WakeLockEvent array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults, zero, null or false, stand for any field absent from the parcel.
        int type = 0;
        long startTime = 0L;
        long endTime = 0L;
        long duration = 0L;
        String componentName = null;
        ArrayList<String> cpu = null;
        String tag = null;
        String packageName = null;
        String args = null;
        String suffix = null;
        int extra = 0;
        int uid = 0;
        int gid = 0;
        float level = 0.0F;
        boolean hidden = false;
        int v = ParcelReader.readObjectHeader(parcel);
        // The loop bound is the end offset returned by readObjectHeader, so only this object's
        // fields are read.
        while (parcel.dataPosition() < v) {
            int param = ParcelReader.readHeader(parcel);
            // Ids 3, 7 and 9 have no case here. Like any other unknown id, they are passed to
            // skipField so the position still advances.
            switch (ParcelReader.getFieldId(param)) {
                case 1:
                    type = ParcelReader.readInt(parcel, param);
                    break;
                case 2:
                    startTime = ParcelReader.readLong(parcel, param);
                    break;

                case 4:
                    componentName = ParcelReader.readString(parcel, param);
                    break;

                case 5:
                    uid = ParcelReader.readInt(parcel, param);
                    break;

                case 6:
                    cpu = ParcelReader.readStringList(parcel, param);
                    break;

                case 8:
                    endTime = ParcelReader.readLong(parcel, param);
                    break;

                case 10:
                    suffix = ParcelReader.readString(parcel, param);
                    break;

                case 11:
                    extra = ParcelReader.readInt(parcel, param);
                    break;

                case 12:
                    packageName = ParcelReader.readString(parcel, param);
                    break;

                case 13:
                    args = ParcelReader.readString(parcel, param);
                    break;

                case 14:
                    gid = ParcelReader.readInt(parcel, param);
                    break;

                case 15:
                    level = ParcelReader.readFloat(parcel, param);
                    break;

                case 16:
                    duration = ParcelReader.readLong(parcel, param);
                    break;

                case 17:
                    tag = ParcelReader.readString(parcel, param);
                    break;

                case 18:
                    hidden = ParcelReader.readBoolean(parcel, param);
                    break;

                default:
                    ParcelReader.skipField(parcel, param);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        // Arguments follow the constructor's order, not the id order: extra (id 11) comes third
        // and uid (id 5) fifth, so moving a local here changes which field it fills.
        return new WakeLockEvent(type, startTime, extra, componentName, uid, cpu, packageName, endTime, gid, suffix, args, level, duration, tag, hidden);
    }

    @Override
    public final Object[] newArray(int param) {
        return (new WakeLockEvent[param]);
    }

}
