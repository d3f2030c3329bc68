/*
 * Stores and queries work names in the WorkName table, keyed by work spec id: register inserts one
 * row inside a transaction, and lookup returns every name linked to a given id, in cursor order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements Catalog {
   public final CacheDatabase __db;

   public final EntityInsertionAdapter<WorkName> __insertionAdapterOfWorkName;

   public WorkNameDaoImpl(final CacheDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWorkName = new EntityInsertionAdapter<WorkName>(__db) {
         @Override
         public String createQuery() {
            // INSERT OR IGNORE skips a row that would break a table constraint, so re-registering
            // leaves the existing row and raises no error.
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
         }

         @Override
         public void bind(final SqlStatementBinder statement, final WorkName entity) {
            // Placeholders are 1-based; a null field binds SQL NULL rather than calling
            // bindString.
            if (entity.name == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.name);
            }
            if (entity.workSpecId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.workSpecId);
            }
         }
      };
   }

   @Override
   public void register(final WorkName workName) {
      __db.assertNotInTransaction();
      __db.beginTransaction();
      try {
         __insertionAdapterOfWorkName.insert(workName);
         // Without this mark, endTransaction rolls the insert back, which is also what happens
         // when insert throws.
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public List<String> lookup(final String id) {
      final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
      final RoomSqlQuery _statement = RoomSqlQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id binds NULL, and since = NULL is never true in SQL, the result is then an empty
      // list.
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }
      __db.assertNotInTransaction();
      final Cursor _cursor = CursorQuery.query(__db, _statement, false, null);
      try {
         // The list is presized to the row count; column 0 is the only selected column, name.
         final List<String> _result = new ArrayList<String>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed and the statement released even when reading fails.
         _cursor.close();
         _statement.release();
      }
   }
}
