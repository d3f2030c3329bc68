/*
 * Wraps an Android SQLiteProgram, passing each binding call through to the matching bind method
 * with the same column index. SQLite numbers parameters from 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements ii {
  public final SQLiteProgram program;

  public SqliteStatementBinder(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void I(int col, long val) {
    this.program.bindLong(col, val);
  }

  @Override
  public void N(int col, byte[] val) {
    // Binds the byte array as a blob.
    this.program.bindBlob(col, val);
  }

  @Override
  public void close() {
    // Closes the wrapped program, which can't be bound again afterwards.
    this.program.close();
  }

  @Override
  public void m(int col, String val) {
    this.program.bindString(col, val);
  }

  @Override
  public void t(int col) {
    // Binds SQL NULL to the column.
    this.program.bindNull(col);
  }

  @Override
  public void v(int col, double val) {
    this.program.bindDouble(col, val);
  }
}
