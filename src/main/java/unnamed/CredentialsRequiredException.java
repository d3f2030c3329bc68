/*
 * Holds an optional Intent; when one is set, getMessage reports that credentials must be
 * re-entered, otherwise it uses the inherited message.
 */
package unnamed;

import android.content.Intent;

public class CredentialsRequiredException extends BaseAction {
    public Intent intent;

    public CredentialsRequiredException(ActionParams params) {
        super(params);
    }

    @Override
    public String getMessage() {
        if (intent != null) return "User needs to (re)enter credentials.";
        return super.getMessage();
    }
}
