package unnamed;

public final class SingleProviderFactory implements gl1<AssignedDttStimulusStateLocalDataSource> {
   public final jl1<BaseDao> provider;

   public SingleProviderFactory(jl1<BaseDao> provider) {
      this.provider = provider;
   }

   public static SingleProviderFactory create(jl1<BaseDao> provider) {
      return new SingleProviderFactory(provider);
   }

   public static AssignedDttStimulusStateLocalDataSource newInstance(BaseDao dao) {
      return new AssignedDttStimulusStateLocalDataSource(dao);
   }

   @Override
   public AssignedDttStimulusStateLocalDataSource get() {
      // Each call resolves the DAO provider and builds a new data source; nothing is cached.
      return newInstance(this.provider.get());
   }
}
