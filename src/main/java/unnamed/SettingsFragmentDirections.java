package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import online.solvomex.R;

/** The action from the settings to the language list (res/xml/navigation_main.xml). */
public class SettingsFragmentDirections {
    public static NavDirections actionSettingsFragmentToSettingsLanguageListFragment() {
        return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_settings_language_list_fragment);
    }
}
