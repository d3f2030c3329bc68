/*
 * Dagger Factory that builds a ProtocolLocalDataSource around a ProtocolDao. get() fetches the dao
 * from its provider and constructs a fresh source on every call, so nothing is cached here.
 */
package unnamed;

public final class ProtocolLocalDataSourceFactory implements Factory<ProtocolLocalDataSource> {
    public final Provider<ProtocolDao> provider;

    public ProtocolLocalDataSourceFactory(Provider<ProtocolDao> provider) {
        this.provider = provider;
    }

    public static ProtocolLocalDataSourceFactory create(Provider<ProtocolDao> provider) {
        return new ProtocolLocalDataSourceFactory(provider);
    }

    public static ProtocolLocalDataSource provide(ProtocolDao protocolDao) {
        return new ProtocolLocalDataSource(protocolDao);
    }

    @Override
    public ProtocolLocalDataSource get() {
        return provide(provider.get());
    }
}
