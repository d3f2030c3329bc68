package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration objects that move the local database from one schema version to the next.
public final class DatabaseMigrations {
  /**
   * Each migration is built with the schema version it starts from and the one it leaves. This
   * step only drops the `tokens` table and creates nothing in its place.
   */
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Checked before any statement runs, so a null database fails without touching the schema.
      ParameterChecks.requireNonNull(database, "database");
      // DROP ... IF EXISTS lets the step run whether or not the table is present.
      database.execSQL("DROP TABLE IF EXISTS `tokens`");
    }
  };

  public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ParameterChecks.requireNonNull(database, "database");
      // Every table here is dropped before it is created. A leftover table from an earlier attempt
      // would otherwise make CREATE TABLE fail. Any rows it held are discarded.
      database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effect_types`");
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
      database.execSQL("CREATE TABLE `appeal_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      database.execSQL("CREATE INDEX `index_appeal_types_client_id` ON `appeal_types` (`client_id`)");
      // Only `appeal_types` also forbids the same `text` twice for one `client_id`. The other type
      // tables allow duplicate texts.
      database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_client_id_text` ON `appeal_types` (`client_id`, `text`)");
      database.execSQL("CREATE UNIQUE INDEX `index_appeal_types_id_client_id` ON `appeal_types` (`id`, `client_id`)");
      // The dependent tables are emptied, and each one's AUTOINCREMENT counter in
      // `sqlite_sequence` is removed. New rows then number from 1 again, not from the old maximum.
      database.execSQL("DELETE FROM `appeals`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='appeals'");
      database.execSQL("DELETE FROM `undesirable_behaviors`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behaviors'");
      database.execSQL("DELETE FROM `undesirable_behavior_antecedents`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_antecedents'");
      database.execSQL("DELETE FROM `undesirable_behavior_behaviors`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_behaviors'");
      database.execSQL("DELETE FROM `undesirable_behavior_effects`");
      database.execSQL("DELETE FROM `sqlite_sequence` WHERE name='undesirable_behavior_effects'");
      // This has no WHERE clause, so it applies to every row. It clears the sync timestamps and
      // sets has_changes to 1 for exactly the sections whose local rows this step discarded. It
      // runs last, after the data it describes has been removed.
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `appeals_synchronized_at` = NULL, `appeals_has_changes` = 1, `appeal_types_synchronized_at` = NULL, `appeal_types_has_changes` = 1, `undesirable_behaviors_synchronized_at` = NULL, `undesirable_behaviors_has_changes` = 1, `undesirable_behaviors_unit_types_synchronized_at` = NULL, `undesirable_behaviors_unit_types_has_changes` = 1");
    }
  };

  public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ParameterChecks.requireNonNull(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stage_answers`");
      database.execSQL("CREATE TABLE `protocol_stage_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stage_answers_stage_id` ON `protocol_stage_answers` (`stage_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_answers_stage_id_answer_id` ON `protocol_stage_answers` (`stage_id`, `answer_id`)");
      database.execSQL("DROP TABLE IF EXISTS `protocols`");
      // `protocols` keeps an explicit INTEGER id, not AUTOINCREMENT, so ids are whatever the
      // inserting code supplies.
      database.execSQL("CREATE TABLE `protocols` (`id` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `is_shortcut_enabled` INTEGER NOT NULL, `shortcut_title` TEXT, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, PRIMARY KEY(`id`))");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
      database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
      // SQLite treats NULLs as distinct in a unique index. Rows whose `phase_id` or `stimulus_id`
      // is NULL never collide here, even with equal `stage_id` and `date`.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
      database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
      // `sid` is nullable, so any number of stimuli may lack a `sid`. Non-null values must be
      // unique.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
      database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
      // `index` is a keyword in SQL and must stay backquoted. One stage cannot hold two stimuli at
      // the same position.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
      database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
      database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_id` ON `protocol_assigned_stimulus_states` (`assigned_session_id`)");
      database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
      database.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
      // The key is (`id`, `user_id`), so the same answer id may be stored once per user.
      database.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level` INTEGER, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `user_id`))");
      // Every protocol-related table was rebuilt empty above. This marks the protocol section as
      // unsynchronized to match.
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };

  public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ParameterChecks.requireNonNull(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
      // This rebuilds the table from step 11→12 with one change: `stimulus_global_uuid` is now
      // nullable. SQLite's ALTER TABLE cannot relax a NOT NULL constraint, so the table is
      // recreated and its rows are lost.
      database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
      database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
      // This resets the protocol sync state for the same reason as in the previous step.
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };

  public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      ParameterChecks.requireNonNull(database, "database");
      database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
      database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
      // Within one assigned protocol, each position `index` can be used once.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
      // Being unique across the whole table, a stage id can appear in only one row, whichever
      // assigned protocol it belongs to.
      database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
      database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
    }
  };
}
