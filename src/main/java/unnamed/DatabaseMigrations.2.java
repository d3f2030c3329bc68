package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schema steps between database versions. Each RangeBase names the version it starts from and the
 * version it leaves behind.
 */
public final class DatabaseMigrations {

    /**
     * Moves the schema from version 4 to 5. Every table behind a DROP TABLE IF EXISTS is rebuilt
     * empty, so its old rows are lost. The last statement then sets every row of
     * `synchronizations` to performed_at 0, protocols_synchronized_at NULL and
     * protocols_has_changes 1. That UPDATE has no WHERE clause, and it does nothing if the table
     * has no rows. It expects `synchronizations` and those three columns to exist already;
     * otherwise execSQL fails.
     */
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Throws before any SQL runs if database is null, so a null call changes nothing in
            // the schema.
            Intrinsics.checkNotNullParameter(database, "database");

            // Protocol assigned protocols
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocols`");
            // Each table is dropped before it is created. SQLite drops a table's indexes with it,
            // so the CREATE INDEX statements below need no IF NOT EXISTS and cannot collide with
            // indexes left from version 4.
            database.execSQL("CREATE TABLE `protocol_assigned_protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `assignor_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `deleted_at` TEXT, `begin_date` TEXT, `end_date` TEXT)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_protocol_id` ON `protocol_assigned_protocols` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_assignee_id` ON `protocol_assigned_protocols` (`assignee_id`)");

            // Protocol assigned stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            // This table is dropped again further down and rebuilt with a different column list.
            // The later definition is the one left after the migration, so a change made only here
            // has no lasting effect.
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `phase_id` INTEGER, `field_index` INTEGER, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `virtual_stage_id` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_stimulus_id` ON `protocol_assigned_stimuli` (`stimulus_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_phase_id` ON `protocol_assigned_stimuli` (`phase_id`)");

            // Clients
            database.execSQL("DROP TABLE IF EXISTS `clients`");
            database.execSQL("CREATE TABLE `clients` (id INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `code` TEXT NOT NULL, `hash` TEXT NOT NULL, `hours_with_therapist` INTEGER NOT NULL, `hours_with_parents` INTEGER NOT NULL, `entities_updated_at` INTEGER NOT NULL, `clinical_center_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_clients_hash` ON `clients` (`hash`)");
            database.execSQL("CREATE INDEX `index_clients_user_id` ON `clients` (`user_id`)");
            database.execSQL("CREATE INDEX `index_clients_username` ON `clients` (`username`)");

            // Protocol stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            // `protocol_stages` is also dropped and recreated further down. The later definition,
            // with NOT NULL `is_closed` and two indexes, is the one that remains.
            database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, `generate_type_id` INTEGER, PRIMARY KEY(`id`))");

            // Protocol stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, `field_index` INTEGER)");
            // `sid` is nullable. A UNIQUE index in SQLite treats NULLs as distinct, so any number
            // of rows may have no sid, but two rows can never share the same non-null sid.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            // Within one stage, each `index` value can appear only once. For example, stage 7 can
            // hold stimuli at indexes 0, 1 and 2, but a second row with (7, 1) is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");

            // Protocol assigned day sessions
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_sessions`");
            database.execSQL("CREATE TABLE `protocol_assigned_day_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_uuid` ON `protocol_assigned_day_sessions` (`uuid`)");
            // Allows only one day session per assigned stage per date.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_date_assigned_stage_id` ON `protocol_assigned_day_sessions` (`date`, `assigned_stage_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_protocol_id` ON `protocol_assigned_day_sessions` (`protocol_id`)");

            // Protocol assigned sessions
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
            database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_id` INTEGER NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            // Allows only one session per position within a day session. `index` is backquoted
            // throughout this file because INDEX is an SQL keyword.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_id` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");

            // Protocol assigned stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
            database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
            // Each assigned protocol may hold only one stage at each index.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");

            // Protocol assigned stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `phase_id` INTEGER, `field_index` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");

            // Protocol prompts
            database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
            database.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL)");
            // `phase_id` and `stage_id` are nullable. A row with NULL in one of these columns
            // never conflicts on that pair. For example, two rows (phase NULL, answer 3) both pass
            // the first index, and only the stage pair is checked for them.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
            database.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");

