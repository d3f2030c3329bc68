package unnamed;

import androidx.room.migration.Migration;

// Migrations that upgrade the database schema from version 1 to 2 and from 28 to 33.
public final class DatabaseMigrations {

    /**
     * This removes the tokens table with its rows. IF EXISTS lets the step pass on a database
     * where that table was never created.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void  accept(SqlDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };


    /**
     * A database at 28 runs this, then 29_30, 30_31, 31_32 and 32_33 in turn. Several tables
     * created here are rebuilt again by MIGRATION_30_31 and MIGRATION_31_32, so their final shape
     * is the one in the latest migration that touches them.
     */
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void  accept(SqlDatabase db) {
            // SQLite can add a column to a table that already has rows only if the column is
            // nullable or has a default. Existing answers get NULL for iteration_index.
            db.execSQL("ALTER TABLE `protocol_assigned_answers` ADD `iteration_index` INTEGER DEFAULT NULL");
            // Each table below is dropped before CREATE TABLE IF NOT EXISTS. That statement alone
            // would leave an older table of the same name in place, with its old columns. Rows
            // already in these tables do not survive.
            db.execSQL("DROP TABLE IF EXISTS `protocol_sentence_structure_mastering_conditions`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_sentence_structure_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // IF NOT EXISTS is not needed here. Dropping the table also dropped its indexes, so
            // this index cannot already exist.
            db.execSQL("CREATE INDEX `index_protocol_sentence_structure_mastering_conditions_protocol_id` ON `protocol_sentence_structure_mastering_conditions` (`protocol_id`)");
            // The index is unique on stage_id alone, so a stage can have at most one mastering
            // condition row, and a second row for the same stage violates the index.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_sentence_structure_mastering_conditions_stage_id` ON `protocol_sentence_structure_mastering_conditions` (`stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stage_states`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Uniqueness covers all four columns, so one stage may have several rows in the same
            // session as long as their `index` values differ.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id_assigned_stage_id_assigned_session_uuid_index` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`, `assigned_stage_id`, `assigned_session_uuid`, `index`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stage_states`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_protocol_id`)");
            // Together with the next index, this allows at most one state row per stage and at
            // most one per assigned stage.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`stimulus_uuid`)");
            // This allows one row per pair of day session and stimulus.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stimulus_states`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // This allows one row per stimulus per session; the same stimulus may still have rows
            // in other sessions.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stage_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_stage_id`)");
            // Every migration from 28 to 33 ends by emptying synchronization_logs, so no log row
            // written under an older version survives the upgrade.
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };


    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void  accept(SqlDatabase db) {
            // The table is rebuilt rather than altered, so its rows are lost and the new client_id
            // and process_uuid constraints apply only to rows written afterwards.
            db.execSQL("DROP TABLE IF EXISTS `synchronization_logs`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `process_uuid` TEXT NOT NULL, `client_id` INTEGER, `created_at` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`process_uuid`) REFERENCES `synchronization_processes`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Only one log row is allowed per client. SQLite treats NULLs as distinct in a unique
            // index, so rows with no client_id are not limited. IF NOT EXISTS is not needed,
            // because the drop above removed the old indexes.
            db.execSQL("CREATE UNIQUE INDEX `index_synchronization_logs_client_id` ON `synchronization_logs` (`client_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_synchronization_logs_process_uuid` ON `synchronization_logs` (`process_uuid`)");
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };


    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void  accept(SqlDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stage_states`");
            // The two new columns are NOT NULL with no default, and SQLite's ALTER TABLE ADD
            // COLUMN rejects such a column. The table is therefore dropped and rebuilt, and any
            // stage state rows held before version 31 are lost.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `is_mastered_changed_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states`");
            // created_at is NOT NULL with no default, so this table is rebuilt rather than
            // altered, and existing day session stimulus states are discarded.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };


    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void  accept(SqlDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stage_states`");
            // This is rebuilt for the same reason as in MIGRATION_30_31: created_at is NOT NULL
            // with no default. Existing session stage states are dropped along with the old table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `index` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id_assigned_stage_id_assigned_session_uuid_index` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`, `assigned_stage_id`, `assigned_session_uuid`, `index`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`protocol_id`)");
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * This migration makes no schema change; moving to 33 only clears synchronization_logs.
     */
    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void  accept(SqlDatabase db) {
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };
}
