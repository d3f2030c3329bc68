/*
 * Implements the DAO over Room by hand, with three paths. Writes go through write, which binds
 * each argument by its type and runs one statement in a transaction of its own. Type reads go
 * through findTypes and readTypes, which choose the concrete UnitType class from the table name.
 * Record reads go through detailedCallable and readDetailed, which run four joined queries per
 * record through findLinkedTypes. Suspending methods run their work in CoroutinesRoom.execute, and
 * the "delete" methods set is_synchronized instead of removing rows.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;
import online.solvomex.data.undesirablebehavior.model.Behavior;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;
import online.solvomex.data.undesirablebehavior.model.Consequence;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.data.undesirablebehavior.model.ConsequenceType;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehaviorEntity;
import online.solvomex.data.undesirablebehavior.model.UnitType;

/**
 * Reads and writes undesirable_behaviors, their four link tables and the four unit-type tables.
 * Records read with their types join each link table to its type table. Saves replace the row with
 * the same key; blocking methods check they are not inside a suspending transaction.
 */
public final class UndesirableBehaviorDaoImpl extends UndesirableBehaviorDaoBase {
  /**
   * The one database that every statement and cursor here uses. Its transactions nest, so the
   * per-record queries in readDetailed run inside the transaction that detailedCallable opens.
   */
  public final RoomDatabase __db;

  /**
   * Each type table's name is also the key that readTypes switches on to choose the class it
   * builds. A name that is not among the first three falls to the consequence-in-behaviour
   * default.
   */
  public static final String ANTECEDENT_TYPES = "undesirable_behavior_antecedent_types";

  public static final String BEHAVIOR_TYPES = "undesirable_behavior_behavior_types";

  public static final String CONSEQUENCE_TYPES = "undesirable_behavior_consequence_types";

  public static final String CONSEQUENCE_IN_BEHAVIOR_TYPES = "undesirable_behavior_consequence_in_behavior_types";

  /**
   * The tables a record read touches. createFlow reruns the observed query when any of them
   * changes, so saving a link or type row also refreshes an open list; a table joined by
   * readDetailed but left out here would not trigger an update.
   */
  public static final String[] TABLES = {"undesirable_behaviors", "undesirable_behavior_antecedents", ANTECEDENT_TYPES,
      "undesirable_behavior_behaviors", BEHAVIOR_TYPES, "undesirable_behavior_consequences", CONSEQUENCE_TYPES,
      "undesirable_behavior_consequence_in_behaviors", CONSEQUENCE_IN_BEHAVIOR_TYPES};

  public UndesirableBehaviorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /** Runs one statement in a transaction of its own; the arguments are bound in order, as text or numbers. */
  public void write(String _sql, Object... arguments) {
    // Room throws here if this blocking write is made inside a transaction that a suspending call
    // opened.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters are numbered from 1, hence i + 1.
    for (int i = 0; i < arguments.length; i++) {
      final Object _item = arguments[i];
      // A null binds SQL NULL, as for both entity columns of a record that has no entity.
      if (_item == null) {
        _stmt.bindNull(i + 1);
      } else if (_item instanceof Number) {
        // Every Number binds as a long: the Long client id as it is, and the Integer flag as 1 or
        // 0.
        _stmt.bindLong(i + 1, ((Number) _item).longValue());
      } else {
        // Any other object binds as the text of its toString().
        _stmt.bindString(i + 1, _item.toString());
      }
    }
    // The statement is compiled and bound before the transaction opens. setTransactionSuccessful
    // is reached only after executeUpdateDelete returns, so a statement that throws is rolled back
    // in endTransaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveUndesirableBehavior(UndesirableBehavior undesirableBehavior) {
    final UndesirableBehaviorEntity _entity = undesirableBehavior.getEntity();
    // A record without an entity stores NULL in both entity columns, which readDetailed reads back
    // as no entity. The boolean is stored as 1 or 0, and the time as the text
    // Converters.dateToString gives.
    write("INSERT OR REPLACE INTO `undesirable_behaviors` (`id`,`client_id`,`created_at`,`is_synchronized`,`entity_id`,`entity_type`) VALUES (?,?,?,?,?,?)",
        undesirableBehavior.getId(), undesirableBehavior.getClientId(), Converters.dateToString(undesirableBehavior.getCreatedAt()),
        undesirableBehavior.isSynchronized() ? 1 : 0, _entity == null ? null : _entity.getId(), _entity == null ? null : _entity.getType());
  }

