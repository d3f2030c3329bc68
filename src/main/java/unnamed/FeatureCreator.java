/*
 * Rebuilds a Feature from a parcel written as a sequence of tagged fields. It reads where the
 * object ends, then loops over field headers: id 1 gives the name, id 2 an int version and id 3 a
 * long version. Unknown ids are skipped rather than failing the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectEnd(parcel);
      String name = null;
      int versionInt = 0;
      // These are the values used when a field is absent: a null name, 0 and -1.
      long versionLong = -1L;

      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               name = ParcelReader.readString(parcel, header);
               break;
            case 2:
               versionInt = ParcelReader.readInt(parcel, header);
               break;
            case 3:
               versionLong = ParcelReader.readLong(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.finishObject(parcel, end);
      return new Feature(name, versionInt, versionLong);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
