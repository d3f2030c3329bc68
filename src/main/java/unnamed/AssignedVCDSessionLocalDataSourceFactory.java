package unnamed;

public final class AssignedVCDSessionLocalDataSourceFactory implements Factory<AssignedVCDSessionLocalDataSource> {
   public final Provider<PhaseDao> daoProvider;

   public AssignedVCDSessionLocalDataSourceFactory(Provider<PhaseDao> daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static AssignedVCDSessionLocalDataSourceFactory create(Provider<PhaseDao> daoProvider) {
      return new AssignedVCDSessionLocalDataSourceFactory(daoProvider);
   }

   public static AssignedVCDSessionLocalDataSource newInstance(PhaseDao dao) {
      return new AssignedVCDSessionLocalDataSource(dao);
   }

   @Override
   public AssignedVCDSessionLocalDataSource get() {
      return newInstance(this.daoProvider.get());
   }
}
