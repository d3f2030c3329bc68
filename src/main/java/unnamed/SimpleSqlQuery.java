/*
 * Holds a raw SQL string with optional positional arguments and binds each argument to a
 * SupportSQLiteProgram by its runtime type when bindTo is called.
 */
package unnamed;

public final class SimpleSqlQuery implements SupportSQLiteQuery {
	public final Object[] bindArgs;
	public final String sql;

	/**
	 * Creates a query with no arguments; bindTo then binds nothing.
	 */
	public SimpleSqlQuery(String sql) {
        this(sql, null);
    }

	public SimpleSqlQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

	/**
	 * SQLite parameter indexes start at 1, so i is incremented before binding and args[0] goes to
	 * index 1, args[1] to index 2. A null array binds nothing.
	 */
	public static void bindAll(SupportSQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        int length = args.length;
        int i = 0;
        while (i < length) {
            Object arg = args[i];
            i++;
            bindObject(program, i, arg);
        }
    }

	/**
	 * Float is widened to double; Integer, Short and Byte are widened to long; Boolean becomes 1
	 * or 0. Any other type throws IllegalArgumentException.
	 */
	public static void bindObject(SupportSQLiteProgram program, int i, Object arg) {
        if (arg == null) {
            program.bindNull(i);
            return;
        }
        if (arg instanceof byte[]) {
            program.bindBlob(i, (byte[]) arg);
            return;
        }
        if (arg instanceof Float) {
            program.bindDouble(i, ((Float) arg).floatValue());
            return;
        }
        if (arg instanceof Double) {
            program.bindDouble(i, ((Double) arg).doubleValue());
            return;
        }
        if (arg instanceof Long) {
            program.bindLong(i, ((Long) arg).longValue());
            return;
        }
        if (arg instanceof Integer) {
            program.bindLong(i, ((Integer) arg).intValue());
            return;
        }
        if (arg instanceof Short) {
            program.bindLong(i, ((Short) arg).shortValue());
            return;
        }
        if (arg instanceof Byte) {
            program.bindLong(i, ((Byte) arg).byteValue());
            return;
        }
        if (arg instanceof String) {
            program.bindString(i, (String) arg);
            return;
        }
        if (arg instanceof Boolean) {
            program.bindLong(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
            return;
        }
        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
    }

	@Override
	public void bindTo(SupportSQLiteProgram program) {
        // Binding is delegated to the static helper with the stored array, which may be null.
        bindAll(program, this.bindArgs);
    }

	@Override
	public String getSql() {
        return this.sql;
    }
}
