/*
 * Static helpers that assign dependencies straight into fields of MainActivity, one field per
 * method, which requires those fields to be public; each writes only the value passed, with no
 * null check.
 */
package unnamed;

import online.solvomex.ui.screen.main.MainActivity;

public final class MainActivityFieldInjector {

    public static void injectToolbarState(MainActivity instance, SyncManager toolbarState) {
        instance.syncManager = toolbarState;
    }

    /**
     * Stores the LocaleManager in the locale field.
     */
    public static void injectDialogState(MainActivity instance, LocaleManager dialogState) {
        instance.locale = dialogState;
    }

    public static void injectNavigationState(MainActivity instance,
            DispatcherProvider navigationState) {
        instance.dispatcherProvider = navigationState;
    }

    public static void injectDrawerState(MainActivity instance, MainViewModel drawerState) {
        instance.viewModel = drawerState;
    }

    public static void injectSnackbarState(MainActivity instance, SyncScheduler snackbarState) {
        instance.sync = snackbarState;
    }

    /**
     * Writes the AuthManager into helper; the viewModel field is filled by injectDrawerState
     * instead.
     */
    public static void injectMainViewModel(MainActivity instance, AuthManager mainViewModel) {
        instance.helper = mainViewModel;
    }
}
