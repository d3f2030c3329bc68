/*
 * Helpers for Android cursors: detaching query results into memory, and resolving column indexes
 * whose names may be stored with backtick quoting.
 */
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;

public class CursorUtil {
    // Copies every row into an in-memory cursor and closes the source cursor.
    public static Cursor copyAndClose(Cursor cursor) {
        // The finally block closes the source even if reading a row throws, so the caller does not
        // need to close it.
        try {
            MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            // Copying starts from the cursor's current position, so rows it has already passed are
            // not included.
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Type codes follow Cursor's FIELD_TYPE constants: 0 null, 1 integer, 2 float,
                    // 3 string and 4 blob; any other code throws.
                    int type = cursor.getType(i);
                    if (type != 0) {
                        if (type == 1) {
                            row[i] = Long.valueOf(cursor.getLong(i));
                        } else if (type == 2) {
                            row[i] = Double.valueOf(cursor.getDouble(i));
                        } else if (type == 3) {
                            row[i] = cursor.getString(i);
                        } else if (type == 4) {
                            row[i] = cursor.getBlob(i);
                        } else {
                            throw new IllegalStateException();
                        }
                    } else {
                        row[i] = null;
                    }
                }
                matrixCursor.addRow(row);
            }
            return matrixCursor;
        } finally {
            cursor.close();
        }
    }

    public static int getColumnIndex(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Falls back to the backtick-quoted name, so "order" is also looked up as "`order`";
        // returns -1 when neither spelling is present.
        return cursor.getColumnIndex("`" + columnName + "`");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // When both spellings are absent, the cursor's own throwing lookup raises for the quoted
        // name.
        return cursor.getColumnIndexOrThrow("`" + columnName + "`");
    }
}
