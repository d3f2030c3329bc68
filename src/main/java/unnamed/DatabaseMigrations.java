/*
 * Upgrades the app's SQLite schema one version at a time, from 1 up to 38, through Room Migration
 * objects. Each object runs a fixed list of SQL statements through SupportSQLiteDatabase.execSQL,
 * with no reads and no branches. Many steps rebuild a table by dropping it and creating it again,
 * so the rows of a rebuilt table are discarded rather than copied. A few steps use ALTER TABLE
 * ADD, which keeps existing rows. Steps up to version 27 often reset fields in the
 * synchronizations table; once that table is dropped, later steps empty synchronization_logs
 * instead. The steps are gathered in the migrations array, which getMigrations returns for Room to
 * chain by start and end version.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static final Migration constants and the array built from them, so no state carries
 * over between upgrades. The constants are declared in version order, which matches their order in
 * the array. Each migrate body depends only on the schema left by the step before it: a statement
 * such as a plain CREATE TABLE or CREATE INDEX assumes that step did not already create the same
 * name.
 */
public final class DatabaseMigrations
{
    /**
     * Step from 1 to 2. It only removes the tokens table, and whatever rows it held are discarded
     * with it. Every other table passes through unchanged, so this is the smallest schema change
     * in the chain.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            // Kotlin runtime null guard: a null database throws at once, with "database" named in
            // the message, before any SQL runs. The step therefore never stops halfway because of
            // a missing argument.
            Intrinsics.checkNotNullParameter(database, "database");
            // DROP TABLE also removes the table's indexes, so nothing belonging to tokens is left
            // in the schema. IF EXISTS makes the statement a no-op on a version 1 database that
            // never had the table, instead of an error that would stop the upgrade.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    /**
     * Step from 2 to 3. It empties the assignment, stimulus, virtual-stage and protocols tables,
     * and drops the assigned stimuli, stage types and stages tables. It then creates new stage,
     * assigned stimulus, checklist, checklist answer and prompt tables, and flags protocol syncing
     * as needed. No protocol row survives, because every protocol table touched here either ends
     * empty or is created fresh. Some tables only lose their rows and keep their version 2 layout.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            Intrinsics.checkNotNullParameter(database, "database");
            // DELETE without WHERE removes every row but keeps the table, its columns and its
            // indexes. Layout changes for the tables emptied this way come only in later steps,
            // such as the step from 4 to 5.
            database.execSQL("DELETE FROM `protocol_assigned_day_sessions`");
            // sqlite_sequence stores the highest AUTOINCREMENT id handed out per table. Removing
            // the row for protocol_assigned_day_sessions makes the next insert start again at id
            // 1, instead of at 58 when 57 was the highest id ever used. The statement needs
            // sqlite_sequence to exist, and SQLite creates that table together with the first
            // AUTOINCREMENT table.
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_day_sessions'");
            // protocol_assigned_protocol_statuses is emptied without touching sqlite_sequence. If
            // its id uses AUTOINCREMENT, new rows keep counting upward from the old highest id.
            database.execSQL("DELETE FROM `protocol_assigned_protocol_statuses`");
            // protocol_assigned_protocols is also emptied without removing a sequence row. If its
            // ids are AUTOINCREMENT they continue above the highest id already used, unlike the
            // day sessions, sessions and stages tables, whose counters are reset here.
            database.execSQL("DELETE FROM `protocol_assigned_protocols`");
            database.execSQL("DELETE FROM `protocol_assigned_sessions`");
            // Resets the id counter of protocol_assigned_sessions right after its rows are
            // deleted, so both the data and the numbering restart. Each of these pairs runs the
            // DELETE on the table first and then clears the counter.
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_sessions'");
            database.execSQL("DELETE FROM `protocol_assigned_stages`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_assigned_stages'");
            // The table is emptied and then dropped in the next statement. It is created again
            // further down with a layout that adds a unique index over stimulus_id, index and
            // assigned_session_id.
            database.execSQL("DELETE FROM `protocol_assigned_stimuli`");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            // protocol_stage_types is dropped and no table of that name is created in this step.
            // Its rows are gone at version 3.
            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_types`");
            // protocol_stages is dropped here and created again further down in this same step.
            // The new layout needs every column except the generate_* ones.
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            database.execSQL("DELETE FROM `protocol_stimuli`");
            // Clearing the sequence row together with the rows means a later insert into
            // protocol_stimuli starts counting again from 1, provided its id is AUTOINCREMENT. The
            // table keeps its version 2 columns until the step from 4 to 5 rebuilds it.
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_stimuli'");
            database.execSQL("DELETE FROM `protocol_virtual_stages`");
            database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='protocol_virtual_stages'");
            // protocol_virtual_stimuli loses its rows but no sequence row is cleared for it. It is
            // rebuilt with a composite primary key in the step from 4 to 5.
            database.execSQL("DELETE FROM `protocol_virtual_stimuli`");
            // protocols is emptied as the last of the deletes and keeps its layout at this step.
            // It is first dropped and rebuilt in the step from 4 to 5.
            database.execSQL("DELETE FROM `protocols`");

            // Column names such as index are wrapped in backticks throughout, because INDEX is an
            // SQL keyword and left unquoted it would be a syntax error. id is supplied by the
            // writer, since there is no AUTOINCREMENT. Only the three generate_* columns accept
            // NULL, so an insert that leaves any other column unset is rejected.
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

            // id is AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted.
            // virtual_stage_id is the only column that may be NULL.
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`assigned_stage_id` INTEGER NOT NULL, " +
                    "`assigned_session_id` INTEGER NOT NULL, " +
                    "`stimulus_id` INTEGER NOT NULL, " +
                    "`index` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`answer_id` INTEGER NOT NULL, " +
                    "`virtual_stage_id` INTEGER)");
            // Rejects a second row with the same stimulus_id, index and assigned_session_id. For
            // example, stimulus 7 at index 2 in session 40 can appear only once, while the same
            // stimulus at index 3 in that session is a different key.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stimuli_stimulus_id_index_assigned_session_id` " +
                    "ON `protocol_assigned_stimuli` (`stimulus_id`, `index`, `assigned_session_id`)");

            // Created without IF NOT EXISTS, so the step stops with an error if a version 2
            // database already has a protocol_checklists table. The same holds for each plain
            // CREATE TABLE and CREATE INDEX in this step.
            database.execSQL("CREATE TABLE `protocol_checklists` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");

            // The primary key pairs id with user_id, so one id may appear once per user. Rows (5,
            // user 1) and (5, user 2) both fit, while a second (5, user 1) is rejected.
            // checklist_id, custom_title and level may be NULL. The step from 14 to 15 replaces
            // this key with an AUTOINCREMENT id and a unique sid and user_id pair.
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

            // Besides the generated id, only answer_id is required. stage_id and phase_id may both
            // be NULL, and the two unique indexes below treat them separately.
            database.execSQL("CREATE TABLE `protocol_prompts`(" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`stage_id` INTEGER, " +
                    "`phase_id` INTEGER, " +
                    "`answer_id` INTEGER NOT NULL)");
            // SQLite treats NULLs as distinct in a unique index, so this index only restricts rows
            // that have a stage_id. Two rows with stage_id NULL and answer_id 4 are both accepted,
            // but two with stage_id 9 and answer_id 4 are not.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` " +
                    "ON `protocol_prompts` (`stage_id`, `answer_id`)");
            // Same rule for phases: the pair of phase_id and answer_id is unique only where
            // phase_id is set. A row with a NULL phase_id never conflicts under this index,
            // whatever its stage_id.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` " +
                    "ON `protocol_prompts` (`phase_id`, `answer_id`)");

            // Runs after all table changes, so a statement that throws above stops the step before
            // these fields change. With no WHERE clause, every synchronizations row gets
            // performed_at 0, a NULL protocols_synchronized_at and protocols_has_changes set to 1.
            database.execSQL("UPDATE `synchronizations` SET " +
                    "`performed_at` = 0, " +
                    "`protocols_synchronized_at` = NULL, " +
                    "`protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 3 to 4. It rebuilds clients, therapists, curators and users. Each table is dropped
     * with IF EXISTS and created again, so all their rows are discarded and the four tables start
     * version 4 empty, with their indexes recreated alongside.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            // Same null guard as in the first step: a null database throws at once, before any of
            // the DROP statements can run.
            Intrinsics.checkNotNullParameter(database, "database");

            database.execSQL("DROP TABLE IF EXISTS `clients`");

            // Every column is NOT NULL, and id is a primary key supplied by the writer. created_at
            // and entities_updated_at are INTEGER here, unlike the TEXT timestamps that later
            // protocol tables use.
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
            // These clients indexes are not unique, so several clients may share a hash, a user_id
            // or a username. The therapist, curator and user username indexes further down are
            // unique instead.
            database.execSQL("CREATE INDEX `index_clients_hash` ON `clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_clients_user_id` ON `clients` (`user_id`)");
            // Lookup index on username for clients. It does not block duplicates, unlike the
            // username index on users created at the end of this step.
            database.execSQL("CREATE INDEX `index_clients_username` ON `clients` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `therapists`");

            database.execSQL("CREATE TABLE `therapists` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            // Unique index on the primary key column. Since id is already the primary key, it adds
            // no new restriction on which rows are accepted.
            database.execSQL("CREATE UNIQUE INDEX `index_therapists_id` ON `therapists` (`id`)");
            // Unique: a second therapist with the same username is rejected with a constraint
            // error, and the same applies to curators below.
            database.execSQL("CREATE UNIQUE INDEX `index_therapists_username` ON `therapists` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `curators`");

            // Same three-column layout as therapists, with id supplied by the writer and username
            // and display_name both required.
            database.execSQL("CREATE TABLE `curators` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_curators_id` ON `curators` (`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_curators_username` ON `curators` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `users`");

            // hash is the only column that may be NULL. roles is one TEXT column, so whatever
            // roles a user has are held in a single string.
            database.execSQL("CREATE TABLE `users` " +
                    "(`id` INTEGER NOT NULL, `username` TEXT NOT NULL, " +
                    "`display_name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, " +
                    "`is_mensuration_forbidden` INTEGER NOT NULL, `roles` TEXT NOT NULL, " +
                    "`is_policies_accepted` INTEGER NOT NULL, `hash` TEXT, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_users_id` ON `users` (`id`)");
            // Usernames must be unique across users: an insert that repeats an existing username
            // fails with a constraint error unless the writer uses a conflict strategy.
            database.execSQL("CREATE UNIQUE INDEX `index_users_username` ON `users` (`username`)");
        }
    };

    /**
     * Step from 4 to 5. It rebuilds the assignment, clients, stage, stimulus, prompt, virtual and
     * protocols tables, adds new tables for stage and stimulus states, day mensuration, global
     * stimuli, intervals, phases and phase settings, and resets the protocol sync fields at the
     * end. protocol_assigned_stimuli and protocol_stages are each created twice in this step, and
     * only the later definition of each exists when the step ends. Rows of every rebuilt table are
     * discarded.
     */
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Null guard run before the first DROP, so a null argument cannot leave this long step
            // partly applied.
            Intrinsics.checkNotNullParameter(database, "database");

