package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * This class holds schema migrations as constants. Each one is an anonymous RangeBase whose accept
 * runs its statements in order on the SqlDatabase passed in. The pair given to RangeBase matches
 * the version numbers in the field name, except for addProtocolLocalVersion, which uses 25 and 26.
 */
final public class DatabaseMigrations {
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Any stored tokens are lost. IF EXISTS makes this a no-op when the table is absent.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    public static final Migration addProtocolLocalVersion = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts ADD of a NOT NULL column when it has a non-null default. Every
            // existing protocol row takes that default, so code reading `local_version` must
            // handle the default value on rows created before this step.
            database.execSQL("ALTER TABLE `protocols` ADD `local_version` TEXT NOT NULL DEFAULT ''");
        }

    };

    /**
     * This step rebuilds the assigned-answer, session, stimulus-state, virtual-stage and
     * mensuration tables with their indexes, then resets the sync markers. If a statement fails
     * partway, later tables are left unbuilt.
     */
    public static final Migration migration26To27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each table in this step is dropped and recreated, so any rows it held are discarded
            // rather than converted. IF EXISTS lets the step run whether or not the table is
            // already there.
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_answers`");
            // This references `protocol_assigned_sessions` before that table is rebuilt below.
            // SQLite checks foreign keys only when rows change, not at CREATE, so the creation
            // order here need not follow the references. Nullable key columns such as `phase_id`
            // and `interval_id` are not checked when NULL. Deleting or re-keying any parent row
            // cascades into this table.
            database.execSQL("CREATE TABLE `protocol_assigned_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_simple_virtual_stage_uuid` TEXT, `answer_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_simple_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_session_uuid` ON `protocol_assigned_answers` (`assigned_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_simple_virtual_stage_uuid` ON `protocol_assigned_answers` (`assigned_simple_virtual_stage_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_stage_id` ON `protocol_assigned_answers` (`assigned_stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_interval_id` ON `protocol_assigned_answers` (`interval_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_phase_id` ON `protocol_assigned_answers` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_protocol_id` ON `protocol_assigned_answers` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_stage_id` ON `protocol_assigned_answers` (`stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_global_uuid` ON `protocol_assigned_answers` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_uuid` ON `protocol_assigned_answers` (`stimulus_uuid`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_answers_uuid` ON `protocol_assigned_answers` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
            // `index` is an SQL keyword, so the backticks around it are required in every
            // statement that names it.
            database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_simple_virtual_stage_uuid` TEXT, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_simple_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_simple_virtual_stage_uuid` ON `protocol_assigned_sessions` (`assigned_simple_virtual_stage_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_stage_id` ON `protocol_assigned_sessions` (`assigned_stage_id`)");
            // Each `index` value can occur only once within one assigned day session.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_phase_id` ON `protocol_assigned_sessions` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_stage_id` ON `protocol_assigned_sessions` (`stage_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_session_stimulus_states`");
            database.execSQL("CREATE TABLE `protocol_assigned_simple_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_protocol_id` ON `protocol_assigned_simple_session_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`)");
            // A stimulus can have only one state row per assigned session.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_virtual_stage_stimuli`");
            database.execSQL("CREATE TABLE `protocol_assigned_simple_virtual_stage_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_virtual_stage_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // A stimulus can be listed only once per assigned virtual stage.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_assigned_virtual_stage_uuid_stimulus_uuid` ON `protocol_assigned_simple_virtual_stage_stimuli` (`assigned_virtual_stage_uuid`, `stimulus_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_protocol_id` ON `protocol_assigned_simple_virtual_stage_stimuli` (`protocol_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_virtual_stages`");
            database.execSQL("CREATE TABLE `protocol_assigned_simple_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // An assigned stage can have only one simple virtual stage per assigned day session.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_assigned_stage_id_assigned_day_session_uuid` ON `protocol_assigned_simple_virtual_stages` (`assigned_stage_id`, `assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_virtual_stages_protocol_id` ON `protocol_assigned_simple_virtual_stages` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_uuid` ON `protocol_assigned_simple_virtual_stages` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_day_mensuration`");
            database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // There is one mensuration row per assigned protocol, stage and date. `date` is TEXT,
            // so uniqueness holds only if every writer formats it the same way.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");
            // This touches every row of `synchronizations`. It clears both timestamps and sets
            // `protocols_has_changes`, so readers see no earlier sync of the tables just recreated
            // empty. With no rows it does nothing.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * This step replaces the single `synchronizations` table with separate log, process and
     * request tables, and adds a per-client counter view.
     */
    public static final Migration migration27To28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // `synchronizations` is dropped here and not recreated in this step.
            database.execSQL("DROP TABLE IF EXISTS `synchronizations`");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_logs`");
            // `created_at` here is INTEGER, while the tables from the previous step store
            // timestamps as TEXT. Comparisons across them need conversion.
            database.execSQL("CREATE TABLE `synchronization_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // A unique index allows at most one log row per client. SQLite treats NULLs as
            // distinct in unique indexes, so any number of rows with a NULL `client_id` can
            // coexist.
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_logs_client_id` ON `synchronization_logs` (`client_id`)");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_processes`");
            // The counters and stop times default to NULL, so "not yet known" stays distinct from
            // zero.
            database.execSQL("CREATE TABLE `synchronization_processes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `expected_request_count` INTEGER DEFAULT NULL, `executed_request_count` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, `started_at` INTEGER DEFAULT NULL, `stopped_at` INTEGER DEFAULT NULL, `finished_at` INTEGER DEFAULT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_processes_uuid` ON `synchronization_processes` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_requests`");
            database.execSQL("CREATE TABLE `synchronization_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_completed` INTEGER NOT NULL)");
            // A unique index on `type` allows only one request row of each type at a time.
            // Inserting a second row of the same type fails unless the insert replaces the first.
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_requests_type` ON `synchronization_requests` (`type`)");
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_requests_uuid` ON `synchronization_requests` (`uuid`)");
            database.execSQL("CREATE INDEX `index_synchronization_requests_is_completed` ON `synchronization_requests` (`is_completed`)");
            // Each column counts one client's rows still marked `is_synchronized = 0`. `DISTINCT
            // pap.*` counts an assigned protocol once even when several completed, unsynced
            // sessions share its `protocol_id`. The consequence-type and
            // consequence-in-behavior-type counts carry no client filter, so every client row
            // shows the same total for them.
            database.execSQL("CREATE VIEW `synchronization_counters` AS SELECT \n            uc.id AS clientId,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT DISTINCT pap.*\n                    FROM protocol_assigned_protocols AS pap\n                    INNER JOIN protocol_assigned_sessions AS aps ON aps.protocol_id = pap.protocol_id\n                    WHERE aps.is_synchronized = 0 AND aps.is_completed = 1 AND pap.assignee_id = uc.id \n                )\n            ) AS assignedProtocols,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM bids AS b\n                    WHERE b.is_synchronized = 0 AND b.client_id = uc.id\n                )\n            ) AS bids,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behaviors AS ub\n                    WHERE ub.is_synchronized = 0 AND ub.client_id = uc.id\n                )\n            ) AS undesirableBehaviors,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_antecedent_types AS ubat\n                    WHERE ubat.is_synchronized = 0 AND ubat.client_id = uc.id\n                )\n            ) AS undesirableBehaviorAntecedentTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_behavior_types AS ubbt\n                    WHERE ubbt.is_synchronized = 0 AND ubbt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorBehaviorTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_types AS ubct\n                    WHERE ubct.is_synchronized = 0\n                )\n            ) AS undesirableBehaviorConsequencesTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_in_behavior_types AS ubcibt\n                    WHERE ubcibt.is_synchronized = 0\n                )\n            ) AS undesirableBehaviorConsequenceInBehaviorsTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeals AS a\n                    WHERE a.is_synchronized = 0 AND a.client_id = uc.id\n                )\n            ) AS appeals,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeal_types AS at\n                    WHERE at.is_synchronized = 0 AND at.client_id = uc.id\n                )\n            ) AS appealTypes\n        FROM user_clients AS uc");
        }
    };
}