            // Stage
            database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            // This is the definition of `protocol_stages` that remains once the migration has run.
            database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
            database.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");

            // Virtual stages
            database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stages`");
            database.execSQL("CREATE TABLE `protocol_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `day_session_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL)");
            // Allows at most one virtual stage per assigned stage and day session.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stages_assigned_stage_id_day_session_id` ON `protocol_virtual_stages` (`assigned_stage_id`, `day_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_virtual_stages_protocol_id` ON `protocol_virtual_stages` (`protocol_id`)");

            // Virtual stimuli
            database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stimuli`");
            // The composite primary key stops the same stimulus from being linked twice to one
            // virtual stage.
            database.execSQL("CREATE TABLE `protocol_virtual_stimuli` (`virtual_stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, PRIMARY KEY(`virtual_stage_id`, `stimulus_id`))");
            database.execSQL("CREATE INDEX `index_protocol_virtual_stimuli_protocol_id` ON `protocol_virtual_stimuli` (`protocol_id`)");

            // Assigned stage states
            database.execSQL("CREATE TABLE `protocol_assigned_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `is_closed` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stage_states_assigned_stage_id_assigned_session_id` ON `protocol_assigned_stage_states` (`assigned_stage_id`, `assigned_session_id`)");

            // Assigned stimulus states
            database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `is_moved_to_prev_phase` INTEGER NOT NULL, `is_moved_to_next_phase` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");

            // Protocol day mensuration
            database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL)");
            // Allows at most one mensuration row per assigned protocol, stage and date.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");

            // Protocol global stimuli
            database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            // The same NULL rule as the other `sid` index applies: rows without a sid never
            // conflict.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");

            // Protocol intervals
            database.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_protocol_intervals_phase_id` ON `protocol_intervals` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_intervals_protocol_id` ON `protocol_intervals` (`protocol_id`)");

            // Protocol interval stimuli
            database.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_number` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_interval_stimuli_phase_id` ON `protocol_interval_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_interval_stimuli_protocol_id` ON `protocol_interval_stimuli` (`protocol_id`)");
            // Each stimulus may have at most one interval row.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_id` ON `protocol_interval_stimuli` (`stimulus_id`)");

            // Protocol interval types
            database.execSQL("CREATE TABLE `protocol_interval_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // Protocol phases
            database.execSQL("CREATE TABLE `protocol_phases` (`id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_protocol_phases_protocol_id` ON `protocol_phases` (`protocol_id`)");
            database.execSQL("CREATE INDEX `index_protocol_phases_stage_id` ON `protocol_phases` (`stage_id`)");

            // Protocol phase condition answers
            database.execSQL("CREATE TABLE `protocol_phase_condition_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `date` TEXT NOT NULL)");
            // A row is unique on all five columns together. A repeat with the same phase,
            // stimulus, uuid, field index and date is rejected, but changing any one of them is
            // allowed.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_condition_answer_phase_id_stimulus_id_stimulus_uuid_field_index_date` ON `protocol_phase_condition_answer` (`phase_id`, `stimulus_id`, `stimulus_uuid`, `field_index`, `date`)");
            database.execSQL("CREATE INDEX `index_protocol_phase_condition_answer_protocol_id` ON `protocol_phase_condition_answer` (`protocol_id`)");

            // Protocol phase settings
            database.execSQL("CREATE TABLE `protocol_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, `is_fields_enabled` INTEGER NOT NULL, `condition` TEXT)");
            // Each phase may have at most one settings row.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_settings_phase_id` ON `protocol_phase_settings` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_phase_settings_protocol_id` ON `protocol_phase_settings` (`protocol_id`)");

            // Protocol phase types
            database.execSQL("CREATE TABLE `protocol_phase_types` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");

            // Protocols
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // The `id` is declared without AUTOINCREMENT, unlike most tables here. `created_at`
            // and `updated_at` are INTEGER, while the assigned tables store their timestamps as
            // TEXT.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");

            // Reset synchronization state
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    /**
     * Moves the schema from version 1 to 2. It only removes `tokens`.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // IF EXISTS makes this a no-op when the table is already missing, so the step does not
            // fail on a database that never had it.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };
}
