package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;

public final class AssignedSentenceStructureStimulusStateDao extends AssignedStimulusStateDao2 {
    public final jh database;
    public final ch<AssignedSentenceStructureStimulusState> insertionAdapter;
    public final bh<AssignedSentenceStructureStimulusState> updateAdapter;

    public AssignedSentenceStructureStimulusStateDao(jh database) {
        this.database = database;
        this.insertionAdapter = new ch<AssignedSentenceStructureStimulusState>(database) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void g(ki sqlStatementBinder, AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState) {
                sqlStatementBinder.I(1, assignedSentenceStructureStimulusState.getId());
                sqlStatementBinder.I(2, assignedSentenceStructureStimulusState.getProtocolId());
                sqlStatementBinder.I(3, assignedSentenceStructureStimulusState.getStageId());
                if (assignedSentenceStructureStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.t(4);
                } else {
                    sqlStatementBinder.m(4, assignedSentenceStructureStimulusState.getStimulusUuid());
                }
                if (assignedSentenceStructureStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.t(5);
                } else {
                    sqlStatementBinder.m(5, assignedSentenceStructureStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.I(6, assignedSentenceStructureStimulusState.getAssignedStageId());
                sqlStatementBinder.I(7, assignedSentenceStructureStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.formatDateTime(assignedSentenceStructureStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.t(8);
                } else {
                    sqlStatementBinder.m(8, createdAt);
                }
            }
        };
        this.updateAdapter = new bh<AssignedSentenceStructureStimulusState>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `protocol_assigned_sentence_structure_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void g(ki sqlStatementBinder, AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState) {
                sqlStatementBinder.I(1, assignedSentenceStructureStimulusState.getId());
                sqlStatementBinder.I(2, assignedSentenceStructureStimulusState.getProtocolId());
                sqlStatementBinder.I(3, assignedSentenceStructureStimulusState.getStageId());
                if (assignedSentenceStructureStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.t(4);
                } else {
                    sqlStatementBinder.m(4, assignedSentenceStructureStimulusState.getStimulusUuid());
                }
                if (assignedSentenceStructureStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.t(5);
                } else {
                    sqlStatementBinder.m(5, assignedSentenceStructureStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.I(6, assignedSentenceStructureStimulusState.getAssignedStageId());
                sqlStatementBinder.I(7, assignedSentenceStructureStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.formatDateTime(assignedSentenceStructureStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.t(8);
                } else {
                    sqlStatementBinder.m(8, createdAt);
                }
                sqlStatementBinder.I(9, assignedSentenceStructureStimulusState.getId());
            }
        };
    }

    @Override
    public Object findByStimulusUuid(String str, Continuation<? super AssignedSentenceStructureStimulusState> continuation) {
        final nh statement = nh.d("\n        SELECT *\n        FROM protocol_assigned_sentence_structure_stimulus_states\n        WHERE stimulus_uuid = ?\n        LIMIT 1\n        ", 1);
        if (str == null) {
            statement.t(1);
        } else {
            statement.m(1, str);
        }
        return yg.b(this.database, false, new Callable<AssignedSentenceStructureStimulusState>() {
            @Override
            public AssignedSentenceStructureStimulusState call() {
                AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState;
                Cursor cursor = xh.b(AssignedSentenceStructureStimulusStateDao.this.database, statement, false, null);
                try {
                    int columnIndexOrThrow = wh.c(cursor, "");
                    int columnIndexOrThrow2 = wh.c(cursor, "protocol_id");
                    int columnIndexOrThrow3 = wh.c(cursor, "stage_id");
                    int columnIndexOrThrow4 = wh.c(cursor, "stimulus_uuid");
                    int columnIndexOrThrow5 = wh.c(cursor, "stimulus_global_uuid");
                    int columnIndexOrThrow6 = wh.c(cursor, "assigned_stage_id");
                    int columnIndexOrThrow7 = wh.c(cursor, "is_mastered");
                    int columnIndexOrThrow8 = wh.c(cursor, "created_at");
                    if (cursor.moveToFirst()) {
                        assignedSentenceStructureStimulusState = new AssignedSentenceStructureStimulusState(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, Converters.parseDateTime(cursor.getString(columnIndexOrThrow8)));
                    } else {
                        assignedSentenceStructureStimulusState = null;
                    }
                    return assignedSentenceStructureStimulusState;
                } finally {
                    cursor.close();
                    statement.u();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState, Continuation<? super Long> continuation) {
        return yg.b(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                AssignedSentenceStructureStimulusStateDao.this.database.c();
                try {
                    long id = AssignedSentenceStructureStimulusStateDao.this.insertionAdapter.j(assignedSentenceStructureStimulusState);
                    AssignedSentenceStructureStimulusStateDao.this.database.v();
                    return Long.valueOf(id);
                } finally {
                    AssignedSentenceStructureStimulusStateDao.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState, Continuation<? super Unit> continuation) {
        return yg.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedSentenceStructureStimulusStateDao.this.database.c();
                try {
                    AssignedSentenceStructureStimulusStateDao.this.updateAdapter.h(assignedSentenceStructureStimulusState);
                    AssignedSentenceStructureStimulusStateDao.this.database.v();
                    return Unit.INSTANCE;
                } finally {
                    AssignedSentenceStructureStimulusStateDao.this.database.g();
                }
            }
        }, continuation);
    }
}