  public void saveLink(String table, String undesirableBehaviorId, String typeId) {
    // The table name is pasted into the SQL text, so it must name a table that has
    // undesirable_behavior_id and type_id columns; the four callers below pass the link-table
    // names.
    write("INSERT OR REPLACE INTO `" + table + "` (`undesirable_behavior_id`,`type_id`) VALUES (?,?)", undesirableBehaviorId, typeId);
  }

  public void saveType(String table, UnitType type) {
    // Writes the six columns that readTypes reads back, in the same order.
    write("INSERT OR REPLACE INTO `" + table + "` (`id`,`text`,`created_at`,`deleted_at`,`is_synchronized`,`client_id`) VALUES (?,?,?,?,?,?)",
        type.getId(), type.getText(), Converters.dateToString(type.getCreatedAt()), Converters.dateToString(type.getDeletedAt()),
        type.isSynchronized() ? 1 : 0, type.getClientId());
  }

  @Override
  public void saveAntecedent(Antecedent antecedent) {
    saveLink("undesirable_behavior_antecedents", antecedent.getUndesirableBehaviorId(), antecedent.getTypeId());
  }

  @Override
  public void saveAntecedents(Antecedent... antecedents) {
    // Each link is saved in its own transaction through write, so if a later one fails, the
    // earlier ones stay saved.
    for (Antecedent _item : antecedents) saveAntecedent(_item);
  }

  @Override
  public void saveAntecedentType(AntecedentType antecedentType) {
    saveType(ANTECEDENT_TYPES, antecedentType);
  }

  @Override
  public void saveBehavior(Behavior behavior) {
    saveLink("undesirable_behavior_behaviors", behavior.getUndesirableBehaviorId(), behavior.getTypeId());
  }

  @Override
  public void saveBehaviors(Behavior... behaviors) {
    for (Behavior _item : behaviors) saveBehavior(_item);
  }

  @Override
  public void saveBehaviorType(BehaviorType behaviorType) {
    saveType(BEHAVIOR_TYPES, behaviorType);
  }

  @Override
  public void saveConsequence(Consequence consequence) {
    saveLink("undesirable_behavior_consequences", consequence.getUndesirableBehaviorId(), consequence.getTypeId());
  }

  @Override
  public void saveConsequences(Consequence... consequences) {
    for (Consequence _item : consequences) saveConsequence(_item);
  }

  @Override
  public void saveConsequenceType(ConsequenceType consequenceType) {
    saveType(CONSEQUENCE_TYPES, consequenceType);
  }

  @Override
  public void saveConsequenceInBehavior(ConsequenceInBehavior consequenceInBehavior) {
    saveLink("undesirable_behavior_consequence_in_behaviors", consequenceInBehavior.getUndesirableBehaviorId(), consequenceInBehavior.getTypeId());
  }

  @Override
  public void saveConsequenceInBehaviors(ConsequenceInBehavior... consequenceInBehaviors) {
    for (ConsequenceInBehavior _item : consequenceInBehaviors) saveConsequenceInBehavior(_item);
  }

  @Override
  public void saveConsequenceInBehaviorType(ConsequenceInBehaviorType consequenceInBehaviorType) {
    saveType(CONSEQUENCE_IN_BEHAVIOR_TYPES, consequenceInBehaviorType);
  }

