/*
 * Dagger Factory that builds an AssignedVCDSessionStateLocalDataSource around a ProtocolRowDao
 * from the injected provider. On each get() it fetches the dao again and constructs a fresh
 * source.
 */
package unnamed;
import dagger.internal.Factory;

public final class VcdSessionStateLocalDataSourceFactory implements Factory<AssignedVCDSessionStateLocalDataSource> {
    public final Provider<ProtocolRowDao> provider;

    public VcdSessionStateLocalDataSourceFactory(Provider<ProtocolRowDao> provider) {
        this.provider = provider;
    }

    public static VcdSessionStateLocalDataSourceFactory create(Provider<ProtocolRowDao> provider) {
        return new VcdSessionStateLocalDataSourceFactory(provider);
    }

    /**
     * Lets callers build the source directly from a dao they already hold, without going through
     * the provider.
     */
    public static AssignedVCDSessionStateLocalDataSource provide(ProtocolRowDao userDao2) {
        return new AssignedVCDSessionStateLocalDataSource(userDao2);
    }

    @Override
    public AssignedVCDSessionStateLocalDataSource get() {
        return provide(provider.get());
    }
}
