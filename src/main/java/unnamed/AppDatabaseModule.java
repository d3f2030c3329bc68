package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The module of the simple virtual stage's stimuli and the shaping mastering conditions that the
 * DAO factories (DatabaseDaoFactory, ModelDaoFactory) ask for: each is the database's own.
 */
public final class AppDatabaseModule {
    public AssignedSimpleVirtualStageStimulusDao provideAssignedSimpleVirtualStageStimulusDao(ABADatabase database) {
        return database.getAssignedSimpleVirtualStageStimulusDao();
    }

    public ShapingMasteringConditionDao provideShapingMasteringConditionDao(ABADatabase database) {
        return database.getShapingMasteringConditionDao();
    }
}
