/*
 * Reads and writes appeal rows and appeal-type rows through Room on a single RoomDatabase handle.
 * The constructor builds three prepared adapters: two INSERT OR REPLACE writers and one DELETE by
 * id. Read methods bind parameters into pooled queries, turn each cursor row back into Appeal or
 * AppealType objects through Converters, and most of them release the pooled query in a finally
 * block. The Flow query instead releases its query when its Callable is finalized. Queries that
 * pair appeals with their types work in three steps inside one transaction: collect the type ids,
 * fill them in through loadTypesById, then read the cursor a second time. Suspending variants hand
 * a Callable to CoroutinesRoom, and the process methods run the superclass logic inside a
 * transaction.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealEntity;
import online.solvomex.data.appeal.model.AppealType;

public final class AppealDaoImpl extends AppealSyncer2 {
  /**
   * Every adapter, query and transaction in this class runs against this handle.
   */
  public final RoomDatabase db;

  /**
   * Writes all seven appeals columns; on a conflict the existing row is replaced, so the same call
   * both inserts and updates.
   */
  public final EntityInsertionAdapter<Appeal> __insertionAdapterOfAppeal;

  /**
   * Same replace-on-conflict insert, for the six appeal_types columns.
   */
  public final EntityInsertionAdapter<AppealType> __insertionAdapterOfAppealType;

  /**
   * Binds only the id, so the other fields of the passed Appeal have no effect on which row is
   * removed.
   */
  public final EntityDeletionOrUpdateAdapter<Appeal> __deletionAdapterOfAppeal;

  public AppealDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAppeal = new EntityInsertionAdapter<Appeal>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used in bind below; the two must
        // change together.
        return "INSERT OR REPLACE INTO `appeals` (`id`,`client_id`,`type_id`,`created_at`,`is_synchronized`,`entity_id`,`entity_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Appeal entity) {
        // Nullable strings go through bindNull, because SQLite's bindString does not accept null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // clientId is a primitive long, so it is always bound and is never NULL.
        statement.bindLong(2, entity.getClientId());
        if (entity.getTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeId());
        }
        // Converters turns the timestamp into its stored text form; a null result is stored as SQL
        // NULL.
        final String _tmp = Converters.dateToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Booleans are stored as the integers 1 or 0, and the read paths treat any non-zero value
        // as true.
        final int _tmp_1 = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The embedded AppealEntity is flattened into entity_id and entity_type. A null entity
        // writes NULL to both columns, which the read paths turn back into a null entity.
        final AppealEntity _tmpEntity = entity.getEntity();
        if (_tmpEntity != null) {
          if (_tmpEntity.getId() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEntity.getId());
          }
          if (_tmpEntity.getType() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEntity.getType());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    // Same binding pattern as the appeal adapter, for appeal_types; the indices follow the column
    // list in createQuery.
    this.__insertionAdapterOfAppealType = new EntityInsertionAdapter<AppealType>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appeal_types` (`id`,`text`,`created_at`,`deleted_at`,`is_synchronized`,`client_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppealType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        final String _tmp = Converters.dateToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // deleted_at may be null and uses the same converter as created_at, so a null timestamp is
        // stored as NULL.
        final String _tmp_1 = Converters.dateToString(entity.getDeletedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final int _tmp_2 = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        statement.bindLong(6, entity.getClientId());
      }
    };
    // Removes a row by matching its id only.
    this.__deletionAdapterOfAppeal = new EntityDeletionOrUpdateAdapter<Appeal>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `appeals` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Appeal entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void saveAppeal(final Appeal appeal) {
    // Room's assertion rejects this blocking call when it is made from inside a suspending
    // transaction; the delete then runs in its own transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A null id binds NULL, and id = NULL is never true in SQL, so such an appeal removes
      // nothing.
      __deletionAdapterOfAppeal.handle(appeal);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Appeal> findAppeals(final long ofClient, final String ofType) {
    // A null ofType binds NULL, and type_id = NULL is never true in SQL, so such a call returns an
    // empty list.
    final String _sql = "SELECT * FROM appeals WHERE client_id = ? AND type_id = ?";
    // The second argument of acquire is the number of bind slots and must match the placeholders
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClient);
    _argIndex = 2;
    if (ofType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ofType);
    }
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The cursor and the pooled statement are both freed
    // in the finally block, even if mapping throws.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing, so a schema
      // mismatch fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      // getCount only sizes the list. Rows come back in cursor order, which is unspecified because
      // the query has no ORDER BY.
      final List<Appeal> _result = new ArrayList<Appeal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Appeal _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        // Converters parses the stored text back into an OffsetDateTime, the reverse of
        // dateToString on the write path.
        _tmpCreatedAt = Converters.toTimestamp(_tmp);
        final boolean _tmpIsSynchronized;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp_1 != 0;
        final AppealEntity _tmpEntity;
        // The embedded entity is null only when both of its columns are NULL. If just one is set,
        // an AppealEntity is still built, with the other field null.
        final boolean _cursor_1_1_1 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType);
        if (_cursor_1_1_1) {
          _tmpEntity = null;
        } else {
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _tmpEntity = new AppealEntity(_tmpId_1,_tmpType);
        }
        _item = new Appeal(_tmpId,_tmpClientId,_tmpTypeId,_tmpCreatedAt,_tmpIsSynchronized,_tmpEntity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object countAppeals(final long ofClient, final Continuation<? super Long> continuation) {
    // Counts this client's appeals that are still marked unsynchronized (is_synchronized = 0).
    final String _sql = "SELECT COUNT(*) FROM appeals WHERE client_id = ? AND is_synchronized = 0";
    // The statement is bound here but queried later on Room's executor, inside the Callable. It is
    // released after that single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClient);
    // false means no transaction is opened, since a single read needs none.
    return CoroutinesRoom.execute(db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) returns one row, but an empty cursor or a NULL value would still map to a
          // null Long rather than 0.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countAppealTypes(final long ofClient, final Continuation<? super Long> continuation) {
    // Same as countAppeals, but counts unsynchronized appeal_types of the client.
    final String _sql = "SELECT COUNT(*) FROM appeal_types WHERE client_id = ? AND is_synchronized = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClient);
    return CoroutinesRoom.execute(db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAppealsWithType(final long ofClient,
      final Continuation<? super List<AppealWithType2>> continuation) {
    // Selects only the client's unsynchronized appeals, then attaches each row's AppealType.
    final String _sql = "SELECT * FROM appeals AS a WHERE a.client_id = ? AND a.is_synchronized = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClient);
    // The Callable opens its own transaction, so the appeals read and the type lookup in
    // loadTypesById see the same data.
    return CoroutinesRoom.execute(db, true, new Callable<List<AppealWithType2>>() {
      @Override
      public List<AppealWithType2> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
            // First pass: every type_id becomes a key with a null value. Duplicates collapse, so
            // for example five appeals of two types give two keys.
            final ArrayMap<String, AppealType> _collectionByType = new ArrayMap<String, AppealType>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfTypeId);
              _collectionByType.put(_tmpKey, null);
            }
            // Rewinds to before the first row so that the second pass starts at row 0; without it,
            // moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the collected keys with AppealType rows; an id with no matching type keeps its
            // null value, so that appeal gets a null type.
            loadTypesById(_collectionByType);
            final List<AppealWithType2> _result = new ArrayList<AppealWithType2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AppealWithType2 _item;
              final Appeal _tmpPojo;
              // The Appeal is null only if every one of the seven columns is NULL; any non-null
              // column produces an Appeal.
              final boolean _cursor_1_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfIsSynchronized) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType);
              if (_cursor_1_1) {
                _tmpPojo = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpClientId;
                _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                final boolean _tmpIsSynchronized;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_1 != 0;
                final AppealEntity _tmpEntity;
                final boolean _cursor_1_1_1 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType);
                if (_cursor_1_1_1) {
                  _tmpEntity = null;
                } else {
                  final String _tmpId_1;
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                  _tmpEntity = new AppealEntity(_tmpId_1,_tmpType);
                }
                _tmpPojo = new Appeal(_tmpId,_tmpClientId,_tmpTypeId,_tmpCreatedAt,_tmpIsSynchronized,_tmpEntity);
              }
              final AppealType _tmpType_1;
              final String _tmpKey_1;
              // The type is looked up by the raw type_id, so appeals that share a type_id share
              // the same AppealType instance.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTypeId);
              _tmpType_1 = _collectionByType.get(_tmpKey_1);
              _item = new AppealWithType2(_tmpPojo,_tmpType_1);
              _result.add(_item);
            }
            // Marked successful only after all rows are mapped; if mapping throws, endTransaction
            // ends the transaction without committing.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public AppealType findAppealTypeByText(final long clientId, final String text) {
    // LIMIT 1 with no ORDER BY means that if several of the client's types have the same text,
    // which one is returned is not defined. A null text binds NULL, matches nothing and yields
    // null.
    final String _sql = "SELECT * FROM appeal_types WHERE client_id = ? AND text = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final AppealType _result;
      // No row yields null; otherwise the first row is mapped field by field, with both timestamps
      // parsed through Converters.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = Converters.toTimestamp(_tmp);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDeletedAt);
        _tmpDeletedAt = Converters.toTimestamp(_tmp_1);
        final boolean _tmpIsSynchronized;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp_2 != 0;
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _result = new AppealType(_tmpId,_tmpText,_tmpCreatedAt,_tmpDeletedAt,_tmpIsSynchronized,_tmpClientId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAppealTypes(final long ofClientId,
      final Continuation<? super List<AppealType>> continuation) {
    // Sorts the client's types by how many appeals rows reference each type's id, most-used first.
    // The subquery counts appeals of any client, and ties come back in no fixed order.
    final String _sql = "\n        SELECT *\n        FROM appeal_types WHERE client_id = ?\n        ORDER BY\n            (\n                SELECT COUNT(*)\n                FROM appeals\n                WHERE appeals.type_id = appeal_types.id\n            ) DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClientId);
    return CoroutinesRoom.execute(db, false, new Callable<List<AppealType>>() {
      @Override
      public List<AppealType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          // Each row maps to one AppealType in query order; an empty result gives an empty list,
          // never null.
          final List<AppealType> _result = new ArrayList<AppealType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppealType _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = Converters.toTimestamp(_tmp_1);
            final boolean _tmpIsSynchronized;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _tmp_2 != 0;
            final long _tmpClientId;
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
            _item = new AppealType(_tmpId,_tmpText,_tmpCreatedAt,_tmpDeletedAt,_tmpIsSynchronized,_tmpClientId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void upsertAppeal(final Appeal appeal) {
    // Room's assertion rejects this blocking call inside a suspending transaction; the
    // replace-on-conflict insert then runs in its own transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAppeal.insert(appeal);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsertAppealType(final AppealType appealType) {
    // Same as upsertAppeal, using the appeal_types adapter.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAppealType.insert(appealType);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object deleteAppeals(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE appeals SET is_synchronized = 1 WHERE id IN (");
        final int _inputSize = ids.size();
        // Adds one placeholder per id, so three ids give IN (?,?,?), bound in list order by the
        // loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list size, so it is compiled on each call instead of taken
        // from the query pool.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null id binds NULL, which matches no row in an IN list.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the UPDATE runs
        // inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAppealTypes(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE appeal_types SET is_synchronized = 1 WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AppealWithType2>> observeAppealsWithType(final long ofClient,
      final LocalDate from, final LocalDate to) {
    // Keeps the client's appeals whose created_at, reduced by SQLite's date(), falls between from
    // and to inclusive, so from equal to to selects a single day. Newest rows come first.
    final String _sql = "\n        SELECT *\n        FROM appeals AS a\n        WHERE client_id = ? AND date(created_at) BETWEEN ? AND ?\n        ORDER BY created_at DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ofClient);
    _argIndex = 2;
    // Both dates are turned into text by Converters; a NULL bound value makes BETWEEN yield no
    // rows.
    final String _tmp = Converters.fromLocalDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = Converters.fromLocalDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The Flow reruns the Callable and emits a fresh list whenever either named table changes.
    // appeal_types is listed because loadTypesById reads it.
    return CoroutinesRoom.createFlow(db, true, new String[]{"appeal_types",
        "appeals"}, new Callable<List<AppealWithType2>>() {
      @Override
      public List<AppealWithType2> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
            // Same two-pass mapping as getAppealsWithType: collect type ids, load them, rewind,
            // then build the items.
            final ArrayMap<String, AppealType> _collectionByType = new ArrayMap<String, AppealType>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfTypeId);
              _collectionByType.put(_tmpKey, null);
            }
            // Without this rewind, the second pass would start past the last row and emit empty
            // lists.
            _cursor.moveToPosition(-1);
            loadTypesById(_collectionByType);
            final List<AppealWithType2> _result = new ArrayList<AppealWithType2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AppealWithType2 _item;
              final Appeal _tmpPojo;
              final boolean _cursor_1_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfIsSynchronized) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType);
              if (_cursor_1_1) {
                _tmpPojo = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpClientId;
                _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = Converters.toTimestamp(_tmp_2);
                final boolean _tmpIsSynchronized;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_3 != 0;
                final AppealEntity _tmpEntity;
                final boolean _cursor_1_1_1 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType);
                if (_cursor_1_1_1) {
                  _tmpEntity = null;
                } else {
                  final String _tmpId_1;
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                  _tmpEntity = new AppealEntity(_tmpId_1,_tmpType);
                }
                _tmpPojo = new Appeal(_tmpId,_tmpClientId,_tmpTypeId,_tmpCreatedAt,_tmpIsSynchronized,_tmpEntity);
              }
              final AppealType _tmpType_1;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTypeId);
              _tmpType_1 = _collectionByType.get(_tmpKey_1);
              _item = new AppealWithType2(_tmpPojo,_tmpType_1);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays bound because later emissions
            // reuse it.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The pooled statement is released only when the Callable is finalized, because the Flow may
      // run the same bound query many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void processAppealWithType(final AppealWithType2 appealWithType) {
    // Runs the superclass logic in one transaction, so its writes commit together or, if it
    // throws, end without being committed.
    db.beginTransaction();
    try {
      super.processAppealWithType(appealWithType);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void processAppealType(final AppealType appealType) {
    // Same transaction wrapping around the superclass handling of one AppealType.
    db.beginTransaction();
    try {
      super.processAppealType(appealType);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void processAppealTypes(final AppealType... types) {
    // All types in the array are handled inside a single transaction, so a failure on one leaves
    // none of them committed.
    db.beginTransaction();
    try {
      super.processAppealTypes(types);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void processAppeals(final AppealWithType2... appealsWithType) {
    // Same single-transaction wrapping for the array of appeals with types.
    db.beginTransaction();
    try {
      super.processAppeals(appealsWithType);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Fills each key of _map with the AppealType whose id equals it, querying appeal_types in
   * batches that fit the bind-parameter limit. Keys with no matching row keep their null value.
   * Callers pass keys with null values and read the filled values back from the same map.
   */
  public final void loadTypesById(final ArrayMap<String, AppealType> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With too many keys for one IN list, the keys are split into chunks of the limit, each chunk
    // is loaded recursively, and the results are copied back. With a limit L and 2L+5 keys, this
    // makes two full chunks and a final chunk of 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively load in chunks that fit the bind parameter limit
      final int _maxBindingParams = RoomDatabase.MAX_BIND_PARAMETER_CNT - 0;
      ArrayMap<String, AppealType> _tmpInnerMap = new ArrayMap<String, AppealType>(_maxBindingParams);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks take keys by index in map order, each with a null placeholder value.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _maxBindingParams) {
          // A chunk of exactly the limit size does not exceed it, so the recursive call goes
          // straight to the single-query path below.
          loadTypesById(_tmpInnerMap);
          // putAll overwrites the entries in _map with the chunk's results; a key that was not
          // found is copied back still null.
          _map.putAll((androidx.collection.SimpleArrayMap<String, AppealType>) _tmpInnerMap);
          // start a new chunk for the next iteration
          _tmpInnerMap = new ArrayMap<String, AppealType>(_maxBindingParams);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk, which holds fewer keys than the limit.
      if (_tmpIndex > 0) {
        // load the remaining keys
        loadTypesById(_tmpInnerMap);
        _map.putAll((androidx.collection.SimpleArrayMap<String, AppealType>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`text`,`created_at`,`deleted_at`,`is_synchronized`,`client_id` FROM `appeal_types` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; the loop below binds the keys in the same key-set order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row in an IN list, so its value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, rows cannot be matched to keys, so the method returns and leaves
      // every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Optional column lookups: a missing column yields null, false or 0 instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndex(_cursor, "is_synchronized");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "client_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is stored only under a key that is already in _map, so the map never gains new
        // keys here.
        final boolean _containsKey = _map.containsKey(_tmpKey);
        if (_containsKey) {
          final AppealType _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpText;
          if (_cursorIndexOfText == -1) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp);
          }
          final OffsetDateTime _tmpDeletedAt;
          if (_cursorIndexOfDeletedAt == -1) {
            _tmpDeletedAt = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDeletedAt);
            _tmpDeletedAt = Converters.toTimestamp(_tmp_1);
          }
          final boolean _tmpIsSynchronized;
          if (_cursorIndexOfIsSynchronized == -1) {
            _tmpIsSynchronized = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _tmp_2 != 0;
          }
          final long _tmpClientId;
          if (_cursorIndexOfClientId == -1) {
            _tmpClientId = 0;
          } else {
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
          }
          _item_1 = new AppealType(_tmpId,_tmpText,_tmpCreatedAt,_tmpDeletedAt,_tmpIsSynchronized,_tmpClientId);
          // Replaces the null placeholder for this key; if two rows had the same id, the later row
          // would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