  /** Reads unit types of one kind from a cursor over its table (or joined with it, the type's columns named as in the table). */
  public static List<UnitType> readTypes(String table, Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is missing, so a joined cursor must expose the
    // type's columns under their plain names; findLinkedTypes selects t.* for this reason.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
    final List<UnitType> _result = new ArrayList<UnitType>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpText = _cursor.getString(_cursorIndexOfText);
      final OffsetDateTime _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
      final OffsetDateTime _tmpDeletedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfDeletedAt));
      // Any nonzero value reads as synchronised.
      final boolean _tmpIsSynchronized = _cursor.getInt(_cursorIndexOfIsSynchronized) != 0;
      final long _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
      // The switch compares strings with equals. An unknown table name builds
      // ConsequenceInBehaviorType rows.
      switch (table) {
        case ANTECEDENT_TYPES:
          _result.add(new AntecedentType(_tmpId, _tmpText, _tmpCreatedAt, _tmpDeletedAt, _tmpIsSynchronized, _tmpClientId));
          break;
        case BEHAVIOR_TYPES:
          _result.add(new BehaviorType(_tmpId, _tmpText, _tmpCreatedAt, _tmpDeletedAt, _tmpIsSynchronized, _tmpClientId));
          break;
        case CONSEQUENCE_TYPES:
          _result.add(new ConsequenceType(_tmpId, _tmpText, _tmpCreatedAt, _tmpDeletedAt, _tmpIsSynchronized, _tmpClientId));
          break;
        default:
          _result.add(new ConsequenceInBehaviorType(_tmpId, _tmpText, _tmpCreatedAt, _tmpDeletedAt, _tmpIsSynchronized, _tmpClientId));
      }
    }
    return _result;
  }

  /** The client's unit types of one kind, all of them or only those the server does not have yet. */
  @SuppressWarnings("unchecked")
  public <T> List<T> findTypes(String table, long clientId, boolean notSynchronized) {
    // For ANTECEDENT_TYPES with notSynchronized true, the SQL reads SELECT * FROM
    // `undesirable_behavior_antecedent_types` WHERE client_id = ? AND is_synchronized = 0 ORDER BY
    // created_at.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "` WHERE client_id = ?"
        + (notSynchronized ? " AND is_synchronized = 0" : "") + " ORDER BY created_at", 1);
    _statement.bindLong(1, clientId);
    // The cursor and the pooled statement are released in the finally block, even when reading
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cast is unchecked, so the caller's T must match the table's kind, as each getter below
      // does. A mismatch shows up as ClassCastException only when an element is used.
      return (List<T>) readTypes(table, _cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AntecedentType> getAntecedentTypes(long clientId) {
    // findTypes makes no such check, which lets getUnitTypes call it from inside
    // CoroutinesRoom.execute.
    __db.assertNotSuspendingTransaction();
    return findTypes(ANTECEDENT_TYPES, clientId, false);
  }

  @Override
  public List<BehaviorType> getBehaviorTypes(long clientId) {
    __db.assertNotSuspendingTransaction();
    return findTypes(BEHAVIOR_TYPES, clientId, false);
  }

  @Override
  public List<ConsequenceType> getConsequenceTypes(long clientId) {
    __db.assertNotSuspendingTransaction();
    return findTypes(CONSEQUENCE_TYPES, clientId, false);
  }

  @Override
  public List<ConsequenceInBehaviorType> getConsequenceInBehaviorTypes(long clientId) {
    __db.assertNotSuspendingTransaction();
    return findTypes(CONSEQUENCE_IN_BEHAVIOR_TYPES, clientId, false);
  }

  /**
   * The suspend getUnitTypes as Java sees it: the continuation comes last, and the Object returned
   * is either the list or the coroutine suspension marker.
   */
  @Override
  public Object getUnitTypes(final long clientId, final Continuation<? super List<? extends UnitType>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<UnitType>>() {
      @Override
      public List<UnitType> call() throws Exception {
        final List<UnitType> _result = new ArrayList<UnitType>();
        // The kinds come in this fixed order, each sorted by created_at, so the result is grouped
        // by kind. The four queries do not share one transaction.
        for (String table : new String[]{ANTECEDENT_TYPES, BEHAVIOR_TYPES, CONSEQUENCE_TYPES, CONSEQUENCE_IN_BEHAVIOR_TYPES}) {
          _result.addAll(UndesirableBehaviorDaoImpl.this.<UnitType>findTypes(table, clientId, true));
        }
        return _result;
      }
    }, continuation);
  }

  /** Marks the rows of the table with these ids synchronised. */
  public Object markSynchronized(final String table, final List<String> ids, final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom wrap the call in a transaction, and the begin and end
    // below nest inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For ids a and b this builds UPDATE `table` SET is_synchronized = 1 WHERE id IN (?,?). An
        // empty list gives IN (), which SQLite accepts and which matches no row.
        _stringBuilder.append("UPDATE `" + table + "` SET is_synchronized = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : ids) {
          // The ids are bound in list order, starting at index 1.
          _stmt.bindString(_argIndex++, _item);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUndesirableBehaviors(List<String> ids, Continuation<? super Unit> continuation) {
    return markSynchronized("undesirable_behaviors", ids, continuation);
  }

  @Override
  public Object deleteAntecedents(List<String> ids, Continuation<? super Unit> continuation) {
    // This marks rows of the antecedent type table, matched by type id, and leaves the link table
    // untouched; the three methods below do the same for their own kinds.
    return markSynchronized(ANTECEDENT_TYPES, ids, continuation);
  }

  @Override
  public Object deleteBehaviors(List<String> ids, Continuation<? super Unit> continuation) {
    return markSynchronized(BEHAVIOR_TYPES, ids, continuation);
  }

  @Override
  public Object deleteConsequences(List<String> ids, Continuation<? super Unit> continuation) {
    return markSynchronized(CONSEQUENCE_TYPES, ids, continuation);
  }

  @Override
  public Object deleteConsequenceInBehaviors(List<String> ids, Continuation<? super Unit> continuation) {
    return markSynchronized(CONSEQUENCE_IN_BEHAVIOR_TYPES, ids, continuation);
  }

  /** One number of the client's records: COUNT of those not synchronised, or the newest one's row id. */
  public Object queryNumber(final String _sql, final long clientId, final Continuation<? super Long> continuation) {
    // The statement is acquired and bound here, on the calling thread, and released in the
    // callable's finally block once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, clientId);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A query that returns no row gives 0. COUNT always returns a row, but the rowid query
          // returns none when the client has no records.
          return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUndesirableBehaviorCount(long clientId, Continuation<? super Long> continuation) {
    // Counts only the records not yet synchronised; for a client with three records, one of them
    // synchronised, this returns 2.
    return queryNumber("SELECT COUNT(*) FROM undesirable_behaviors WHERE client_id = ? AND is_synchronized = 0", clientId, continuation);
  }

  @Override
  public Object getLatestUndesirableBehaviorId(long clientId, Continuation<? super Long> continuation) {
    // Returns the rowid of the row whose created_at sorts last as text.
    return queryNumber("SELECT rowid FROM undesirable_behaviors WHERE client_id = ? ORDER BY created_at DESC LIMIT 1", clientId, continuation);
  }

  @Override
  public Object getUndesirableBehaviors(final long clientId,
      final Continuation<? super List<UndesirableBehaviorDetailed2>> continuation) {
    // Only unsynchronised records, oldest first. The statement runs once, so it is released after
    // the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM undesirable_behaviors WHERE client_id = ? AND is_synchronized = 0 ORDER BY created_at", 1);
    _statement.bindLong(1, clientId);
    return CoroutinesRoom.execute(__db, true, detailedCallable(_statement, true), continuation);
  }

  @Override
  public Flow<List<UndesirableBehaviorDetailed2>> observeUndesirableBehaviors(long clientId, LocalDate startDate,
      LocalDate endDate, int limit, int offset) {
    // The day filter compares text: a row matches when the first ten characters of created_at fall
    // between the two strings from Converters.fromLocalDate, both ends included. With limit 20 and
    // offset 40, the flow holds the third page of 20.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM undesirable_behaviors WHERE client_id = ? AND substr(created_at, 1, 10) BETWEEN ? AND ? ORDER BY created_at DESC LIMIT ? OFFSET ?", 5);
    _statement.bindLong(1, clientId);
    _statement.bindString(2, Converters.fromLocalDate(startDate));
    _statement.bindString(3, Converters.fromLocalDate(endDate));
    _statement.bindLong(4, limit);
    _statement.bindLong(5, offset);
    // release is false because createFlow runs the same statement again for every emission.
    // Releasing it after the first read would break the later ones.
    return CoroutinesRoom.createFlow(__db, true, TABLES, detailedCallable(_statement, false));
  }

  /** Reads the statement's records with their types in a transaction; a one-off statement is released after. */
  public Callable<List<UndesirableBehaviorDetailed2>> detailedCallable(final RoomSQLiteQuery _statement, final boolean release) {
    return new Callable<List<UndesirableBehaviorDetailed2>>() {
      @Override
      public List<UndesirableBehaviorDetailed2> call() throws Exception {
        // The record query and all of its link queries share one transaction, so records and their
        // types are read from a single state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final List<UndesirableBehaviorDetailed2> _result;
          try {
            _result = readDetailed(_cursor);
          } finally {
            _cursor.close();
            // Only a one-off statement goes back to the pool here. The statement kept by a flow is
            // reused.
            if (release) {
              _statement.release();
            }
          }
          // The transaction is marked successful only after every row has been read and the cursor
          // closed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    };
  }

  /**
   * Each record row triggers four more queries, so a page of 20 records runs 1 + 80 queries. The
   * link objects are rebuilt from the record id and each type's id.
   */
  public List<UndesirableBehaviorDetailed2> readDetailed(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
    final List<UndesirableBehaviorDetailed2> _result = new ArrayList<UndesirableBehaviorDetailed2>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      // Two NULL entity columns give no entity.
      final UndesirableBehaviorEntity _tmpEntity = _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfEntityType) ? null
          : new UndesirableBehaviorEntity(_cursor.getString(_cursorIndexOfEntityId), _cursor.getString(_cursorIndexOfEntityType));
      // created_at goes back through Converters.toTimestamp, and any nonzero is_synchronized reads
      // as true.
      final UndesirableBehavior _tmpBehavior = new UndesirableBehavior(_tmpId, _cursor.getLong(_cursorIndexOfClientId),
          Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt)), _cursor.getInt(_cursorIndexOfIsSynchronized) != 0, _tmpEntity);
      final List<AntecedentWithType> _antecedents = new ArrayList<AntecedentWithType>();
      for (UnitType _type : findLinkedTypes("undesirable_behavior_antecedents", ANTECEDENT_TYPES, _tmpId)) {
        // The cast holds because readTypes builds AntecedentType rows for ANTECEDENT_TYPES; the
        // three loops below depend on their table pairs in the same way.
        _antecedents.add(new AntecedentWithType(new Antecedent(_tmpId, _type.getId()), (AntecedentType) _type));
      }
      final List<BehaviorWithType> _behaviors = new ArrayList<BehaviorWithType>();
      for (UnitType _type : findLinkedTypes("undesirable_behavior_behaviors", BEHAVIOR_TYPES, _tmpId)) {
        _behaviors.add(new BehaviorWithType(new Behavior(_tmpId, _type.getId()), (BehaviorType) _type));
      }
      final List<ConsequenceWithType> _consequences = new ArrayList<ConsequenceWithType>();
      for (UnitType _type : findLinkedTypes("undesirable_behavior_consequences", CONSEQUENCE_TYPES, _tmpId)) {
        _consequences.add(new ConsequenceWithType(new Consequence(_tmpId, _type.getId()), (ConsequenceType) _type));
      }
      final List<ConsequenceInBehaviorWithType> _consequenceInBehaviors = new ArrayList<ConsequenceInBehaviorWithType>();
      for (UnitType _type : findLinkedTypes("undesirable_behavior_consequence_in_behaviors", CONSEQUENCE_IN_BEHAVIOR_TYPES, _tmpId)) {
        _consequenceInBehaviors.add(new ConsequenceInBehaviorWithType(new ConsequenceInBehavior(_tmpId, _type.getId()), (ConsequenceInBehaviorType) _type));
      }
      _result.add(new UndesirableBehaviorDetailed2(_tmpBehavior, _antecedents, _behaviors, _consequences, _consequenceInBehaviors));
    }
    return _result;
  }

  /** The types a record links to through one link table. */
  public List<UnitType> findLinkedTypes(String linkTable, String typeTable, String undesirableBehaviorId) {
    // The inner join drops links whose type_id has no type row. Types come in the order of their
    // own created_at, not the order in which the links were saved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.* FROM `" + linkTable + "` AS l INNER JOIN `" + typeTable
        + "` AS t ON t.id = l.type_id WHERE l.undesirable_behavior_id = ? ORDER BY t.created_at", 1);
    _statement.bindString(1, undesirableBehaviorId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readTypes(typeTable, _cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
