package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema migrations, one constant per version step. The two numbers passed to RangeBase match the
 * versions in each field's name, for example 5 and 6 for migrate5To6.
 */
public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The table is only dropped, so schema version 2 has no tokens table.
            database.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };

    public static final Migration migrate5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            // Resets the protocols sync markers because the protocols table was just recreated
            // empty. This touches every row, and with no rows it changes nothing. The
            // synchronizations table must already exist at version 5.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
            // This is a plain CREATE without IF NOT EXISTS, so the step fails if the table is
            // already there. It relies on version 5 never having it.
            database.execSQL("CREATE TABLE `protocol_stage_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `answers` TEXT, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stage_stimulus_states_protocol_id` ON `protocol_stage_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_stimulus_states_stage_id_stimulus_id_date` ON `protocol_stage_stimulus_states` (`stage_id`, `stimulus_id`, `date`)");
        }
    };

    public static final Migration migrate6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Order relative to the rebuilds below does not matter, because no foreign keys tie
            // these tables together.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = 0, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_stimulus_states`");
            // The table is rebuilt rather than altered, because SQLite's ADD COLUMN cannot add
            // description as NOT NULL without a default, nor make answers NOT NULL. Existing rows
            // are discarded.
            database.execSQL("CREATE TABLE `protocol_stage_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `description` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stage_stimulus_states_protocol_id` ON `protocol_stage_stimulus_states` (`protocol_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_stimulus_states_stage_id_stimulus_id_date` ON `protocol_stage_stimulus_states` (`stage_id`, `stimulus_id`, `date`)");
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // These are the same columns as the 5 to 6 definition, so the drop and create only
            // empty the table. That matches the sync reset at the top of this step.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `teaching_method_id` INTEGER, `data_title` TEXT NOT NULL, `data_applying` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
            database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `field_index` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_id` ON `protocol_assigned_stimuli` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");
            database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
            database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
            database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
        }
    };

    public static final Migration migrate7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Replacing synchronizations wipes every sync row, so this step needs no UPDATE of its
            // own. performed_at becomes TEXT from here on.
            database.execSQL("DROP TABLE IF EXISTS `synchronizations`");
            database.execSQL("CREATE TABLE `synchronizations` (`client_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `performed_at` TEXT, `appeals_has_changes` INTEGER NOT NULL, `appeals_synchronized_at` TEXT, `appeal_types_has_changes` INTEGER NOT NULL, `appeal_types_synchronized_at` TEXT, `undesirable_behaviors_has_changes` INTEGER NOT NULL, `undesirable_behaviors_synchronized_at` TEXT, `undesirable_behaviors_unit_types_has_changes` INTEGER NOT NULL, `undesirable_behaviors_unit_types_synchronized_at` TEXT, `protocols_has_changes` INTEGER NOT NULL, `protocols_synchronized_at` TEXT, PRIMARY KEY(`client_id`))");

            database.execSQL("DROP TABLE IF EXISTS `appeals`");
            database.execSQL("CREATE TABLE `appeals` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `type_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_appeals_client_id` ON `appeals` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_appeals_id_client_id` ON `appeals` (`id`, `client_id`)");
            database.execSQL("CREATE INDEX `index_appeals_is_synchronized` ON `appeals` (`is_synchronized`)");
            database.execSQL("CREATE INDEX `index_appeals_type_id` ON `appeals` (`type_id`)");
            // Only one appeal may exist per type, client and created_at. A second insert with the
            // same three values is rejected.
            database.execSQL("CREATE UNIQUE INDEX `index_appeals_type_id_client_id_created_at` ON `appeals` (`type_id`, `client_id`, `created_at`)");

            database.execSQL("DROP TABLE IF EXISTS `appeal_types`");
            database.execSQL("CREATE TABLE `appeal_types` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_appeal_types_client_id` ON `appeal_types` (`client_id`)");
            // text is unique per client, and rows with deleted_at set still count against it.
            database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_client_id_text` ON `appeal_types` (`client_id`, `text`)");
            database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_id_client_id` ON `appeal_types` (`id`, `client_id`)");

            // No foreign keys are declared, so these tables can be dropped and created in any
            // order.
            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedent_types`");
            database.execSQL("CREATE TABLE `undesirable_behavior_antecedent_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedent_types_client_id` ON `undesirable_behavior_antecedent_types` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_antecedent_types_id_client_id` ON `undesirable_behavior_antecedent_types` (`id`, `client_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedents`");
            // With this composite key, each pair of behavior and type can be stored only once. The
            // behaviors and effects link tables below follow the same rule.
            database.execSQL("CREATE TABLE `undesirable_behavior_antecedents` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_type_id` ON `undesirable_behavior_antecedents` (`type_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_undesirable_behavior_id` ON `undesirable_behavior_antecedents` (`undesirable_behavior_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behavior_types`");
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
            database.execSQL("CREATE TABLE `undesirable_behavior_effects` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_effects_type_id` ON `undesirable_behavior_effects` (`type_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behavior_effects_undesirable_behavior_id` ON `undesirable_behavior_effects` (`undesirable_behavior_id`)");

            database.execSQL("DROP TABLE IF EXISTS `undesirable_behaviors`");
            database.execSQL("CREATE TABLE `undesirable_behaviors` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX `index_undesirable_behaviors_client_id` ON `undesirable_behaviors` (`client_id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behaviors_id_client_id` ON `undesirable_behaviors` (`id`, `client_id`)");
            database.execSQL("CREATE INDEX `index_undesirable_behaviors_is_synchronized` ON `undesirable_behaviors` (`is_synchronized`)");
        }
    };

    public static final Migration migrate8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocols`");
            // Compared with the earlier definition, skill_field_id is added, teaching_method_id
            // becomes NOT NULL and data_applying is gone. SQLite cannot apply those changes in
            // place, so the table is rebuilt and its rows are lost.
            database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE IF EXISTS `protocol_skill_fields`");
            // Dropped first so the plain CREATE cannot fail if the table is already present.
            database.execSQL("CREATE TABLE `protocol_skill_fields` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // performed_at has been TEXT since the 7 to 8 step, so it is cleared with NULL here
            // rather than 0. This runs after protocols is rebuilt empty, so the sync markers stop
            // describing data that is gone.
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };

    public static final Migration migrate9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `field_index` INTEGER)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            // sid is nullable, and SQLite lets any number of NULLs share a unique index, so this
            // only forbids two rows with the same non-null sid.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            // `index` is quoted because it is an SQL keyword. Each position within a stage may be
            // used only once.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");

            database.execSQL("DROP TABLE IF EXISTS `protocol_stage_stimulus_states`");
            // Rows from the dropped protocol_stage_stimulus_states are not copied. The table is
            // replaced under a new name, with phase_id added and is_enabled now nullable. Because
            // this is a plain CREATE, protocol_stimulus_states must not exist at version 9.
            database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
            database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
            // SQLite treats NULLs as distinct in a unique index, so rows whose phase_id is NULL
            // never collide here, even with equal stage_id, stimulus_id and date.
            database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
            database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };
}
