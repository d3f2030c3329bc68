/*
 * Parcelable creator that walks the parcel up to a limit position, builds a Bundle from the header
 * whose field id is 2, and wraps that Bundle, or null if no such field appears, in a zzaq.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzaq;

public final class BundleWrapperCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.t(parcel);
      Bundle bundle = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.m(parcel);
         // Headers with any other field id go to SafeParcelReader.s; if field 2 appears twice, the
         // later Bundle wins.
         if (SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.s(parcel, header);
         } else {
            bundle = SafeParcelReader.createBundle(parcel, header);
         }
      }

      SafeParcelReader.f(parcel, end);
      return new zzaq(bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzaq[size];
   }
}
