/*
 * Dagger factory whose get() pulls a ProtocolDao2 from the provider and builds a new
 * ProtocolLocalDataSource on every call, with no caching here.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProtocolLocalDataSourceFactory implements Factory<ProtocolLocalDataSource> {
    public final Provider<ProtocolDao2> provider;

    public ProtocolLocalDataSourceFactory(Provider<ProtocolDao2> provider) {
        this.provider = provider;
    }

    public static ProtocolLocalDataSourceFactory create(Provider<ProtocolDao2> provider) {
        return new ProtocolLocalDataSourceFactory(provider);
    }

    /**
     * Static path for building the source directly from an already resolved DAO.
     */
    public static ProtocolLocalDataSource newInstance(ProtocolDao2 protocolDao) {
        return new ProtocolLocalDataSource(protocolDao);
    }

    @Override
    public ProtocolLocalDataSource get() {
        return newInstance(this.provider.get());
    }
}
