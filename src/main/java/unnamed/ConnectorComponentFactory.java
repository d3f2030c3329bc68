/*
 * Shared InstanceFactory whose create takes HostApp, Context and EventSubscriber from the
 * container and passes them to ConnectorProvider.getInstance.
 */
package unnamed;

import android.content.Context;

public final class ConnectorComponentFactory implements InstanceFactory {
    public static final InstanceFactory INSTANCE = new ConnectorComponentFactory();

    @Override
    public final Object create(DependencyContainer container) {
        return ConnectorProvider.getInstance(container.get(HostApp.class), container.get(Context.class), container.get(EventSubscriber.class));
    }
}
