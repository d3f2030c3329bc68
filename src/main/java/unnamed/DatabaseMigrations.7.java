package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

// Schema migrations between database versions.
public final class DatabaseMigrations {

	public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter( database, "database" );
			// With IF EXISTS this statement succeeds on databases that never had the table.
			database.execSQL("DROP TABLE IF EXISTS `tokens`");
		}
	};

	public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_shaping_session_states`");
			// DROP TABLE also drops the table's indexes, so the CREATE INDEX statements below
			// cannot collide with leftovers. Without this drop, CREATE TABLE (no IF NOT EXISTS)
			// fails when the table is already there. The cascades only act when foreign key
			// enforcement is on for the connection.
			database.execSQL("CREATE TABLE `protocol_assigned_shaping_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			// Unique: at most one shaping state per assigned session, so a second insert for the
			// same session is rejected.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_shaping_session_states_assigned_session_uuid` ON `protocol_assigned_shaping_session_states` (`assigned_session_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_session_states_protocol_id` ON `protocol_assigned_shaping_session_states` (`protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_session_states_target_stimulus_uuid` ON `protocol_assigned_shaping_session_states` (`target_stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_assigned_shaping_target_stimulus_states`");
			database.execSQL("CREATE TABLE `protocol_assigned_shaping_target_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`)");
			// Unique pair: each target stimulus appears at most once per assigned day session,
			// while one day session can still hold many stimuli.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`, `target_stimulus_uuid`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_protocol_id` ON `protocol_assigned_shaping_target_stimulus_states` (`protocol_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_stage_id` ON `protocol_assigned_shaping_target_stimulus_states` (`stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`target_stimulus_uuid`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_shaping_mastering_conditions`");
			database.execSQL("CREATE TABLE `protocol_shaping_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_shaping_mastering_conditions_protocol_id` ON `protocol_shaping_mastering_conditions` (`protocol_id`)");
			// Unique: at most one mastering condition per stage.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_shaping_mastering_conditions_stage_id` ON `protocol_shaping_mastering_conditions` (`stage_id`)");
			database.execSQL("DROP TABLE IF EXISTS `protocol_shaping_target_stimuli`");
			database.execSQL("CREATE TABLE `protocol_shaping_target_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_protocol_id` ON `protocol_shaping_target_stimuli` (`protocol_id`)");
			// Unique: at most one shaping target stimulus per stage.
			database.execSQL("CREATE UNIQUE INDEX `index_protocol_shaping_target_stimuli_stage_id` ON `protocol_shaping_target_stimuli` (`stage_id`)");
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_stimulus_uuid` ON `protocol_shaping_target_stimuli` (`stimulus_uuid`)");
			// There is no WHERE clause, so every row is reset: both timestamps become NULL and the
			// protocols change flag becomes 1.
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			// SQLite rejects adding a NOT NULL column without a non-null default. Existing rows
			// get 0 here.
			database.execSQL("ALTER TABLE `protocol_assigned_protocols` ADD `index` INTEGER NOT NULL DEFAULT '0'");
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			// The DEFAULT is required for NOT NULL. Every existing target stimulus starts with 0
			// in is_mastered.
			database.execSQL("ALTER TABLE `protocol_shaping_target_stimuli` ADD `is_mastered` INTEGER NOT NULL DEFAULT '0'");
			// This runs after the ALTER because the index names the new column.
			database.execSQL("CREATE INDEX `index_protocol_shaping_target_stimuli_is_mastered` ON `protocol_shaping_target_stimuli` (`is_mastered`)");
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `protocols_synchronized_at` = NULL, `protocols_has_changes` = 1");
		}
	};

	public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
		@Override
		public void migrate(final SupportSQLiteDatabase database) {
			Intrinsics.checkNotNullParameter(database, "database");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_antecedents`");
			// The composite primary key allows one row per behavior and type pair, so a duplicate
			// pair is rejected.
			database.execSQL("CREATE TABLE `undesirable_behavior_antecedents` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_type_id` ON `undesirable_behavior_antecedents` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_antecedents_undesirable_behavior_id` ON `undesirable_behavior_antecedents` (`undesirable_behavior_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_behaviors`");
			database.execSQL("CREATE TABLE `undesirable_behavior_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_type_id` ON `undesirable_behavior_behaviors` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_behaviors_undesirable_behavior_id` ON `undesirable_behavior_behaviors` (`undesirable_behavior_id`)");
			// The table dropped here has a different name from the one created next. Its rows are
			// not copied, and the new table gets no preceding drop.
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effect_types`");
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_types_client_id` ON `undesirable_behavior_consequence_types` (`client_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_types_id_client_id` ON `undesirable_behavior_consequence_types` (`id`, `client_id`)");
			// As above, the dropped table is not the one created. Its rows are discarded.
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_effects`");
			database.execSQL("CREATE TABLE `undesirable_behavior_consequences` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequences_type_id` ON `undesirable_behavior_consequences` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequences_undesirable_behavior_id` ON `undesirable_behavior_consequences` (`undesirable_behavior_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_consequence_in_behavior_types`");
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_in_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behavior_types_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`client_id`)");
			database.execSQL("CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_in_behavior_types_id_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`id`, `client_id`)");
			database.execSQL("DROP TABLE IF EXISTS `undesirable_behavior_consequence_in_behaviors`");
			database.execSQL("CREATE TABLE `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_type_id` ON `undesirable_behavior_consequence_in_behaviors` (`type_id`)");
			database.execSQL("CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_undesirable_behavior_id` ON `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id`)");
			// Unlike the other migrations, this resets the undesirable behavior unit type sync
			// columns instead of the protocol ones. It applies to every row.
			database.execSQL("UPDATE `synchronizations` SET `performed_at` = NULL, `undesirable_behaviors_unit_types_synchronized_at` = NULL, `undesirable_behaviors_unit_types_has_changes` = 1");
		}
	};

}
