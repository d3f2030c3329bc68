/*
 * Binder client for a remote event handler interface. Each method builds its request with
 * createParcelWithToken, writes its arguments in a fixed order, and sends the parcel under a fixed
 * transaction code: 1 for logEvent and 2 for getVersion.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteServiceProxy implements AnalyticsService
{
    public EventHandlerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }
    
    @Override
    public final int getVersion() {
        final Parcel transactForReply = this.transactForReply(2, this.createParcelWithToken());
        final int int1 = transactForReply.readInt();
        // The reply parcel is recycled once its int has been read, because nothing else holds it.
        transactForReply.recycle();
        return int1;
    }
    
    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle, final long n) {
        final Parcel parcelWithToken = this.createParcelWithToken();
        // The remote side must read the fields in this order: two strings, the bundle, then the
        // long.
        parcelWithToken.writeString(s);
        parcelWithToken.writeString(s2);
        ParcelReader2.writeParcelable(parcelWithToken, bundle);
        parcelWithToken.writeLong(n);
        this.transactAndCheck(1, parcelWithToken);
    }
}
