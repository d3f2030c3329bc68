/*
 * Process-wide entry point for binding to Android services by action and package. getInstance
 * creates a single ServiceConnectionManager from the application context under LOCK on its first
 * call. bind wraps its arguments in a ServiceKey and passes it to the subclass's startBind.
 * ServiceKey identifies a binding: it builds the Intent and compares and hashes on action,
 * package, component and flags.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public abstract class ServiceConnector {

    public static ServiceConnector instance;

    public static final Object LOCK = new Object();

    public abstract void startBind(ServiceKey key, ServiceConnection serviceConnection, String tag);

    public abstract boolean bindWithKey(ServiceKey key, ServiceConnection serviceConnection, String tag);

    public static ServiceConnector getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is passed, not the caller's context.
                instance = new ServiceConnectionManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public final void bind(String action, String packageName, int flags, ServiceConnection serviceconnection, String tag) {
        startBind(new ServiceKey(action, packageName, flags), serviceconnection, tag);
    }

    public static final class ServiceKey {

        public final String action;
        public final String packageName;
        public final ComponentName component;
        public final int flags;

        /**
         * Both strings must pass Checks.checkNotEmpty, and component is null for every key built
         * by this constructor.
         */
        public ServiceKey(String action, String packageName, int flags) {
            Checks.checkNotEmpty(action);
            this.action = action;
            Checks.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.component = null;
            this.flags = flags;
        }

        public final ComponentName getComponent() {
            return component;
        }

        public final String getPackageName() {
            return packageName;
        }

        /**
         * This constructor always sets action, so the Intent targets the action restricted to
         * packageName. The component branch applies only when action is null.
         */
        public final Intent toIntent(Context context) {
            if (action != null) {
                return new Intent(action).setPackage(packageName);
            } else {
                return new Intent().setComponent(component);
            }
        }

        public final int getFlags() {
            return flags;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceKey)) {
                return false;
            }
            ServiceKey servicekey = (ServiceKey)obj;
            // Compares the same four fields that hashCode hashes, so equal keys hash alike and
            // work as map keys.
            return EqualityUtil.equal(action, servicekey.action) && EqualityUtil.equal(packageName, servicekey.packageName) && EqualityUtil.equal(component, servicekey.component) && flags == servicekey.flags;
        }

        @Override
        public final int hashCode() {
            return EqualityUtil.hash(new Object[] {
                    action, packageName, component, Integer.valueOf(flags)
            });
        }

        @Override
        public final String toString() {
            // Returns the action, and falls back to the flattened component only when action is
            // null.
            return action != null ? action : component.flattenToString();
        }
    }

}
