/*
 * Room DAO over the StorageData table. insert and delete run inside a transaction that commits
 * only once setTransactionSuccessful is reached, so an exception rolls them back. get runs a
 * pooled query and maps at most one row. Every method first checks that it is not running inside a
 * suspending transaction, because these calls block.
 */
package ru.obvera.storage.data;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import ru.obvera.storage.domain.StorageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorageDaoImpl implements StorageDao {
  // The database that all three statements run on.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert.
  private final EntityInsertionAdapter<StorageEntity> __insertionAdapterOfStorageEntity;

  // One compiled DELETE shared between calls; acquire and release give it to one caller at a time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StorageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageEntity = new EntityInsertionAdapter<StorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, which SQLite replaces with a new rowid for an
        // integer primary key. Any other id is inserted as given, and a clash with an existing row
        // aborts the insert with a constraint exception.
        return "INSERT OR ABORT INTO `StorageData` (`id`,`date`,`dataKey`,`content`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StorageEntity value) {
        // The indexes follow the column order in the query: id, date, dataKey, content.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindString(3, value.getDataKey());
        stmt.bindString(4, value.getContent());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StorageData WHERE dataKey = ?";
      }
    };
  }

  @Override
  public long insert(final StorageEntity entity) {
    // Fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the id of the new row.
      long _result = __insertionAdapterOfStorageEntity.insertAndReturnId(entity);
      // Success is marked just before returning; if the insert throws, this step is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String dataKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The key is bound before the transaction begins, and the outer finally releases the statement
    // even if the delete throws.
    _stmt.bindString(_argIndex, dataKey);
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed, which is 0 when no row has the key.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public StorageEntity get(final String dataKey) {
    final String _sql = "SELECT * FROM StorageData WHERE dataKey = ? ORDER BY date DESC, id DESC LIMIT 1";
    // Takes a pooled query object sized for one argument; the finally below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dataKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final StorageEntity _result;
      // No matching row leaves the cursor empty, and the method returns null. Rows (id 3, date
      // 100), (id 7, date 100) and (id 5, date 90) for one key give the row with id 7, because
      // equal dates fall back to the higher id.
      if (_cursor.moveToFirst()) {
        _result = new StorageEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate),
            _cursor.getString(_cursorIndexOfDataKey), _cursor.getString(_cursorIndexOfContent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
