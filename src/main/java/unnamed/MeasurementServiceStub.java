/*
 * Server side of a Binder interface for measurement calls. handleTransaction reads the arguments
 * for a numbered call from the incoming parcel, passes them to the abstract method for that call,
 * and writes the reply. Each handled case first writes the no-exception header, then any result (a
 * typed list, a byte array or a string); calls that return nothing write only the header. Each
 * case must read its arguments in the order the caller wrote them, or values land in the wrong
 * parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public abstract class MeasurementServiceStub extends ServiceBinder implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        List createTypedArrayList;
        // Codes with no case here, such as 3 or 8, fall to default and return false without
        // touching either parcel.
        switch (code) {
            case 1:
                logEvent(ParcelReader2.readParcelable(parcel, zzas.CREATOR), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 2:
                setUserAttribute(ParcelReader2.readParcelable(parcel, zzkg.CREATOR), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 4:
                endSession(ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 5:
                // Besides the parcelable, this call reads two plain strings in sequence.
                logEventFromOrigin(ParcelReader2.readParcelable(parcel, zzas.CREATOR), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                unregisterApp(ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 7:
                // Case 7 reads a parcelable and then a boolean. The returned list is written with
                // writeTypedList after the header.
                createTypedArrayList = getUserAttributes(ParcelReader2.readParcelable(parcel, zzp.CREATOR), ParcelReader2.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 9:
                // The returned bytes are written with writeByteArray right after the header, where
                // the caller reads them back.
                byte[] computeEventBundleBytes = computeEventBundleBytes(ParcelReader2.readParcelable(parcel, zzas.CREATOR), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeByteArray(computeEventBundleBytes);
                return true;
            case 10:
                // Case 10 carries no parcelables: a long followed by three strings, read in that
                // order.
                sendEventWithTime(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 11:
                String appInstanceId = getAppInstanceId(ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            case 12:
                setConditionalUserProperty(ParcelReader2.readParcelable(parcel, zzaa.CREATOR), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 13:
                clearConditionalUserProperty(ParcelReader2.readParcelable(parcel, zzaa.CREATOR));
                parcel2.writeNoException();
                return true;
            case 14:
                // Argument order differs between the list queries. Case 14 reads two strings, a
                // boolean and then a parcelable, while case 15 reads three strings and then a
                // boolean.
                createTypedArrayList = getUserAttributesByName(parcel.readString(), parcel.readString(), ParcelReader2.readBoolean(parcel), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 15:
                createTypedArrayList = queryUserAttributes(parcel.readString(), parcel.readString(), parcel.readString(), ParcelReader2.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 16:
                // Cases 16 and 17 both return lists; 16 ends with a parcelable where 17 reads a
                // third string.
                createTypedArrayList = getConditionalUserPropertiesFor(parcel.readString(), parcel.readString(), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 17:
                createTypedArrayList = getConditionalUserProperties(parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeTypedList(createTypedArrayList);
                return true;
            case 18:
                resetAnalyticsData(ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 19:
                // Case 19 reads a Bundle through Bundle.CREATOR before the second parcelable.
                setDefaultEventParameters(ParcelReader2.readParcelable(parcel, Bundle.CREATOR), ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            case 20:
                registerApp(ParcelReader2.readParcelable(parcel, zzp.CREATOR));
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
