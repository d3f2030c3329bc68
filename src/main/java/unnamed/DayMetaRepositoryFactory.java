package unnamed;

/**
 * Every get builds a new DayMetaRepository around the DAO that dependencyProvider returns for that
 * call.
 */
public final class DayMetaRepositoryFactory implements gl1<DayMetaRepository> {
    public final jl1<DayMetaDao> dependencyProvider;

    public DayMetaRepositoryFactory(jl1<DayMetaDao> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static DayMetaRepositoryFactory create(jl1<DayMetaDao> dependencyProvider) {
        return new DayMetaRepositoryFactory(dependencyProvider);
    }

    public static DayMetaRepository createInstance(DayMetaDao dayMetaDao) {
        return new DayMetaRepository(dayMetaDao);
    }

    @Override
    public DayMetaRepository get() {
        return createInstance(this.dependencyProvider.get());
    }
}
