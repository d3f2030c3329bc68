/*
 * Declares analytics operations: setting the user id, logging events with Bundle parameters,
 * reading, setting and clearing conditional user properties, reading user properties by name
 * prefix, and querying the current screen name and class, a timestamp and app ids.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

    void setUserId(String id);

    List<Bundle> getConditionalUserProperties(String origin, String propertyNamePrefix);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void clearConditionalUserProperties(String name);

    void logEventInternal(String userUuid, String category, Bundle params);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    long getTimestamp();

    String getAppInstanceId();

    String getGmpAppId();
}
