package unnamed;

import android.content.Context;

import androidx.room.Room;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The database module that the DAO provider factories (AltDaoProviderFactory, DaoFactory,
 * DaoProviderFactory2, DaoProviderFactory3, DatabaseProviderFactory, LocalDaoProvider,
 * UkDaoProviderFactory) ask for their DAOs: each is the database's own. The database itself is
 * the app's one Room database with its migrations.
 */
public final class DatabaseModule {
    public ABADatabase provideDatabase(Context context) {
        return Room.databaseBuilder(context, ABADatabase.class, "aba_database")
                .addMigrations(DatabaseMigrations.getMigrations()).build();
    }

    public ProtocolStageMetaDao provideProtocolStageMetaDao(ABADatabase database) {
        return database.getProtocolStageMetaDao();
    }

    public AssignedAnswerDao provideAssignedAnswerDao(ABADatabase database) {
        return database.getAssignedAnswerDao();
    }

    public ProtocolRowDao provideProtocolRowDao(ABADatabase database) {
        return database.getProtocolRowDao();
    }

    public AssignedSentenceStageDao provideAssignedSentenceStageDao(ABADatabase database) {
        return database.getAssignedSentenceStageDao();
    }

    public StimulusStateRepository provideStimulusStateRepository(ABADatabase database) {
        return database.getStimulusStateRepository();
    }

    public PhaseDao providePhaseDao(ABADatabase database) {
        return database.getPhaseDao();
    }

    public ClientDao2 provideClientDao(ABADatabase database) {
        return database.getClientDao2();
    }
}
