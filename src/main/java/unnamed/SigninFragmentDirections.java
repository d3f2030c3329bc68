/*
 * Static factories for navigation from the sign-in screen. Each wraps one action id from the
 * generated R class in an ActionOnlyNavDirections, which carries no arguments, ready to pass to a
 * NavController.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import online.solvomex.R;

/** The actions that leave the sign-in screen (res/xml/navigation_main.xml). */
public class SigninFragmentDirections {
    /**
     * The fresh object built on each call holds only the action id.
     */
    public static NavDirections actionSigninFragmentToPoliciesFragment() {
        return new ActionOnlyNavDirections(R.id.action_signin_fragment_to_policies_fragment);
    }

    public static NavDirections actionSigninFragmentToPasswordRecoveryFragment() {
        return new ActionOnlyNavDirections(R.id.action_signin_fragment_to_password_recovery_fragment);
    }
}
