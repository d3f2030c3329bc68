package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The appeal-create screen's arguments: the client (required) and the session the appeals are
 * filed from (sessionId, sessionType; null when opened outside a session).
 */
public class AppealCreateFragmentArgs implements NavArgs {
  public final long clientId;
  public final String sessionId;
  public final String sessionType;

  public AppealCreateFragmentArgs(long clientId, String sessionId, String sessionType) {
    this.clientId = clientId;
    this.sessionId = sessionId;
    this.sessionType = sessionType;
  }

  public static AppealCreateFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(AppealCreateFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("clientId")) {
      throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
    }
    return new AppealCreateFragmentArgs(bundle.getLong("clientId"), bundle.getString("sessionId"), bundle.getString("sessionType"));
  }

  public long getClientId() {
    return clientId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getSessionType() {
    return sessionType;
  }
}