            // Protocol assigned protocols
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocols`");
            // created_at, updated_at and the nullable deleted_at, begin_date and end_date are
            // TEXT, not the INTEGER timestamps used by clients. status_id, assignee_id and
            // assignor_id are required on every row.
            database.execSQL("CREATE TABLE `protocol_assigned_protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `assignor_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `deleted_at` TEXT, `begin_date` TEXT, `end_date` TEXT)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_protocol_id` ON `protocol_assigned_protocols` (`protocol_id`)");
            // Plain index with no uniqueness, so one assignee may hold any number of assigned
            // protocols. The index only speeds up lookups by assignee_id.
            database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_assignee_id` ON `protocol_assigned_protocols` (`assignee_id`)");

            // Protocol assigned stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            // First of two layouts of this table in this step. phase_id and field_index are
            // nullable here. The table is dropped again further down, and its three indexes go
            // with it.
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `phase_id` INTEGER, `field_index` INTEGER, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `virtual_stage_id` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_stimulus_id` ON `protocol_assigned_stimuli` (`stimulus_id`)");
            // This index on phase_id exists only until the table is dropped again later in the
            // step, so at version 5 protocol_assigned_stimuli has no phase_id index.
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_phase_id` ON `protocol_assigned_stimuli` (`phase_id`)");

            // Clients
            database.execSQL("DROP TABLE IF EXISTS `clients`");
            // Adds a required timezone column to the version 4 layout, so every insert into
            // clients must supply it. Unlike version 4, no separate index on id is created, and
            // the primary key alone covers id lookups.
            database.execSQL("CREATE TABLE `clients` (id INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `code` TEXT NOT NULL, `hash` TEXT NOT NULL, `hours_with_therapist` INTEGER NOT NULL, `hours_with_parents` INTEGER NOT NULL, `entities_updated_at` INTEGER NOT NULL, `clinical_center_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_clients_hash` ON `clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_clients_user_id` ON `clients` (`user_id`)");
            database.execSQL("CREATE INDEX `index_clients_username` ON `clients` (`username`)");

            // Protocol stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            // First layout of protocol_stages in this step. attempt_count, checklist_id and
            // is_prompt_enabled become nullable and is_closed is added. The whole definition is
            // replaced further down in the same step.
            database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, `generate_type_id` INTEGER, PRIMARY KEY(`id`))");

            // Protocol stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // sid, global_id, global_uuid, phase_id and field_index may be NULL. active is
            // required on every row.
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, `field_index` INTEGER)");
            // uuid is NOT NULL and unique, so every stimulus has exactly one uuid and no two
            // stimuli share one.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
            // sid may be NULL, and NULLs never collide in a unique index. Any number of stimuli
            // may therefore lack a sid, while each non-null sid appears only once.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            // Within one stage, each index position holds a single stimulus: stage 3 may have
            // indexes 0, 1 and 2, but not two rows at index 1. The step from 19 to 20 removes this
            // restriction.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");

            // Protocol assigned day sessions
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_sessions`");
            // Ties a day session to a protocol and an assigned stage by integer id. date is
            // required text, and both uuid and the date and assigned stage pair are kept unique by
            // the indexes below.
            database.execSQL("CREATE TABLE `protocol_assigned_day_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_uuid` ON `protocol_assigned_day_sessions` (`uuid`)");
            // A second day session for assigned stage 12 on the same date is rejected, while the
            // same date for assigned stage 13 is accepted. date is compared as text, so two
            // different spellings of one day would count as different keys.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_date_assigned_stage_id` ON `protocol_assigned_day_sessions` (`date`, `assigned_stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_protocol_id` ON `protocol_assigned_day_sessions` (`protocol_id`)");

            // Protocol assigned sessions
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
            // Links a session to its stage, assigned stage and day session by integer id. phase_id
            // and virtual_stage_id may be NULL, and started_at and finished_at are both required
            // text.
            database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_id` INTEGER NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            // The session index is unique within one day session: day session 8 can hold sessions
            // at index 0 and 1, but not two at index 1.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_id` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");

            // Protocol assigned stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
            // Each row ties a stage to one assigned protocol, with a required status_id and a
            // position in index.
            database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
            // The position is unique per assigned protocol: assigned protocol 3 may list stages at
            // index 0 and 1 once each, while assigned protocol 4 may reuse index 0.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");

            // Protocol assigned stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            // Replaces the layout created earlier in this step: protocol_id and
            // is_added_to_day_mensuration are added as required columns. The earlier stimulus_id
            // and phase_id indexes disappeared with the dropped table, and DROP TABLE also frees
            // the assigned_session_id index name for reuse here.
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `phase_id` INTEGER, `field_index` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");

            // Protocol prompts
            database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
            // Same as the version 3 prompts table plus a required protocol_id. stage_id and
            // phase_id stay nullable, with the same NULL behaviour in the unique indexes below.
            database.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
            // Two prompts with stage_id 9 and answer_id 4 conflict. Rows whose stage_id is NULL
            // never conflict under this index.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
            database.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");

