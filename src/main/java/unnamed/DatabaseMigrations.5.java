package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room uses these migrations only when they are passed to the database builder. If no chain of
 * registered migrations leads from the installed version to the current one, opening the database
 * fails unless destructive fallback is configured.
 */
public final class DatabaseMigrations {
	// Drops the obsolete tokens table.
	public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
		// Applies only to databases at version 1. The table and all of its rows are removed;
		// nothing is carried over.
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			// IF EXISTS lets the step succeed on databases where `tokens` was never created.
			database.execSQL("DROP TABLE IF EXISTS `tokens`");
		}
	};

	// Recreates all protocol tables and marks protocols for a full resynchronization.
	public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
		// Discards all local protocol data: each table is dropped and recreated without copying
		// its rows. After migrating, Room compares the columns, indices and foreign keys of each
		// table with its entity definition. Every CREATE statement here must therefore match its
		// entity, or opening the database fails.
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			// IF EXISTS keeps this and every following DROP from failing when a table is absent.
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_sessions`");
			// This table references `protocols` and `protocol_assigned_stages`, which are only
			// recreated further down. SQLite accepts a REFERENCES clause to a table that does not
			// exist yet and checks it only when rows change with enforcement on, so this
			// alphabetical order of statements works.
			database.execSQL("CREATE TABLE `protocol_assigned_day_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_assigned_stage_id` ON `protocol_assigned_day_sessions` (`assigned_stage_id`)");
			// Allows one day session per assigned stage per date. A second insert with the same
			// pair fails unless the insert names a conflict strategy.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_date_assigned_stage_id` ON `protocol_assigned_day_sessions` (`date`, `assigned_stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_day_sessions_protocol_id` ON `protocol_assigned_day_sessions` (`protocol_id`)");
			// This unique index is also what makes `uuid` a valid foreign-key parent for the
			// session tables below. SQLite requires a parent column to be the primary key or
			// covered by a unique index; otherwise writes to the child table fail with a foreign
			// key mismatch.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_uuid` ON `protocol_assigned_day_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_group_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_group_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `group_uuid` TEXT NOT NULL, `level_uuid` TEXT NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `move_back` INTEGER, `move_forward` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_assigned_session_uuid` ON `protocol_assigned_group_states` (`assigned_session_uuid`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_group_states_group_uuid_level_uuid_assigned_session_uuid` ON `protocol_assigned_group_states` (`group_uuid`, `level_uuid`, `assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_level_uuid` ON `protocol_assigned_group_states` (`level_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_group_states_protocol_id` ON `protocol_assigned_group_states` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocol_statuses`");
			// No AUTOINCREMENT here, nor in the phase type and skill field tables, so `id` is a
			// plain rowid alias. After the row with the highest id is deleted, that id can be
			// handed out again.
			database.execSQL("CREATE TABLE `protocol_assigned_protocol_statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_protocols`");
			database.execSQL("CREATE TABLE `protocol_assigned_protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `assignor_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `deleted_at` TEXT, `begin_date` TEXT, `end_date` TEXT, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_assignee_id` ON `protocol_assigned_protocols` (`assignee_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_protocols_protocol_id` ON `protocol_assigned_protocols` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_protocols_sid` ON `protocol_assigned_protocols` (`sid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
			database.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_id`) REFERENCES `protocol_assigned_day_sessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// `index` is an SQL keyword, so it has to stay backquoted wherever it appears,
			// including in index definitions like this one.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_id` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
			// Same parent-key role for references to `protocol_assigned_sessions`(`uuid`) from the
			// group-state and vcd-state tables.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stage_states`");
			// Declares no foreign keys. Unlike the tables with cascading references, its rows stay
			// in place when the protocol, stage or session they point to is deleted. The same
			// holds for the assigned stimuli, stimulus states, day mensuration and virtual stage
			// tables.
			database.execSQL("CREATE TABLE `protocol_assigned_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_closed` INTEGER NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stage_states_assigned_stage_id_assigned_session_uuid` ON `protocol_assigned_stage_states` (`assigned_stage_id`, `assigned_session_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
			// Dropping an AUTOINCREMENT table also deletes its counter in `sqlite_sequence`. After
			// this migration, ids in every recreated table start again at 1, even if the old table
			// had reached 500.
			database.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stage_uuid` TEXT NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stages_assigned_protocol_id` ON `protocol_assigned_stages` (`assigned_protocol_id`)");
			// Positions are unique within one assigned protocol. Two stages of assigned protocol 7
			// cannot both have `index` 0, while stages of different assigned protocols can.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stages_protocol_id` ON `protocol_assigned_stages` (`protocol_id`)");
			// `stage_id` is unique across the whole table, so a stage can be assigned at most
			// once, whichever assigned protocol holds it.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimuli`");
			database.execSQL("CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_uuid` ON `protocol_assigned_stimuli` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stimulus_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_uuid` ON `protocol_assigned_stimulus_states` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_blocks`");
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `selected_stimulus_uuid` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`selected_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`answer_id`) REFERENCES `protocol_checklist_answers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_vsd_session_uuid` TEXT NOT NULL, `block_from_index` INTEGER NOT NULL, `block_to_index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_vsd_session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Allows one state row per pair of assigned session and the session named by
			// `assigned_vsd_session_uuid`.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`, `assigned_vsd_session_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_sessions`");
			database.execSQL("CREATE TABLE `protocol_assigned_vcd_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT, `total_count` INTEGER NOT NULL, `prompt_count` INTEGER NOT NULL, `himself_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Required as the parent key for `session_uuid` in the block table and
			// `assigned_vsd_session_uuid` in the state table.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_sessions_uuid` ON `protocol_assigned_vcd_sessions` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
			database.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER, `level` INTEGER, `user_id` INTEGER NOT NULL, FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Uniqueness is per (`sid`, `user_id`): sid 12 may exist once for user 1 and once more
			// for user 2.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_checklist_answers_sid_user_id` ON `protocol_checklist_answers` (`sid`, `user_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_checklists`");
			database.execSQL("CREATE TABLE `protocol_checklists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_checklists_sid` ON `protocol_checklists` (`sid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_day_mensuration`");
			database.execSQL("CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL)");
			// Allows one mensuration row per assigned protocol, stage and date.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)");
			database.execSQL("CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
			database.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
			// `sid` is nullable. SQLite treats NULLs as distinct in a unique index, so any number
			// of rows may lack a `sid` while non-null values stay unique.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
			// Required as the parent key for `global_stimulus_uuid` in `protocol_group_stimuli`.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_group_stimuli`");
			database.execSQL("CREATE TABLE `protocol_group_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `global_stimulus_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_stimulus_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_global_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `global_stimulus_uuid`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_groups`");
			database.execSQL("CREATE TABLE `protocol_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_destroyed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Required as the parent key for the `group_uuid` references in group states, group
			// stimuli and vcd sessions.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_groups_uuid` ON `protocol_groups` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_interval_stimuli`");
			database.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_index` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL, `is_returned` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_id`) REFERENCES `protocol_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Allows one interval entry per stimulus, whatever interval or phase it belongs to.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_id` ON `protocol_interval_stimuli` (`stimulus_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_interval_types`");
			database.execSQL("CREATE TABLE `protocol_interval_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `name` TEXT NOT NULL)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_intervals`");
			database.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `iteration_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `protocol_interval_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_levels`");
			database.execSQL("CREATE TABLE `protocol_levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Required as the parent key for the `level_uuid` references in groups, group states
			// and vcd sessions.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_levels_uuid` ON `protocol_levels` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_condition_answer`");
			database.execSQL("CREATE TABLE `protocol_phase_condition_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `date` TEXT NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_condition_answer_phase_id_stimulus_id_stimulus_uuid_field_index_date` ON `protocol_phase_condition_answer` (`phase_id`, `stimulus_id`, `stimulus_uuid`, `field_index`, `date`)");
			database.execSQL("CREATE INDEX `index_protocol_phase_condition_answer_protocol_id` ON `protocol_phase_condition_answer` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_mastering_conditions`");
			database.execSQL("CREATE TABLE `protocol_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `prev_level_condition` TEXT NOT NULL, `next_level_condition` TEXT NOT NULL, `next_phase_condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Allows one set of mastering conditions per phase.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_mastering_conditions_phase_id` ON `protocol_phase_mastering_conditions` (`phase_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_settings`");
			database.execSQL("CREATE TABLE `protocol_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, `is_fields_enabled` INTEGER NOT NULL, `condition` TEXT)");
			// Allows one settings row per phase.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_phase_settings_phase_id` ON `protocol_phase_settings` (`phase_id`)");
			database.execSQL("CREATE INDEX `index_protocol_phase_settings_protocol_id` ON `protocol_phase_settings` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phase_types`");
			database.execSQL("CREATE TABLE `protocol_phase_types` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_phases`");
			// `checklist_id` is NOT NULL and references `protocol_checklists`, so with enforcement
			// on every phase needs an existing checklist. Because of ON DELETE CASCADE, deleting a
			// checklist removes its phases.
			database.execSQL("CREATE TABLE `protocol_phases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("DROP TABLE IF EXISTS `protocol_prompts`");
			database.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL)");
			// `phase_id` is nullable, so rows whose `phase_id` is NULL are not limited by this
			// index; only non-null phases hold one row per answer.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
			database.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
			// Likewise, only rows with a non-null `stage_id` are held to one row per stage and
			// answer.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_skill_fields`");
			database.execSQL("CREATE TABLE `protocol_skill_fields` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stage_answers`");
			database.execSQL("CREATE TABLE `protocol_stage_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_stage_answers_stage_id` ON `protocol_stage_answers` (`stage_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stage_answers_stage_id_answer_id` ON `protocol_stage_answers` (`stage_id`, `answer_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
			database.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
			database.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
			// Same rule: rows without a `sid` never collide here, while non-null values stay
			// unique.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
			database.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_stage_id_index` ON `protocol_stimuli` (`stage_id`, `index`)");
			// Required as the parent key for the stimulus uuid references in vcd blocks and group
			// stimuli.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_stimulus_states`");
			database.execSQL("CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)");
			// `phase_id` and `stimulus_id` are nullable, so only rows with both set are held to
			// one row per stage, phase, stimulus and date. Rows with either one NULL never collide
			// under this index.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stages`");
			database.execSQL("CREATE TABLE `protocol_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `day_session_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stages_assigned_stage_id_day_session_id` ON `protocol_virtual_stages` (`assigned_stage_id`, `day_session_id`)");
			database.execSQL("CREATE INDEX `index_protocol_virtual_stages_protocol_id` ON `protocol_virtual_stages` (`protocol_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_virtual_stimuli`");
			database.execSQL("CREATE TABLE `protocol_virtual_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL)");
			database.execSQL("CREATE INDEX `index_protocol_virtual_stimuli_protocol_id` ON `protocol_virtual_stimuli` (`protocol_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_virtual_stimuli_virtual_stage_id_stimulus_id` ON `protocol_virtual_stimuli` (`virtual_stage_id`, `stimulus_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocols`");
			// `protocols` is the parent of most cascades above. With foreign-key enforcement on,
			// deleting a protocol row removes dependent rows in every table that declares a
			// reference to it, and changing its `id` rewrites those references.
			database.execSQL("CREATE TABLE `protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `is_shortcut_enabled` INTEGER NOT NULL, `shortcut_title` TEXT, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT)");
			// Every protocol table above has just been recreated empty, so the sync bookkeeping is
			// reset to force a full download. Leaving these values in place would let the next
			// sync treat the emptied tables as up to date. The statement touches every row of
			// `synchronizations`; with no row there it changes nothing. It runs last, and the
			// upgrade runs inside the open helper's transaction, so a failure in any earlier
			// statement rolls this reset back together with the table changes.
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};
}
