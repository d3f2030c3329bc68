package unnamed;

import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

/**
 * The client detail screen's component (AppComponent builds it): injects ClientDetailFragment.
 */
public interface RemoteSource {
    void inject(ClientDetailFragment fragment);
}
