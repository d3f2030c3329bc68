/*
 * Room DAO for the WorkProgress table that deletes progress rows either for one work spec id or
 * all at once. Each delete borrows a shared compiled statement, binds its argument, runs it inside
 * a transaction and then hands the statement back.
 */
package unnamed;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkProgressDaoImpl implements WorkProgressDao {

    public final RoomDatabase __db;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByWorkSpecId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WorkProgressDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter is built but not kept.
        new EntityInsertionAdapter<WorkProgress>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement,
                    WorkProgress entity) {
                // Binds work_spec_id at index 1 and the progress blob, serialized by
                // Data.toByteArrayInternal, at index 2, writing NULL when either value is null.
                if (entity.mWorkSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.mWorkSpecId);
                }
                final byte[] _tmp = Data.toByteArrayInternal(entity.mProgress);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert for an existing key overwrite that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDeleteByWorkSpecId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from WorkProgress where work_spec_id=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM WorkProgress";
            }
        };
    }

    @Override
    public void delete(final String workSpecId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkSpecId.acquire();
        // A null id binds SQL NULL, and work_spec_id=NULL is never true, so that call deletes no
        // rows.
        if (workSpecId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, workSpecId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // This line is reached only if the delete did not throw; otherwise endTransaction
            // rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release sits in finally so the shared statement is returned even when the delete
            // fails, which lets the next acquire reuse it.
            __preparedStmtOfDeleteByWorkSpecId.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
