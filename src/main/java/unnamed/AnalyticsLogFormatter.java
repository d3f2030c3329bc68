/*
 * Turns analytics event, parameter and user-property names, and Bundle contents, into readable
 * strings for debug logs. Each public formatter first checks isLoggingEnabled; when that is false
 * it returns its input (or bundle.toString()) unchanged, so lookups only run when debug output
 * would be written. Name lookups go through getCachedName, which searches parallel key/label
 * arrays and stores each rendered string in one of three static caches shared by all instances.
 * bundleToString and arrayToString call each other, so Bundles nested in Bundles, arrays or
 * ArrayLists are rendered recursively.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsLogFormatter extends py0 {
    /**
     * Caches start empty, one per kind of name. Each array is sized to that kind's label array,
     * and slot i holds the rendered string for key i.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> userPropertyNameCache = new AtomicReference<>();

    public AnalyticsLogFormatter(LegacyStub hostAddress) {
        super(hostAddress);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    public final String formatEventName(String eventName) {
        if (eventName == null) {
            return null;
        }
        // With debug logging off the raw name comes back and no cache slot is touched.
        if (!isLoggingEnabled()) {
            return eventName;
        }
        return getCachedName(eventName, EventNames.keys, EventNames.labels, eventNameCache);
    }

    public final String formatParamName(String paramName) {
        if (paramName == null) {
            return null;
        }
        if (!isLoggingEnabled()) {
            return paramName;
        }
        return getCachedName(paramName, ParamNames.keys, ParamNames.labels, paramNameCache);
    }

    public final String formatUserPropertyName(String userPropertyName) {
        if (userPropertyName == null) {
            return null;
        }
        if (!isLoggingEnabled()) {
            return userPropertyName;
        }
        // Names with the _exp_ prefix skip the table. For example, _exp_abc becomes
        // experiment_id(_exp_abc), and that result is not cached.
        if (userPropertyName.startsWith("_exp_")) {
            return "experiment_id(" + userPropertyName + ")";
        }
        return getCachedName(userPropertyName, UserPropertyNames.keys, UserPropertyNames.labels, userPropertyNameCache);
    }

    /**
     * Calls host.ensureReady() before reading the host's flag. It then also requires Android to
     * allow DEBUG level (3) for the host logger's tag; both must hold.
     */
    public final boolean isLoggingEnabled() {
        host.ensureReady();
        return host.shouldLog() && Log.isLoggable(host.getLogger().getLogTag(), 3);
    }

    /**
     * Linear search where the first index i with names[i] equal to name decides the result:
     * replacements[i] + "(" + names[i] + ")". If names[2] is "a" and replacements[2] is "b",
     * looking up "a" returns "b(a)" and stores it in slot 2. A name not found is returned as
     * given, with nothing cached.
     */
    public static final String getCachedName(String name, String[] names, String[] replacements, AtomicReference<String[]> atomicReference) {
        Checks.checkNotNull(names);
        Checks.checkNotNull(replacements);
        Checks.checkNotNull(atomicReference);
        // The arrays are parallel, so a length mismatch fails here before any lookup.
        Checks.checkArgument(names.length == replacements.length);
        for (int i = 0; i < names.length; i++) {
            if (MeasurementUtils.stringsEqual(name, names[i])) {
                // Locking the AtomicReference makes creating the array and filling slot i a single
                // step, so concurrent callers share one array and one string per slot.
                synchronized (atomicReference) {
                    String[] strArr = atomicReference.get();
                    // Created on the first hit and sized from replacements, so one cache must
                    // always be paired with label arrays of that length.
                    if (strArr == null) {
                        strArr = new String[replacements.length];
                        atomicReference.set(strArr);
                    }
                    String str = strArr[i];
                    if (str == null) {
                        str = replacements[i] + "(" + names[i] + ")";
                        strArr[i] = str;
                    }
                    return str;
                }
            }
        }
        return name;
    }

    public final String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!isLoggingEnabled()) {
            return bundle.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Bundle[{");
        for (String str : bundle.keySet()) {
            // "Bundle[{" is 8 characters, so ", " is written before every key except the first.
            if (sb.length() != 8) {
                sb.append(", ");
            }
            sb.append(formatParamName(str));
            sb.append("=");
            Object obj = bundle.get(str);
            String str2 = null;
            // A nested Bundle is wrapped in a one-element array and prints inside brackets. Arrays
            // and ArrayLists also go through arrayToString. Any other value, including null, uses
            // String.valueOf.
            if (obj instanceof Bundle) {
                String strArrayToString = arrayToString(new Object[]{obj});
                if (strArrayToString != null) {
                    str2 = strArrayToString;
                }
            } else if (obj instanceof Object[]) {
                String strArrayToString2 = arrayToString((Object[]) obj);
                if (strArrayToString2 != null) {
                    str2 = strArrayToString2;
                }
            } else if (obj instanceof ArrayList) {
                String strArrayToString3 = arrayToString(((ArrayList) obj).toArray());
                if (strArrayToString3 != null) {
                    str2 = strArrayToString3;
                }
            } else {
                str2 = String.valueOf(obj);
            }
            sb.append(str2);
        }
        sb.append("}]");
        return sb.toString();
    }

    public final String arrayToString(Object[] array) {
        if (array == null) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (Object obj : array) {
            String str;
            if (obj instanceof Bundle) {
                str = bundleToString((Bundle) obj);
            } else {
                str = String.valueOf(obj);
            }
            if (str != null) {
                // A length of 1 means only "[" is written so far, so the first element gets no
                // leading comma.
                if (sb.length() != 1) {
                    sb.append(", ");
                }
                sb.append(str);
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
