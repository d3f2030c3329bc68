package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.data.protocol.model.VCDMasteringCondition;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition;

/**
 * Loaders for the relations of assigned protocols. Each method takes a caller-owned map of keys
 * and queries one table for all of them at once. It then writes the results back into that same
 * map or into its lists. An empty map returns before any query runs.
 */
public final class AssignedProtocolDaoImpl extends AbstractDao {
    public final RoomDatabase __db;

    /**
     * Fills each uuid key of map with the protocol_stimuli row whose uuid matches. Values passed
     * in are replaced for every key that matches a row.
     */
    public final void __fetchRelationshipStimuliAsStimulus(final ArrayMap<String, Stimulus> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            // Each batch takes only keys, with null placeholders. Every recursive call therefore
            // sees at most 999 keys and takes the direct query path below. For 2,500 keys this
            // runs batches of 999, 999 and 502, and the last one is flushed after the loop.
            ArrayMap<String, Stimulus> __tmpMap = new ArrayMap<String, Stimulus>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            // __limit is read once. putAll only writes keys that map already holds, so the size
            // and the keyAt positions stay fixed while the loop runs.
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsStimulus(__tmpMap);
                    // The recursive call fills __tmpMap, not map, so its results must be copied
                    // back here before __tmpMap is replaced on the next line. Without this copy,
                    // every batched key is left unfilled. A key with no matching row is copied
                    // back as its null placeholder, which overwrites whatever value the caller
                    // held for it.
                    map.putAll(__tmpMap);
                    __tmpMap = new ArrayMap<String, Stimulus>(999);
                    __tmpIndex = 0;
                }
            }
            // Flushes the final partial batch. Without it, up to 998 trailing keys would never be
            // queried.
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsStimulus(__tmpMap);
                map.putAll(__tmpMap);
            }
            // Returns here so the full key set is not queried again in a single statement below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders just appended. The query has no
        // other parameters, hence the added 0. Bind positions are 1-based, which is why _argIndex
        // starts at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as SQL NULL, which never matches under IN. Such a key is
            // therefore never filled by a row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            // If the result lacks the key column, no row can be matched, so the method returns
            // with the map as it was. The finally block still closes the cursor.
            if (_cursorIndexOfUuid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // This resolves the same column as _cursorIndexOfUuid. One index serves as the lookup
            // key and the other fills the Stimulus field.
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _cursorIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                // Rows whose uuid was not requested are skipped. If several rows share a uuid,
                // each put replaces the previous one, so the last row read wins.
                if (map.containsKey(_tmpKey)) {
                    final Stimulus _item_1;
                    final long _tmpId;
                    // Primitive fields such as id fall back to 0 only when the column is missing
                    // from the result. Unlike the boxed fields below, they are not checked for
                    // NULL.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid_1 == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final Long _tmpSid;
                    if (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) {
                        _tmpSid = null;
                    } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                    }
                    final Long _tmpGlobalId;
                    if (_cursorIndexOfGlobalId == -1 || _cursor.isNull(_cursorIndexOfGlobalId)) {
                        _tmpGlobalId = null;
                    } else {
                        _tmpGlobalId = _cursor.getLong(_cursorIndexOfGlobalId);
                    }
                    final String _tmpGlobalUuid;
                    if (_cursorIndexOfGlobalUuid == -1) {
                        _tmpGlobalUuid = null;
                    } else {
                        _tmpGlobalUuid = _cursor.getString(_cursorIndexOfGlobalUuid);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                    }
                    final Long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId)) {
                        _tmpPhaseId = null;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                    }
                    final long _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0;
                    } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Boolean _tmpIsActive;
                    if (_cursorIndexOfIsActive == -1) {
                        _tmpIsActive = null;
                    } else {
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        // The flag is stored as an integer. NULL maps to null, 0 maps to false,
                        // and any other value, for example 2, maps to true.
                        _tmpIsActive = _tmp == null ? null : _tmp != 0;
                    }
                    final Long _tmpFieldIndex;
                    if (_cursorIndexOfFieldIndex == -1 || _cursor.isNull(_cursorIndexOfFieldIndex)) {
                        _tmpFieldIndex = null;
                    } else {
                        _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
                    }
                    _item_1 = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closing in finally also covers the early return when the key column is missing, and
            // any exception raised while a row is parsed.
            _cursor.close();
        }
    }

    /**
     * Appends a PhaseExtras for each protocol_stimuli row to the list stored under that row's
     * stage_id. The map's values are the caller's lists, and they are modified in place.
     */
    public final void __fetchRelationshipStimuliAsPhaseExtras(final LongSparseArray<ArrayList<PhaseExtras>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<PhaseExtras>> __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                // Unlike the single-value loaders, each batch holds the caller's own list objects.
                // Rows appended during the recursive call therefore land directly in the caller's
                // lists, and no copy back is needed.
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsPhaseExtras(__tmpMap);
                    __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsPhaseExtras(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `stage_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _stmt.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If stage_id is missing from the result, no row can be matched and the lists are left
            // as they were.
            final int _cursorIndexOfStagingId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_cursorIndexOfStagingId == -1) {
                return;
            }
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _columnIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _columnIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _columnIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _columnIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _columnIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _columnIndexOfStageId = CursorUtil.getColumnIndex(_cursor,
                "stage_id");
            final int _columnIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor,
                "phase_id");
            final int _columnIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _columnIndexOfDescription = CursorUtil.getColumnIndex(_cursor,
                "description");
            final int _columnIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _columnIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor,
                "field_index");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfStagingId);
                // A row is kept only if its key is already present with a non-null list. The
                // caller must seed every key with a list, or matching rows are silently dropped.
                final ArrayList<PhaseExtras> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Stimulus _tmpStimulus;
                    // A row whose columns are all absent or NULL yields a PhaseExtras wrapping
                    // null, rather than a Stimulus built from defaults such as id 0. A single
                    // non-null column is enough for a Stimulus to be built.
                    if (!((_columnIndexOfId == -1 || _cursor.isNull(_columnIndexOfId)) && (_columnIndexOfUuid == -1 || _cursor.isNull(_columnIndexOfUuid)) && (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) && (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) && (_columnIndexOfGlobalUuid == -1 || _cursor.isNull(_columnIndexOfGlobalUuid)) && (_columnIndexOfProtocolId == -1 || _cursor.isNull(_columnIndexOfProtocolId)) && (_columnIndexOfStageId == -1 || _cursor.isNull(_columnIndexOfStageId)) && (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) && (_columnIndexOfIndex == -1 || _cursor.isNull(_columnIndexOfIndex)) && (_columnIndexOfTitle == -1 || _cursor.isNull(_columnIndexOfTitle)) && (_columnIndexOfDescription == -1 || _cursor.isNull(_columnIndexOfDescription)) && (_columnIndexOfIsActive == -1 || _cursor.isNull(_columnIndexOfIsActive)) && (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)))) {
                        final long _tmpId;
                        if (_columnIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_columnIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_columnIndexOfUuid == -1) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_columnIndexOfUuid);
                        }
                        final Long _tmpSid;
                        if (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getLong(_columnIndexOfSid);
                        }
                        final Long _tmpGlobalId;
                        if (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getLong(_columnIndexOfGlobalId);
                        }
                        final String _tmpGlobalUuid;
                        if (_columnIndexOfGlobalUuid == -1) {
                            _tmpGlobalUuid = null;
                        } else {
                            _tmpGlobalUuid = _cursor.getString(_columnIndexOfGlobalUuid);
                        }
                        final long _tmpProtocolId;
                        if (_columnIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_columnIndexOfProtocolId);
                        }
                        final long _tmpStageId;
                        if (_columnIndexOfStageId == -1) {
                            _tmpStageId = 0;
                        } else {
                            _tmpStageId = _cursor.getLong(_columnIndexOfStageId);
                        }
                        final Long _tmpPhaseId;
                        if (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) {
                            _tmpPhaseId = null;
                        } else {
                            _tmpPhaseId = _cursor.getLong(_columnIndexOfPhaseId);
                        }
                        final long _tmpIndex;
                        if (_columnIndexOfIndex == -1) {
                            _tmpIndex = 0;
                        } else {
                            _tmpIndex = _cursor.getLong(_columnIndexOfIndex);
                        }
                        final String _tmpTitle;
                        if (_columnIndexOfTitle == -1) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_columnIndexOfDescription == -1) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_columnIndexOfDescription);
                        }
                        final Boolean _tmpIsActive;
                        if (_columnIndexOfIsActive == -1) {
                            _tmpIsActive = null;
                        } else {
                            final Integer _tmp;
                            if (_cursor.isNull(_columnIndexOfIsActive)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_columnIndexOfIsActive);
                            }
                            _tmpIsActive = _tmp == null ? null : _tmp != 0;
                        }
                        final Long _tmpFieldIndex;
                        if (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)) {
                            _tmpFieldIndex = null;
                        } else {
                            _tmpFieldIndex = _cursor.getLong(_columnIndexOfFieldIndex);
                        }
                        _tmpStimulus = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    } else {
                        _tmpStimulus = null;
                    }
                    // Each matching row appends one entry, so a stage with five stimuli gets five
                    // PhaseExtras. There is no ORDER BY, so list order follows whatever order
                    // SQLite returns the rows in. Calling this twice with the same map appends
                    // every row a second time.
                    _tmpRelation.add(new PhaseExtras(_tmpStimulus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This works like the stage loader, but rows are matched on phase_id. Both loaders append into
     * the caller's lists rather than replacing them.
     */
    public final void __fetchRelationshipStimuliAsPhaseExtras_1(final LongSparseArray<ArrayList<PhaseExtras>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<PhaseExtras>> __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsPhaseExtras_1(__tmpMap);
                    __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsPhaseExtras_1(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `phase_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _stmt.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // phase_id is resolved twice. This index keys the lookup, while _columnIndexOfPhaseId
            // below fills the Stimulus field and takes part in the all-null check.
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_cursorIndexOfPhaseId == -1) {
                return;
            }
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _columnIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _columnIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _columnIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _columnIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _columnIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _columnIndexOfStageId = CursorUtil.getColumnIndex(_cursor,
                "stage_id");
            final int _columnIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor,
                "phase_id");
            final int _columnIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _columnIndexOfDescription = CursorUtil.getColumnIndex(_cursor,
                "description");
            final int _columnIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _columnIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor,
                "field_index");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPhaseId);
                final ArrayList<PhaseExtras> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Stimulus _tmpStimulus;
                    if (!((_columnIndexOfId == -1 || _cursor.isNull(_columnIndexOfId)) && (_columnIndexOfUuid == -1 || _cursor.isNull(_columnIndexOfUuid)) && (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) && (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) && (_columnIndexOfGlobalUuid == -1 || _cursor.isNull(_columnIndexOfGlobalUuid)) && (_columnIndexOfProtocolId == -1 || _cursor.isNull(_columnIndexOfProtocolId)) && (_columnIndexOfStageId == -1 || _cursor.isNull(_columnIndexOfStageId)) && (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) && (_columnIndexOfIndex == -1 || _cursor.isNull(_columnIndexOfIndex)) && (_columnIndexOfTitle == -1 || _cursor.isNull(_columnIndexOfTitle)) && (_columnIndexOfDescription == -1 || _cursor.isNull(_columnIndexOfDescription)) && (_columnIndexOfIsActive == -1 || _cursor.isNull(_columnIndexOfIsActive)) && (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)))) {
                        final long _tmpId;
                        if (_columnIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_columnIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_columnIndexOfUuid == -1) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_columnIndexOfUuid);
                        }
                        final Long _tmpSid;
                        if (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getLong(_columnIndexOfSid);
                        }
                        final Long _tmpGlobalId;
                        if (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getLong(_columnIndexOfGlobalId);
                        }
                        final String _tmpGlobalUuid;
                        if (_columnIndexOfGlobalUuid == -1) {
                            _tmpGlobalUuid = null;
                        } else {
                            _tmpGlobalUuid = _cursor.getString(_columnIndexOfGlobalUuid);
                        }
                        final long _tmpProtocolId;
                        if (_columnIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_columnIndexOfProtocolId);
                        }
                        final long _tmpStageId;
                        if (_columnIndexOfStageId == -1) {
                            _tmpStageId = 0;
                        } else {
                            _tmpStageId = _cursor.getLong(_columnIndexOfStageId);
                        }
                        final Long _tmpPhaseId;
                        if (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) {
                            _tmpPhaseId = null;
                        } else {
                            _tmpPhaseId = _cursor.getLong(_columnIndexOfPhaseId);
                        }
                        final long _tmpIndex;
                        if (_columnIndexOfIndex == -1) {
                            _tmpIndex = 0;
                        } else {
                            _tmpIndex = _cursor.getLong(_columnIndexOfIndex);
                        }
                        final String _tmpTitle;
                        if (_columnIndexOfTitle == -1) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_columnIndexOfDescription == -1) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_columnIndexOfDescription);
                        }
                        final Boolean _tmpIsActive;
                        if (_columnIndexOfIsActive == -1) {
                            _tmpIsActive = null;
                        } else {
                            final Integer _tmp;
                            if (_cursor.isNull(_columnIndexOfIsActive)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_columnIndexOfIsActive);
                            }
                            _tmpIsActive = _tmp == null ? null : _tmp != 0;
                        }
                        final Long _tmpFieldIndex;
                        if (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)) {
                            _tmpFieldIndex = null;
                        } else {
                            _tmpFieldIndex = _cursor.getLong(_columnIndexOfFieldIndex);
                        }
                        _tmpStimulus = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    } else {
                        _tmpStimulus = null;
                    }
                    _tmpRelation.add(new PhaseExtras(_tmpStimulus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each phase_id key with its row from protocol_vcd_phase_mastering_conditions. On the
     * direct path, keys with no row keep their current value. On the batched path they come back
     * null.
     */
    public final void __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(
        final LongSparseArray<VCDPhaseMasteringCondition> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<VCDPhaseMasteringCondition> __tmpMap = new
                LongSparseArray<VCDPhaseMasteringCondition>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(__tmpMap);
                    // This is the same copy-back as for stimuli. New objects are put into
                    // __tmpMap, so they must be merged into map before the batch is replaced.
                    map.putAll(__tmpMap);
                    __tmpMap = new LongSparseArray<VCDPhaseMasteringCondition>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(__tmpMap);
                map.putAll(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`phase_id`,`prev_level_condition`,`next_level_condition`,`next_phase_condition` FROM `protocol_vcd_phase_mastering_conditions` WHERE `phase_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_cursorIndexOfPhaseId == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor,
                "protocol_id");
            final int _cursorIndexOfPhaseId_1 = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfPrevLevelCondition = CursorUtil.getColumnIndex(_cursor,
                "prev_level_condition");
            final int _cursorIndexOfNextLevelCondition = CursorUtil.getColumnIndex(_cursor,
                "next_level_condition");
            final int _cursorIndexOfNextPhaseCondition = CursorUtil.getColumnIndex(_cursor,
                "next_phase_condition");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfPhaseId);
                // Several rows for one phase_id overwrite each other, so the last row read wins.
                if (map.containsKey(_tmpKey)) {
                    final VCDPhaseMasteringCondition _item;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId_1 == -1) {
                        _tmpPhaseId = 0;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId_1);
                    }
                    final VCDMasteringCondition _tmpPrevLevelCondition;
                    if (_cursorIndexOfPrevLevelCondition == -1) {
                        _tmpPrevLevelCondition = null;
                    } else {
                        // No NULL check precedes the parse, so the parser is reached even when the
                        // stored text is NULL. Only a missing column yields null without parsing.
                        _tmpPrevLevelCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfPrevLevelCondition));
                    }
                    final VCDMasteringCondition _tmpNextLevelCondition;
                    if (_cursorIndexOfNextLevelCondition == -1) {
                        _tmpNextLevelCondition = null;
                    } else {
                        _tmpNextLevelCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfNextLevelCondition));
                    }
                    final VCDMasteringCondition _tmpNextPhaseCondition;
                    if (_cursorIndexOfNextPhaseCondition == -1) {
                        _tmpNextPhaseCondition = null;
                    } else {
                        _tmpNextPhaseCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfNextPhaseCondition));
                    }
                    _item = new VCDPhaseMasteringCondition(_tmpId,_tmpProtocolId,_tmpPhaseId,_tmpPrevLevelCondition,_tmpNextLevelCondition,_tmpNextPhaseCondition);
                    map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each stage_id key with its row from
     * protocol_without_discrimination_mastering_conditions, one condition per stage. A later row
     * for the same stage replaces an earlier one.
     */
    public final void __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(
        final LongSparseArray<WithoutDiscriminationMasteringCondition> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<WithoutDiscriminationMasteringCondition> __tmpMap = new
                LongSparseArray<WithoutDiscriminationMasteringCondition>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(__tmpMap);
                    // New condition objects live only in __tmpMap until this merge. The merge also
                    // turns unmatched keys in the batch into null entries in map.
                    map.putAll(__tmpMap);
                    __tmpMap = new
                        LongSparseArray<WithoutDiscriminationMasteringCondition>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(__tmpMap);
                map.putAll(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`answers`,`condition` FROM `protocol_without_discrimination_mastering_conditions` WHERE `stage_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_cursorIndexOfStageId == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor,
                "protocol_id");
            final int _cursorIndexOfStageId_1 = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfStageId);
                if (map.containsKey(_tmpKey)) {
                    final WithoutDiscriminationMasteringCondition _item;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId_1 == -1) {
                        _tmpStageId = 0;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId_1);
                    }
                    final List _tmpAnswers;
                    if (_cursorIndexOfAnswers == -1) {
                        _tmpAnswers = null;
                    } else {
                        // Like the condition column, answers are handed to the converter without a
                        // NULL check. Only an absent column gives null.
                        _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
                    }
                    final WithoutDiscriminationSessionMasteringCondition _tmpCondition;
                    if (_cursorIndexOfCondition == -1) {
                        _tmpCondition = null;
                    } else {
                        _tmpCondition =
                            MasteringConditionJson.parseWithoutDiscrimination(_cursor.getString(_cursorIndexOfCondition));
                    }
                    _item = new WithoutDiscriminationMasteringCondition(_tmpId,_tmpProtocolId,_tmpStageId,_tmpAnswers,_tmpCondition);
                    map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
