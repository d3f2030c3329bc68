/*
 * Builds the NavDirections for the main graph's global actions. The two actions without arguments
 * use ActionOnlyNavDirections, while the client detail action carries its clientId in a Bundle.
 * Two client detail directions with the same clientId are equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import online.solvomex.R;

/**
 * The global actions of the main navigation graph (res/xml/navigation_main.xml), as MainActivity
 * navigates with them.
 */
public class MainDirections {
    public static NavDirections actionGlobalAuthNavigation() {
        return new ActionOnlyNavDirections(R.id.action_global_auth_navigation);
    }

    public static NavDirections actionGlobalUserClientListFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_user_client_list_fragment);
    }

    public static ActionGlobalClientDetailFragment actionGlobalClientDetailFragment(long clientId) {
        return new ActionGlobalClientDetailFragment(clientId);
    }

    /** Opens the detail of one client; clientId is its only, required argument. */
    public static class ActionGlobalClientDetailFragment implements NavDirections {
        public final long clientId;

        public ActionGlobalClientDetailFragment(long clientId) {
            this.clientId = clientId;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_client_detail_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The Bundle key is the argument's name, so the destination finds the id under
            // "clientId".
            bundle.putLong("clientId", clientId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Only clientId is compared, since the action id is the same for every instance.
            return other instanceof ActionGlobalClientDetailFragment
                    && ((ActionGlobalClientDetailFragment) other).clientId == clientId;
        }

        @Override
        public int hashCode() {
            // For clientId 5 this is (31 + 5) * 31 = 1116, plus the action's resource id.
            return (31 + Long.hashCode(clientId)) * 31 + getActionId();
        }
    }
}
