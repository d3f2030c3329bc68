package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDateTime;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;

/**
 * Room implementation of the DAO for the protocol_assigned_dtt_day_session_stimulus_states table.
 */
public final class AssignedDttStateDao extends AssignedDttStateDaoBase {
    public final jh database;
    public final ch<AssignedDTTDaySessionStimulusState> insertionAdapter;
    public final bh<AssignedDTTDaySessionStimulusState> updateAdapter;

    public AssignedDttStateDao(jh database) {
        this.database = database;
        insertionAdapter = new ch<AssignedDTTDaySessionStimulusState>(database) {
            @Override
            public void g(ki statement, AssignedDTTDaySessionStimulusState state) {
                statement.I(1, state.getId());
                statement.I(2, state.getProtocolId());
                statement.I(3, state.getStageId());
                statement.I(4, state.getPhaseId());
                if (state.getStimulusUuid() == null) {
                    statement.t(5);
                } else {
                    statement.m(5, state.getStimulusUuid());
                }
                if (state.getStimulusGlobalUuid() == null) {
                    statement.t(6);
                } else {
                    statement.m(6, state.getStimulusGlobalUuid());
                }
                if (state.getAssignedDaySessionUuid() == null) {
                    statement.t(7);
                } else {
                    statement.m(7, state.getAssignedDaySessionUuid());
                }
                if (state.getFieldIndex() == null) {
                    statement.t(8);
                } else {
                    statement.I(8, state.getFieldIndex());
                }
                String answers = ProtocolTypeConverters.fromLongList(state.getAnswers());
                if (answers == null) {
                    statement.t(9);
                } else {
                    statement.m(9, answers);
                }
                if (state.getTotalCount() == null) {
                    statement.t(10);
                } else {
                    statement.I(10, state.getTotalCount());
                }
                if (state.getHimselfCount() == null) {
                    statement.t(11);
                } else {
                    statement.I(11, state.getHimselfCount());
                }
                Integer mastered;
                if (state.isMastered() == null) {
                    mastered = null;
                } else {
                    mastered = state.isMastered().booleanValue() ? 1 : 0;
                }
                if (mastered == null) {
                    statement.t(12);
                } else {
                    statement.I(12, mastered.intValue());
                }
                String createdAt = ProtocolTypeConverters.fromDateTime(state.getCreatedAt());
                if (createdAt == null) {
                    statement.t(13);
                } else {
                    statement.m(13, createdAt);
                }
            }

            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `protocol_assigned_dtt_day_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_day_session_uuid`,`field_index`,`answers`,`total_count`,`himself_count`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        updateAdapter = new bh<AssignedDTTDaySessionStimulusState>(database) {
            @Override
            public void g(ki statement, AssignedDTTDaySessionStimulusState state) {
                statement.I(1, state.getId());
                statement.I(2, state.getProtocolId());
                statement.I(3, state.getStageId());
                statement.I(4, state.getPhaseId());
                if (state.getStimulusUuid() == null) {
                    statement.t(5);
                } else {
                    statement.m(5, state.getStimulusUuid());
                }
                if (state.getStimulusGlobalUuid() == null) {
                    statement.t(6);
                } else {
                    statement.m(6, state.getStimulusGlobalUuid());
                }
                if (state.getAssignedDaySessionUuid() == null) {
                    statement.t(7);
                } else {
                    statement.m(7, state.getAssignedDaySessionUuid());
                }
                if (state.getFieldIndex() == null) {
                    statement.t(8);
                } else {
                    statement.I(8, state.getFieldIndex());
                }
                String answers = ProtocolTypeConverters.fromLongList(state.getAnswers());
                if (answers == null) {
                    statement.t(9);
                } else {
                    statement.m(9, answers);
                }
                if (state.getTotalCount() == null) {
                    statement.t(10);
                } else {
                    statement.I(10, state.getTotalCount());
                }
                if (state.getHimselfCount() == null) {
                    statement.t(11);
                } else {
                    statement.I(11, state.getHimselfCount());
                }
                Integer mastered;
                if (state.isMastered() == null) {
                    mastered = null;
                } else {
                    mastered = state.isMastered().booleanValue() ? 1 : 0;
                }
                if (mastered == null) {
                    statement.t(12);
                } else {
                    statement.I(12, mastered.intValue());
                }
                String createdAt = ProtocolTypeConverters.fromDateTime(state.getCreatedAt());
                if (createdAt == null) {
                    statement.t(13);
                } else {
                    statement.m(13, createdAt);
                }
                // WHERE `id` = ?
                statement.I(14, state.getId());
            }

            @Override
            public String d() {
                return "UPDATE OR ABORT `protocol_assigned_dtt_day_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_day_session_uuid` = ?,`field_index` = ?,`answers` = ?,`total_count` = ?,`himself_count` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
    }

    public static jh getDatabase(AssignedDttStateDao dao) {
        return dao.database;
    }

    public static ch getInsertionAdapter(AssignedDttStateDao dao) {
        return dao.insertionAdapter;
    }

    public static bh getUpdateAdapter(AssignedDttStateDao dao) {
        return dao.updateAdapter;
    }

    @Override
    public Object findState(long phaseId, Long fieldIndex, String stimulusUuid, String assignedDaySessionUuid,
            Continuation<? super AssignedDTTDaySessionStimulusState> continuation) {
        nh query = nh.d("\n        SELECT *\n        FROM protocol_assigned_dtt_day_session_stimulus_states\n        WHERE phase_id = ? AND \n            ((? IS NULL AND field_index IS NULL) OR field_index = ?) AND  \n            stimulus_uuid = ? AND \n            assigned_day_session_uuid = ?\n        LIMIT 1\n    ",
                5);
        query.I(1, phaseId);
        // The field index is bound twice: once for the IS NULL test, once for the comparison.
        if (fieldIndex == null) {
            query.t(2);
        } else {
            query.I(2, fieldIndex);
        }
        if (fieldIndex == null) {
            query.t(3);
        } else {
            query.I(3, fieldIndex);
        }
        if (stimulusUuid == null) {
            query.t(4);
        } else {
            query.m(4, stimulusUuid);
        }
        if (assignedDaySessionUuid == null) {
            query.t(5);
        } else {
            query.m(5, assignedDaySessionUuid);
        }
        return yg.b(this.database, false, new Callable<AssignedDTTDaySessionStimulusState>() {
            @Override
            public AssignedDTTDaySessionStimulusState call() {
                AssignedDTTDaySessionStimulusState state = null;
                Cursor cursor = xh.b(getDatabase(AssignedDttStateDao.this), query, false, null);
                try {
                    int idColumn = wh.c(cursor, "");
                    int protocolIdColumn = wh.c(cursor, "protocol_id");
                    int stageIdColumn = wh.c(cursor, "stage_id");
                    int phaseIdColumn = wh.c(cursor, "phase_id");
                    int stimulusUuidColumn = wh.c(cursor, "stimulus_uuid");
                    int stimulusGlobalUuidColumn = wh.c(cursor, "stimulus_global_uuid");
                    int assignedDaySessionUuidColumn = wh.c(cursor, "assigned_day_session_uuid");
                    int fieldIndexColumn = wh.c(cursor, "field_index");
                    int answersColumn = wh.c(cursor, "answers");
                    int totalCountColumn = wh.c(cursor, "total_count");
                    int himselfCountColumn = wh.c(cursor, "himself_count");
                    int isMasteredColumn = wh.c(cursor, "is_mastered");
                    int createdAtColumn = wh.c(cursor, "created_at");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        long protocolId = cursor.getLong(protocolIdColumn);
                        long stageId = cursor.getLong(stageIdColumn);
                        long rowPhaseId = cursor.getLong(phaseIdColumn);
                        String rowStimulusUuid = cursor.getString(stimulusUuidColumn);
                        String stimulusGlobalUuid = cursor.getString(stimulusGlobalUuidColumn);
                        String rowAssignedDaySessionUuid = cursor.getString(assignedDaySessionUuidColumn);
                        Long rowFieldIndex = cursor.isNull(fieldIndexColumn) ? null : Long.valueOf(cursor.getLong(fieldIndexColumn));
                        List<Long> answers = ProtocolTypeConverters.toLongList(cursor.getString(answersColumn));
                        Long totalCount = cursor.isNull(totalCountColumn) ? null : Long.valueOf(cursor.getLong(totalCountColumn));
                        Long himselfCount = cursor.isNull(himselfCountColumn) ? null : Long.valueOf(cursor.getLong(himselfCountColumn));
                        Integer mastered;
                        if (cursor.isNull(isMasteredColumn)) {
                            mastered = null;
                        } else {
                            mastered = cursor.getInt(isMasteredColumn);
                        }
                        Boolean isMastered = mastered != null ? Boolean.valueOf(mastered.intValue() != 0) : null;
                        LocalDateTime createdAt = ProtocolTypeConverters.toDateTime(cursor.getString(createdAtColumn));
                        state = new AssignedDTTDaySessionStimulusState(id, protocolId, stageId, rowPhaseId,
                                rowStimulusUuid, stimulusGlobalUuid, rowAssignedDaySessionUuid, rowFieldIndex,
                                answers, totalCount, himselfCount, isMastered, createdAt);
                    }
                } finally {
                    cursor.close();
                    query.u();
                }
                return state;
            }
        }, continuation);
    }

    @Override
    public Object insertState(AssignedDTTDaySessionStimulusState state, Continuation<? super Long> continuation) {
        return yg.b(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                getDatabase(AssignedDttStateDao.this).c();
                try {
                    long id = getInsertionAdapter(AssignedDttStateDao.this).j(state);
                    getDatabase(AssignedDttStateDao.this).v();
                    return id;
                } finally {
                    getDatabase(AssignedDttStateDao.this).g();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateState(AssignedDTTDaySessionStimulusState state, Continuation<? super Unit> continuation) {
        return yg.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                getDatabase(AssignedDttStateDao.this).c();
                try {
                    getUpdateAdapter(AssignedDttStateDao.this).h(state);
                    getDatabase(AssignedDttStateDao.this).v();
                    return Unit.INSTANCE;
                } finally {
                    getDatabase(AssignedDttStateDao.this).g();
                }
            }
        }, continuation);
    }
}
