package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Binds an l90 and a g60 so that a can later pass a database to the static l90.U together with
 * them.
 */
public final class k90 implements l90.b {
    public final l90 a;
    public final g60 b;

    public k90(l90 helper, g60 config) {
        this.a = helper;
        this.b = config;
    }

    public static l90.b b(l90 helper, g60 config) {
        return new k90(helper, config);
    }

    @Override
    public Object a(Object db) {
        // The argument must be a SQLiteDatabase, or the cast throws a ClassCastException.
        return l90.U(a, b, (SQLiteDatabase) db);
    }
}
