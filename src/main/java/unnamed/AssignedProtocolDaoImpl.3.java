package unnamed;

import org.threeten.bp.LocalDate;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.Interval;
import online.solvomex.data.protocol.model.IntervalStimulus;
import online.solvomex.data.protocol.model.IntervalType;
import online.solvomex.data.protocol.model.Phase;
import online.solvomex.data.protocol.model.PhaseType;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;

/**
 * Loaders that attach related rows to parents already read. Each takes a map from parent key to an
 * empty slot, runs one IN query per batch of keys, and fills the slots in place. List-valued maps
 * gain one element per matching row. Single-valued maps have their null placeholders replaced.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignedProtocolDaoImpl extends AbstractDao {
   // Every loader runs its queries through this database.
   public final RoomDatabase __db;

   // For each protocol_interval_stimuli row whose interval_id is a key in _map, adds an
   // IntervalStimulusPair to that key's list. Each pair holds the row and the stimulus found by
   // its stimulus_uuid. An empty map runs no query.
   public final void loadIntervalStimuli(LongSparseArray<ArrayList<IntervalStimulusPair>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<IntervalStimulusPair>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // The batch holds the caller's own list objects, so rows the nested call adds land in
            // _map's lists directly and nothing is copied back.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            // The batch size must not exceed MAX_BIND_PARAMETER_CNT, or the nested call would
            // split again and never reach the query branch. Example: 2500 keys go out as 999, 999
            // and then 502 through the tail call. With 1998 keys _curKey ends at 0, so no empty
            // batch is sent.
            if (_curKey == 999) {
               this.loadIntervalStimuli(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervalStimuli(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`protocol_id`,`phase_id`,`stimulus_uuid`,`interval_id`,`iteration_index`,`last_session_at`,`passed_day_count`,`passed_session_count`,`answers`,`is_returned` FROM `protocol_interval_stimuli` WHERE `interval_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         // The keys are the only bound arguments, so the count equals the number of placeholders.
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            // Bind indexes are 1-based and follow keyAt order. With keys 4, 9 and 12 the SQL ends
            // in IN (?,?,?), with 4 bound to index 1, 9 to 2 and 12 to 3.
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true here, as do the other loaders that read their cursor twice; the single-pass
         // loaders pass false.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "interval_id");
            // Without the key column no row can be matched. Returning leaves every list in _map
            // unchanged, and the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            int _cursorIndexOfIntervalId = CursorUtil.getColumnIndex(_cursor, "interval_id");
            int _cursorIndexOfIterationIndex = CursorUtil.getColumnIndex(_cursor, "iteration_index");
            int _cursorIndexOfLastSessionAt = CursorUtil.getColumnIndex(_cursor, "last_session_at");
            int _cursorIndexOfPassedDayCount = CursorUtil.getColumnIndex(_cursor, "passed_day_count");
            int _cursorIndexOfPassedSessionCount = CursorUtil.getColumnIndex(_cursor, "passed_session_count");
            int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            int _cursorIndexOfIsReturned = CursorUtil.getColumnIndex(_cursor, "is_returned");
            ArrayMap<String, Stimulus> _tmpStimulusMap = new ArrayMap<>();

            // First pass: collect the stimulus keys, then load the stimuli in one go.
            while(_cursor.moveToNext()) {
               String _tmpKey = _cursor.getString(_cursorIndexOfStimulusUuid);
               Stimulus _tmpStimulus = null;
               // Putting one null per uuid collapses duplicates. Each stimulus is loaded once, and
               // the same instance is shared by every pair that names it.
               _tmpStimulusMap.put(_tmpKey, _tmpStimulus);
            }

            // Rewinds to before the first row so the build loop starts again from row 0. The
            // stimuli must be loaded before this point, because every pair takes its stimulus from
            // _tmpStimulusMap.
            _cursor.moveToPosition(-1);
            this.fillStimuliByUuid(_tmpStimulusMap);

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<IntervalStimulusPair> _tmpRelation = _map.get(_tmpKey);
               // Rows whose key has no list in _map are skipped rather than given a new list.
               if (_tmpRelation != null) {
                  IntervalStimulus _tmpIntervalStimulus;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId))
                     || (_cursorIndexOfStimulusUuid != -1 && !_cursor.isNull(_cursorIndexOfStimulusUuid))
                     || (_cursorIndexOfIntervalId != -1 && !_cursor.isNull(_cursorIndexOfIntervalId))
                     || (_cursorIndexOfIterationIndex != -1 && !_cursor.isNull(_cursorIndexOfIterationIndex))
                     || (_cursorIndexOfLastSessionAt != -1 && !_cursor.isNull(_cursorIndexOfLastSessionAt))
                     || (_cursorIndexOfPassedDayCount != -1 && !_cursor.isNull(_cursorIndexOfPassedDayCount))
                     || (_cursorIndexOfPassedSessionCount != -1 && !_cursor.isNull(_cursorIndexOfPassedSessionCount))
                     || (_cursorIndexOfAnswers != -1 && !_cursor.isNull(_cursorIndexOfAnswers))
                     || (_cursorIndexOfIsReturned != -1 && !_cursor.isNull(_cursorIndexOfIsReturned))) {
                     long _tmpId;
                     // A column missing from the cursor falls back to 0, null or false rather than
                     // failing. The same rule applies to every field read below.
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpPhaseId;
                     if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0L;
                     } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                     }

                     String _tmpStimulusUuid;
                     if (_cursorIndexOfStimulusUuid == -1) {
                        _tmpStimulusUuid = null;
                     } else {
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                     }

                     long _tmpIntervalId;
                     if (_cursorIndexOfIntervalId == -1) {
                        _tmpIntervalId = 0L;
                     } else {
                        _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
                     }

                     long _tmpIterationIndex;
                     if (_cursorIndexOfIterationIndex == -1) {
                        _tmpIterationIndex = 0L;
                     } else {
                        _tmpIterationIndex = _cursor.getLong(_cursorIndexOfIterationIndex);
                     }

                     LocalDate _tmpLastSessionAt;
                     if (_cursorIndexOfLastSessionAt == -1) {
                        _tmpLastSessionAt = null;
                     } else {
                        _tmpLastSessionAt = Converters.toLocalDate(_cursor.getString(_cursorIndexOfLastSessionAt));
                     }

                     Long _tmpPassedDayCount;
                     // Boxed so that a SQL NULL stays null and is not read as a number. The
                     // primitive fields above have no such check.
                     if (_cursorIndexOfPassedDayCount != -1 && !_cursor.isNull(_cursorIndexOfPassedDayCount)) {
                        _tmpPassedDayCount = _cursor.getLong(_cursorIndexOfPassedDayCount);
                     } else {
                        _tmpPassedDayCount = null;
                     }

                     Long _tmpPassedSessionCount;
                     // Boxed for the same reason: a NULL count stays null.
                     if (_cursorIndexOfPassedSessionCount != -1 && !_cursor.isNull(_cursorIndexOfPassedSessionCount)) {
                        _tmpPassedSessionCount = _cursor.getLong(_cursorIndexOfPassedSessionCount);
                     } else {
                        _tmpPassedSessionCount = null;
                     }

                     List _tmpAnswers;
                     if (_cursorIndexOfAnswers == -1) {
                        _tmpAnswers = null;
                     } else {
                        _tmpAnswers = Converters.toStringList(_cursor.getString(_cursorIndexOfAnswers));
                     }

                     boolean _tmpIsReturned;
                     if (_cursorIndexOfIsReturned == -1) {
                        _tmpIsReturned = false;
                     } else {
                        // Stored as an integer; any nonzero value reads as true.
                        _tmpIsReturned = _cursor.getInt(_cursorIndexOfIsReturned) != 0;
                     }

                     _tmpIntervalStimulus = new IntervalStimulus(_tmpId, _tmpProtocolId, _tmpPhaseId, _tmpStimulusUuid, _tmpIntervalId, _tmpIterationIndex, _tmpLastSessionAt, _tmpPassedDayCount, _tmpPassedSessionCount, _tmpAnswers, _tmpIsReturned);
                  } else {
                     _tmpIntervalStimulus = null;
                  }

                  // Yields null when no stimulus was loaded for this uuid. The pair is still added
                  // with a null stimulus.
                  String _tmpKey_1 = _cursor.getString(_cursorIndexOfStimulusUuid);
                  Stimulus _tmpStimulusRelation = _tmpStimulusMap.get(_tmpKey_1);
                  // Added even when _tmpIntervalStimulus is null, so every matching row yields
                  // exactly one pair.
                  IntervalStimulusPair _item_1 = new IntervalStimulusPair(_tmpIntervalStimulus, _tmpStimulusRelation);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Replaces each null value in _map with the protocol_interval_types row of that id. Ids with no
   // row keep null. An empty map runs no query.
   public final void loadIntervalTypes(LongSparseArray<IntervalType> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999 and copy the results back.
         LongSparseArray<IntervalType> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Values start as null and the nested call fills _tmpInnerMap, not _map. The putAll
            // calls below are what carry each batch's results back to the caller; without them
            // every entry in _map would stay null.
            _tmpInnerMap.put(_map.keyAt(_item), null);
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadIntervalTypes(_tmpInnerMap);
               // Copies this batch's results back before the next batch is started.
               _map.putAll(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervalTypes(_tmpInnerMap);
            _map.putAll(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`name` FROM `protocol_interval_types` WHERE `id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without the id column nothing can be matched, so every entry in _map stays null. The
            // cursor is still closed in the finally block.
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               // Uses containsKey rather than a null check because every value is null until this
               // loop replaces it. Ids with no matching row stay mapped to null.
               if (_map.containsKey(_tmpKey)) {
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpSid;
                  if (_cursorIndexOfSid == -1) {
                     _tmpSid = 0L;
                  } else {
                     _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                  }

                  String _tmpName;
                  if (_cursorIndexOfName == -1) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  IntervalType _item_1 = new IntervalType(_tmpId, _tmpSid, _tmpName);
                  // Replaces the null placeholder under the same key the caller supplied.
                  _map.put(_tmpKey, _item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // For each protocol_intervals row whose phase_id is a key in _map, adds an IntervalBundle with
   // its type and its stimulus pairs. This runs one query per relation per batch, not one per
   // interval.
   public final void loadIntervals(LongSparseArray<ArrayList<IntervalBundle>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<IntervalBundle>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadIntervals(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervals(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`protocol_id`,`phase_id`,`type_id`,`iteration_count` FROM `protocol_intervals` WHERE `phase_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true, like the other loaders that rewind their cursor for a second pass.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
            int _cursorIndexOfIterationCount = CursorUtil.getColumnIndex(_cursor, "iteration_count");
            LongSparseArray<IntervalType> _tmpIntervalTypeMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<IntervalStimulusPair>> _tmpIntervalStimulusMap = new LongSparseArray<>();

            // First pass: collect the keys of the related rows, then load them in one go.
            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfTypeId);
               IntervalType _tmpIntervalType = null;
               // One entry per distinct type_id, so intervals of the same type share one loaded
               // IntervalType.
               _tmpIntervalTypeMap.put(_tmpKey, _tmpIntervalType);
               long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
               // Only the first row for an interval id creates its list. A later row with the same
               // id must not replace a list the nested loader is about to fill.
               if (_tmpIntervalStimulusMap.get(_tmpKey_1) == null) {
                  _tmpIntervalStimulusMap.put(_tmpKey_1, new ArrayList<>());
               }
            }

            // Rewinds for the build loop. Both relation maps below must be filled before any
            // IntervalBundle is built from them.
            _cursor.moveToPosition(-1);
            this.loadIntervalTypes(_tmpIntervalTypeMap);
            this.loadIntervalStimuli(_tmpIntervalStimulusMap);

            while(_cursor.moveToNext()) {
               long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
               ArrayList<IntervalBundle> _tmpRelation = _map.get(_tmpKey_2);
               if (_tmpRelation != null) {
                  Interval _tmpInterval;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfSid != -1 && !_cursor.isNull(_cursorIndexOfSid))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId))
                     || (_cursorIndexOfTypeId != -1 && !_cursor.isNull(_cursorIndexOfTypeId))
                     || (_cursorIndexOfIterationCount != -1 && !_cursor.isNull(_cursorIndexOfIterationCount))) {
                     long _tmpId;
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpSid;
                     if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0L;
                     } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpPhaseId;
                     if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0L;
                     } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                     }

                     long _tmpTypeId;
                     if (_cursorIndexOfTypeId == -1) {
                        _tmpTypeId = 0L;
                     } else {
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                     }

                     long _tmpIterationCount;
                     if (_cursorIndexOfIterationCount == -1) {
                        _tmpIterationCount = 0L;
                     } else {
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                     }

                     _tmpInterval = new Interval(_tmpId, _tmpSid, _tmpProtocolId, _tmpPhaseId, _tmpTypeId, _tmpIterationCount);
                  } else {
                     _tmpInterval = null;
                  }

                  Interval _interval = _tmpInterval;
                  long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTypeId);
                  // Null when no type row exists for this type_id. The bundle is still built.
                  IntervalType _tmpTypeRelation = _tmpIntervalTypeMap.get(_tmpKey_3);
                  long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<IntervalStimulusPair> _tmpStimulusRelations = _tmpIntervalStimulusMap.get(_tmpKey_4);
                  // The first pass gave every interval id a list, so this branch only guards. A
                  // bundle's stimulus list is never null.
                  if (_tmpStimulusRelations == null) {
                     _tmpStimulusRelations = new ArrayList<>();
                  }

                  IntervalBundle _item_1 = new IntervalBundle(_interval, _tmpTypeRelation, _tmpStimulusRelations);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Replaces each null value in _map with the protocol_phase_types row of that id. Ids with no
   // row keep null. An empty map runs no query.
   public final void loadPhaseTypes(LongSparseArray<PhaseType> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999 and copy the results back.
         LongSparseArray<PhaseType> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Values start as null and the nested call fills _tmpInnerMap, not _map. The putAll
            // calls below copy each batch's loaded types back; without them _map would keep only
            // nulls.
            _tmpInnerMap.put(_map.keyAt(_item), null);
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPhaseTypes(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPhaseTypes(_tmpInnerMap);
            _map.putAll(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`index`,`title`,`color` FROM `protocol_phase_types` WHERE `id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               // Uses containsKey rather than a null check because every value is null until this
               // loop replaces it. Ids with no matching row stay mapped to null.
               if (_map.containsKey(_tmpKey)) {
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpIndex;
                  if (_cursorIndexOfIndex == -1) {
                     _tmpIndex = 0L;
                  } else {
                     _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                  }

                  String _tmpTitle;
                  if (_cursorIndexOfTitle == -1) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpColor;
                  if (_cursorIndexOfColor == -1) {
                     _tmpColor = null;
                  } else {
                     _tmpColor = _cursor.getString(_cursorIndexOfColor);
                  }

                  PhaseType _item_1 = new PhaseType(_tmpId, _tmpIndex, _tmpTitle, _tmpColor);
                  _map.put(_tmpKey, _item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // For each protocol_phases row whose stage_id is a key in _map, adds a PhaseDetailed2 with its
   // type, checklist, prompts, extras, intervals, settings and mastering conditions. Each relation
   // is loaded in bulk between the two cursor passes.
   public final void loadPhases(LongSparseArray<ArrayList<PhaseDetailed2>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<PhaseDetailed2>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPhases(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPhases(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`protocol_id`,`stage_id`,`type_id`,`checklist_id`,`index`,`is_prompt_enabled` FROM `protocol_phases` WHERE `stage_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true, like the other loaders that rewind their cursor for a second pass.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
            int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(_cursor, "checklist_id");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            int _cursorIndexOfIsPromptEnabled = CursorUtil.getColumnIndex(_cursor, "is_prompt_enabled");
            LongSparseArray<PhaseType> _tmpPhaseTypeMap = new LongSparseArray<>();
            LongSparseArray<Checklist> _tmpChecklistMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<Prompt>> _tmpPromptMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<PhaseExtras>> _tmpPhaseExtraMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<IntervalBundle>> _tmpIntervalMap = new LongSparseArray<>();
            LongSparseArray<DTTPhaseSettings> _tmpDttPhaseSettingMap = new LongSparseArray<>();
            LongSparseArray<DTTPhaseMasteringCondition> _tmpDttPhaseMasteringConditionMap = new LongSparseArray<>();
            LongSparseArray<VCDPhaseMasteringCondition> _tmpVcdPhaseMasteringConditionMap = new LongSparseArray<>();

            // First pass: collect the keys of the related rows, then load each relation in one go.
            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfTypeId);
               PhaseType _tmpPhaseType = null;
               // One entry per distinct type_id or checklist_id, so phases that share a type or
               // checklist share one loaded instance.
               _tmpPhaseTypeMap.put(_tmpKey, _tmpPhaseType);
               long _tmpKey_1 = _cursor.getLong(_cursorIndexOfChecklistId);
               Checklist _tmpChecklist = null;
               _tmpChecklistMap.put(_tmpKey_1, _tmpChecklist);
               long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
               // The list is created once per phase id, so a repeated id does not discard a list
               // already handed to a loader.
               if (_tmpPromptMap.get(_tmpKey_2) == null) {
                  _tmpPromptMap.put(_tmpKey_2, new ArrayList<>());
               }

               long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
               if (_tmpPhaseExtraMap.get(_tmpKey_3) == null) {
                  _tmpPhaseExtraMap.put(_tmpKey_3, new ArrayList<>());
               }

               long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
               if (_tmpIntervalMap.get(_tmpKey_4) == null) {
                  _tmpIntervalMap.put(_tmpKey_4, new ArrayList<>());
               }

               long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
               DTTPhaseSettings _tmpDttSetting = null;
               // Single-valued relations keyed by phase id start as null. The build loop reads
               // them back by the same id, so a phase with nothing loaded gets null there.
               _tmpDttPhaseSettingMap.put(_tmpKey_5, _tmpDttSetting);
               long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
               DTTPhaseMasteringCondition _tmpDttCondition = null;
               _tmpDttPhaseMasteringConditionMap.put(_tmpKey_6, _tmpDttCondition);
               long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
               VCDPhaseMasteringCondition _tmpVcdCondition = null;
               _tmpVcdPhaseMasteringConditionMap.put(_tmpKey_7, _tmpVcdCondition);
            }

            // Rewinds for the build loop. All eight relation maps must be filled before that loop
            // reads them. Each call below receives only its own map.
            _cursor.moveToPosition(-1);
            this.loadPhaseTypes(_tmpPhaseTypeMap);

            this.loadChecklists(_tmpChecklistMap);

            this.loadPromptsByPhase(_tmpPromptMap);

            this.fillStimuliByPhase(_tmpPhaseExtraMap);

            this.loadIntervals(_tmpIntervalMap);

            this.loadPhaseSettings(_tmpDttPhaseSettingMap);

            this.loadPhaseMasteringConditions(_tmpDttPhaseMasteringConditionMap);

            this.fillPhaseMasteringConditions(_tmpVcdPhaseMasteringConditionMap);

            while(_cursor.moveToNext()) {
               long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
               ArrayList<PhaseDetailed2> _tmpRelation = _map.get(_tmpKey_8);
               if (_tmpRelation != null) {
                  Phase _tmpPhase;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfSid != -1 && !_cursor.isNull(_cursorIndexOfSid))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfStageId != -1 && !_cursor.isNull(_cursorIndexOfStageId))
                     || (_cursorIndexOfTypeId != -1 && !_cursor.isNull(_cursorIndexOfTypeId))
                     || (_cursorIndexOfChecklistId != -1 && !_cursor.isNull(_cursorIndexOfChecklistId))
                     || (_cursorIndexOfIndex != -1 && !_cursor.isNull(_cursorIndexOfIndex))
                     || (_cursorIndexOfIsPromptEnabled != -1 && !_cursor.isNull(_cursorIndexOfIsPromptEnabled))) {
                     long _tmpId;
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpSid;
                     if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0L;
                     } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpStageId;
                     if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0L;
                     } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                     }

                     long _tmpTypeId;
                     if (_cursorIndexOfTypeId == -1) {
                        _tmpTypeId = 0L;
                     } else {
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                     }

                     long _tmpChecklistId;
                     if (_cursorIndexOfChecklistId == -1) {
                        _tmpChecklistId = 0L;
                     } else {
                        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
                     }

                     long _tmpIndex;
                     if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0L;
                     } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                     }

                     boolean _tmpIsPromptEnabled;
                     if (_cursorIndexOfIsPromptEnabled == -1) {
                        _tmpIsPromptEnabled = false;
                     } else {
                        // Stored as an integer; any nonzero value reads as true.
                        _tmpIsPromptEnabled = _cursor.getInt(_cursorIndexOfIsPromptEnabled) != 0;
                     }

                     _tmpPhase = new Phase(_tmpId, _tmpSid, _tmpProtocolId, _tmpStageId, _tmpTypeId, _tmpChecklistId, _tmpIndex, _tmpIsPromptEnabled);
                  } else {
                     _tmpPhase = null;
                  }

                  Phase _phase = _tmpPhase;
                  long _tmpKey_9 = _cursor.getLong(_cursorIndexOfTypeId);
                  PhaseType _tmpTypeRelation = _tmpPhaseTypeMap.get(_tmpKey_9);
                  long _tmpKey_10 = _cursor.getLong(_cursorIndexOfChecklistId);
                  Checklist _tmpChecklistRelation = _tmpChecklistMap.get(_tmpKey_10);
                  long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<Prompt> _tmpPromptsRelation = _tmpPromptMap.get(_tmpKey_11);
                  // The three list relations are never null in PhaseDetailed2; the single-valued
                  // ones below may be.
                  if (_tmpPromptsRelation == null) {
                     _tmpPromptsRelation = new ArrayList<>();
                  }

                  long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<PhaseExtras> _tmpPhaseExtrasRelation = _tmpPhaseExtraMap.get(_tmpKey_12);
                  if (_tmpPhaseExtrasRelation == null) {
                     _tmpPhaseExtrasRelation = new ArrayList<>();
                  }

                  long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<IntervalBundle> _tmpIntervalsRelation = _tmpIntervalMap.get(_tmpKey_13);
                  if (_tmpIntervalsRelation == null) {
                     _tmpIntervalsRelation = new ArrayList<>();
                  }

                  long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                  DTTPhaseSettings _tmpDttPhaseSettings = _tmpDttPhaseSettingMap.get(_tmpKey_14);
                  long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                  DTTPhaseMasteringCondition _tmpDttPhaseMasteringCondition = _tmpDttPhaseMasteringConditionMap.get(_tmpKey_15);
                  long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                  VCDPhaseMasteringCondition _tmpVcdPhaseMasteringCondition = _tmpVcdPhaseMasteringConditionMap.get(_tmpKey_16);
                  PhaseDetailed2 _item_1 = new PhaseDetailed2(_phase, _tmpTypeRelation, _tmpChecklistRelation, _tmpPromptsRelation, _tmpPhaseExtrasRelation, _tmpIntervalsRelation, _tmpDttPhaseSettings, _tmpDttPhaseMasteringCondition, _tmpVcdPhaseMasteringCondition);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Appends every protocol_prompts row to the list under its stage_id. Prompts with or without a
   // phase are included.
   public final void loadPromptsByStage(LongSparseArray<ArrayList<Prompt>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<Prompt>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPromptsByStage(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPromptsByStage(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         // Same columns as loadPromptsByPhase; only the filter column differs.
         _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`answer_id` FROM `protocol_prompts` WHERE `stage_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<Prompt> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  Prompt _item_1;
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpProtocolId;
                  if (_cursorIndexOfProtocolId == -1) {
                     _tmpProtocolId = 0L;
                  } else {
                     _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                  }

                  long _tmpStageId;
                  if (_cursorIndexOfStageId == -1) {
                     _tmpStageId = 0L;
                  } else {
                     _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                  }

                  Long _tmpPhaseId;
                  // Prompts filtered by stage may have no phase, so a NULL phase_id is kept as
                  // null.
                  if (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId)) {
                     _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                  } else {
                     _tmpPhaseId = null;
                  }

                  long _tmpAnswerId;
                  if (_cursorIndexOfAnswerId == -1) {
                     _tmpAnswerId = 0L;
                  } else {
                     _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                  }

                  _item_1 = new Prompt(_tmpId, _tmpProtocolId, _tmpStageId, _tmpPhaseId, _tmpAnswerId);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Appends every protocol_prompts row to the list under its phase_id.
   public final void loadPromptsByPhase(LongSparseArray<ArrayList<Prompt>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<Prompt>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPromptsByPhase(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPromptsByPhase(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`answer_id` FROM `protocol_prompts` WHERE `phase_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<Prompt> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  Prompt _item_1;
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpProtocolId;
                  if (_cursorIndexOfProtocolId == -1) {
                     _tmpProtocolId = 0L;
                  } else {
                     _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                  }

                  long _tmpStageId;
                  if (_cursorIndexOfStageId == -1) {
                     _tmpStageId = 0L;
                  } else {
                     _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                  }

                  Long _tmpPhaseId;
                  // The WHERE clause is on phase_id, and a NULL never satisfies IN, so every row
                  // read here has a phase_id.
                  if (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId)) {
                     _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                  } else {
                     _tmpPhaseId = null;
                  }

                  long _tmpAnswerId;
                  if (_cursorIndexOfAnswerId == -1) {
                     _tmpAnswerId = 0L;
                  } else {
                     _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                  }

                  _item_1 = new Prompt(_tmpId, _tmpProtocolId, _tmpStageId, _tmpPhaseId, _tmpAnswerId);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

}
