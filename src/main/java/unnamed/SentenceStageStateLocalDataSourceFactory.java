/*
 * Dagger Factory that builds an AssignedSentenceStructureSessionStageStateLocalDataSource around
 * an AssignedSentenceStageDao taken from the injected provider.
 */
package unnamed;
import dagger.internal.Factory;

public final class SentenceStageStateLocalDataSourceFactory implements Factory<AssignedSentenceStructureSessionStageStateLocalDataSource> {
    public final Provider<AssignedSentenceStageDao> provider;

    public SentenceStageStateLocalDataSourceFactory(Provider<AssignedSentenceStageDao> provider) {
        this.provider = provider;
    }

    public static SentenceStageStateLocalDataSourceFactory create(Provider<AssignedSentenceStageDao> provider) {
        return new SentenceStageStateLocalDataSourceFactory(provider);
    }

    public static AssignedSentenceStructureSessionStageStateLocalDataSource provide(AssignedSentenceStageDao assignedSentenceStageDao) {
        return new AssignedSentenceStructureSessionStageStateLocalDataSource(assignedSentenceStageDao);
    }

    /**
     * Pulls the dao from the provider and wraps it in a new data source on every call, so repeated
     * gets return distinct objects.
     */
    @Override
    public AssignedSentenceStructureSessionStageStateLocalDataSource get() {
        return provide(provider.get());
    }
}
