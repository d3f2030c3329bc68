package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;

public final class AssignedWithoutDiscriminationStimulusStateDao extends SessionRowDao {
    public final jh database;
    public final ch<AssignedWithoutDiscriminationStimulusState> insertionAdapter;
    public final bh<AssignedWithoutDiscriminationStimulusState> updateAdapter;

    public AssignedWithoutDiscriminationStimulusStateDao(jh database) {
        this.database = database;
        this.insertionAdapter = new ch<AssignedWithoutDiscriminationStimulusState>(database) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `protocol_assigned_without_discrimination_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void g(ki sqlStatementBinder, AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState) {
                sqlStatementBinder.I(1, assignedWithoutDiscriminationStimulusState.getId());
                sqlStatementBinder.I(2, assignedWithoutDiscriminationStimulusState.getProtocolId());
                sqlStatementBinder.I(3, assignedWithoutDiscriminationStimulusState.getStageId());
                if (assignedWithoutDiscriminationStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.t(4);
                } else {
                    sqlStatementBinder.m(4, assignedWithoutDiscriminationStimulusState.getStimulusUuid());
                }
                if (assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.t(5);
                } else {
                    sqlStatementBinder.m(5, assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.I(6, assignedWithoutDiscriminationStimulusState.getAssignedStageId());
                sqlStatementBinder.I(7, assignedWithoutDiscriminationStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.formatDateTime(assignedWithoutDiscriminationStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.t(8);
                } else {
                    sqlStatementBinder.m(8, createdAt);
                }
            }
        };
        this.updateAdapter = new bh<AssignedWithoutDiscriminationStimulusState>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `protocol_assigned_without_discrimination_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void g(ki sqlStatementBinder, AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState) {
                sqlStatementBinder.I(1, assignedWithoutDiscriminationStimulusState.getId());
                sqlStatementBinder.I(2, assignedWithoutDiscriminationStimulusState.getProtocolId());
                sqlStatementBinder.I(3, assignedWithoutDiscriminationStimulusState.getStageId());
                if (assignedWithoutDiscriminationStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.t(4);
                } else {
                    sqlStatementBinder.m(4, assignedWithoutDiscriminationStimulusState.getStimulusUuid());
                }
                if (assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.t(5);
                } else {
                    sqlStatementBinder.m(5, assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.I(6, assignedWithoutDiscriminationStimulusState.getAssignedStageId());
                sqlStatementBinder.I(7, assignedWithoutDiscriminationStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.formatDateTime(assignedWithoutDiscriminationStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.t(8);
                } else {
                    sqlStatementBinder.m(8, createdAt);
                }
                sqlStatementBinder.I(9, assignedWithoutDiscriminationStimulusState.getId());
            }
        };
    }

    @Override
    public Object findByStimulusUuid(String str, Continuation<? super AssignedWithoutDiscriminationStimulusState> continuation) {
        final nh statement = nh.d("\n        SELECT *\n        FROM protocol_assigned_without_discrimination_stimulus_states\n        WHERE stimulus_uuid = ?\n        LIMIT 1\n        ", 1);
        if (str == null) {
            statement.t(1);
        } else {
            statement.m(1, str);
        }
        return yg.b(this.database, false, new Callable<AssignedWithoutDiscriminationStimulusState>() {
            @Override
            public AssignedWithoutDiscriminationStimulusState call() {
                AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState;
                Cursor cursor = xh.b(AssignedWithoutDiscriminationStimulusStateDao.this.database, statement, false, null);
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
                        assignedWithoutDiscriminationStimulusState = new AssignedWithoutDiscriminationStimulusState(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, Converters.parseDateTime(cursor.getString(columnIndexOrThrow8)));
                    } else {
                        assignedWithoutDiscriminationStimulusState = null;
                    }
                    return assignedWithoutDiscriminationStimulusState;
                } finally {
                    cursor.close();
                    statement.u();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState, Continuation<? super Long> continuation) {
        return yg.b(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                AssignedWithoutDiscriminationStimulusStateDao.this.database.c();
                try {
                    long id = AssignedWithoutDiscriminationStimulusStateDao.this.insertionAdapter.j(assignedWithoutDiscriminationStimulusState);
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.v();
                    return Long.valueOf(id);
                } finally {
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState, Continuation<? super Unit> continuation) {
        return yg.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedWithoutDiscriminationStimulusStateDao.this.database.c();
                try {
                    AssignedWithoutDiscriminationStimulusStateDao.this.updateAdapter.h(assignedWithoutDiscriminationStimulusState);
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.v();
                    return Unit.INSTANCE;
                } finally {
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.g();
                }
            }
        }, continuation);
    }
}
