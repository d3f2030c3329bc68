package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds schema steps as static constants. Each step runs plain SQL statements in the order
 * written, and rows in any table it drops are lost, not copied.
 */
public final class DatabaseMigrations {
    /**
     * Only removes `tokens`; nothing is recreated in its place.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "database");
            // IF EXISTS keeps this statement from failing when the table is already gone, so the
            // step still succeeds against a schema without `tokens`.
            db.execSQL("DROP TABLE IF EXISTS `tokens`");
        }
    };
    /**
     * Rebuilds the protocol tables from scratch. Every table is dropped and recreated empty, so
     * all local rows in them are discarded, and the last statement clears the stored
     * synchronization marks.
     */
    public static final Migration MIGRATION_24_25 = new Migration(24,25) {
        // The statements run in file order. SQLite accepts a foreign key to a table that does not
        // exist yet, so a child table can be created before its parents; protocol_stimuli,
        // protocol_phases and others come later. The references are only checked when rows are
        // written.
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "database");
            // Each table is dropped before it is created because a plain CREATE TABLE fails on an
            // existing table. Dropping a table also drops its indexes, which is why the CREATE
            // INDEX statements below can reuse the same names. If foreign key enforcement is on,
            // DROP TABLE first deletes the rows, and since every key here uses ON DELETE CASCADE,
            // that delete spreads to rows of child tables.
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_answers`");
            // answer_id is NOT NULL but has no foreign key here, so removing a checklist answer
            // does not remove these rows. Every other reference column cascades on both update and
            // delete.
            db.execSQL("CREATE TABLE `protocol_assigned_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_session_uuid` ON `protocol_assigned_answers` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_assigned_stage_id` ON `protocol_assigned_answers` (`assigned_stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_phase_id` ON `protocol_assigned_answers` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_protocol_id` ON `protocol_assigned_answers` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stage_id` ON `protocol_assigned_answers` (`stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_global_uuid` ON `protocol_assigned_answers` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_stimulus_uuid` ON `protocol_assigned_answers` (`stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_answers_interval_id` ON `protocol_assigned_answers` (`interval_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_answers_uuid` ON `protocol_assigned_answers` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_dtt_day_session_stimulus_states`");
            db.execSQL("CREATE TABLE `protocol_assigned_dtt_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `is_mastered` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`)");
            // field_index is nullable, and SQLite treats NULLs as distinct in a UNIQUE index. Two
            // rows with the same phase, stimulus and day session but a NULL field_index do not
            // conflict; only rows with an equal non-NULL field_index do.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_dtt_session_stimulus_states`");
            db.execSQL("CREATE TABLE `protocol_assigned_dtt_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_new` INTEGER NOT NULL, `move_back` INTEGER NOT NULL, `move_forward` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`)");
            // Same rule as the day-session table. Uniqueness is per phase, field_index, stimulus
            // and assigned session, and a NULL field_index never collides.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`stage_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_day_session_stimulus_states`");
            // Unlike the dtt day-session table above, phase_id is nullable here and answers is NOT
            // NULL.
            db.execSQL("CREATE TABLE `protocol_assigned_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `answers` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_phase_id` ON `protocol_assigned_day_session_stimulus_states` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_protocol_id` ON `protocol_assigned_day_session_stimulus_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`)");
            // When phase_id is NULL, this index does not keep rows for the same stage, stimulus
            // and day session unique, because NULLs compare as distinct.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id_phase_id_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`, `phase_id`, `stimulus_uuid`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_sessions`");
            // finished_at is NOT NULL, so a session row needs a finish timestamp at insert time;
            // the vcd session table below allows NULL instead. `index` is an SQL keyword and must
            // stay backtick-quoted.
            db.execSQL("CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `virtual_stage_id` INTEGER, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_assigned_stage_id` ON `protocol_assigned_sessions` (`assigned_stage_id`)");
            // `index` is unique within one day session. Swapping the positions of two sessions in
            // place trips this index unless one row first moves to an unused value.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_phase_id` ON `protocol_assigned_sessions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_sessions_stage_id` ON `protocol_assigned_sessions` (`stage_id`)");
            // Several tables point their foreign keys at protocol_assigned_sessions(uuid). SQLite
            // needs the parent column to be a primary key or to carry a unique index. With
            // enforcement on, removing this index makes writes to those child tables fail with a
            // foreign key mismatch.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_session_stage_states`");
            db.execSQL("CREATE TABLE `protocol_assigned_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_passed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`)");
            // Allows at most one stage-state row per pair of assigned stage and session.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`, `assigned_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_protocol_id` ON `protocol_assigned_session_stage_states` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_session_stage_states_stage_id` ON `protocol_assigned_session_stage_states` (`stage_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stages`");
            db.execSQL("CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_stages_assigned_protocol_id` ON `protocol_assigned_stages` (`assigned_protocol_id`)");
            // Positions are unique per assigned protocol. The same in-place reordering caveat as
            // for sessions applies.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_stages_protocol_id` ON `protocol_assigned_stages` (`protocol_id`)");
            // This index is on stage_id alone, so a given stage can appear in only one row across
            // all assigned protocols, not once per assigned protocol.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)");
            // Dropped and not recreated, so the table no longer exists after this step.
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_stage_states`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_sessions`");
            db.execSQL("CREATE TABLE `protocol_assigned_vcd_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT, `total_count` INTEGER NOT NULL, `prompt_count` INTEGER NOT NULL, `himself_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_assigned_day_session_uuid` ON `protocol_assigned_vcd_sessions` (`assigned_day_session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_group_uuid` ON `protocol_assigned_vcd_sessions` (`group_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_level_uuid` ON `protocol_assigned_vcd_sessions` (`level_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_sessions_protocol_id` ON `protocol_assigned_vcd_sessions` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_vcd_sessions_uuid` ON `protocol_assigned_vcd_sessions` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_assigned_vcd_session_blocks`");
            // target_stimulus_uuid and selected_stimulus_uuid both reference protocol_stimuli, so
            // deleting either stimulus deletes the block. Here answer_id does reference
            // protocol_checklist_answers, unlike in protocol_assigned_answers.
            db.execSQL("CREATE TABLE `protocol_assigned_vcd_session_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `selected_stimulus_uuid` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`selected_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`answer_id`) REFERENCES `protocol_checklist_answers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_answer_id` ON `protocol_assigned_vcd_session_blocks` (`answer_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_protocol_id` ON `protocol_assigned_vcd_session_blocks` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_selected_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`selected_stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_session_uuid` ON `protocol_assigned_vcd_session_blocks` (`session_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_assigned_vcd_session_blocks_target_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`target_stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_checklist_answers`");
            db.execSQL("CREATE TABLE `protocol_checklist_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER, `level` INTEGER, `user_id` INTEGER NOT NULL, FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_checklist_answers_checklist_id` ON `protocol_checklist_answers` (`checklist_id`)");
            // sid alone may repeat; only the pair of sid and user_id must be unique.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_checklist_answers_sid_user_id` ON `protocol_checklist_answers` (`sid`, `user_id`)");
            // Dropped and not recreated; protocol_dtt_phase_settings, created below, is the phase
            // settings table this step leaves behind.
            db.execSQL("DROP TABLE IF EXISTS `protocol_phase_settings`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_dtt_phase_mastering_conditions`");
            // `condition` is an SQL keyword, hence the backticks. It is nullable, unlike the vcd
            // conditions below, which are all NOT NULL.
            db.execSQL("CREATE TABLE `protocol_dtt_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `condition` TEXT, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Allows one mastering-condition row per phase; a second insert for the same phase_id
            // fails.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_dtt_phase_mastering_conditions_phase_id` ON `protocol_dtt_phase_mastering_conditions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_dtt_phase_mastering_conditions_protocol_id` ON `protocol_dtt_phase_mastering_conditions` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_dtt_phase_settings`");
            // Nothing in the schema ties min_field_count to max_field_count; any ordering between
            // them is left to the code that writes rows.
            db.execSQL("CREATE TABLE `protocol_dtt_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `is_fields_enabled` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_dtt_phase_settings_phase_id` ON `protocol_dtt_phase_settings` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_dtt_phase_settings_protocol_id` ON `protocol_dtt_phase_settings` (`protocol_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_global_stimuli`");
            db.execSQL("CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)");
            // sid is nullable. Under a UNIQUE index any number of rows may have a NULL sid, while
            // non-NULL values must be distinct.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_groups`");
            db.execSQL("CREATE TABLE `protocol_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_destroyed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_groups_level_uuid` ON `protocol_groups` (`level_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_groups_protocol_id` ON `protocol_groups` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_groups_uuid` ON `protocol_groups` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_group_stimuli`");
            db.execSQL("CREATE TABLE `protocol_group_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `global_stimulus_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_stimulus_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_global_stimulus_uuid` ON `protocol_group_stimuli` (`global_stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_group_uuid` ON `protocol_group_stimuli` (`group_uuid`)");
            // A group holds each global stimulus at most once, and by the next index, each
            // stimulus at most once.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_global_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `global_stimulus_uuid`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `stimulus_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_protocol_id` ON `protocol_group_stimuli` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_group_stimuli_stimulus_uuid` ON `protocol_group_stimuli` (`stimulus_uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_intervals`");
            // type_id references protocol_interval_types, which this step neither drops nor
            // creates.
            db.execSQL("CREATE TABLE `protocol_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `iteration_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `protocol_interval_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_intervals_phase_id` ON `protocol_intervals` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_intervals_protocol_id` ON `protocol_intervals` (`protocol_id`)");
            db.execSQL("CREATE INDEX `index_protocol_intervals_type_id` ON `protocol_intervals` (`type_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_interval_stimuli`");
            db.execSQL("CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_index` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL, `is_returned` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_interval_id` ON `protocol_interval_stimuli` (`interval_id`)");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_phase_id` ON `protocol_interval_stimuli` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_interval_stimuli_protocol_id` ON `protocol_interval_stimuli` (`protocol_id`)");
            // The index is unique on stimulus_uuid alone, so a stimulus has at most one interval
            // row across all intervals and phases.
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
            db.execSQL("CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // stage_id and phase_id are both nullable, so each of these two unique indexes only
            // constrains rows where its own column is non-NULL. A row with a NULL stage_id is not
            // checked against others by the stage index, and the same holds for phase_id.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_phase_id_answer_id` ON `protocol_prompts` (`phase_id`, `answer_id`)");
            db.execSQL("CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_answer_id` ON `protocol_prompts` (`stage_id`, `answer_id`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_stages`");
            db.execSQL("CREATE TABLE `protocol_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_stages_checklist_id` ON `protocol_stages` (`checklist_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)");
            db.execSQL("DROP TABLE IF EXISTS `protocol_stimuli`");
            // global_id and global_uuid both point into protocol_global_stimuli, one by id and one
            // by uuid. The schema does not require them to name the same row.
            db.execSQL("CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_id`) REFERENCES `protocol_global_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_global_id` ON `protocol_stimuli` (`global_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_global_uuid` ON `protocol_stimuli` (`global_uuid`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)");
            // The same NULL rule as for global stimuli applies, so many rows may have a NULL sid.
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)");
            db.execSQL("CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)");
            // Dropped and not recreated; the dtt and vcd mastering-condition tables are the ones
            // this step creates.
            db.execSQL("DROP TABLE IF EXISTS `protocol_phase_mastering_conditions`");
            db.execSQL("DROP TABLE IF EXISTS `protocol_vcd_phase_mastering_conditions`");
            db.execSQL("CREATE TABLE `protocol_vcd_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `prev_level_condition` TEXT NOT NULL, `next_level_condition` TEXT NOT NULL, `next_phase_condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE UNIQUE INDEX `index_protocol_vcd_phase_mastering_conditions_phase_id` ON `protocol_vcd_phase_mastering_conditions` (`phase_id`)");
            db.execSQL("CREATE INDEX `index_protocol_vcd_phase_mastering_conditions_protocol_id` ON `protocol_vcd_phase_mastering_conditions` (`protocol_id`)");
            // The statement has no WHERE clause, so every row of synchronizations is reset. It
            // runs last, after the protocol tables are empty. Clearing the two timestamps and
            // setting protocols_has_changes to 1 leaves no record that protocol data was
            // synchronized. synchronizations itself is not dropped, so this statement needs that
            // table and its three columns to exist.
            db.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
        }
    };
}
