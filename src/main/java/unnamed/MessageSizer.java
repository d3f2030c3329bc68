/*
 * Despite the sizing names, this runs one shared Room SQL statement. Subclasses bind an entity in
 * writeTo, and the compute methods execute it as an update or delete and return the affected row
 * counts. The statement is acquired and released around each call.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class MessageSizer<T> extends SharedSQLiteStatement {
   public MessageSizer(RoomDatabase database) {
      super(database);
   }

   public final int computeSize(T parameter) {
      SupportSQLiteStatement statement = this.acquire();

      int rows;
      try {
         this.writeTo(statement, parameter);
         rows = statement.executeUpdateDelete();
      } finally {
         // Released in finally, so the shared statement is returned even if binding or execution
         // throws.
         this.release(statement);
      }

      return rows;
   }

   /**
    * Reuses one statement for every element and rebinds it each time. The row counts are summed:
    * counts of 1, 0 and 2 give 3, and an empty array gives 0.
    */
   public final int computeSizes(T[] parameters) {
      SupportSQLiteStatement statement = this.acquire();
      int size = 0;

      int rows;
      try {
         Object[] items = parameters;
         int length = parameters.length;

         for(int index = 0; index < length; ++index) {
            Object item = items[index];
            this.writeTo(statement, (T)item);
            rows = statement.executeUpdateDelete();
            size += rows;
         }
      } finally {
         this.release(statement);
      }

      return size;
   }

   public abstract void writeTo(SupportSQLiteStatement statement, T entity);
}
