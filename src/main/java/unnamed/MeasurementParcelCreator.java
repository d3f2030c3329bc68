/*
 * Rebuilds a zzy from a Parcel laid out as id-tagged fields. The object header gives the end
 * position, each field header is read and routed by its id, and the collected values go to the zzy
 * constructor after the end check.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzy;

public final class MeasurementParcelCreator implements Parcelable.Creator<zzy> {

    @Override
    public final zzy createFromParcel(Parcel parcel) {
        // Fields are read by id (1-8) in the order the zzy constructor takes them.
        int p = ParcelReader.validateObjectHeader(parcel);

        // These are the defaults for fields the parcel lacks: a parcel holding only ids 1 and 4
        // yields zzy(j, 0, false, str, null, null, null, null).
        long j = 0;
        long j2 = 0;

        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        String str4 = null;

        boolean flag = false;

        // If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < p) {
            int value = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(value)) {
                case 1:
                    j = ParcelReader.readLong(parcel, value);
                    break;
                case 2:
                    j2 = ParcelReader.readLong(parcel, value);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, value);
                    break;
                case 4:
                    str = ParcelReader.createString(parcel, value);
                    break;
                case 5:
                    str2 = ParcelReader.createString(parcel, value);
                    break;
                case 6:
                    str3 = ParcelReader.createString(parcel, value);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, value);
                    break;
                case 8:
                    str4 = ParcelReader.createString(parcel, value);
                    break;
                default:
                    // Ids outside 1 to 8 are passed to skipUnknownField instead of being stored.
                    ParcelReader.skipUnknownField(parcel, value);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, p);
        return new zzy(j, j2, flag, str, str2, str3, bundle, str4);
    }

    @Override
    public final zzy[] newArray(int i5) {

        return new zzy[i5];
    }
}
