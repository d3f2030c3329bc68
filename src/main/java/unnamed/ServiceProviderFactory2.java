/*
 * Supplies a new ProtocolApi on each get(). The Gson, network manager and request providers are
 * resolved at that moment, but the AuthTokenInfo provider is handed over itself, so ProtocolApi
 * decides when token info is read.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProviderFactory2 implements Factory<ProtocolApi> {
   public final Provider<AuthTokenInfo> authTokenInfoProvider;
   public final Provider<Gson> gsonProvider;
   public final Provider<NetworkManager> networkManagerProvider;
   public final Provider<ApiRequest> requesterProvider;

   public ServiceProviderFactory2(Provider<Gson> gsonProvider, Provider<NetworkManager> networkManagerProvider, Provider<ApiRequest> requesterProvider, Provider<AuthTokenInfo> authTokenInfoProvider) {
      this.gsonProvider = gsonProvider;
      this.networkManagerProvider = networkManagerProvider;
      this.requesterProvider = requesterProvider;
      this.authTokenInfoProvider = authTokenInfoProvider;
   }

   public static ServiceProviderFactory2 create(Provider<Gson> gsonProvider, Provider<NetworkManager> networkManagerProvider, Provider<ApiRequest> requesterProvider, Provider<AuthTokenInfo> authTokenInfoProvider) {
      return new ServiceProviderFactory2(gsonProvider, networkManagerProvider, requesterProvider, authTokenInfoProvider);
   }

   /**
    * Static form of the construction, callable with already-resolved dependencies and no factory
    * instance.
    */
   public static ProtocolApi provide(Gson gson, NetworkManager networkManager, ApiRequest requester, Provider<AuthTokenInfo> authTokenInfoProvider) {
      return new ProtocolApi(gson, networkManager, requester, authTokenInfoProvider);
   }

   @Override
   public ProtocolApi get() {
      // Nothing is cached here: two calls build two separate ProtocolApi instances, and each call
      // resolves its three dependencies again.
      return provide(this.gsonProvider.get(), this.networkManagerProvider.get(), this.requesterProvider.get(), this.authTokenInfoProvider);
   }
}
