package unnamed;

import online.solvomex.ui.screen.user.client.list.ClientListFragment;

/**
 * The client list screen's component: ApplicationComponent builds it.
 */
public interface ClientListComponent {
    void inject(ClientListFragment fragment);
}
