package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Database schema migrations, each moving the schema up by one version, and the list of all of them.
public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Drops the table along with all its rows; IF EXISTS lets a database that lacks it
            // upgrade too.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No WHERE clause: every synchronization row gets both timestamps set to NULL and
            // protocols_has_changes set to 1.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS lets databases that never had the index under this name pass this step.
            database.execSQL("DROP INDEX IF EXISTS `index_protocol_stimuli_stage_id_index`");
            // This CREATE has no IF NOT EXISTS, so it throws if an index of this name is already
            // present at version 19.
            database.execSQL("CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)");
        }
    };

    public static final Migration addProtocolLocalVersion = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite rejects adding a NOT NULL column without a non-null default; the default also
            // fills the new column in every existing row.
            database.execSQL("ALTER TABLE `protocols` ADD `local_version` TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes every row; the table and its schema stay.
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    public static final Migration addProtocolPrompts = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping first discards any table left under this name, rows included, so the CREATE
            // below always builds exactly this schema instead of being skipped by IF NOT EXISTS.
            database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
            // The cascades on these foreign keys take effect only on connections where SQLite
            // foreign key enforcement is switched on.
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // SQLite treats NULLs as distinct in a unique index, so rows with equal stage_id and
            // answer_id and a NULL phase_id never conflict; uniqueness holds only where phase_id
            // is set.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_prompts_stage_id_phase_id_answer_id` ON `protocol_prompts` (`stage_id`, `phase_id`, `answer_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
            // Empties synchronization_logs after the schema changes above; the same step ends the
            // next two migrations and is all of the 37 to 38 step.
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    public static final Migration addWithoutDiscriminationSessionStates = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every table in this step is dropped and recreated, so rows in any earlier table of
            // the same name are lost.
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_day_session_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`stimulus_uuid`)");
            // At most one state per stimulus within one assigned day session.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_session_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // At most one state per stimulus within one assigned session.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_without_discrimination_mastering_conditions`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_without_discrimination_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_without_discrimination_mastering_conditions_protocol_id` ON `protocol_without_discrimination_mastering_conditions` (`protocol_id`)");
            // Unique on stage_id: at most one mastering condition per stage.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_without_discrimination_mastering_conditions_stage_id` ON `protocol_without_discrimination_mastering_conditions` (`stage_id`)");
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    public static final Migration addSentenceStructureStimulusStates = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Unique on stimulus_uuid alone: at most one state row per stimulus across all stages
            // and assigned stages, and a second insert for the same stimulus violates it.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Same rule as the sentence structure table above: one row per stimulus_uuid.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    public static final Migration addSynchronizationCounters = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The CREATE VIEW below has no IF NOT EXISTS, so dropping first keeps it from failing
            // when the view already exists and replaces any older definition.
            database.execSQL("DROP VIEW IF EXISTS `synchronization_counters`");
            // One row per user_clients row, each column counting that client's rows with
            // is_synchronized = 0. A client with nothing pending gets 0 in every column, not NULL,
            // because COUNT over no rows is 0. For assignedProtocols, DISTINCT makes an assigned
            // protocol with three completed, unsynchronized sessions count once, not three times.
            database.execSQL("CREATE VIEW `synchronization_counters` AS SELECT \n            uc.id AS clientId,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT DISTINCT pap.*\n                    FROM protocol_assigned_protocols AS pap\n                    INNER JOIN protocol_assigned_sessions AS aps ON aps.protocol_id = pap.protocol_id\n                    WHERE aps.is_synchronized = 0 AND aps.is_completed = 1 AND pap.assignee_id = uc.id \n                )\n            ) AS assignedProtocols,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM bids AS b\n                    WHERE b.is_synchronized = 0 AND b.client_id = uc.id\n                )\n            ) AS bids,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behaviors AS ub\n                    WHERE ub.is_synchronized = 0 AND ub.client_id = uc.id\n                )\n            ) AS undesirableBehaviors,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_antecedent_types AS ubat\n                    WHERE ubat.is_synchronized = 0 AND ubat.client_id = uc.id\n                )\n            ) AS undesirableBehaviorAntecedentTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_behavior_types AS ubbt\n                    WHERE ubbt.is_synchronized = 0 AND ubbt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorBehaviorTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_types AS ubct\n                    WHERE ubct.is_synchronized = 0 AND ubct.client_id = uc.id\n                )\n            ) AS undesirableBehaviorConsequencesTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_in_behavior_types AS ubcibt\n                    WHERE ubcibt.is_synchronized = 0 AND ubcibt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorConsequenceInBehaviorsTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeals AS a\n                    WHERE a.is_synchronized = 0 AND a.client_id = uc.id\n                )\n            ) AS appeals,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeal_types AS at\n                    WHERE at.is_synchronized = 0 AND at.client_id = uc.id\n                )\n            ) AS appealTypes\n        FROM user_clients AS uc");
        }
    };

    public static final Migration clearLogsAt38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * The entries run without gaps from version 1 to 38, each one's end version equal to the next
     * one's start. A later schema version needs a new RangeBase starting at 38 appended here, or
     * no path of steps reaches it.
     */
    public static final RangeBase[] migrations = new RangeBase[] {
        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, migration4To5, migrate5To6,
        migrate6To7, migrate7To8, migrate8To9, migrate9To10, MIGRATION_10_11,
        MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
        MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21,
        MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, addProtocolLocalVersion,
        migration26To27, migration27To28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
        MIGRATION_31_32, MIGRATION_32_33, addProtocolPrompts, addWithoutDiscriminationSessionStates, addSentenceStructureStimulusStates,
        addSynchronizationCounters, clearLogsAt38
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that stores into it changes
     * the list every later caller sees.
     */
    public static final RangeBase[] getMigrations() {
        return migrations;
    }
}