            // Stage
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            // Replaces the layout created earlier in this step: is_closed becomes NOT NULL,
            // generate_type_id is removed and generate_checklist_id is added. Only this definition
            // exists when the step ends, and its rows start empty.
            database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, PRIMARY KEY(`id`))");
            // uuid is unique across all stages, so a repeated uuid is rejected even when the two
            // stages belong to different protocols.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");

            // Virtual stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stages`");
            // Every column is required. The unique index below allows one virtual stage per
            // assigned stage and day_session_id pair.
            database.execSQL("CREATE TABLE `protocol_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `day_session_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL)");
            // Assigned stage 12 may have one virtual stage for day session 30 and another for day
            // session 31, but a second one for day session 30 is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stages_assigned_stage_id_day_session_id` ON `protocol_virtual_stages` (`assigned_stage_id`, `day_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_virtual_stages_protocol_id` ON `protocol_virtual_stages` (`protocol_id`)");

            // Virtual stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stimuli`");
            // No id column of its own: the primary key is the pair of virtual_stage_id and
            // stimulus_id, so a stimulus appears at most once per virtual stage. The step from 14
            // to 15 moves to an AUTOINCREMENT id with a unique index on the same pair.
            database.execSQL("CREATE TABLE `protocol_virtual_stimuli` (`virtual_stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, PRIMARY KEY(`virtual_stage_id`, `stimulus_id`))");
            database.execSQL("CREATE INDEX `index_protocol_virtual_stimuli_protocol_id` ON `protocol_virtual_stimuli` (`protocol_id`)");

            // Assigned stage states
            database.execSQL("CREATE TABLE `protocol_assigned_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `is_closed` INTEGER NOT NULL)");
            // Allows one state row per assigned stage and assigned session pair. A second closed
            // or open flag for the same pair is rejected instead of added.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stage_states_assigned_stage_id_assigned_session_id` ON `protocol_assigned_stage_states` (`assigned_stage_id`, `assigned_session_id`)");

            // Assigned stimulus states
            database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `is_moved_to_prev_phase` INTEGER NOT NULL, `is_moved_to_next_phase` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");

            // Protocol day mensuration
            database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL)");
            // Assigned protocol 2, stage 5 and one date string allow a single mensuration row. A
            // second row for that same triple is rejected, while a new date starts a new row.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");

            // Protocol global stimuli
            database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");

            // Protocol intervals
            database.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_protocol_intervals_phase_id` ON `protocol_intervals` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_intervals_protocol_id` ON `protocol_intervals` (`protocol_id`)");

            // Protocol interval stimuli
            database.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_number` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_interval_stimuli_phase_id` ON `protocol_interval_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_interval_stimuli_protocol_id` ON `protocol_interval_stimuli` (`protocol_id`)");
            // stimulus_id is unique, so a stimulus belongs to at most one interval row across all
            // phases and protocols. A second row for stimulus 9 is rejected even if its
            // interval_id differs.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_id` ON `protocol_interval_stimuli` (`stimulus_id`)");

            // Protocol interval types
            database.execSQL("CREATE TABLE `protocol_interval_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // Protocol phases
            database.execSQL("CREATE TABLE `protocol_phases` (`id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_protocol_phases_protocol_id` ON `protocol_phases` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_phases_stage_id` ON `protocol_phases` (`stage_id`)");

            // Protocol phase condition answers
            database.execSQL("CREATE TABLE `protocol_phase_condition_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `date` TEXT NOT NULL)");
            // One row per phase, stimulus id, stimulus uuid, field_index and date. Phase 2,
            // stimulus 7, field_index 0 on one date fits once, while field_index 1 on that date is
            // a separate key.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_condition_answer_phase_id_stimulus_id_stimulus_uuid_field_index_date` ON `protocol_phase_condition_answer` (`phase_id`, `stimulus_id`, `stimulus_uuid`, `field_index`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_phase_condition_answer_protocol_id` ON `protocol_phase_condition_answer` (`protocol_id`)");

            // Protocol phase settings
            database.execSQL("CREATE TABLE `protocol_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, `is_fields_enabled` INTEGER NOT NULL, `condition` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_settings_phase_id` ON `protocol_phase_settings` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_phase_settings_protocol_id` ON `protocol_phase_settings` (`protocol_id`)");

            // Protocol phase types
            database.execSQL("CREATE TABLE `protocol_phase_types` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // Protocols
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // created_at and updated_at are INTEGER in this layout, and the step from 5 to 6
            // rebuilds protocols with them as TEXT. data_title, data_applying, data_goal and
            // data_execution are required, and every other data_ column may be NULL.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");

            // Reset synchronization state
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 5 to 6. It rebuilds protocols with TEXT timestamps, resets the protocol sync
     * fields and adds protocol_stage_stimulus_states. All protocols rows are discarded by the
     * rebuild.
     */
    public static final Migration migrate5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // Same columns as the version 5 layout except that created_at and updated_at are TEXT.
            // The step from 6 to 7 creates this same layout again.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            // Writes only to synchronizations, so its place between the protocols rebuild and the
            // new table does not change the outcome of the step.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
            // answers may be NULL in this first layout. The step from 6 to 7 rebuilds the table
            // with a required description column and answers made NOT NULL.
            database.execSQL("CREATE TABLE `protocol_stage_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `answers` TEXT, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stage_stimulus_states_protocol_id` ON `protocol_stage_stimulus_states` (`protocol_id`)");
            // One row per stage, stimulus and date: stage 4, stimulus 9 on one date fits once, and
            // a second row for that triple is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_stimulus_states_stage_id_stimulus_id_date` ON `protocol_stage_stimulus_states` (`stage_id`, `stimulus_id`, `date`)");
        }
    };

    /**
     * Step from 6 to 7. It resets the protocol sync fields first, then rebuilds stage stimulus
     * states, protocols, assigned stimuli and assigned stimulus states. Every rebuilt table starts
     * empty at version 7.
     */
    public static final Migration migrate6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_stimulus_states`");
            // Adds description and makes answers NOT NULL compared with version 6, so each insert
            // must now supply both.
            database.execSQL("CREATE TABLE `protocol_stage_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `description` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stage_stimulus_states_protocol_id` ON `protocol_stage_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_stimulus_states_stage_id_stimulus_id_date` ON `protocol_stage_stimulus_states` (`stage_id`, `stimulus_id`, `date`)");
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // The layout matches the one created in the step from 5 to 6, so this rebuild changes
            // no columns and its effect is to discard every protocols row.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            // Compared with the layout of the step from 4 to 5, stage_id and stimulus_uuid are
            // added and name is removed. phase_id, field_index and virtual_stage_id stay nullable.
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `field_index` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
            // phase_id, field_index and both move flags become nullable. attempt_count and
            // attempt_before_count are added as nullable integers.
            database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
        }
    };

    /**
     * Step from 7 to 8. It rebuilds synchronizations, appeals, appeal types and the undesirable
     * behavior tables with TEXT ids and TEXT timestamps. Every one of these tables,
     * synchronizations included, starts empty at version 8.
     */
    public static final Migration migrate7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `synchronizations`");
            // client_id is the primary key, so there is at most one sync row per client. Each area
            // has a NOT NULL has_changes flag and a nullable synchronized_at text. An UPDATE
            // without WHERE in a later step therefore changes every client's row at once.
            database.execSQL("CREATE TABLE `synchronizations` (`client_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `performed_at` TEXT, `appeals_has_changes` INTEGER NOT NULL, `appeals_synchronized_at` TEXT, `appeal_types_has_changes` INTEGER NOT NULL, `appeal_types_synchronized_at` TEXT, `undesirable_behaviors_has_changes` INTEGER NOT NULL, `undesirable_behaviors_synchronized_at` TEXT, `undesirable_behaviors_unit_types_has_changes` INTEGER NOT NULL, `undesirable_behaviors_unit_types_synchronized_at` TEXT, `protocols_has_changes` INTEGER NOT NULL, `protocols_synchronized_at` TEXT, PRIMARY KEY(`client_id`))");

            database.execSQL("DROP TABLE IF EXISTS `appeals`");
            // id is a TEXT primary key, so ids come from the writer and not from SQLite. entity_id
            // and entity_type may be NULL.
            database.execSQL("CREATE TABLE `appeals` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `type_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_appeals_client_id` ON `appeals` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_appeals_id_client_id` ON `appeals` (`id`, `client_id`)");
            database.execSQL("CREATE INDEX `index_appeals_is_synchronized` ON `appeals` (`is_synchronized`)");
            database.execSQL("CREATE INDEX `index_appeals_type_id` ON `appeals` (`type_id`)");
            // One appeal per type, client and created_at string: a second appeal of type A for
            // client 3 with an identical created_at is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_appeals_type_id_client_id_created_at` ON `appeals` (`type_id`, `client_id`, `created_at`)");

            database.execSQL("DROP TABLE IF EXISTS `appeal_types`");
            // Types belong to a client through client_id. deleted_at is nullable, so a deleted
            // type can stay in the table with its deletion time set.
            database.execSQL("CREATE TABLE `appeal_types` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_appeal_types_client_id` ON `appeal_types` (`client_id`)");
            // A client cannot have two appeal types with the same text, deleted ones included,
            // because deleted_at is not part of this key.
            database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_client_id_text` ON `appeal_types` (`client_id`, `text`)");
            database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_id_client_id` ON `appeal_types` (`id`, `client_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedent_types`");
            // Same shape as appeal_types: TEXT id supplied by the writer, required text,
            // created_at and client_id, and an optional deleted_at.
            database.execSQL("CREATE TABLE `undesirable_behavior_antecedent_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedent_types_client_id` ON `undesirable_behavior_antecedent_types` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_antecedent_types_id_client_id` ON `undesirable_behavior_antecedent_types` (`id`, `client_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedents`");
            // Link table keyed by the pair of undesirable_behavior_id and type_id, so each
            // behavior lists a given type once. No foreign keys are declared until the step from
            // 23 to 24.
            database.execSQL("CREATE TABLE `undesirable_behavior_antecedents` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_type_id` ON `undesirable_behavior_antecedents` (`type_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_undesirable_behavior_id` ON `undesirable_behavior_antecedents` (`undesirable_behavior_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behavior_types`");
            // Behavior types use the same layout as antecedent types. Only id and the id and
            // client_id pair are unique, so two types may share the same text.
            database.execSQL("CREATE TABLE `undesirable_behavior_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_behavior_types_client_id` ON `undesirable_behavior_behavior_types` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_behavior_types_id_client_id` ON `undesirable_behavior_behavior_types` (`id`, `client_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behaviors`");
            database.execSQL("CREATE TABLE `undesirable_behavior_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_type_id` ON `undesirable_behavior_behaviors` (`type_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_undesirable_behavior_id` ON `undesirable_behavior_behaviors` (`undesirable_behavior_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effect_types`");
            database.execSQL("CREATE TABLE `undesirable_behavior_effect_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_effect_types_client_id` ON `undesirable_behavior_effect_types` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_effect_types_id_client_id` ON `undesirable_behavior_effect_types` (`id`, `client_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effects`");
            // Same link layout as antecedents and behaviors. The step from 23 to 24 drops this
            // table in favour of undesirable_behavior_consequences.
            database.execSQL("CREATE TABLE `undesirable_behavior_effects` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_effects_type_id` ON `undesirable_behavior_effects` (`type_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_effects_undesirable_behavior_id` ON `undesirable_behavior_effects` (`undesirable_behavior_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behaviors`");
            // Each behavior row belongs to one client and carries a required is_synchronized flag,
            // indexed below for lookups by that flag.
            database.execSQL("CREATE TABLE `undesirable_behaviors` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behaviors_client_id` ON `undesirable_behaviors` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behaviors_id_client_id` ON `undesirable_behaviors` (`id`, `client_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behaviors_is_synchronized` ON `undesirable_behaviors` (`is_synchronized`)");
        }
    };

    /**
     * Step from 8 to 9. It rebuilds protocols with a required skill_field_id and
     * teaching_method_id and without data_applying, adds protocol_skill_fields, and resets the
     * protocol sync fields. All protocols rows are discarded.
     */
    public static final Migration migrate8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE IF EXISTS `protocol_skill_fields`");
            // Lookup table of skill fields with an id supplied by the writer and a required name.
            database.execSQL("CREATE TABLE `protocol_skill_fields` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // From this step on the reset writes NULL into performed_at instead of 0, which fits
            // the nullable TEXT column created by the step from 7 to 8.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 9 to 10. It rebuilds protocol_stimuli with is_active in place of active, and
     * replaces protocol_stage_stimulus_states with protocol_stimulus_states, whose unique key also
     * includes the phase.
     */
    public static final Migration migrate9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // Same columns as the version 5 layout except that active is renamed is_active and
            // uuid moves ahead of sid. All six indexes are created again on the empty table.
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `field_index` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");

            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_stimulus_states`");
            // The old table is dropped and the new one has a different name, so no stage stimulus
            // state survives under either name. phase_id and field_index may be NULL.
            database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
            // phase_id may be NULL, so two rows for stage 4, stimulus 9 and one date with no phase
            // both fit. With phase 2 set, only one such row is accepted.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

  /**
   * Step from 10 to 11. It rebuilds the four type tables with a required is_synchronized column,
   * empties appeals, undesirable behaviors and their link tables, and resets the sync fields for
   * appeals, appeal types and undesirable behaviors.
   */
  public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Null guard before the first rebuild, so a null argument throws before any type table is
      // dropped.
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effect_types`");
      // Rebuilding instead of using ALTER TABLE discards every effect type. is_synchronized is NOT
      // NULL with no default, so each insert must set it.
      database.execSQL("CREATE TABLE `undesirable_behavior_effect_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      database.execSQL("CREATE INDEX `index_undesirable_behavior_effect_types_client_id` ON `undesirable_behavior_effect_types` (`client_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_effect_types_id_client_id` ON `undesirable_behavior_effect_types` (`id`, `client_id`)");
      database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behavior_types`");
      database.execSQL("CREATE TABLE `undesirable_behavior_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      database.execSQL("CREATE INDEX `index_undesirable_behavior_behavior_types_client_id` ON `undesirable_behavior_behavior_types` (`client_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_behavior_types_id_client_id` ON `undesirable_behavior_behavior_types` (`id`, `client_id`)");
      database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedent_types`");
      database.execSQL("CREATE TABLE `undesirable_behavior_antecedent_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedent_types_client_id` ON `undesirable_behavior_antecedent_types` (`client_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_antecedent_types_id_client_id` ON `undesirable_behavior_antecedent_types` (`id`, `client_id`)");
      database.execSQL("DROP TABLE IF EXISTS `appeal_types`");
      // client_id moves behind is_synchronized compared with version 8. Column order only affects
      // inserts that list no column names.
      database.execSQL("CREATE TABLE `appeal_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      database.execSQL("CREATE INDEX `index_appeal_types_client_id` ON `appeal_types` (`client_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_client_id_text` ON `appeal_types` (`client_id`, `text`)");
      database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_id_client_id` ON `appeal_types` (`id`, `client_id`)");
      // DELETE keeps the layouts of appeals and the behavior tables while removing all their rows.
      // Their layouts are not rebuilt in this step.
      database.execSQL("DELETE FROM `appeals`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='appeals'");
      database.execSQL("DELETE FROM `undesirable_behaviors`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behaviors'");
      // Link rows are removed along with the behaviors, so no antecedent link keeps pointing at a
      // behavior id that no longer exists.
      database.execSQL("DELETE FROM `undesirable_behavior_antecedents`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_antecedents'");
      database.execSQL("DELETE FROM `undesirable_behavior_behaviors`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_behaviors'");
      database.execSQL("DELETE FROM `undesirable_behavior_effects`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_effects'");
      // Resets only the appeal, appeal type, undesirable behavior and unit type fields plus
      // performed_at. The protocols_* columns keep the values they had at version 10.
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `appeals_synchronized_at` = NULL, `appeals_has_changes` = 1, `appeal_types_synchronized_at` = NULL, `appeal_types_has_changes` = 1, `undesirable_behaviors_synchronized_at` = NULL, `undesirable_behaviors_has_changes` = 1, `undesirable_behaviors_unit_types_synchronized_at` = NULL, `undesirable_behaviors_unit_types_has_changes` = 1");
    }
  };

  /**
   * Step from 11 to 12. It adds protocol_stage_answers and rebuilds protocols,
   * protocol_stimulus_states, protocol_stimuli, protocol_assigned_stimulus_states and
   * protocol_checklist_answers, then resets the protocol sync fields. Every rebuilt table starts
   * empty.
   */
  public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stage_answers`");
      database.execSQL("CREATE TABLE `protocol_stage_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stage_answers_stage_id` ON `protocol_stage_answers` (`stage_id`)");
      // A stage lists a given answer once: stage 6 with answer 2 fits a single time, while a
      // second row for that pair is rejected.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_answers_stage_id_answer_id` ON `protocol_stage_answers` (`stage_id`, `answer_id`)");
      database.execSQL("DROP TABLE IF EXISTS `protocols`");
      // Adds a required is_shortcut_enabled and a nullable shortcut_title to the version 9 layout
      // of protocols.
      database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `is_shortcut_enabled` INTEGER NOT NULL, `shortcut_title` TEXT, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
      // stimulus_id becomes nullable and stimulus_global_uuid is added as required text. The step
      // from 12 to 13 rebuilds the table again with stimulus_global_uuid nullable.
      database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
      // Same as the version 10 layout except that is_active now accepts NULL.
      database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
      // Adds stimulus_uuid, a nullable stimulus_global_uuid, a required index and a required
      // is_new. stimulus_id becomes nullable.
      database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
      database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
      database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
      // Same composite key of id and user_id as version 3, with a required index column added.
      database.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level` INTEGER, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `user_id`))");
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };

  /**
   * Step from 12 to 13. It only rebuilds protocol_stimulus_states so that stimulus_global_uuid may
   * be NULL, discarding its rows, then resets the protocol sync fields.
   */
  public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
      database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
      // Recreated unchanged on the empty table. The nullable phase_id and stimulus_id columns mean
      // rows with NULL in either one never collide.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };

  /**
   * Step from 13 to 14. It rebuilds protocol_assigned_stages with the same columns plus a unique
   * index on stage_id, and resets the protocol sync fields. All assigned stages are discarded.
   */
  public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
      database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
      // stage_id is unique, so a stage appears in at most one assigned stage row across all
      // assigned protocols. A second assignment of stage 6, even under another
      // assigned_protocol_id, is rejected.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };

	/**
	 * Step from 14 to 15. It rebuilds many protocol tables, gives several of them AUTOINCREMENT
	 * ids with a separate sid column, declares foreign keys with ON UPDATE CASCADE ON DELETE
	 * CASCADE, and adds group, level, group stimulus, mastering condition and vcd tables. Parent
	 * tables named in a FOREIGN KEY clause are sometimes created later in this step, which SQLite
	 * accepts because it checks foreign keys only when rows are written.
	 */
	public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_sessions`");
			// With SQLite foreign key enforcement on, deleting a protocol or an assigned stage
			// deletes its day sessions, and changing a parent id rewrites protocol_id or
			// assigned_stage_id here. protocol_assigned_stages is created further down in this
			// step.
			database.execSQL("CREATE TABLE `protocol_assigned_day_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_assigned_stage_id` ON `protocol_assigned_day_sessions` (`assigned_stage_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_date_assigned_stage_id` ON `protocol_assigned_day_sessions` (`date`, `assigned_stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_protocol_id` ON `protocol_assigned_day_sessions` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_uuid` ON `protocol_assigned_day_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_group_states`");
			// Joins a protocol, group, level and assigned session by uuid. SQLite requires a
			// foreign key's parent column to be the primary key or carry a unique index, so writes
			// here depend on the unique uuid indexes this step puts on protocol_groups,
			// protocol_levels and protocol_assigned_sessions.
			database.execSQL("CREATE TABLE `protocol_assigned_group_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `group_uuid` TEXT NOT NULL, `level_uuid` TEXT NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `move_back` INTEGER, `move_forward` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_assigned_session_uuid` ON `protocol_assigned_group_states` (`assigned_session_uuid`)");
			// One state per group, level and assigned session: group G at level L in session S
			// fits once, and a second row for that triple is rejected.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_group_states_group_uuid_level_uuid_assigned_session_uuid` ON `protocol_assigned_group_states` (`group_uuid`, `level_uuid`, `assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_level_uuid` ON `protocol_assigned_group_states` (`level_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_protocol_id` ON `protocol_assigned_group_states` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocol_statuses`");
			// Lookup table of statuses with an id supplied by the writer. It has no foreign keys
			// and no extra indexes.
			database.execSQL("CREATE TABLE `protocol_assigned_protocol_statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocols`");
			// sid is NOT NULL here and unique through the index below, so every assigned protocol
			// carries exactly one and no two share it.
			database.execSQL("CREATE TABLE `protocol_assigned_protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `assignor_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `deleted_at` TEXT, `begin_date` TEXT, `end_date` TEXT, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_assignee_id` ON `protocol_assigned_protocols` (`assignee_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_protocol_id` ON `protocol_assigned_protocols` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_protocols_sid` ON `protocol_assigned_protocols` (`sid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
			// References the day session twice, by id and by uuid, and each reference cascades.
			// The uuid reference relies on the unique uuid index on
			// protocol_assigned_day_sessions.
			database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_id`) REFERENCES `protocol_assigned_day_sessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_id` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stage_states`");
			// State rows now point at the session by uuid instead of by id, and no foreign keys
			// are declared. The step from 24 to 25 drops this table without recreating it.
			database.execSQL("CREATE TABLE `protocol_assigned_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_closed` INTEGER NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stage_states_assigned_stage_id_assigned_session_uuid` ON `protocol_assigned_stage_states` (`assigned_stage_id`, `assigned_session_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
			// Adds a required stage_uuid and foreign keys to protocols, assigned protocols and
			// stages. The step from 24 to 25 removes stage_uuid again.
			database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stage_uuid` TEXT NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stages_assigned_protocol_id` ON `protocol_assigned_stages` (`assigned_protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stages_protocol_id` ON `protocol_assigned_stages` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
			// Links to the assigned session by uuid instead of by id, adds a nullable interval_id
			// and makes index nullable. No foreign keys are declared on this table.
			database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_uuid` ON `protocol_assigned_stimuli` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_uuid` ON `protocol_assigned_stimulus_states` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_blocks`");
			// answer_id references protocol_checklist_answers by its id, which this step turns
			// into an AUTOINCREMENT primary key. Both stimulus columns reference protocol_stimuli
			// by uuid, which carries a unique index.
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `selected_stimulus_uuid` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`selected_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`answer_id`) REFERENCES `protocol_checklist_answers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_states`");
			// One state per pair of assigned session and vsd session, guarded by the unique index
			// below. The two block index columns are replaced by a single block_indexes text in
			// the step from 15 to 16.
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_vsd_session_uuid` TEXT NOT NULL, `block_from_index` INTEGER NOT NULL, `block_to_index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_vsd_session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`, `assigned_vsd_session_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_sessions`");
			// finished_at is the only nullable column. total_count, prompt_count and himself_count
			// are required integers on every row.
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT, `total_count` INTEGER NOT NULL, `prompt_count` INTEGER NOT NULL, `himself_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_sessions_uuid` ON `protocol_assigned_vcd_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
			// The composite id and user_id key is replaced by an AUTOINCREMENT id plus a unique
			// pair of sid and user_id, so a sid may appear once per user. checklist_id references
			// protocol_checklists and cascades.
			database.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER, `level` INTEGER, `user_id` INTEGER NOT NULL, FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_checklist_answers_sid_user_id` ON `protocol_checklist_answers` (`sid`, `user_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_checklists`");
			// sid is required and unique, so each checklist carries one sid that no other
			// checklist shares.
			database.execSQL("CREATE TABLE `protocol_checklists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_checklists_sid` ON `protocol_checklists` (`sid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_day_mensuration`");
			// Same layout as the step from 4 to 5, so the rebuild discards every mensuration row.
			// Foreign keys are added in the step from 26 to 27.
			database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
			database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
			database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
			// uuid becomes unique here, which lets protocol_group_stimuli and later tables
			// reference global stimuli by uuid.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_group_stimuli`");
			// Each row places one stimulus and its global stimulus into one group at a position
			// given by index. All four references cascade on delete and update.
			database.execSQL("CREATE TABLE `protocol_group_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `global_stimulus_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_stimulus_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_global_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `global_stimulus_uuid`)");
			// Within one group each global stimulus and each stimulus may appear once. Group G
			// holding global stimulus X twice is rejected even when the two stimulus_uuid values
			// differ.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_groups`");
			// is_destroyed is a required flag, so a group row can be marked this way while its row
			// stays in the table.
			database.execSQL("CREATE TABLE `protocol_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_destroyed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_groups_uuid` ON `protocol_groups` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_interval_stimuli`");
			// iteration_index replaces iteration_number and a required is_returned is added.
			// stimulus_id now references protocol_stimuli by id and stays unique.
			database.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_index` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL, `is_returned` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_id`) REFERENCES `protocol_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_id` ON `protocol_interval_stimuli` (`stimulus_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_interval_types`");
			// Gains an AUTOINCREMENT id and a required sid, so intervals reference the local id
			// through type_id.
			database.execSQL("CREATE TABLE `protocol_interval_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `name` TEXT NOT NULL)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_intervals`");
			// iteration_count replaces count. type_id references protocol_interval_types by its
			// new local id.
			database.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `iteration_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `protocol_interval_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_levels`");
			// Levels belong to a phase and a protocol. uuid is unique, so groups and vcd sessions
			// can reference a level by uuid.
			database.execSQL("CREATE TABLE `protocol_levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_levels_uuid` ON `protocol_levels` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_condition_answer`");
			database.execSQL("CREATE TABLE `protocol_phase_condition_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `date` TEXT NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_condition_answer_phase_id_stimulus_id_stimulus_uuid_field_index_date` ON `protocol_phase_condition_answer` (`phase_id`, `stimulus_id`, `stimulus_uuid`, `field_index`, `date`)");
			database.execSQL("CREATE INDEX `index_protocol_phase_condition_answer_protocol_id` ON `protocol_phase_condition_answer` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_mastering_conditions`");
			// prev_level_condition, next_level_condition and next_phase_condition are required
			// text. The unique index below allows one row per phase.
			database.execSQL("CREATE TABLE `protocol_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `prev_level_condition` TEXT NOT NULL, `next_level_condition` TEXT NOT NULL, `next_phase_condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_mastering_conditions_phase_id` ON `protocol_phase_mastering_conditions` (`phase_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_settings`");
			// Same layout as the step from 4 to 5, so the rebuild only discards rows. The step
			// from 24 to 25 drops this table for protocol_dtt_phase_settings.
			database.execSQL("CREATE TABLE `protocol_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, `is_fields_enabled` INTEGER NOT NULL, `condition` TEXT)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_settings_phase_id` ON `protocol_phase_settings` (`phase_id`)");
			database.execSQL("CREATE INDEX `index_protocol_phase_settings_protocol_id` ON `protocol_phase_settings` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_types`");
			database.execSQL("CREATE TABLE `protocol_phase_types` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phases`");
			// Gains an AUTOINCREMENT id and a required sid. checklist_id is NOT NULL and cascades
			// from protocol_checklists.
			database.execSQL("CREATE TABLE `protocol_phases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
			database.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
			database.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
			// A phase-less prompt never collides under the phase index above. Under this index a
			// NULL stage_id likewise never collides.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_skill_fields`");
			database.execSQL("CREATE TABLE `protocol_skill_fields` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stage_answers`");
			database.execSQL("CREATE TABLE `protocol_stage_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_stage_answers_stage_id` ON `protocol_stage_answers` (`stage_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_answers_stage_id_answer_id` ON `protocol_stage_answers` (`stage_id`, `answer_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
			// Gains an AUTOINCREMENT id and a required sid. checklist_id may be NULL, and the
			// foreign key is checked only for rows where it is set.
			database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
			// Adds cascading foreign keys to protocols, stages and phases. The unique index on
			// stage_id and index is created again below and lasts until the step from 19 to 20.
			database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
			database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stages`");
			database.execSQL("CREATE TABLE `protocol_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `day_session_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stages_assigned_stage_id_day_session_id` ON `protocol_virtual_stages` (`assigned_stage_id`, `day_session_id`)");
			database.execSQL("CREATE INDEX `index_protocol_virtual_stages_protocol_id` ON `protocol_virtual_stages` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stimuli`");
			// Gains its own AUTOINCREMENT id. The former composite primary key becomes a unique
			// index on the same pair, so a stimulus still appears once per virtual stage.
			database.execSQL("CREATE TABLE `protocol_virtual_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_virtual_stimuli_protocol_id` ON `protocol_virtual_stimuli` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stimuli_virtual_stage_id_stimulus_id` ON `protocol_virtual_stimuli` (`virtual_stage_id`, `stimulus_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocols`");
			// id becomes an AUTOINCREMENT primary key declared inline, and a required sid is
			// added. This table is rebuilt last, after the tables whose foreign keys point at it.
			database.execSQL("CREATE TABLE `protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `is_shortcut_enabled` INTEGER NOT NULL, `shortcut_title` TEXT, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT)");
			// Resets the protocol fields after every rebuild above, so at version 15 the flags
			// match the emptied protocol tables.
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

    /**
     * Step from 15 to 16. It rebuilds protocol_assigned_vcd_session_states with a single
     * block_indexes text in place of the two integer columns and adds indexes on its foreign key
     * columns. Existing states are discarded.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_states`");
            // block_indexes is one required text column, so however many block positions a state
            // covers are held in a single string.
            database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_vsd_session_uuid` TEXT NOT NULL, `block_indexes` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_vsd_session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`)");
            // The pair of assigned session and vsd session stays unique. The single-column indexes
            // around it serve lookups and cascades by either uuid alone.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`, `assigned_vsd_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_vsd_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_states_protocol_id` ON `protocol_assigned_vcd_session_states` (`protocol_id`)");
        }
    };

    /**
     * Step from 16 to 17. It only resets the protocol sync fields, so the schema is unchanged and
     * every table keeps its rows.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 17 to 18. It adds bids and bid comments, extends synchronizations with bid fields,
     * rebuilds users, and replaces clients, curators, therapists, clinical centers and the two
     * client link tables with tables named with a user_ prefix. Rows of the old tables are not
     * copied into the new ones.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE IF EXISTS `bids`");
            // sid is required TEXT and unique here, while bid_comments uses a nullable INTEGER
            // sid. client_id references user_clients, which is created further down in this step.
            database.execSQL("CREATE TABLE `bids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_editable` INTEGER NOT NULL, `is_overdue` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `initiator_id` INTEGER NOT NULL, `initiator_name` TEXT NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_bids_client_id` ON `bids` (`client_id`)");
            database.execSQL("CREATE INDEX `index_bids_initiator_id` ON `bids` (`initiator_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_bids_sid` ON `bids` (`sid`)");
            database.execSQL("CREATE INDEX `index_bids_status_id` ON `bids` (`status_id`)");

            database.execSQL("DROP TABLE IF EXISTS `bid_comments`");
            // With enforcement on, deleting a bid deletes its comments, and changing a bid id
            // updates bid_id here.
            database.execSQL("CREATE TABLE `bid_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `text` TEXT NOT NULL, `bid_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, FOREIGN KEY(`bid_id`) REFERENCES `bids`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_bid_comments_bid_id` ON `bid_comments` (`bid_id`)");
            // sid may be NULL, so comments without a sid never collide, while each non-null sid
            // appears once.
            database.execSQL("CREATE UNIQUE INDEX `index_bid_comments_sid` ON `bid_comments` (`sid`)");

            // ALTER TABLE ADD keeps the existing synchronizations rows. SQLite refuses to add a
            // NOT NULL column without a non-null default, so DEFAULT '0' is needed, and every
            // existing row gets 0 before the UPDATE below sets it to 1.
            database.execSQL("ALTER TABLE `synchronizations` ADD `bids_has_changes` INTEGER NOT NULL DEFAULT '0'");
            // Nullable column added without a default, so every existing row starts with NULL
            // here.
            database.execSQL("ALTER TABLE `synchronizations` ADD `bids_synchronized_at` TEXT");
            // Resets only the bid fields and performed_at. The protocol, appeal and behavior
            // fields keep the values they had at version 17.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `bids_synchronized_at` = NULL, `bids_has_changes` = 1");

            database.execSQL("DROP TABLE IF EXISTS `users`");
            // Same columns as version 4 with timeZone written as timezone. No separate index on id
            // is created, and username stays unique.
            database.execSQL("CREATE TABLE `users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `is_mensuration_forbidden` INTEGER NOT NULL, `roles` TEXT NOT NULL, `is_policies_accepted` INTEGER NOT NULL, `hash` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_users_username` ON `users` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `clients`");
            database.execSQL("DROP TABLE IF EXISTS `user_clients`");
            // Rows of clients are not copied: clients is dropped above, and user_clients starts
            // empty. user_id references users, so deleting a user deletes its clients when
            // enforcement is on.
            database.execSQL("CREATE TABLE `user_clients` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `code` TEXT NOT NULL, `hash` TEXT NOT NULL, `hours_with_therapist` INTEGER NOT NULL, `hours_with_parents` INTEGER NOT NULL, `entities_updated_at` INTEGER NOT NULL, `clinical_center_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_clients_hash` ON `user_clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_user_clients_user_id` ON `user_clients` (`user_id`)");
            database.execSQL("CREATE INDEX `index_user_clients_username` ON `user_clients` (`username`)");
            // FTS4 external-content table: content=user_clients means it stores only the full-text
            // index on code and reads column values back from user_clients by rowid. user_clients
            // declares id as an INTEGER PRIMARY KEY, so its rowid equals id. IF NOT EXISTS leaves
            // an existing user_clients_fts untouched.
            database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `user_clients_fts` USING FTS4(`id` INTEGER NOT NULL, `code` TEXT, content=`user_clients`)");
            // Fills the full-text index from user_clients as it stands at this point, one entry
            // per row with its id and code.
            database.execSQL("INSERT INTO `user_clients_fts` (id, code) SELECT `id`, `code` FROM `user_clients`");

            database.execSQL("DROP TABLE IF EXISTS `curators`");
            database.execSQL("DROP TABLE IF EXISTS `user_curators`");
            database.execSQL("CREATE TABLE `user_curators` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Curator usernames stay unique under the new table name. Curators from the dropped
            // curators table are not carried over.
            database.execSQL("CREATE UNIQUE INDEX `index_user_curators_username` ON `user_curators` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `therapists`");
            database.execSQL("DROP TABLE IF EXISTS `user_therapists`");
            database.execSQL("CREATE TABLE `user_therapists` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_user_therapists_username` ON `user_therapists` (`username`)");

            database.execSQL("DROP TABLE IF EXISTS `clinical_centers`");
            database.execSQL("DROP TABLE IF EXISTS `user_clinical_centers`");
            // Lookup table of clinical center names with an id supplied by the writer and no extra
            // indexes.
            database.execSQL("CREATE TABLE `user_clinical_centers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            database.execSQL("DROP TABLE IF EXISTS `clients_curators`");
            database.execSQL("DROP TABLE IF EXISTS `user_client_curators`");
            // Joins clients and curators with cascading foreign keys in both directions, so
            // deleting either side removes the link.
            database.execSQL("CREATE TABLE `user_client_curators` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `curator_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`curator_id`) REFERENCES `user_curators`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_client_curators_client_id` ON `user_client_curators` (`client_id`)");
            // A client lists a curator once: client 3 with curator 8 fits a single time, while
            // client 3 with curator 9 is a separate link.
            database.execSQL("CREATE UNIQUE INDEX `index_user_client_curators_client_id_curator_id` ON `user_client_curators` (`client_id`, `curator_id`)");
            database.execSQL("CREATE INDEX `index_user_client_curators_curator_id` ON `user_client_curators` (`curator_id`)");

            database.execSQL("DROP TABLE IF EXISTS `clients_therapists`");
            database.execSQL("DROP TABLE IF EXISTS `user_client_therapists`");
            // Same shape as user_client_curators, with therapist_id referencing user_therapists.
            database.execSQL("CREATE TABLE `user_client_therapists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `therapist_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`therapist_id`) REFERENCES `user_therapists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_user_client_therapists_client_id` ON `user_client_therapists` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_user_client_therapists_client_id_therapist_id` ON `user_client_therapists` (`client_id`, `therapist_id`)");
            database.execSQL("CREATE INDEX `index_user_client_therapists_therapist_id` ON `user_client_therapists` (`therapist_id`)");
        }
    };

    /**
     * Step from 18 to 19. It rebuilds protocol_global_stimuli with a foreign key to protocols,
     * rebuilds protocol_stimuli with foreign keys to global stimuli by id and by uuid, and resets
     * the protocol sync fields. Both tables start empty.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
            // Adds a cascading reference to protocols while keeping the unique sid and uuid
            // indexes, which let protocol_stimuli reference rows here by id or uuid.
            database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");

            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // global_id and global_uuid may be NULL, and SQLite skips the foreign key check for a
            // child row whose key column is NULL. A stimulus with no global counterpart is
            // therefore accepted.
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_id`) REFERENCES `protocol_global_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_global_id` ON `protocol_stimuli` (`global_id`)");
            // Indexes on the child columns of the new foreign keys let SQLite find the affected
            // stimuli, when a global stimulus changes or is deleted, without scanning the whole
            // table.
            database.execSQL("CREATE INDEX `index_protocol_stimuli_global_uuid` ON `protocol_stimuli` (`global_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");

            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 19 to 20. It only swaps one index on protocol_stimuli, so every table keeps its
     * rows.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Removes the unique restriction on stage_id and index without rebuilding the table.
            // After this, two stimuli of stage 3 may both have index 1. IF EXISTS lets the step
            // pass if the index is missing.
            database.execSQL("DROP INDEX IF EXISTS `index_protocol_stimuli_stage_id_index`");
            // Plain index on index alone, with no uniqueness. It serves lookups and ordering by
            // position but blocks no duplicates.
            database.execSQL("CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)");
        }
    };

	/**
	 * Step from 20 to 21. It adds the shaping session states, shaping target stimulus states,
	 * shaping mastering conditions and shaping target stimuli tables, then resets the protocol
	 * sync fields.
	 */
	public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_shaping_session_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_shaping_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// One shaping state per assigned session: a second row for the same
			// assigned_session_uuid is rejected whatever its target stimulus.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_shaping_session_states_assigned_session_uuid` ON `protocol_assigned_shaping_session_states` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_session_states_protocol_id` ON `protocol_assigned_shaping_session_states` (`protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_session_states_target_stimulus_uuid` ON `protocol_assigned_shaping_session_states` (`target_stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_shaping_target_stimulus_states`");
			// is_mastered, is_outdated and answers are all required. Each row ties a day session,
			// a stage and a target stimulus by uuid or id.
			database.execSQL("CREATE TABLE `protocol_assigned_shaping_target_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`)");
			// One state per day session and target stimulus: day session D with target T fits
			// once, while target U in day session D is a separate row.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`, `target_stimulus_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_protocol_id` ON `protocol_assigned_shaping_target_stimulus_states` (`protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_stage_id` ON `protocol_assigned_shaping_target_stimulus_states` (`stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`target_stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_shaping_mastering_conditions`");
			database.execSQL("CREATE TABLE `protocol_shaping_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_shaping_mastering_conditions_protocol_id` ON `protocol_shaping_mastering_conditions` (`protocol_id`)");
			// One mastering condition row per stage, so a second condition for the same stage is
			// rejected.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_shaping_mastering_conditions_stage_id` ON `protocol_shaping_mastering_conditions` (`stage_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_shaping_target_stimuli`");
			database.execSQL("CREATE TABLE `protocol_shaping_target_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_protocol_id` ON `protocol_shaping_target_stimuli` (`protocol_id`)");
			// stage_id is unique, so each stage has at most one shaping target stimulus row.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_shaping_target_stimuli_stage_id` ON `protocol_shaping_target_stimuli` (`stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_stimulus_uuid` ON `protocol_shaping_target_stimuli` (`stimulus_uuid`)");
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	/**
	 * Step from 21 to 22. It adds an index column to protocol_assigned_protocols in place, so
	 * existing assignments are kept, then resets the protocol sync fields.
	 */
	public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			// Keeps every assigned protocol row: SQLite writes the default into all rows present
			// when the column is added, so each existing assignment gets index 0. A NOT NULL
			// column can only be added this way with a non-null default.
			database.execSQL("ALTER TABLE `protocol_assigned_protocols` ADD `index` INTEGER NOT NULL DEFAULT '0'");
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	/**
	 * Step from 22 to 23. It adds is_mastered to protocol_shaping_target_stimuli in place with an
	 * index, then resets the protocol sync fields.
	 */
	public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			// Existing shaping target stimuli are kept and each starts with is_mastered 0, the
			// declared default.
			database.execSQL("ALTER TABLE `protocol_shaping_target_stimuli` ADD `is_mastered` INTEGER NOT NULL DEFAULT '0'");
			// Plain index on the flag, which serves lookups by mastered state without any
			// uniqueness.
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_is_mastered` ON `protocol_shaping_target_stimuli` (`is_mastered`)");
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	/**
	 * Step from 23 to 24. It rebuilds the antecedent and behavior link tables with foreign keys to
	 * undesirable_behaviors, replaces effect types and effects with consequence types and
	 * consequences, adds the consequence-in-behavior tables, and resets the unit-type sync fields.
	 * No effect data is copied into the new tables.
	 */
	public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedents`");
			// References undesirable_behaviors by its TEXT id, so with enforcement on, deleting a
			// behavior removes its antecedent links. type_id has no foreign key, so links keep
			// pointing at type ids even after those types are deleted.
			database.execSQL("CREATE TABLE `undesirable_behavior_antecedents` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_type_id` ON `undesirable_behavior_antecedents` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_undesirable_behavior_id` ON `undesirable_behavior_antecedents` (`undesirable_behavior_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behaviors`");
			database.execSQL("CREATE TABLE `undesirable_behavior_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_type_id` ON `undesirable_behavior_behaviors` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_undesirable_behavior_id` ON `undesirable_behavior_behaviors` (`undesirable_behavior_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effect_types`");
			// Same layout as the dropped effect types table under a new name. Rows are not copied,
			// so all effect types are gone at version 24.
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_types_client_id` ON `undesirable_behavior_consequence_types` (`client_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_types_id_client_id` ON `undesirable_behavior_consequence_types` (`id`, `client_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effects`");
			// Same link layout as effects, now with a foreign key to undesirable_behaviors. Rows
			// from undesirable_behavior_effects are not carried over.
			database.execSQL("CREATE TABLE `undesirable_behavior_consequences` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequences_type_id` ON `undesirable_behavior_consequences` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequences_undesirable_behavior_id` ON `undesirable_behavior_consequences` (`undesirable_behavior_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_consequence_in_behavior_types`");
			// A further client-owned type table with the same columns and indexes as the
			// consequence types table.
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_in_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behavior_types_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`client_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_in_behavior_types_id_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`id`, `client_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_consequence_in_behaviors`");
			// Link table keyed by behavior and type, cascading from undesirable_behaviors like the
			// other three link tables in this step.
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_type_id` ON `undesirable_behavior_consequence_in_behaviors` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_undesirable_behavior_id` ON `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id`)");
			// Resets only the unit type fields and performed_at. The bid, appeal and protocol
			// fields keep their values.
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `undesirable_behaviors_unit_types_synchronized_at` = NULL, `undesirable_behaviors_unit_types_has_changes` = 1");
		}
	};

    /**
     * Step from 24 to 25. It adds assigned answers, dtt day-session and session stimulus states,
     * day-session stimulus states and session stage states. It rebuilds sessions, assigned stages,
     * vcd tables, checklist answers, global stimuli, groups, intervals, levels, phases, prompts,
     * stages and stimuli with indexes on their foreign key columns. It splits phase settings and
     * mastering conditions into dtt and vcd tables and resets protocol sync. Every rebuilt table
     * starts empty.
     */
    public static final Migration MIGRATION_24_25 = new Migration(24,25) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The message label stays "database" although this parameter is named db. It only
            // affects the text of the exception thrown for a null argument.
            Intrinsics.checkNotNullParameter(db, "database");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_answers`");
            // Each answer references its protocol, stage, optional phase, stimulus, global
            // stimulus, optional interval, assigned stage and session. With enforcement on,
            // deleting any one of these parents deletes the answer.
            db.execSQL("CREATE TABLE `protocol_assigned_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_session_uuid` ON `protocol_assigned_answers` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_stage_id` ON `protocol_assigned_answers` (`assigned_stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_phase_id` ON `protocol_assigned_answers` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_protocol_id` ON `protocol_assigned_answers` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stage_id` ON `protocol_assigned_answers` (`stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_global_uuid` ON `protocol_assigned_answers` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_uuid` ON `protocol_assigned_answers` (`stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_interval_id` ON `protocol_assigned_answers` (`interval_id`)");
            // uuid is unique, so an answer is identified by its uuid across all sessions.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_answers_uuid` ON `protocol_assigned_answers` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_dtt_day_session_stimulus_states`");
            // Per day session and stimulus, holds optional answers and counts and an optional
            // is_mastered. phase_id is required here, unlike in the plain day-session states table
            // below.
            db.execSQL("CREATE TABLE `protocol_assigned_dtt_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `is_mastered` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`)");
            // field_index may be NULL, so two rows for phase 3, stimulus S and day session D with
            // no field_index both fit. With field_index 0 set, only one such row is accepted.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_dtt_session_stimulus_states`");
            // is_new, move_back and move_forward are required. The state is tied to one assigned
            // stage and one session by uuid.
            db.execSQL("CREATE TABLE `protocol_assigned_dtt_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_new` INTEGER NOT NULL, `move_back` INTEGER NOT NULL, `move_forward` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`)");
            // Same NULL rule as the day-session table: rows lacking a field_index never collide,
            // while phase, field_index, stimulus and session together are unique once the field is
            // set.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_session_stimulus_states`");
            // answers is required and phase_id may be NULL, so these rows can also belong to a
            // stage without a phase.
            db.execSQL("CREATE TABLE `protocol_assigned_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `answers` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_phase_id` ON `protocol_assigned_day_session_stimulus_states` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_protocol_id` ON `protocol_assigned_day_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`)");
            // phase_id is nullable in this key, so rows for stage 4, stimulus S and day session D
            // with no phase never collide. With phase 2 set, only one such row fits.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id_phase_id_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`, `phase_id`, `stimulus_uuid`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
            // assigned_day_session_id is removed and the day session is referenced only by uuid. A
            // required is_completed column is added.
            db.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_stage_id` ON `protocol_assigned_sessions` (`assigned_stage_id`)");
            // The session index is unique within a day session uuid, as before with the integer
            // day session id.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_phase_id` ON `protocol_assigned_sessions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_stage_id` ON `protocol_assigned_sessions` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_session_stage_states`");
            // is_passed is required, and the state cascades from its protocol, stage, assigned
            // stage and session.
            db.execSQL("CREATE TABLE `protocol_assigned_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_passed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`)");
            // One row per assigned stage and assigned session: a second state for that pair is
            // rejected.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_protocol_id` ON `protocol_assigned_session_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_stage_id` ON `protocol_assigned_session_stage_states` (`stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
            // stage_uuid from version 15 is removed, and stage_id stays unique through the index
            // created below.
            db.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_stages_assigned_protocol_id` ON `protocol_assigned_stages` (`assigned_protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_stages_protocol_id` ON `protocol_assigned_stages` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
            // protocol_assigned_stage_states is dropped and not recreated in this step, so its
            // rows are gone at version 25.
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stage_states`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_sessions`");
            // Same columns as the step from 14 to 15. The rebuild adds indexes on the foreign key
            // columns and discards existing vcd sessions.
            db.execSQL("CREATE TABLE `protocol_assigned_vcd_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT, `total_count` INTEGER NOT NULL, `prompt_count` INTEGER NOT NULL, `himself_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_assigned_day_session_uuid` ON `protocol_assigned_vcd_sessions` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_group_uuid` ON `protocol_assigned_vcd_sessions` (`group_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_level_uuid` ON `protocol_assigned_vcd_sessions` (`level_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_protocol_id` ON `protocol_assigned_vcd_sessions` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_sessions_uuid` ON `protocol_assigned_vcd_sessions` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_blocks`");
            // Same columns as the step from 14 to 15, now with an index on each foreign key
            // column.
            db.execSQL("CREATE TABLE `protocol_assigned_vcd_session_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `selected_stimulus_uuid` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`selected_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`answer_id`) REFERENCES `protocol_checklist_answers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_answer_id` ON `protocol_assigned_vcd_session_blocks` (`answer_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_protocol_id` ON `protocol_assigned_vcd_session_blocks` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_selected_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`selected_stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_session_uuid` ON `protocol_assigned_vcd_session_blocks` (`session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_target_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`target_stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
            // Same columns as version 15, plus an index on checklist_id so changes to a checklist
            // reach its answers without a table scan.
            db.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER, `level` INTEGER, `user_id` INTEGER NOT NULL, FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_checklist_answers_checklist_id` ON `protocol_checklist_answers` (`checklist_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_checklist_answers_sid_user_id` ON `protocol_checklist_answers` (`sid`, `user_id`)");
            // protocol_phase_settings is dropped and not recreated. Its columns except condition
            // reappear in protocol_dtt_phase_settings below, and condition appears in
            // protocol_dtt_phase_mastering_conditions.
            db.execSQL("DROP TABLE IF EXISTS `protocol_phase_settings`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_dtt_phase_mastering_conditions`");
            // condition may be NULL. The unique index below allows one row per phase.
            db.execSQL("CREATE TABLE `protocol_dtt_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `condition` TEXT, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_dtt_phase_mastering_conditions_phase_id` ON `protocol_dtt_phase_mastering_conditions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_dtt_phase_mastering_conditions_protocol_id` ON `protocol_dtt_phase_mastering_conditions` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_dtt_phase_settings`");
            // Same settings columns as the dropped phase settings table, without condition, and
            // still limited to one row per phase.
            db.execSQL("CREATE TABLE `protocol_dtt_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `is_fields_enabled` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_dtt_phase_settings_phase_id` ON `protocol_dtt_phase_settings` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_dtt_phase_settings_protocol_id` ON `protocol_dtt_phase_settings` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
            db.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_groups`");
            // Same columns as version 15, with new indexes on level_uuid and protocol_id.
            db.execSQL("CREATE TABLE `protocol_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_destroyed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_groups_level_uuid` ON `protocol_groups` (`level_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_groups_protocol_id` ON `protocol_groups` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_groups_uuid` ON `protocol_groups` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_group_stimuli`");
            db.execSQL("CREATE TABLE `protocol_group_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `global_stimulus_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_stimulus_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_global_stimulus_uuid` ON `protocol_group_stimuli` (`global_stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_group_uuid` ON `protocol_group_stimuli` (`group_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_global_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `global_stimulus_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_protocol_id` ON `protocol_group_stimuli` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_stimulus_uuid` ON `protocol_group_stimuli` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_intervals`");
            db.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `iteration_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `protocol_interval_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_intervals_phase_id` ON `protocol_intervals` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_intervals_protocol_id` ON `protocol_intervals` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_intervals_type_id` ON `protocol_intervals` (`type_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_interval_stimuli`");
            // stimulus_uuid replaces stimulus_id and references protocol_stimuli by uuid, and it
            // stays unique, so a stimulus belongs to at most one interval row.
            db.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_index` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL, `is_returned` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_interval_id` ON `protocol_interval_stimuli` (`interval_id`)");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_phase_id` ON `protocol_interval_stimuli` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_protocol_id` ON `protocol_interval_stimuli` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_uuid` ON `protocol_interval_stimuli` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_levels`");
            db.execSQL("CREATE TABLE `protocol_levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_levels_phase_id` ON `protocol_levels` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_levels_protocol_id` ON `protocol_levels` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_levels_uuid` ON `protocol_levels` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_phases`");
            db.execSQL("CREATE TABLE `protocol_phases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_phases_checklist_id` ON `protocol_phases` (`checklist_id`)");
            db.execSQL("CREATE INDEX `index_protocol_phases_protocol_id` ON `protocol_phases` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_phases_stage_id` ON `protocol_phases` (`stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
            // Same columns as version 15, now with cascading foreign keys to protocols, stages and
            // phases. stage_id and phase_id stay nullable.
            db.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
            db.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            db.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_stages_checklist_id` ON `protocol_stages` (`checklist_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // The unique index on stage_id and index is not recreated, and the plain index on
            // index from the step from 19 to 20 is rebuilt instead.
            db.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_id`) REFERENCES `protocol_global_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_global_id` ON `protocol_stimuli` (`global_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_global_uuid` ON `protocol_stimuli` (`global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
            // protocol_phase_mastering_conditions is dropped. Its layout reappears unchanged under
            // the vcd_ name below, with rows not copied.
            db.execSQL("DROP TABLE IF EXISTS `protocol_phase_mastering_conditions`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_vcd_phase_mastering_conditions`");
            // Same three required condition columns as the dropped table, still unique per phase.
            db.execSQL("CREATE TABLE `protocol_vcd_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `prev_level_condition` TEXT NOT NULL, `next_level_condition` TEXT NOT NULL, `next_phase_condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_vcd_phase_mastering_conditions_phase_id` ON `protocol_vcd_phase_mastering_conditions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_vcd_phase_mastering_conditions_protocol_id` ON `protocol_vcd_phase_mastering_conditions` (`protocol_id`)");
            db.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 25 to 26. It adds local_version to protocols in place, so every protocol row is
     * kept.
     */
    public static final Migration addProtocolLocalVersion = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A NOT NULL column added by ALTER TABLE needs a default, and SQLite writes that
            // default into every existing protocols row.
            database.execSQL("ALTER TABLE `protocols` ADD `local_version` TEXT NOT NULL DEFAULT ''");
        }

    };

    /**
     * Step from 26 to 27. It adds simple virtual stages, their stimuli and simple session stimulus
     * states. It rebuilds assigned answers and sessions with a nullable simple virtual stage uuid,
     * rebuilds day mensuration with foreign keys, and resets protocol sync. Every rebuilt table
     * starts empty.
     */
    public static final Migration migration26To27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_answers`");
            // assigned_simple_virtual_stage_uuid may be NULL, and SQLite skips its foreign key
            // check when it is. Answers without a simple virtual stage are therefore accepted.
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
            // virtual_stage_id is replaced by a nullable assigned_simple_virtual_stage_uuid that
            // references protocol_assigned_simple_virtual_stages by uuid.
            database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_simple_virtual_stage_uuid` TEXT, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_simple_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_simple_virtual_stage_uuid` ON `protocol_assigned_sessions` (`assigned_simple_virtual_stage_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_stage_id` ON `protocol_assigned_sessions` (`assigned_stage_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_phase_id` ON `protocol_assigned_sessions` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_stage_id` ON `protocol_assigned_sessions` (`stage_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_session_stimulus_states`");
            // is_new is required. The unique index below allows one state per stimulus and
            // session.
            database.execSQL("CREATE TABLE `protocol_assigned_simple_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_protocol_id` ON `protocol_assigned_simple_session_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`)");
            // Stimulus S fits once in session A and once more in session B, but a second row for S
            // in session A is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_virtual_stage_stimuli`");
            // Lists the stimuli of a simple virtual stage by uuid, with each stimulus allowed once
            // per stage by the unique index below.
            database.execSQL("CREATE TABLE `protocol_assigned_simple_virtual_stage_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_virtual_stage_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_assigned_virtual_stage_uuid_stimulus_uuid` ON `protocol_assigned_simple_virtual_stage_stimuli` (`assigned_virtual_stage_uuid`, `stimulus_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_protocol_id` ON `protocol_assigned_simple_virtual_stage_stimuli` (`protocol_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_simple_virtual_stages`");
            database.execSQL("CREATE TABLE `protocol_assigned_simple_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // One simple virtual stage per assigned stage and day session: assigned stage 12 on
            // day session D fits once.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_assigned_stage_id_assigned_day_session_uuid` ON `protocol_assigned_simple_virtual_stages` (`assigned_stage_id`, `assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_simple_virtual_stages_protocol_id` ON `protocol_assigned_simple_virtual_stages` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_uuid` ON `protocol_assigned_simple_virtual_stages` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_day_mensuration`");
            // Same columns as before, now cascading from protocols, assigned protocols and stages.
            database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Step from 27 to 28. It drops synchronizations, creates synchronization_logs,
     * synchronization_processes and synchronization_requests, and creates the
     * synchronization_counters view.
     */
    public static final Migration migration27To28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // synchronizations is dropped and no table of that name is created again. Steps after
            // this one empty synchronization_logs rather than update sync fields.
            database.execSQL("DROP TABLE IF EXISTS `synchronizations`");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_logs`");
            // client_id may be NULL and references user_clients. The unique index below allows one
            // log per non-null client and any number of logs with a NULL client_id.
            database.execSQL("CREATE TABLE `synchronization_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_logs_client_id` ON `synchronization_logs` (`client_id`)");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_processes`");
            // expected_request_count, executed_request_count, started_at, stopped_at and
            // finished_at default to NULL, so a newly created process row has none of them set.
            database.execSQL("CREATE TABLE `synchronization_processes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `expected_request_count` INTEGER DEFAULT NULL, `executed_request_count` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, `started_at` INTEGER DEFAULT NULL, `stopped_at` INTEGER DEFAULT NULL, `finished_at` INTEGER DEFAULT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_processes_uuid` ON `synchronization_processes` (`uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `synchronization_requests`");
            database.execSQL("CREATE TABLE `synchronization_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_completed` INTEGER NOT NULL)");
            // type is unique, so the table holds at most one request per type string. A second
            // request of the same type is rejected even when the first is completed.
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_requests_type` ON `synchronization_requests` (`type`)");
            database.execSQL("CREATE UNIQUE INDEX `index_synchronization_requests_uuid` ON `synchronization_requests` (`uuid`)");
            database.execSQL("CREATE INDEX `index_synchronization_requests_is_completed` ON `synchronization_requests` (`is_completed`)");
            // Yields one row per user_clients row: the clientId plus counts of rows with
            // is_synchronized 0. assignedProtocols joins assigned protocols to completed,
            // unsynchronized sessions on protocol_id for the client's assignee_id, and DISTINCT
            // pap.* folds the pairs back so an assignment with three such sessions counts once.
            // The two consequence-type counts have no client_id filter, so every client row shows
            // the same totals for them.
            database.execSQL("CREATE VIEW `synchronization_counters` AS SELECT \n            uc.id AS clientId,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT DISTINCT pap.*\n                    FROM protocol_assigned_protocols AS pap\n                    INNER JOIN protocol_assigned_sessions AS aps ON aps.protocol_id = pap.protocol_id\n                    WHERE aps.is_synchronized = 0 AND aps.is_completed = 1 AND pap.assignee_id = uc.id \n                )\n            ) AS assignedProtocols,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM bids AS b\n                    WHERE b.is_synchronized = 0 AND b.client_id = uc.id\n                )\n            ) AS bids,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behaviors AS ub\n                    WHERE ub.is_synchronized = 0 AND ub.client_id = uc.id\n                )\n            ) AS undesirableBehaviors,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_antecedent_types AS ubat\n                    WHERE ubat.is_synchronized = 0 AND ubat.client_id = uc.id\n                )\n            ) AS undesirableBehaviorAntecedentTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_behavior_types AS ubbt\n                    WHERE ubbt.is_synchronized = 0 AND ubbt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorBehaviorTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_types AS ubct\n                    WHERE ubct.is_synchronized = 0\n                )\n            ) AS undesirableBehaviorConsequencesTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_in_behavior_types AS ubcibt\n                    WHERE ubcibt.is_synchronized = 0\n                )\n            ) AS undesirableBehaviorConsequenceInBehaviorsTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeals AS a\n                    WHERE a.is_synchronized = 0 AND a.client_id = uc.id\n                )\n            ) AS appeals,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeal_types AS at\n                    WHERE at.is_synchronized = 0 AND at.client_id = uc.id\n                )\n            ) AS appealTypes\n        FROM user_clients AS uc");
        }
    };

    /**
     * Step from 28 to 29. It adds iteration_index to assigned answers in place and creates the
     * sentence structure mastering condition and state tables, then empties the sync log.
     */
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Nullable column added without a NOT NULL constraint, so every existing answer keeps
            // its row and gets NULL here.
            db.execSQL("ALTER TABLE `protocol_assigned_answers` ADD `iteration_index` INTEGER DEFAULT NULL");
            db.execSQL("DROP TABLE IF EXISTS `protocol_sentence_structure_mastering_conditions`");
            // One mastering condition per stage through the unique index below. answers and
            // condition are required text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_sentence_structure_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX `index_protocol_sentence_structure_mastering_conditions_protocol_id` ON `protocol_sentence_structure_mastering_conditions` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_sentence_structure_mastering_conditions_stage_id` ON `protocol_sentence_structure_mastering_conditions` (`stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stage_states`");
            // assigned_stage_id has no foreign key here, while the other four references cascade.
            // Deleting an assigned stage therefore leaves these rows in place.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Stage 4, assigned stage 12, session S and index 0 fit once, while index 1 for that
            // same stage, assigned stage and session is a separate row.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id_assigned_stage_id_assigned_session_uuid_index` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`, `assigned_stage_id`, `assigned_session_uuid`, `index`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_stage_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stage_states`");
            // Both stage_id and assigned_stage_id get unique indexes below, so there is one state
            // row per stage and one per assigned stage.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states`");
            // Keyed by day session and stimulus uuid, both cascading. is_mastered, is_outdated and
            // answers are required.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stimulus_states`");
            // One state per stimulus and session through the unique index below, cascading from
            // six parent tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stage_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_stage_id`)");
            // With no WHERE clause, this removes every log row, including logs for clients whose
            // data none of the statements above touched.
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 29 to 30. It rebuilds synchronization_logs with a required process_uuid that
     * references synchronization_processes, discarding every existing log row.
     */
    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `synchronization_logs`");
            // process_uuid references synchronization_processes by uuid, which carries a unique
            // index from the step from 27 to 28, as SQLite requires of a foreign key's parent
            // column. With enforcement on, deleting a process deletes its logs.
            db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `process_uuid` TEXT NOT NULL, `client_id` INTEGER, `created_at` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`process_uuid`) REFERENCES `synchronization_processes`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // One log per non-null client_id, as in the step from 27 to 28, while logs with a NULL
            // client_id never collide.
            db.execSQL("CREATE UNIQUE INDEX `index_synchronization_logs_client_id` ON `synchronization_logs` (`client_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_synchronization_logs_process_uuid` ON `synchronization_logs` (`process_uuid`)");
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 30 to 31. It rebuilds the sentence structure stage states and day-session stimulus
     * states with added time columns, then empties the sync log. Both rebuilt tables start empty.
     */
    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stage_states`");
            // is_mastered_changed_at and created_at are added as required text, so each insert
            // must supply both.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `is_mastered_changed_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stage_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states`");
            // Adds a required created_at to the layout of the step from 28 to 29.
            db.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 31 to 32. It rebuilds the sentence structure session stage states with a required
     * created_at and empties the sync log.
     */
    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_session_stage_states`");
            // assigned_stage_id still has no foreign key, as in the step from 28 to 29, while the
            // other four references cascade.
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
     * Step from 32 to 33. It makes no schema change and only empties synchronization_logs, so
     * every other table keeps its rows.
     */
    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 33 to 34. It rebuilds protocol_prompts with a required stage_id and a single
     * unique key over stage, phase and answer, then empties the sync log. Existing prompts are
     * discarded.
     */
    public static final Migration addProtocolPrompts = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
            // stage_id becomes NOT NULL and phase_id stays nullable. The earlier pair indexes on
            // stage and answer and on phase and answer are not recreated.
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
            // phase_id may be NULL, so two prompts for stage 6 and answer 2 with no phase both
            // fit. With phase 3 set, that triple fits only once.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_prompts_stage_id_phase_id_answer_id` ON `protocol_prompts` (`stage_id`, `phase_id`, `answer_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 34 to 35. It adds the day-session stimulus state, session stimulus state and
     * mastering condition tables for without discrimination, built with the same columns as their
     * sentence structure counterparts, then empties the sync log.
     */
    public static final Migration addWithoutDiscriminationSessionStates = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_day_session_stimulus_states`");
            // Keyed by day session and stimulus uuid, with required mastery, outdated, answers and
            // created_at columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_session_stimulus_states`");
            // One state per stimulus and session, cascading from protocols, stages, stimuli,
            // global stimuli, assigned stages and sessions.
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_session_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_without_discrimination_mastering_conditions`");
            // One mastering condition per stage through the unique index below, with required
            // answers and condition text.
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_without_discrimination_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_without_discrimination_mastering_conditions_protocol_id` ON `protocol_without_discrimination_mastering_conditions` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_without_discrimination_mastering_conditions_stage_id` ON `protocol_without_discrimination_mastering_conditions` (`stage_id`)");
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 35 to 36. It adds per-stimulus state tables for sentence structure and without
     * discrimination, then empties the sync log.
     */
    public static final Migration addSentenceStructureStimulusStates = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sentence_structure_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_sentence_structure_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // stimulus_uuid is unique, so each stimulus has one state row across all stages and
            // assigned stages. A second state for the same stimulus is rejected.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_sentence_structure_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_without_discrimination_stimulus_states`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `protocol_assigned_without_discrimination_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Same rule as for sentence structure: one without discrimination state per stimulus
            // uuid.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`stage_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_global_uuid`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_protocol_assigned_without_discrimination_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`assigned_stage_id`)");
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * Step from 36 to 37. It replaces the synchronization_counters view, and since a view stores
     * no rows, no data changes.
     */
    public static final Migration addSynchronizationCounters = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite has no statement to change a view in place, so the view is dropped and
            // created again. IF EXISTS lets the step pass if it is missing.
            database.execSQL("DROP VIEW IF EXISTS `synchronization_counters`");
            // Same query as in the step from 27 to 28, except that the two consequence-type counts
            // now also filter on client_id. Each client row therefore counts only its own
            // unsynchronized consequence types, and a client with none shows 0.
            database.execSQL("CREATE VIEW `synchronization_counters` AS SELECT \n            uc.id AS clientId,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT DISTINCT pap.*\n                    FROM protocol_assigned_protocols AS pap\n                    INNER JOIN protocol_assigned_sessions AS aps ON aps.protocol_id = pap.protocol_id\n                    WHERE aps.is_synchronized = 0 AND aps.is_completed = 1 AND pap.assignee_id = uc.id \n                )\n            ) AS assignedProtocols,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM bids AS b\n                    WHERE b.is_synchronized = 0 AND b.client_id = uc.id\n                )\n            ) AS bids,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behaviors AS ub\n                    WHERE ub.is_synchronized = 0 AND ub.client_id = uc.id\n                )\n            ) AS undesirableBehaviors,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_antecedent_types AS ubat\n                    WHERE ubat.is_synchronized = 0 AND ubat.client_id = uc.id\n                )\n            ) AS undesirableBehaviorAntecedentTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_behavior_types AS ubbt\n                    WHERE ubbt.is_synchronized = 0 AND ubbt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorBehaviorTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_types AS ubct\n                    WHERE ubct.is_synchronized = 0 AND ubct.client_id = uc.id\n                )\n            ) AS undesirableBehaviorConsequencesTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM undesirable_behavior_consequence_in_behavior_types AS ubcibt\n                    WHERE ubcibt.is_synchronized = 0 AND ubcibt.client_id = uc.id\n                )\n            ) AS undesirableBehaviorConsequenceInBehaviorsTypes,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeals AS a\n                    WHERE a.is_synchronized = 0 AND a.client_id = uc.id\n                )\n            ) AS appeals,\n            (\n                SELECT COUNT(*)\n                FROM (\n                    SELECT *\n                    FROM appeal_types AS at\n                    WHERE at.is_synchronized = 0 AND at.client_id = uc.id\n                )\n            ) AS appealTypes\n        FROM user_clients AS uc");
        }
    };

    /**
     * Step from 37 to 38. It only empties synchronization_logs, leaving the schema unchanged.
     */
    public static final Migration clearLogsAt38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DELETE FROM `synchronization_logs`");
        }
    };

    /**
     * The entries run without gaps from version 1 to 38, each one's end version equal to the next
     * one's start. A later schema version needs a new Migration starting at 38 appended here, or
     * no path of steps reaches it.
     */
    public static final Migration[] migrations = new Migration[] {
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
     * Returns the same array object as the public migrations field rather than a copy, so a caller
     * that overwrites an element changes the list every other caller sees.
     */
    public static final Migration[] getMigrations() {
        return migrations;
    }
}
