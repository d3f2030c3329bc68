package unnamed;

/**
 * Nothing is cached: every get() builds a new ProtocolApi.
 */
public final class ServiceProviderFactory2 implements gl1<ProtocolApi> {
   public final jl1<AuthTokenInfo> authTokenInfoProvider;
   public final jl1<mi1> gsonProvider;
   public final jl1<NetworkManager> networkManagerProvider;
   public final jl1<ApiRequester> requesterProvider;

   public ServiceProviderFactory2(jl1<mi1> gsonProvider, jl1<NetworkManager> networkManagerProvider, jl1<ApiRequester> requesterProvider, jl1<AuthTokenInfo> authTokenInfoProvider) {
      this.gsonProvider = gsonProvider;
      this.networkManagerProvider = networkManagerProvider;
      this.requesterProvider = requesterProvider;
      this.authTokenInfoProvider = authTokenInfoProvider;
   }

   public static ServiceProviderFactory2 create(jl1<mi1> gsonProvider, jl1<NetworkManager> networkManagerProvider, jl1<ApiRequester> requesterProvider, jl1<AuthTokenInfo> authTokenInfoProvider) {
      return new ServiceProviderFactory2(gsonProvider, networkManagerProvider, requesterProvider, authTokenInfoProvider);
   }

   public static ProtocolApi provide(mi1 gson, NetworkManager networkManager, ApiRequester requester, jl1<AuthTokenInfo> authTokenInfoProvider) {
      return new ProtocolApi(gson, networkManager, requester, authTokenInfoProvider);
   }

   @Override
   public ProtocolApi get() {
      // Three dependencies are resolved per call, but the auth token info stays a provider, so
      // ProtocolApi gets something it can query again rather than one value.
      return provide(this.gsonProvider.get(), this.networkManagerProvider.get(), this.requesterProvider.get(), this.authTokenInfoProvider);
   }
}
