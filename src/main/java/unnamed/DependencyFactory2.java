/*
 * Dagger factory that builds a new LogStore around a TaskLocalSource each time get is called, so
 * this class caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory2 implements Factory<LogStore> {
    public final Provider<TaskLocalSource> provider;

    public DependencyFactory2(Provider<TaskLocalSource> provider) {
        this.provider = provider;
    }

    public static DependencyFactory2 create(Provider<TaskLocalSource> provider) {
        return new DependencyFactory2(provider);
    }

    public static LogStore newInstance(TaskLocalSource taskLocalSource) {
        return new LogStore(taskLocalSource);
    }

    @Override
    public LogStore get() {
        // The provider is asked on every call, so its own scoping decides whether the source is
        // shared.
        return newInstance(provider.get());
    }
}
