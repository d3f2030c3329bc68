/*
 * Implements UserDao on Room for the users table. Two statement adapters bind a User's eight
 * columns, one for INSERT and one for UPDATE. The three read methods turn at most one matching row
 * back into a User, each through the same inline mapping. observeUser returns a Flow that queries
 * again whenever the users table changes, while getUser and loginUser read once as suspending
 * calls. insert and update run in an explicit transaction. Timezone and roles pass through
 * Converters, and the two booleans are stored as 0 or 1.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.user.model.User;

public final class UserDaoImpl extends UserDao {
    /**
     * Database that both adapters and every query run against; it is fixed at construction.
     */
    public final RoomDatabase __db;

    /**
     * Reused for each insert; binds a User into the INSERT text from its createQuery.
     */
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Reused for each update; binds the same eight values plus the id again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as a duplicate key, fail this statement
                // with an exception instead of replacing the row. The column order here fixes
                // which placeholder each value in bind goes to.
                return "INSERT OR ABORT INTO `users` (`id`,`username`,`display_name`,`timezone`,`is_mensuration_forbidden`,`roles`,`is_policies_accepted`,`hash`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User entity) {
                // Placeholders 1 to 8 follow the column list above: id, username, display_name,
                // timezone, is_mensuration_forbidden, roles, is_policies_accepted, hash.
                statement.bindLong(1, entity.getId());
                // Each nullable string is checked first, so a null becomes SQL NULL and bindString
                // receives only non-null values.
                if (entity.getUsername() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUsername());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                // Converters.fromZoneId turns the ZoneId into stored text. If it returns null, the
                // column gets NULL, which the read side passes back to Converters.toZoneId.
                final String _tmp = Converters.fromZoneId(entity.getTimezone());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // Booleans go in as integers, 1 for true and 0 for false, matching the reads below
                // that treat any non-zero value as true.
                final int _tmp_1 = entity.isMensurationForbidden() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                // Roles are flattened into one string by Converters.fromStringList and rebuilt by
                // toStringList on read, so the two converters must stay inverse for a list to
                // survive a round trip.
                final String _tmp_2 = Converters.fromStringList(entity.getRoles());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final int _tmp_3 = entity.isPoliciesAccepted() ? 1 : 0;
                statement.bindLong(7, _tmp_3);
                // The hash column is filled from getPasswordHash; loginUser compares against this
                // stored text.
                if (entity.getPasswordHash() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPasswordHash());
                }
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 9 is the WHERE key. Because SET writes id from the same entity, the
                // row's id stays the same. If no row has that id, the statement changes nothing
                // and raises no error.
                return "UPDATE OR ABORT `users` SET `id` = ?,`username` = ?,`display_name` = ?,`timezone` = ?,`is_mensuration_forbidden` = ?,`roles` = ?,`is_policies_accepted` = ?,`hash` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User entity) {
                // Slots 1 to 8 are bound exactly as in the insert adapter, so a column change has
                // to be made in both bind methods.
                statement.bindLong(1, entity.getId());
                if (entity.getUsername() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUsername());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                final String _tmp = Converters.fromZoneId(entity.getTimezone());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                final int _tmp_1 = entity.isMensurationForbidden() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final String _tmp_2 = Converters.fromStringList(entity.getRoles());
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final int _tmp_3 = entity.isPoliciesAccepted() ? 1 : 0;
                statement.bindLong(7, _tmp_3);
                if (entity.getPasswordHash() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPasswordHash());
                }
                // Same id as slot 1, this time selecting the row to update.
                statement.bindLong(9, entity.getId());
            }
        };
    }

    @Override
    public Flow<User> observeUser(final long id) {
        // LIMIT 1 and a single moveToFirst mean at most one row is read. When no user has this id,
        // the callable returns null, and that null is what the Flow emits.
        final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
        // The statement comes from Room's shared pool with one argument slot and is bound only
        // here. Every re-run of the Flow reuses it, so it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false means no transaction is opened around the read. Naming the users table makes Room
        // run the callable again after any change to that table and emit the new result.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<User>() {
            @Override
            public User call() {
                // Each run opens its own cursor and closes it in finally, even if a column lookup
                // or converter throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are found by column name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
                    final int _cursorIndexOfIsMensurationForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mensuration_forbidden");
                    final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfIsPoliciesAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_policies_accepted");
                    final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final User _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final ZoneId _tmpTimezone;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTimezone);
                        // The stored text, or null for a NULL column, is handed to
                        // Converters.toZoneId to rebuild the ZoneId.
                        _tmpTimezone = Converters.toZoneId(_tmp);
                        final boolean _tmpIsMensurationForbidden;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMensurationForbidden);
                        // Only 0 reads as false; 1, or any other non-zero value, reads as true.
                        _tmpIsMensurationForbidden = _tmp_1 != 0;
                        final List<String> _tmpRoles;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
                        _tmpRoles = Converters.toStringList(_tmp_2);
                        final boolean _tmpIsPoliciesAccepted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPoliciesAccepted);
                        _tmpIsPoliciesAccepted = _tmp_3 != 0;
                        final String _tmpPasswordHash;
                        _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
                        // Arguments are positional and must match the User constructor; swapping
                        // the two Strings or the two booleans would still compile.
                        _result = new User(_tmpId,_tmpUsername,_tmpDisplayName,_tmpTimezone,_tmpIsMensurationForbidden,_tmpRoles,_tmpIsPoliciesAccepted,_tmpPasswordHash);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing here, rather than after each run, keeps the bound statement alive
                // while the Flow holds this callable. It returns to the pool only when the
                // callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Object getUser(final long id, final Continuation<? super User> $completion) {
        // Runs the same query as observeUser once, through CoroutinesRoom.execute; the suspending
        // caller receives the User, or null when no row matches.
        final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false: this is a read only, so no transaction is opened.
        return CoroutinesRoom.execute(__db, false, new Callable<User>() {
            @Override
            public User call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
                    final int _cursorIndexOfIsMensurationForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mensuration_forbidden");
                    final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfIsPoliciesAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_policies_accepted");
                    final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final User _result;
                    // This row-to-User mapping is repeated in all three read methods, so a column
                    // change must be applied to each copy.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final ZoneId _tmpTimezone;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTimezone);
                        _tmpTimezone = Converters.toZoneId(_tmp);
                        final boolean _tmpIsMensurationForbidden;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMensurationForbidden);
                        _tmpIsMensurationForbidden = _tmp_1 != 0;
                        final List<String> _tmpRoles;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
                        _tmpRoles = Converters.toStringList(_tmp_2);
                        final boolean _tmpIsPoliciesAccepted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPoliciesAccepted);
                        _tmpIsPoliciesAccepted = _tmp_3 != 0;
                        final String _tmpPasswordHash;
                        _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
                        _result = new User(_tmpId,_tmpUsername,_tmpDisplayName,_tmpTimezone,_tmpIsMensurationForbidden,_tmpRoles,_tmpIsPoliciesAccepted,_tmpPasswordHash);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released right after the single read, unlike the Flow
                    // version, which keeps its statement for re-runs; it must not be used again
                    // after this.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object loginUser(final String username, final String hash,
            final Continuation<? super User> $completion) {
        // Looks for a row whose username and stored hash both match exactly. No hashing happens
        // here, so the caller must pass the hash in the same form as stored. LIMIT 1 keeps only
        // the first match.
        final String _sql = "SELECT * FROM users WHERE username = ? AND hash = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as NULL, and in SQL a comparison with NULL is never true, so a
        // null username or hash finds no row and the result is null.
        if (username == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, username);
        }
        _argIndex = 2;
        if (hash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hash);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<User>() {
            @Override
            public User call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
                    final int _cursorIndexOfIsMensurationForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mensuration_forbidden");
                    final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                    final int _cursorIndexOfIsPoliciesAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_policies_accepted");
                    final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final User _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final ZoneId _tmpTimezone;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTimezone);
                        _tmpTimezone = Converters.toZoneId(_tmp);
                        final boolean _tmpIsMensurationForbidden;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMensurationForbidden);
                        _tmpIsMensurationForbidden = _tmp_1 != 0;
                        final List<String> _tmpRoles;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
                        _tmpRoles = Converters.toStringList(_tmp_2);
                        final boolean _tmpIsPoliciesAccepted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPoliciesAccepted);
                        _tmpIsPoliciesAccepted = _tmp_3 != 0;
                        final String _tmpPasswordHash;
                        _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
                        _result = new User(_tmpId,_tmpUsername,_tmpDisplayName,_tmpTimezone,_tmpIsMensurationForbidden,_tmpRoles,_tmpIsPoliciesAccepted,_tmpPasswordHash);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Cursor and statement are both freed in finally, whether the mapping succeeds
                    // or throws.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final User user, final Continuation<? super Long> $completion) {
        // true marks this as transactional work, matching the beginTransaction call inside.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the insert back; only a completed insert is
                // committed.
                __db.beginTransaction();
                try {
                    // Returns the row id of the new row. A constraint clash aborts through OR
                    // ABORT, and the exception reaches the suspending caller.
                    final Long _result = __insertionAdapterOfUser.insertAndReturnId(user);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final User user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this user and reports how many rows changed. That
                    // count is dropped, so updating a user that has no row completes normally.
                    __updateAdapterOfUser.handle(user);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the empty result the Kotlin caller expects.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
