/*
 * Passes error events for an app id to the service's d().r as an m21 task.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventListener implements u21 {

    public final p21 service;

    @Override
    public final void a(String appId, Bundle bundle) {
        // A null or empty appId is logged and the event is dropped.
        if (TextUtils.isEmpty(appId)) {
            p21.H(service).a().o().a("AppId not known when logging error event");
            return;
        }
        service.d().r(new m21(this, appId, bundle));
    }

    public ErrorEventListener(p21 service) {
        this.service = service;
    }
}
