package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each constant upgrades the schema from its first version number to its second and is meant to
 * run only on a database at that first version.
 */
public final class DatabaseMigrations
{
    public static final Migration MIGRATION_1_2 = new Migration(1, 2)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // IF EXISTS keeps the step from failing on a database where the table was never
            // created.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DELETE FROM `protocol_assigned_day_sessions`");
            // Removing the row from sqlite_sequence resets the AUTOINCREMENT counter, so ids in
            // the emptied table start again at 1 instead of continuing from the old maximum.
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_day_sessions'");
            database.execSQL("DELETE FROM `protocol_assigned_protocol_statuses`");
            database.execSQL("DELETE FROM `protocol_assigned_protocols`");
            database.execSQL("DELETE FROM `protocol_assigned_sessions`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_sessions'");
            database.execSQL("DELETE FROM `protocol_assigned_stages`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_stages'");
            database.execSQL("DELETE FROM `protocol_assigned_stimuli`");
            // The table is dropped here and recreated below with the new columns; the same happens
            // to protocol_stages.
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_types`");
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            database.execSQL("DELETE FROM `protocol_stimuli`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_stimuli'");
            database.execSQL("DELETE FROM `protocol_virtual_stages`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_virtual_stages'");
            database.execSQL("DELETE FROM `protocol_virtual_stimuli`");
            database.execSQL("DELETE FROM `protocols`");

            database.execSQL("CREATE TABLE `protocol_stages` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`uuid` TEXT NOT NULL, " +
                    "`protocol_id` INTEGER NOT NULL, " +
                    "`index` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`attempt_count` INTEGER NOT NULL, " +
                    "`checklist_id` INTEGER NOT NULL, " +
                    "`is_prompt_enabled` INTEGER NOT NULL, " +
                    "`generate_answer_id` INTEGER, " +
                    "`generate_attempt_count` INTEGER, " +
                    "`generate_type_id` INTEGER, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`assigned_stage_id` INTEGER NOT NULL, " +
                    "`assigned_session_id` INTEGER NOT NULL, " +
                    "`stimulus_id` INTEGER NOT NULL, " +
                    "`index` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`answer_id` INTEGER NOT NULL, " +
                    "`virtual_stage_id` INTEGER)");
            // A stimulus may occupy a given index only once within one assigned session.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stimuli_stimulus_id_index_assigned_session_id` " +
                    "ON `protocol_assigned_stimuli` (`stimulus_id`, `index`, `assigned_session_id`)");

            // These CREATE statements have no IF NOT EXISTS, so the migration fails if
            // protocol_checklists, protocol_checklist_answers or protocol_prompts already exist at
            // version 2.
            database.execSQL("CREATE TABLE `protocol_checklists` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE `protocol_checklist_answers` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`checklist_id` INTEGER, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`custom_title` TEXT, " +
                    "`color` TEXT NOT NULL, " +
                    "`is_himself` INTEGER NOT NULL, " +
                    "`is_prompt` INTEGER NOT NULL, " +
                    "`level` INTEGER, " +
                    "`user_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`, `user_id`))");

            database.execSQL("CREATE TABLE `protocol_prompts`(" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`stage_id` INTEGER, " +
                    "`phase_id` INTEGER, " +
                    "`answer_id` INTEGER NOT NULL)");
            // SQLite treats NULLs as distinct in a unique index, so any number of rows with a null
            // stage_id and the same answer_id can coexist; the same holds for phase_id below.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` " +
                    "ON `protocol_prompts` (`stage_id`, `answer_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` " +
                    "ON `protocol_prompts` (`phase_id`, `answer_id`)");

            // The protocol tables were just emptied, so every synchronizations row (there is no
            // WHERE) gets performed_at 0, a null protocols timestamp and protocols_has_changes set
            // to 1.
            database.execSQL("UPDATE `synchronizations` SET " +
                    "`performed_at` = 0, " +
                    "`protocols_synchronized_at` = NULL, " +
                    "`protocols_has_changes` = 1");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");

            // Each table in this step is dropped and recreated, so rows stored under version 3 are
            // not carried over.
            database.execSQL("DROP TABLE IF EXISTS `clients`");

            database.execSQL("CREATE TABLE `clients` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`username` TEXT NOT NULL, " +
                    "`display_name` TEXT NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`hash` TEXT NOT NULL, " +
                    "`hours_with_therapist` INTEGER NOT NULL, " +
                    "`hours_with_parents` INTEGER NOT NULL, " +
                    "`entities_updated_at` INTEGER NOT NULL, " +
                    "`clinical_center_id` INTEGER NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_clients_id` ON `clients` (`id`)");
            database.execSQL("CREATE INDEX `index_clients_hash` ON `clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_clients_user_id` ON `clients` (`user_id`)");
            database.execSQL("CREATE INDEX `index_clients_username` ON `clients` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `therapists`");

            database.execSQL("CREATE TABLE `therapists` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_therapists_id` ON `therapists` (`id`)");
            // Inserting a second therapist with an existing username violates this index and
            // fails.
            database.execSQL("CREATE UNIQUE INDEX `index_therapists_username` ON `therapists` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `curators`");

            database.execSQL("CREATE TABLE `curators` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_curators_id` ON `curators` (`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_curators_username` ON `curators` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `users`");

            // Unlike in clients, hash here may be null.
            database.execSQL("CREATE TABLE `users` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, " +
                    "`display_name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, " +
                    "`is_mensuration_forbidden` INTEGER NOT NULL, `roles` TEXT NOT NULL, " +
                    "`is_policies_accepted` INTEGER NOT NULL, `hash` TEXT, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_users_id` ON `users` (`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_users_username` ON `users` (`username`)");
        }
    };


}
