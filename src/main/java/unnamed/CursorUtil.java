package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;

public class CursorUtil {
    // Copies every row into an in-memory cursor and closes the source cursor.
    public static Cursor copyAndClose(Cursor cursor) {
        try {
            MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] objArr = new Object[cursor.getColumnCount()];
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    int type = cursor.getType(i);
                    if (type != 0) {
                        if (type == 1) {
                            objArr[i] = Long.valueOf(cursor.getLong(i));
                        } else if (type == 2) {
                            objArr[i] = Double.valueOf(cursor.getDouble(i));
                        } else if (type == 3) {
                            objArr[i] = cursor.getString(i);
                        } else if (type == 4) {
                            objArr[i] = cursor.getBlob(i);
                        } else {
                            throw new IllegalStateException();
                        }
                    } else {
                        objArr[i] = null;
                    }
                }
                matrixCursor.addRow(objArr);
            }
            return matrixCursor;
        } finally {
            cursor.close();
        }
    }

    public static int getColumnIndex(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndex("`" + str + "`");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + str + "`");
    }
}
