/*
 * Dagger factory that creates a new CuratorRepository around the loader from its provider on each
 * get call. newInstance builds one from a loader given directly.
 */
package unnamed;
import dagger.internal.Factory;

public final class ValueFactory implements Factory<CuratorRepository> {
    public final Provider<CuratorLoader> provider;

    @Override
    public CuratorRepository get() {
        return newInstance(provider.get());
    }

    public ValueFactory(Provider<CuratorLoader> provider) {
        this.provider = provider;
    }
    public static ValueFactory create(Provider<CuratorLoader> provider) {
        return new ValueFactory(provider);
    }
    public static CuratorRepository newInstance(CuratorLoader curatorDao) {
        return new CuratorRepository(curatorDao);
    }
}
