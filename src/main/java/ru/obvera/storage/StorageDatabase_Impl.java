/*
 * Builds the SQLite layer behind StorageDatabase: a single table, StorageData, holding an
 * autoincrement id, a date stored as an integer, a text key and text content. createOpenHelper
 * wires a RoomOpenHelper delegate into the configured SQLite helper factory. Room then calls the
 * delegate to create, drop, validate and open the schema, and onOpen hands the live database to
 * the invalidation tracker built by createInvalidationTracker. getStorageDao lazily creates one
 * StorageDaoImpl and returns that same instance on later calls.
 */
package ru.obvera.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.obvera.storage.data.StorageDao;
import ru.obvera.storage.data.StorageDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorageDatabase_Impl extends StorageDatabase {
  // Volatile so that a DAO written inside the synchronized block in getStorageDao is seen by
  // threads that read it without the lock.
  private volatile StorageDao dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version that the open helper compares with the version stored in the
    // database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) 
 {
        db.execSQL("CREATE TABLE IF NOT EXISTS `StorageData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `dataKey` TEXT NOT NULL, `content` TEXT NOT NULL)");
        // room_master_table keeps the schema identity hash in row 42. The same string is passed as
        // the first hash argument to RoomOpenHelper below, which checks the two against each other
        // when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd64b7ca60112fe0eb8ec1bb131332346')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) 
 {
        // The table is dropped before callbacks are notified, so each callback's
        // onDestructiveMigration sees a database without StorageData.
        db.execSQL("DROP TABLE IF EXISTS `StorageData`");
        // mCallbacks is checked for null before each loop over it, here and in onCreate and
        // onOpen.
        if (StorageDatabase_Impl.this.mCallbacks != null) {
          int _size = StorageDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StorageDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) 
 {
        if (StorageDatabase_Impl.this.mCallbacks != null) {
          int _size = StorageDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StorageDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) 
 {
        // The database reference is stored and the invalidation tracker initialised before the
        // registered callbacks' onOpen is called.
        StorageDatabase_Impl.this.mDatabase = db;
        StorageDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (StorageDatabase_Impl.this.mCallbacks != null) {
          int _size = StorageDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StorageDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) 
 {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) 
 {
        // Every expected column is NOT NULL, and only id has primary key position 1. The map is
        // compared as a whole, so a missing, extra or retyped column fails validation.
        final HashMap<String, TableInfo.Column> _columnsStorageData = new HashMap<String, TableInfo.Column>(4);
        _columnsStorageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStorageData.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsStorageData.put("dataKey", new TableInfo.Column("dataKey", "TEXT", true, 0, null, 1));
        _columnsStorageData.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorageData = new TableInfo("StorageData", _columnsStorageData, _foreignKeysStorageData, _indicesStorageData);
        final TableInfo _existingStorageData = TableInfo.read(db, "StorageData");
        // On a mismatch, the message names the entity class and prints the expected and found
        // table descriptions, and the open helper then rejects the database.
        if (! _infoStorageData.equals(_existingStorageData)) {
          return new RoomOpenHelper.ValidationResult(false, "StorageData(ru.obvera.storage.domain.StorageEntity).\n"
                  + " Expected:\n" + _infoStorageData + "\n"
                  + " Found:\n" + _existingStorageData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) 
 {
      }
    }, "d64b7ca60112fe0eb8ec1bb131332346", "9bcec39c7bb4b6d161bc95ae3447ff5e");
    // The helper is named after config.name and uses the RoomOpenHelper above as its callback, so
    // creating, upgrading and opening the database all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only StorageData is observed: there are no FTS shadow tables and no views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StorageData");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters required by the DAO are reported by StorageDaoImpl and registered under the
    // StorageDao key.
    _typeConvertersMap.put(StorageDao.class, StorageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so an empty list is returned whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public StorageDao getStorageDao() {
    // Double-checked lazy creation: the unlocked read serves the common case. The second null
    // check inside the lock stops two threads from each building a StorageDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new StorageDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
