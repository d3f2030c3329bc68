package unnamed;

public final class RefreshHostModuleProvideFactory implements gl1<RefreshHost> {
  public static RefreshHost provideRefreshHost(RefreshHostModule module,
      AssignedProtocolViewModelFactory10 factory) {
    RefreshHost refreshHost = module.provideRefreshHost(factory);
    il1.c(refreshHost, "Cannot return null from a non-@Nullable @Provides method");
    return refreshHost;
  }
}
