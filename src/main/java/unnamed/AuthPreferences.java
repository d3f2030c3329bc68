/*
 * Maps an AuthState to and from fixed SharedPreferences keys. loadAuthState reads each key with a
 * default, and saveAuthState writes all eight fields in one editor batch. Both methods must use
 * identical key strings, or saved values are read back as defaults.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import online.solvomex.data.auth.model.AuthState;

public final class AuthPreferences {
    public final SharedPreferences prefs;

    public AuthPreferences(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public final AuthState loadAuthState() {
        // A missing user id reads as 0 and missing strings become "". Missing flags read false,
        // except the mensuration flag, which defaults to true.
        long userId = this.prefs.getLong("KEY_USER_ID", 0L);
        String username = this.prefs.getString("KEY_USERNAME", null);
        if (username == null) {
            username = "";
        }
        Intrinsics.checkNotNullExpressionValue(username, "prefs.getString(KEY_USERNAME, null) ?: \"\"");
        String hash = this.prefs.getString("KEY_HASH", null);
        if (hash == null) {
            hash = "";
        }
        Intrinsics.checkNotNullExpressionValue(hash, "prefs.getString(KEY_HASH, null) ?: \"\"");
        return new AuthState(userId, username, hash, Boolean.valueOf(this.prefs.getBoolean("KEY_IS_AUTHORIZED", false)), this.prefs.getBoolean("KEY_IS_CLIENT", false), this.prefs.getBoolean("KEY_IS_THERAPIST", false), this.prefs.getBoolean("KEY_IS_POLICIES_ACCEPTED", false), this.prefs.getBoolean("KEY_IS_MENSURATION_FORBIDDEN", true));
    }

    public final void saveAuthState(AuthState authState) {
        Intrinsics.checkNotNullParameter(authState, "authState");
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putLong("KEY_USER_ID", authState.getUserId());
        editor.putString("KEY_HASH", authState.getHash());
        editor.putString("KEY_USERNAME", authState.getUsername());
        editor.putBoolean("KEY_IS_CLIENT", authState.isClient());
        editor.putBoolean("KEY_IS_THERAPIST", authState.isTherapist());
        Boolean isAuthorized = authState.isAuthorized();
        // A null isAuthorized is stored as false, so after a save and reload it comes back as
        // Boolean.FALSE, not null.
        editor.putBoolean("KEY_IS_AUTHORIZED", isAuthorized != null ? isAuthorized.booleanValue() : false);
        editor.putBoolean("KEY_IS_POLICIES_ACCEPTED", authState.isPoliciesAccepted());
        editor.putBoolean("KEY_IS_MENSURATION_FORBIDDEN", authState.isMensurationForbidden());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success or error is reported here.
        editor.apply();
    }
}
