/*
 * Dagger factory that builds a new DayMetaRepository on every get, pulling a fresh DayMetaDao from
 * its provider each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DayMetaRepositoryFactory implements Factory<DayMetaRepository> {
    public final Provider<DayMetaDao> dependencyProvider;

    public DayMetaRepositoryFactory(Provider<DayMetaDao> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static DayMetaRepositoryFactory create(Provider<DayMetaDao> dependencyProvider) {
        return new DayMetaRepositoryFactory(dependencyProvider);
    }

    /**
     * Lets callers that already hold a DayMetaDao build the repository without creating a factory.
     */
    public static DayMetaRepository createInstance(DayMetaDao dayMetaDao) {
        return new DayMetaRepository(dayMetaDao);
    }

    @Override
    public DayMetaRepository get() {
        return createInstance(this.dependencyProvider.get());
    }
}
