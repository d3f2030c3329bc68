package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// Schema migrations between database versions.
public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing `tokens` data is discarded. IF EXISTS lets this step succeed when the table
            // is already gone.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Dropping first discards any existing rows and lets the CREATE below run without IF
            // NOT EXISTS. Indexes go with the table, so they are recreated too.
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_states`");
            database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_vsd_session_uuid` TEXT NOT NULL, `block_indexes` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_vsd_session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`)");
            // Each pair of session uuids may appear only once.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`, `assigned_vsd_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_vsd_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_protocol_id` ON `protocol_assigned_vcd_session_states` (`protocol_id`)");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // With no WHERE clause this clears the timestamps and sets the change flag on every
            // row of `synchronizations`.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE IF EXISTS `bids`");
            // `bids` references `user_clients`, which is only recreated further down. SQLite
            // checks foreign key targets when rows change, not at CREATE TABLE, so this order is
            // accepted.
            database.execSQL("CREATE TABLE `bids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_editable` INTEGER NOT NULL, `is_overdue` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `initiator_id` INTEGER NOT NULL, `initiator_name` TEXT NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_bids_client_id` ON `bids` (`client_id`)");
            database.execSQL("CREATE INDEX `index_bids_initiator_id` ON `bids` (`initiator_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_bids_sid` ON `bids` (`sid`)");
            database.execSQL("CREATE INDEX `index_bids_status_id` ON `bids` (`status_id`)");

            database.execSQL("DROP TABLE IF EXISTS `bid_comments`");
            // `sid` may be NULL here, and SQLite's unique index allows any number of NULL rows.
            // Only non-null values must be unique.
            database.execSQL("CREATE TABLE `bid_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `text` TEXT NOT NULL, `bid_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, FOREIGN KEY(`bid_id`) REFERENCES `bids`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_bid_comments_bid_id` ON `bid_comments` (`bid_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_bid_comments_sid` ON `bid_comments` (`sid`)");

            // SQLite rejects ADD of a NOT NULL column unless a non-null DEFAULT is given, so
            // existing rows get 0 here.
            database.execSQL("ALTER TABLE `synchronizations` ADD `bids_has_changes` INTEGER NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE `synchronizations` ADD `bids_synchronized_at` TEXT");
            // This must follow the two ALTERs because it writes the new columns. With no WHERE
            // clause it resets every row of `synchronizations`.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `bids_synchronized_at` = NULL, `bids_has_changes` = 1");

            database.execSQL("DROP TABLE IF EXISTS `users`");
            database.execSQL("CREATE TABLE `users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `is_mensuration_forbidden` INTEGER NOT NULL, `roles` TEXT NOT NULL, `is_policies_accepted` INTEGER NOT NULL, `hash` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_users_username` ON `users` (`username`)");

            // The old `clients` table is dropped, not renamed. None of its rows carry over into
            // `user_clients`.
            database.execSQL("DROP TABLE IF EXISTS `clients`");
            database.execSQL("DROP TABLE IF EXISTS `user_clients`");
            database.execSQL("CREATE TABLE `user_clients` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `code` TEXT NOT NULL, `hash` TEXT NOT NULL, `hours_with_therapist` INTEGER NOT NULL, `hours_with_parents` INTEGER NOT NULL, `entities_updated_at` INTEGER NOT NULL, `clinical_center_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_clients_hash` ON `user_clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_user_clients_user_id` ON `user_clients` (`user_id`)");
            database.execSQL("CREATE INDEX `index_user_clients_username` ON `user_clients` (`username`)");
            // FTS4 with content=`user_clients` keeps no copy of the text, and SQLite does not
            // update it by itself. Rows must be written to `user_clients_fts` whenever
            // `user_clients` changes, and no triggers are created here to do that.
            database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `user_clients_fts` USING FTS4(`id` INTEGER NOT NULL, `code` TEXT, content=`user_clients`)");
            // This fills the full-text index from whatever `user_clients` holds at this point. It
            // must run after both tables exist.
            database.execSQL("INSERT INTO `user_clients_fts` (id, code) SELECT `id`, `code` FROM `user_clients`");

            database.execSQL("DROP TABLE IF EXISTS `curators`");
            database.execSQL("DROP TABLE IF EXISTS `user_curators`");
            database.execSQL("CREATE TABLE `user_curators` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_user_curators_username` ON `user_curators` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `therapists`");
            database.execSQL("DROP TABLE IF EXISTS `user_therapists`");
            database.execSQL("CREATE TABLE `user_therapists` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_user_therapists_username` ON `user_therapists` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `clinical_centers`");
            database.execSQL("DROP TABLE IF EXISTS `user_clinical_centers`");
            database.execSQL("CREATE TABLE `user_clinical_centers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            database.execSQL("DROP TABLE IF EXISTS `clients_curators`");
            database.execSQL("DROP TABLE IF EXISTS `user_client_curators`");
            database.execSQL("CREATE TABLE `user_client_curators` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `curator_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`curator_id`) REFERENCES `user_curators`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_client_curators_client_id` ON `user_client_curators` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_user_client_curators_client_id_curator_id` ON `user_client_curators` (`client_id`, `curator_id`)");
            database.execSQL("CREATE INDEX `index_user_client_curators_curator_id` ON `user_client_curators` (`curator_id`)");

            database.execSQL("DROP TABLE IF EXISTS `clients_therapists`");
            database.execSQL("DROP TABLE IF EXISTS `user_client_therapists`");
            database.execSQL("CREATE TABLE `user_client_therapists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `therapist_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`therapist_id`) REFERENCES `user_therapists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_client_therapists_client_id` ON `user_client_therapists` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_user_client_therapists_client_id_therapist_id` ON `user_client_therapists` (`client_id`, `therapist_id`)");
            database.execSQL("CREATE INDEX `index_user_client_therapists_therapist_id` ON `user_client_therapists` (`therapist_id`)");
        }
    };

    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
            database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            // As with `bid_comments`, several rows with NULL `sid` are allowed despite this unique
            // index.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");

            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // The foreign key on `global_uuid` works only because `protocol_global_stimuli`.`uuid`
            // has the unique index created above. SQLite needs a unique parent key, or writes to
            // this table raise a foreign key mismatch.
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_id`) REFERENCES `protocol_global_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_global_id` ON `protocol_stimuli` (`global_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_global_uuid` ON `protocol_stimuli` (`global_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            // This constraint is removed again in 19→20.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");

            // As in 16→17, this resets every `synchronizations` row after the stimuli tables are
            // rebuilt.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // From version 20 several stimuli in one stage may share an `index` value, because the
            // unique (`stage_id`, `index`) index from 18→19 is replaced by a non-unique one. IF
            // EXISTS keeps this step from failing when that index is absent.
            database.execSQL("DROP INDEX IF EXISTS `index_protocol_stimuli_stage_id_index`");
            // This has no IF NOT EXISTS, so it fails if an index of this name already exists.
            database.execSQL("CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)");
        }
    };
}
