/*
 * Defines the on-disk SQLite schema at version 3 for eight tables and hands out the five DAO
 * objects that query them. createOpenHelper wraps a delegate in a RoomOpenHelper, which creates
 * the tables on a new file, checks the stored identity hash and the live table layout on later
 * opens, and turns on foreign keys every time the database opens. The invalidation tracker,
 * clearAllTables, dropAllTables and onValidateSchema each name the same eight tables, so a table
 * added to createAllTables has to be added to all of them. Each DAO is built lazily, at most once
 * per database object, and receives this database in its constructor.
 */
package gov.ks.kaohsiungbus.model.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao;
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao_Impl;
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao;
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao_Impl;
import gov.ks.kaohsiungbus.model.local.dao.OrderDao;
import gov.ks.kaohsiungbus.model.local.dao.OrderDao_Impl;
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao;
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao_Impl;
import gov.ks.kaohsiungbus.model.local.dao.SplashDao;
import gov.ks.kaohsiungbus.model.local.dao.SplashDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind KSDatabase: the base class calls createOpenHelper and
 * createInvalidationTracker itself, while callers reach the tables through the five DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KSDatabase_Impl extends KSDatabase {
  // Each DAO field starts null and is filled at most once by its getter; volatile makes an
  // instance published under the lock visible to threads that read the field on the unlocked fast
  // path.
  private volatile SplashDao _splashDao;

  private volatile RouteSearchHistoryDao _routeSearchHistoryDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile OrderDao _orderDao;

  private volatile NotifyDao _notifyDao;

  // Builds the open helper the base class uses for every connection: the delegate below supplies
  // the create, drop, open, migrate and validation hooks, and the factory taken from config makes
  // the actual helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(3) sets the schema version to 3. The first string after the delegate is the
    // identity hash that createAllTables also writes into room_master_table; RoomOpenHelper
    // compares the stored value with it on open, so the two literals must stay identical or
    // opening an existing file fails that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Called when the file is first created and again when the schema is rebuilt after
      // dropAllTables; every statement uses IF NOT EXISTS, so a rerun adds only what is missing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `splash` (`splash_id` TEXT NOT NULL, `img_path` TEXT NOT NULL, `is_display` INTEGER NOT NULL, `activate_timestamp` INTEGER NOT NULL, `deactivate_timestamp` INTEGER NOT NULL, PRIMARY KEY(`splash_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_splash_splash_id` ON `splash` (`splash_id`)");
        // The defaults let an insert that omits update_timestamp and times still satisfy NOT NULL:
        // times starts at 1 and update_timestamp takes SQLite's CURRENT_TIMESTAMP.
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_search_history` (`route_id` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `times` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`route_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `seq` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_station` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `route_id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, `direction` INTEGER NOT NULL)");
        // This unique index makes the (route_id, station_id, direction) triple identify one
        // favorite stop: a second row with route 5, station 10, direction 0 conflicts with the
        // first, while the same stop with direction 1 is accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_station_route_id_station_id_direction` ON `favorite_station` (`route_id`, `station_id`, `direction`)");
        // Many-to-many link between categories and stations, keyed on both ids. Both references
        // cascade, so deleting favorite_category row 3 removes every link with category_id 3 and
        // leaves the stations themselves; this only takes effect because onOpen enables
        // foreign_keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_cross_ref` (`category_id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `station_id`), FOREIGN KEY(`category_id`) REFERENCES `favorite_category`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`station_id`) REFERENCES `favorite_station`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Separate indexes on each foreign-key column let cascades and lookups from either side
        // find link rows without scanning; the composite primary key is ordered by category_id
        // first and cannot serve lookups by station_id alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_cross_ref_category_id` ON `favorite_cross_ref` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_cross_ref_station_id` ON `favorite_cross_ref` (`station_id`)");
        // favorite_station_id is the key here but declares no foreign key, so deleting a
        // favorite_station row does not cascade into this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_preference` (`favorite_station_id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`favorite_station_id`))");
        // order is a reserved SQL word, so the table name is wrapped in backticks in every
        // statement that names it; order_id is the only column here that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `route_id` INTEGER NOT NULL, `departure_station_id` INTEGER NOT NULL, `destination_station_id` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `passengers` INTEGER NOT NULL, `boarding_timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `enable_get_off_notify` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // order_id here is a nullable INTEGER, unlike the TEXT order_id of the order table;
        // start_at, end_at and day_of_week are also nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notify` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER, `notify_id` TEXT NOT NULL, `route_id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `ahead_of_time` INTEGER NOT NULL, `start_at` TEXT, `end_at` TEXT, `day_of_week` TEXT, `enable` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notify_notify_id` ON `notify` (`notify_id`)");
        // room_master_table holds one row with id 42 whose identity_hash is the value
        // RoomOpenHelper checks on later opens; INSERT OR REPLACE keeps it to that one row when
        // this method runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3aceda7e0e7cc14f4211ea39d65b9e3')");
      }

      // Removes every app table and then tells each registered callback about the destructive
      // migration; room_master_table is left in place, and a following createAllTables overwrites
      // its hash row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `splash`");
        db.execSQL("DROP TABLE IF EXISTS `route_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_category`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_station`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `widget_preference`");
        db.execSQL("DROP TABLE IF EXISTS `order`");
        db.execSQL("DROP TABLE IF EXISTS `notify`");
        // mCallbacks holds the callbacks added when the database was built and may be null when
        // none were added, hence the check before iterating; onCreate and onOpen use the same
        // guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once the tables exist on a fresh file and only forwards the event to the registered
      // callbacks, in the order they were added.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called on every open. mDatabase is stored first so the base class has a handle, foreign
      // keys are switched on because SQLite leaves them off per connection, and only then is the
      // invalidation tracker set up and are callbacks run, so callbacks already see enforced
      // constraints.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes the triggers used to keep full-text-search tables
      // in sync, so migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after migration, since this schema declares no full-text-search
      // tables whose triggers would have to be recreated.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the expected layout of each table with what TableInfo.read finds in the file, in
      // the order splash, route_search_history, favorite_category, favorite_station,
      // favorite_cross_ref, widget_preference, order, notify. The first mismatch returns a failed
      // result whose message prints both layouts, and the tables after it are not checked.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, position in the primary key counted
        // from 1 (0 means not in the key), default value and origin; each must agree with the DDL
        // in createAllTables or validation fails.
        final HashMap<String, TableInfo.Column> _columnsSplash = new HashMap<String, TableInfo.Column>(5);
        _columnsSplash.put("splash_id", new TableInfo.Column("splash_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplash.put("img_path", new TableInfo.Column("img_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplash.put("is_display", new TableInfo.Column("is_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplash.put("activate_timestamp", new TableInfo.Column("activate_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplash.put("deactivate_timestamp", new TableInfo.Column("deactivate_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplash = new HashSet<TableInfo.Index>(1);
        _indicesSplash.add(new TableInfo.Index("index_splash_splash_id", true, Arrays.asList("splash_id"), Arrays.asList("ASC")));
        final TableInfo _infoSplash = new TableInfo("splash", _columnsSplash, _foreignKeysSplash, _indicesSplash);
        final TableInfo _existingSplash = TableInfo.read(db, "splash");
        if (!_infoSplash.equals(_existingSplash)) {
          return new RoomOpenHelper.ValidationResult(false, "splash(gov.ks.kaohsiungbus.model.local.dto.Splash).\n"
                  + " Expected:\n" + _infoSplash + "\n"
                  + " Found:\n" + _existingSplash);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsRouteSearchHistory.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default values CURRENT_TIMESTAMP and 1 must agree with the DEFAULT clauses written
        // in createAllTables, since defaults are part of the compared layout.
        _columnsRouteSearchHistory.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSearchHistory.put("times", new TableInfo.Column("times", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteSearchHistory = new TableInfo("route_search_history", _columnsRouteSearchHistory, _foreignKeysRouteSearchHistory, _indicesRouteSearchHistory);
        final TableInfo _existingRouteSearchHistory = TableInfo.read(db, "route_search_history");
        if (!_infoRouteSearchHistory.equals(_existingRouteSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "route_search_history(gov.ks.kaohsiungbus.model.pojo.room.RouteSearchHistory).\n"
                  + " Expected:\n" + _infoRouteSearchHistory + "\n"
                  + " Found:\n" + _existingRouteSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoriteCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategory.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategory.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategory.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCategory = new TableInfo("favorite_category", _columnsFavoriteCategory, _foreignKeysFavoriteCategory, _indicesFavoriteCategory);
        final TableInfo _existingFavoriteCategory = TableInfo.read(db, "favorite_category");
        if (!_infoFavoriteCategory.equals(_existingFavoriteCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_category(gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory).\n"
                  + " Expected:\n" + _infoFavoriteCategory + "\n"
                  + " Found:\n" + _existingFavoriteCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteStation = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteStation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStation.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStation.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteStation.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteStation = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteStation.add(new TableInfo.Index("index_favorite_station_route_id_station_id_direction", true, Arrays.asList("route_id", "station_id", "direction"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoFavoriteStation = new TableInfo("favorite_station", _columnsFavoriteStation, _foreignKeysFavoriteStation, _indicesFavoriteStation);
        final TableInfo _existingFavoriteStation = TableInfo.read(db, "favorite_station");
        if (!_infoFavoriteStation.equals(_existingFavoriteStation)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_station(gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation).\n"
                  + " Expected:\n" + _infoFavoriteStation + "\n"
                  + " Found:\n" + _existingFavoriteStation);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 record the order of PRIMARY KEY(category_id, station_id); swapping
        // them would describe a different key and fail the comparison.
        _columnsFavoriteCrossRef.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCrossRef.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // Each expected foreign key gives the referenced table, the ON DELETE and ON UPDATE
        // actions, the local columns and the referenced columns, mirroring the two CASCADE clauses
        // in the table's DDL.
        _foreignKeysFavoriteCrossRef.add(new TableInfo.ForeignKey("favorite_category", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("_id")));
        _foreignKeysFavoriteCrossRef.add(new TableInfo.ForeignKey("favorite_station", "CASCADE", "CASCADE", Arrays.asList("station_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesFavoriteCrossRef = new HashSet<TableInfo.Index>(2);
        // false marks these two indexes as non-unique, matching their plain CREATE INDEX
        // statements, while the splash and favorite_station indexes pass true.
        _indicesFavoriteCrossRef.add(new TableInfo.Index("index_favorite_cross_ref_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesFavoriteCrossRef.add(new TableInfo.Index("index_favorite_cross_ref_station_id", false, Arrays.asList("station_id"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteCrossRef = new TableInfo("favorite_cross_ref", _columnsFavoriteCrossRef, _foreignKeysFavoriteCrossRef, _indicesFavoriteCrossRef);
        final TableInfo _existingFavoriteCrossRef = TableInfo.read(db, "favorite_cross_ref");
        if (!_infoFavoriteCrossRef.equals(_existingFavoriteCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_cross_ref(gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef).\n"
                  + " Expected:\n" + _infoFavoriteCrossRef + "\n"
                  + " Found:\n" + _existingFavoriteCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetPreference = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetPreference.put("favorite_station_id", new TableInfo.Column("favorite_station_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetPreference.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetPreference.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetPreference = new TableInfo("widget_preference", _columnsWidgetPreference, _foreignKeysWidgetPreference, _indicesWidgetPreference);
        final TableInfo _existingWidgetPreference = TableInfo.read(db, "widget_preference");
        if (!_infoWidgetPreference.equals(_existingWidgetPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_preference(gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference).\n"
                  + " Expected:\n" + _infoWidgetPreference + "\n"
                  + " Found:\n" + _existingWidgetPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(11);
        _columnsOrder.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // order_id is the single nullable column in order, so its not-null flag is false while the
        // other ten are true.
        _columnsOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("departure_station_id", new TableInfo.Column("departure_station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("destination_station_id", new TableInfo.Column("destination_station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("passengers", new TableInfo.Column("passengers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("boarding_timestamp", new TableInfo.Column("boarding_timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("enable_get_off_notify", new TableInfo.Column("enable_get_off_notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(gov.ks.kaohsiungbus.model.pojo.room.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsNotify = new HashMap<String, TableInfo.Column>(11);
        _columnsNotify.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("notify_id", new TableInfo.Column("notify_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("ahead_of_time", new TableInfo.Column("ahead_of_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotify.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotify = new HashSet<TableInfo.Index>(1);
        _indicesNotify.add(new TableInfo.Index("index_notify_notify_id", false, Arrays.asList("notify_id"), Arrays.asList("ASC")));
        final TableInfo _infoNotify = new TableInfo("notify", _columnsNotify, _foreignKeysNotify, _indicesNotify);
        final TableInfo _existingNotify = TableInfo.read(db, "notify");
        if (!_infoNotify.equals(_existingNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "notify(gov.ks.kaohsiungbus.model.pojo.room.Notify).\n"
                  + " Expected:\n" + _infoNotify + "\n"
                  + " Found:\n" + _existingNotify);
        }
        // Reached only when all eight tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3aceda7e0e7cc14f4211ea39d65b9e3", "f3d733d010f0b9642d80bf53be6e18b7");
    // config.name becomes the database name, and the same callback object handles create, upgrade
    // and open for whichever helper the factory returns.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the eight tables whose writes are observed so that queries over them can be told to
  // rerun; both maps are empty because the schema has no full-text-search shadow tables and no
  // views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "splash","route_search_history","favorite_category","favorite_station","favorite_cross_ref","widget_preference","order","notify");
  }

  // Empties every app table in one transaction and then reclaims disk space; assertNotMainThread
  // rejects a call from the main thread before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which runs the create or
    // migrate hooks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so deleting favorite_category or
      // favorite_station before favorite_cross_ref cannot fail a constraint partway; by commit all
      // three tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `splash`");
      _db.execSQL("DELETE FROM `route_search_history`");
      _db.execSQL("DELETE FROM `favorite_category`");
      _db.execSQL("DELETE FROM `favorite_station`");
      _db.execSQL("DELETE FROM `favorite_cross_ref`");
      _db.execSQL("DELETE FROM `widget_preference`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `notify`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction is always closed; when
      // setTransactionSuccessful was not reached, endTransaction rolls the deletes back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM; the cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open, for example when clearAllTables was called inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports, so the base
  // class can match them against the converters supplied when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SplashDao.class, SplashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteSearchHistoryDao.class, RouteSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotifyDao.class, NotifyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are declared, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any upgrade to version 3 has to come from migrations or fallback
  // settings given when the database is built.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read serves the common case, and the second null
  // test inside the lock stops two threads that both saw null from building two SplashDao_Impl
  // objects. The other four getters follow the same steps.
  @Override
  public SplashDao splashDao() {
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        if(_splashDao == null) {
          _splashDao = new SplashDao_Impl(this);
        }
        // Returning from inside the lock hands every caller the one instance published by
        // whichever thread created it first.
        return _splashDao;
      }
    }
  }

  @Override
  public RouteSearchHistoryDao routeSearchHistoryDao() {
    if (_routeSearchHistoryDao != null) {
      return _routeSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_routeSearchHistoryDao == null) {
          _routeSearchHistoryDao = new RouteSearchHistoryDao_Impl(this);
        }
        return _routeSearchHistoryDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public NotifyDao notifyDao() {
    if (_notifyDao != null) {
      return _notifyDao;
    } else {
      synchronized(this) {
        if(_notifyDao == null) {
          _notifyDao = new NotifyDao_Impl(this);
        }
        return _notifyDao;
      }
    }
  }
}
