/*
 * Dagger factory that builds an UpdateDescriptions from a ProtocolRepository2 taken from the
 * stored provider.
 */
package unnamed;
import dagger.internal.Factory;

public final class AppServiceFactory implements Factory<UpdateDescriptions> {
    public final Provider<ProtocolRepository2> provider;

    public AppServiceFactory(Provider<ProtocolRepository2> provider) {
        this.provider = provider;
    }

    public static AppServiceFactory create(Provider<ProtocolRepository2> provider) {
        return new AppServiceFactory(provider);
    }

    public static UpdateDescriptions newInstance(ProtocolRepository2 protocolRepository2) {
        return new UpdateDescriptions(protocolRepository2);
    }

    /**
     * Asks the provider on every call and wraps the result in a new UpdateDescriptions, so nothing
     * is cached here.
     */
    @Override
    public UpdateDescriptions get() {
        return newInstance(this.provider.get());
    }
}
