/*
 * Reads and writes zzas objects as tagged fields with ids 2 through 5, and the order in
 * writeToParcel matches the switch in createFromParcel. Reading loops over tagged fields up to the
 * end offset from the object header, so fields may arrive in any order and unknown ids are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        zzaq params = null;
        String origin = null;

        // Fields absent from the parcel keep these defaults: null strings and params, and a
        // timestamp of 0.
        long timestamp = 0;
        while (parcel.dataPosition() < end) {

            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:

                    name = ParcelReader.readString(parcel, header);

                    break;

                case 3:

                    params = ParcelReader.readParcelable(parcel, header, zzaq.CREATOR);

                    break;

                case 4:

                    origin = ParcelReader.readString(parcel, header);

                    break;

                case 5:

                    timestamp = ParcelReader.readLong(parcel, header);

                    break;

                default:

                    ParcelReader.skipUnknownField(parcel, header);

                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new zzas(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzas[i];
    }

    /**
     * Field ids here must stay in step with the cases in createFromParcel.
     */
    public static void writeToParcel(zzas event, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, event.f, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.g, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.h, false);
        SafeParcelWriter.writeLong(parcel, 5, event.i);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
