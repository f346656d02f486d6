/*
 * Room data access for favorites: categories, stations, the favorite_cross_ref links between them
 * and one widget preference per station. The constructor builds an insert, delete or update
 * adapter per entity plus a reusable statement for adding a category by name; each suspend write
 * runs one adapter call inside a transaction through CoroutinesRoom.execute, so a failure rolls
 * the whole call back. The LiveData reads load a base table and collect its _id keys, then private
 * fetch helpers load related rows for those keys in batches of at most 999 and attach them to each
 * result.
 */
package gov.ks.kaohsiungbus.model.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference;
import gov.ks.kaohsiungbus.model.pojo.room.StationWithCategories;
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Generated form (Room 2.4), written by hand against the favorite tables of KSDatabase_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  // Shared by every adapter, statement and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Used by addCategories; rows that break a constraint are skipped by OR IGNORE instead of
  // failing the batch.
  private final EntityInsertionAdapter<FavoriteCategory> __insertionAdapterOfFavoriteCategory;

  // Used by addStations and by addStation, which also returns the new row id.
  private final EntityInsertionAdapter<FavoriteStation> __insertionAdapterOfFavoriteStation;

  // Writes one category-station link; used by addFavoriteCrossRef.
  private final EntityInsertionAdapter<FavoriteCrossRef> __insertionAdapterOfFavoriteCrossRef;

  // Inserts a station's widget row; used by addWidgetPreference.
  private final EntityInsertionAdapter<WidgetPreference> __insertionAdapterOfWidgetPreference;

  // The three delete adapters match rows by key only; other fields of the passed object do not
  // matter.
  private final EntityDeletionOrUpdateAdapter<FavoriteCategory> __deletionAdapterOfFavoriteCategory;

  private final EntityDeletionOrUpdateAdapter<FavoriteStation> __deletionAdapterOfFavoriteStation;

  private final EntityDeletionOrUpdateAdapter<FavoriteCrossRef> __deletionAdapterOfFavoriteCrossRef;

  // Used by updateCategories; on a constraint conflict OR ABORT fails the statement with an
  // exception.
  private final EntityDeletionOrUpdateAdapter<FavoriteCategory> __updateAdapterOfFavoriteCategory;

  // Same binding as the adapter above but OR REPLACE, used by updateCategory: a conflicting row is
  // deleted so the update goes through.
  private final EntityDeletionOrUpdateAdapter<FavoriteCategory> __updateAdapterOfFavoriteCategory_1;

  // Used by updateWidgetPreference; the row is found by favorite_station_id.
  private final EntityDeletionOrUpdateAdapter<WidgetPreference> __updateAdapterOfWidgetPreference;

  // Acquired and released on each addCategory call, so one compiled statement is reused across
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfAddCategory;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteCategory = new EntityInsertionAdapter<FavoriteCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so a category not yet saved does not
        // insert the literal key 0; a nonzero _id is written as given.
        return "INSERT OR IGNORE INTO `favorite_category` (`_id`,`name`,`seq`,`isDefault`,`isEditable`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
        stmt.bindLong(1, value.get_id());
        // A null name is bound as SQL NULL, since bindString cannot take null.
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        stmt.bindLong(3, value.get_seq());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.get_isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.get_isEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfFavoriteStation = new EntityInsertionAdapter<FavoriteStation>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule for the station key; route, station and direction are bound as numbers.
        return "INSERT OR IGNORE INTO `favorite_station` (`_id`,`route_id`,`station_id`,`direction`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteStation value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_routeId());
        stmt.bindLong(3, value.get_stationId());
        stmt.bindLong(4, value.get_direction());
      }
    };
    this.__insertionAdapterOfFavoriteCrossRef = new EntityInsertionAdapter<FavoriteCrossRef>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: both columns are caller-supplied keys, bound as they are.
        return "INSERT OR IGNORE INTO `favorite_cross_ref` (`category_id`,`station_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCrossRef value) {
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getFavoriteStationId());
      }
    };
    this.__insertionAdapterOfWidgetPreference = new EntityInsertionAdapter<WidgetPreference>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `widget_preference` (`favorite_station_id`,`enable`,`seq`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetPreference value) {
        stmt.bindLong(1, value.getFavoriteId());
        final int _tmp;
        _tmp = value.is_enable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The sort value goes into the seq column.
        stmt.bindLong(3, value.getSort_id());
      }
    };
    this.__deletionAdapterOfFavoriteCategory = new EntityDeletionOrUpdateAdapter<FavoriteCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite_category` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
        // Only _id is bound, so deleting a stale copy of a category still removes the stored row.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__deletionAdapterOfFavoriteStation = new EntityDeletionOrUpdateAdapter<FavoriteStation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite_station` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteStation value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__deletionAdapterOfFavoriteCrossRef = new EntityDeletionOrUpdateAdapter<FavoriteCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A link is removed only when both the category id and the station id match.
        return "DELETE FROM `favorite_cross_ref` WHERE `category_id` = ? AND `station_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCrossRef value) {
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getFavoriteStationId());
      }
    };
    // Unlike the insert, this binds _id directly with no nullif, so a category with _id 0 matches
    // no row unless one is stored with key 0.
    this.__updateAdapterOfFavoriteCategory = new EntityDeletionOrUpdateAdapter<FavoriteCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `favorite_category` SET `_id` = ?,`name` = ?,`seq` = ?,`isDefault` = ?,`isEditable` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
        // _id is bound at 1 and again at 6: the WHERE finds the row and the SET writes the same
        // key back, so the key never changes through this update.
        stmt.bindLong(1, value.get_id());
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        stmt.bindLong(3, value.get_seq());
        final int _tmp;
        _tmp = value.get_isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.get_isEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.get_id());
      }
    };
    this.__updateAdapterOfFavoriteCategory_1 = new EntityDeletionOrUpdateAdapter<FavoriteCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values break a unique constraint, SQLite deletes the conflicting
        // rows and then updates this one.
        return "UPDATE OR REPLACE `favorite_category` SET `_id` = ?,`name` = ?,`seq` = ?,`isDefault` = ?,`isEditable` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        stmt.bindLong(3, value.get_seq());
        final int _tmp;
        _tmp = value.get_isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.get_isEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.get_id());
      }
    };
    this.__updateAdapterOfWidgetPreference = new EntityDeletionOrUpdateAdapter<WidgetPreference>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `widget_preference` SET `favorite_station_id` = ?,`enable` = ?,`seq` = ? WHERE `favorite_station_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetPreference value) {
        stmt.bindLong(1, value.getFavoriteId());
        final int _tmp;
        _tmp = value.is_enable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSort_id());
        // The key fills both the SET and the WHERE, as in the category updates.
        stmt.bindLong(4, value.getFavoriteId());
      }
    };
    // The SQL is fixed; only the name and the two flags change per call.
    this.__preparedStmtOfAddCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the name is given: the new category goes after the last seq, with the Kotlin
        // defaults isDefault false and isEditable true.
        final String _query = "INSERT OR IGNORE INTO `favorite_category` (`name`,`seq`,`isDefault`,`isEditable`) VALUES (?,(SELECT IFNULL(MAX(`seq`), 0) + 1 FROM `favorite_category`),?,?)";
        return _query;
      }
    };
  }

  @Override
  public Object addCategories(final List<? extends FavoriteCategory> categories,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the block writes, so it runs on Room's transaction
    // dispatcher and resumes the continuation with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: inserting three categories where the second throws ends the transaction without
        // setTransactionSuccessful, so none of the three stays written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addCategory(final String catName, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before binding and handed back in the finally below, even when
        // the insert throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategory.acquire();
        int _argIndex = 1;
        if (catName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, catName);
        }
        _argIndex = 2;
        // Example: with categories at seq 1, 2 and 5, addCategory("Work") inserts name Work, seq
        // 6, isDefault 0 and isEditable 1; on an empty table seq is 1.
        _stmt.bindLong(_argIndex, 0);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, 1);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, so the statement is free for the next addCategory
          // call.
          __preparedStmtOfAddCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object addStations(final List<? extends FavoriteStation> stationList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every station in the list is inserted in one transaction; the new ids are not
          // returned, unlike addStation.
          __insertionAdapterOfFavoriteStation.insert(stationList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addStation(final FavoriteStation station,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row id; when OR IGNORE skips the row, executeInsert gives -1.
          long _result = __insertionAdapterOfFavoriteStation.insertAndReturnId(station);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addFavoriteCrossRef(final FavoriteCrossRef favoriteCrossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Adding the same pair twice raises no error: OR IGNORE skips a conflicting row.
          __insertionAdapterOfFavoriteCrossRef.insert(favoriteCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addWidgetPreference(final WidgetPreference widgetPreference,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same id rule as addStation: -1 when the row is skipped.
          long _result = __insertionAdapterOfWidgetPreference.insertAndReturnId(widgetPreference);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeCategory(final FavoriteCategory category,
      final Continuation<? super Unit> continuation) {
    // As with every write here, the change is committed only if the adapter call returns without
    // throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here; a category with no
          // stored row is a silent no-op.
          __deletionAdapterOfFavoriteCategory.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeStation(final FavoriteStation station,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by _id alone, as in removeCategory; this call deletes only the
          // favorite_station row.
          __deletionAdapterOfFavoriteStation.handle(station);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeFavoriteCrossRef(final FavoriteCrossRef favoriteCrossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Both keys must match; a link that is not stored changes nothing.
          __deletionAdapterOfFavoriteCrossRef.handle(favoriteCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategories(final List<? extends FavoriteCategory> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each category is updated in list order in one transaction; an abort on any of them
          // rolls back those before it too.
          __updateAdapterOfFavoriteCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategory(final FavoriteCategory category,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single update with the REPLACE variant, unlike updateCategories.
          __updateAdapterOfFavoriteCategory_1.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateWidgetPreference(final WidgetPreference widgetPreference,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The WHERE uses getFavoriteId, so the preference must already exist; a missing row is
          // updated zero times and nothing is inserted.
          __updateAdapterOfWidgetPreference.handle(widgetPreference);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<FavoriteCategory>> getAllCategory() {
    // No ORDER BY, so callers get rows in the order SQLite returns them; seq is not applied.
    final String _sql = "SELECT*FROM favorite_category";
    // Acquired once per LiveData and reused on every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing favorite_category reruns the callable after writes to it; true makes Room run the
    // read inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_category"}, true, new Callable<List<FavoriteCategory>>() {
      @Override
      public List<FavoriteCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally and the transaction ended in the outer one,
          // so an exception while mapping still ends both, without marking success, which rolls
          // the read back.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name and getColumnIndexOrThrow throws if one is missing, so a
            // renamed column fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
            // Presized from getCount, the number of rows the query returned.
            final List<FavoriteCategory> _result = new ArrayList<FavoriteCategory>(_cursor.getCount());
            // Each moveToNext advances one row; the loop ends after the last, so an empty table
            // returns an empty list.
            while(_cursor.moveToNext()) {
              final FavoriteCategory _item;
              final long _tmp_id;
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_seq;
              _tmp_seq = _cursor.getInt(_cursorIndexOfSeq);
              final boolean _tmp_isDefault;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmp_isDefault = _tmp != 0;
              final boolean _tmp_isEditable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
              _tmp_isEditable = _tmp_1 != 0;
              // Arguments follow the constructor order id, name, seq, isDefault, isEditable.
              _item = new FavoriteCategory(_tmp_id,_tmp_name,_tmp_seq,_tmp_isDefault,_tmp_isEditable);
              _result.add(_item);
            }
            // The read marks the transaction successful so endTransaction commits instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to Room only when this callable is finalized, since every
      // re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteStation>> getAllStation() {
    final String _sql = "SELECT*FROM favorite_station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAllCategory, false runs this read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_station"}, false, new Callable<List<FavoriteStation>>() {
      @Override
      public List<FavoriteStation> call() throws Exception {
        // Outside a transaction the cursor is still closed in the finally, whatever the mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final List<FavoriteStation> _result = new ArrayList<FavoriteStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteStation _item;
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp_routeId;
            _tmp_routeId = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_stationId;
            _tmp_stationId = _cursor.getInt(_cursorIndexOfStationId);
            final int _tmp_direction;
            _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
            // Rows map one to one; an empty table gives an empty list, never null.
            _item = new FavoriteStation(_tmp_id,_tmp_routeId,_tmp_stationId,_tmp_direction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getStation(final int routeId, final int stationId, final int direction,
      final Continuation<? super FavoriteStation> continuation) {
    // The declared query names routeId and stationId; the columns are route_id and station_id.
    final String _sql = "SELECT*FROM favorite_station WHERE route_id = ? AND station_id = ? AND direction = ?";
    // Three placeholders, bound in the order route, station, direction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, direction);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteStation>() {
      @Override
      public FavoriteStation call() throws Exception {
        // The same signal given to execute goes to the query, so cancellation can stop it
        // mid-read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final FavoriteStation _result;
          // Only the first matching row is read; with no match the continuation gets null.
          if(_cursor.moveToFirst()) {
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp_routeId;
            _tmp_routeId = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_stationId;
            _tmp_stationId = _cursor.getInt(_cursorIndexOfStationId);
            final int _tmp_direction;
            _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
            _result = new FavoriteStation(_tmp_id,_tmp_routeId,_tmp_stationId,_tmp_direction);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one call, so it is released here rather than kept like the
          // LiveData ones.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CategoryWithStations>> getCategoryWithStations() {
    // Reads every category; stations come from the fetch helper below, not from this SQL.
    final String _sql = "select * from favorite_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the junction and station tables too, so linking, unlinking or editing a station
    // refreshes the categories.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_cross_ref","favorite_station","favorite_category"}, false, new Callable<List<CategoryWithStations>>() {
      @Override
      public List<CategoryWithStations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          // First pass: one empty list per category _id.
          final LongSparseArray<ArrayList<FavoriteStation>> _collectionStations = new LongSparseArray<ArrayList<FavoriteStation>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // get returns null for a key not yet seen; the list is created once and put under that
            // key, so duplicate ids share one list.
            ArrayList<FavoriteStation> _tmpStationsCollection = _collectionStations.get(_tmpKey);
            if (_tmpStationsCollection == null) {
              _tmpStationsCollection = new ArrayList<FavoriteStation>();
              _collectionStations.put(_tmpKey, _tmpStationsCollection);
            }
          }
          // Rewinds to before the first row so the second pass starts again at row 0.
          _cursor.moveToPosition(-1);
          // Fills the lists in place; the map holds the same list objects the second pass reads.
          __fetchRelationshipfavoriteStationAsgovKsKaohsiungbusModelPojoRoomFavoriteStation(_collectionStations);
          // Second pass: one CategoryWithStations per category row, in the order the query
          // returned them.
          final List<CategoryWithStations> _result = new ArrayList<CategoryWithStations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithStations _item;
            final FavoriteCategory _tmpCategory;
            // The category is null only when all five columns are null; a row with any value
            // builds a FavoriteCategory.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsEditable))) {
              final long _tmp_id;
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
              final String _tmp_name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_name = null;
              } else {
                _tmp_name = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp_seq;
              _tmp_seq = _cursor.getInt(_cursorIndexOfSeq);
              final boolean _tmp_isDefault;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmp_isDefault = _tmp != 0;
              final boolean _tmp_isEditable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
              _tmp_isEditable = _tmp_1 != 0;
              _tmpCategory = new FavoriteCategory(_tmp_id,_tmp_name,_tmp_seq,_tmp_isDefault,_tmp_isEditable);
            }  else  {
              _tmpCategory = null;
            }
            ArrayList<FavoriteStation> _tmpStationsCollection_1;
            final long _tmpKey_1;
            // The key is read again from the same _id column, so it matches the one used in the
            // first pass.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpStationsCollection_1 = _collectionStations.get(_tmpKey_1);
            // Fallback: every key was put in the first pass, so a missing list yields an empty one
            // rather than null.
            if (_tmpStationsCollection_1 == null) {
              _tmpStationsCollection_1 = new ArrayList<FavoriteStation>();
            }
            // Example: categories 1 and 2, with links (1,10), (1,11) and (2,10), give [1: stations
            // 10, 11] and [2: station 10]; a category with no links gets an empty list.
            _item = new CategoryWithStations(_tmpCategory,_tmpStationsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StationWithCategories>> getStationWithCategories() {
    // Mirror of getCategoryWithStations, keyed by station _id instead.
    final String _sql = "select * from favorite_station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes on changes to stations, categories or their links.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_cross_ref","favorite_category","favorite_station"}, false, new Callable<List<StationWithCategories>>() {
      @Override
      public List<StationWithCategories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final LongSparseArray<ArrayList<FavoriteCategory>> _collectionCategories = new LongSparseArray<ArrayList<FavoriteCategory>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FavoriteCategory> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey);
            if (_tmpCategoriesCollection == null) {
              _tmpCategoriesCollection = new ArrayList<FavoriteCategory>();
              _collectionCategories.put(_tmpKey, _tmpCategoriesCollection);
            }
          }
          // Rewinds so the result pass reads every station row again.
          _cursor.moveToPosition(-1);
          // Loads, for each station key, the categories linked to it.
          __fetchRelationshipfavoriteCategoryAsgovKsKaohsiungbusModelPojoRoomFavoriteCategory(_collectionCategories);
          // One StationWithCategories per station row, paired with the list from the first pass.
          final List<StationWithCategories> _result = new ArrayList<StationWithCategories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StationWithCategories _item;
            final FavoriteStation _tmpStation;
            // The station is null only when all four columns are null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRouteId) && _cursor.isNull(_cursorIndexOfStationId) && _cursor.isNull(_cursorIndexOfDirection))) {
              final long _tmp_id;
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
              final int _tmp_routeId;
              _tmp_routeId = _cursor.getInt(_cursorIndexOfRouteId);
              final int _tmp_stationId;
              _tmp_stationId = _cursor.getInt(_cursorIndexOfStationId);
              final int _tmp_direction;
              _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
              _tmpStation = new FavoriteStation(_tmp_id,_tmp_routeId,_tmp_stationId,_tmp_direction);
            }  else  {
              _tmpStation = null;
            }
            ArrayList<FavoriteCategory> _tmpCategoriesCollection_1;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCategoriesCollection_1 = _collectionCategories.get(_tmpKey_1);
            if (_tmpCategoriesCollection_1 == null) {
              _tmpCategoriesCollection_1 = new ArrayList<FavoriteCategory>();
            }
            // A station with no links gets an empty category list.
            _item = new StationWithCategories(_tmpStation,_tmpCategoriesCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteStationWidgetPreference>> getFavoriteStationAndWidgetPreference() {
    // Same base query as getStationWithCategories, but each station is paired with a single
    // WidgetPreference or null rather than a list.
    final String _sql = "select * from favorite_station";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes widget_preference and favorite_station and reads them inside one transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"widget_preference","favorite_station"}, true, new Callable<List<FavoriteStationWidgetPreference>>() {
      @Override
      public List<FavoriteStationWidgetPreference> call() throws Exception {
        __db.beginTransaction();
        try {
          // Cursor closed first, transaction ended last; if anything throws, success is never
          // marked and the transaction rolls back.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
            final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            // Each station gets at most one preference; a key left at null has no row.
            final LongSparseArray<WidgetPreference> _collectionPreference = new LongSparseArray<WidgetPreference>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The key must be present for the helper's containsKey check to accept a row for it.
              _collectionPreference.put(_tmpKey, null);
            }
            // Rewind before the result pass, as in the other relation reads.
            _cursor.moveToPosition(-1);
            __fetchRelationshipwidgetPreferenceAsgovKsKaohsiungbusModelPojoRoomWidgetPreference(_collectionPreference);
            // One result per station row; the preference is looked up by the same _id.
            final List<FavoriteStationWidgetPreference> _result = new ArrayList<FavoriteStationWidgetPreference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FavoriteStationWidgetPreference _item;
              final FavoriteStation _tmpFavoriteStation;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRouteId) && _cursor.isNull(_cursorIndexOfStationId) && _cursor.isNull(_cursorIndexOfDirection))) {
                final long _tmp_id;
                _tmp_id = _cursor.getLong(_cursorIndexOfId);
                final int _tmp_routeId;
                _tmp_routeId = _cursor.getInt(_cursorIndexOfRouteId);
                final int _tmp_stationId;
                _tmp_stationId = _cursor.getInt(_cursorIndexOfStationId);
                final int _tmp_direction;
                _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
                _tmpFavoriteStation = new FavoriteStation(_tmp_id,_tmp_routeId,_tmp_stationId,_tmp_direction);
              }  else  {
                _tmpFavoriteStation = null;
              }
              WidgetPreference _tmpPreference = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPreference = _collectionPreference.get(_tmpKey_1);
              // Example: stations 4 and 9 where only 9 has a preference give (4, null) and (9, its
              // preference).
              _item = new FavoriteStationWidgetPreference(_tmpFavoriteStation,_tmpPreference);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: none of the queries here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the stations that favorite_cross_ref links to that category
  // _id.
  private void __fetchRelationshipfavoriteStationAsgovKsKaohsiungbusModelPojoRoomFavoriteStation(
      final LongSparseArray<ArrayList<FavoriteStation>> _map) {
    // No keys, no query: a read over an empty base table returns before any SQL runs.
    if (_map.isEmpty()) {
      return;
    }
    // Batches of 999 stay within SQLite's long-standing default limit on bound parameters;
    // example: 2500 keys run as 999, 999 and then 502 in the tail call below.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<FavoriteStation>> _tmpInnerMap = new LongSparseArray<ArrayList<FavoriteStation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the caller's own lists, so filling it fills the caller's map with no
        // copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          // Each full batch of 999 goes to a recursive call, which takes the small-map path since
          // 999 is not over the cap.
          __fetchRelationshipfavoriteStationAsgovKsKaohsiungbusModelPojoRoomFavoriteStation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FavoriteStation>>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial batch, if any, goes out after the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipfavoriteStationAsgovKsKaohsiungbusModelPojoRoomFavoriteStation(_tmpInnerMap);
      }
      // Returns here so the oversized map itself is never put into one query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each link to its station and appends category_id as the fifth column, used to route
    // each row to its list.
    _stringBuilder.append("SELECT `favorite_station`.`_id` AS `_id`,`favorite_station`.`route_id` AS `route_id`,`favorite_station`.`station_id` AS `station_id`,`favorite_station`.`direction` AS `direction`,_junction.`category_id` FROM `favorite_cross_ref` AS _junction INNER JOIN `favorite_station` ON (_junction.`station_id` = `favorite_station`.`_id`) WHERE _junction.`category_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key, comma-separated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per key, as there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's ascending key order, matching the placeholders one to
    // one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Positions 0 to 4 follow the SELECT list above, so changing its column order means changing
      // these indexes.
      final int _itemKeyIndex = 4; // _junction.category_id;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRouteId = 1;
      final int _cursorIndexOfStationId = 2;
      final int _cursorIndexOfDirection = 3;
      // Rows come in whatever order SQLite returns, and each is appended to its key's list in that
      // order.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<FavoriteStation> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in this map are skipped.
        if (_tmpRelation != null) {
          final FavoriteStation _item_1;
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
          final int _tmp_routeId;
          _tmp_routeId = _cursor.getInt(_cursorIndexOfRouteId);
          final int _tmp_stationId;
          _tmp_stationId = _cursor.getInt(_cursorIndexOfStationId);
          final int _tmp_direction;
          _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
          _item_1 = new FavoriteStation(_tmp_id,_tmp_routeId,_tmp_stationId,_tmp_direction);
          // A station linked to two categories is read once per link and added to both lists as
          // separate objects.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the categories that favorite_cross_ref links to that station
  // _id.
  private void __fetchRelationshipfavoriteCategoryAsgovKsKaohsiungbusModelPojoRoomFavoriteCategory(
      final LongSparseArray<ArrayList<FavoriteCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as the station helper, sharing list objects with the caller.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<FavoriteCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<FavoriteCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipfavoriteCategoryAsgovKsKaohsiungbusModelPojoRoomFavoriteCategory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FavoriteCategory>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfavoriteCategoryAsgovKsKaohsiungbusModelPojoRoomFavoriteCategory(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins links to categories; station_id comes sixth and decides which list a row joins.
    _stringBuilder.append("SELECT `favorite_category`.`_id` AS `_id`,`favorite_category`.`name` AS `name`,`favorite_category`.`seq` AS `seq`,`favorite_category`.`isDefault` AS `isDefault`,`favorite_category`.`isEditable` AS `isEditable`,_junction.`station_id` FROM `favorite_cross_ref` AS _junction INNER JOIN `favorite_category` ON (_junction.`category_id` = `favorite_category`.`_id`) WHERE _junction.`station_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 5 matches the sixth SELECT column; 0 to 4 are the category fields.
      final int _itemKeyIndex = 5; // _junction.station_id;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSeq = 2;
      final int _cursorIndexOfIsDefault = 3;
      final int _cursorIndexOfIsEditable = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<FavoriteCategory> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FavoriteCategory _item_1;
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
          final String _tmp_name;
          // The name is the one nullable field read here.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_name = null;
          } else {
            _tmp_name = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmp_seq;
          _tmp_seq = _cursor.getInt(_cursorIndexOfSeq);
          final boolean _tmp_isDefault;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmp_isDefault = _tmp != 0;
          final boolean _tmp_isEditable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
          _tmp_isEditable = _tmp_1 != 0;
          _item_1 = new FavoriteCategory(_tmp_id,_tmp_name,_tmp_seq,_tmp_isDefault,_tmp_isEditable);
          // Example: station 10 linked to categories 1 and 2 ends with both in its list, in cursor
          // order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Puts into the map, for each station _id key, its widget_preference row, if there is one.
  private void __fetchRelationshipwidgetPreferenceAsgovKsKaohsiungbusModelPojoRoomWidgetPreference(
      final LongSparseArray<WidgetPreference> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<WidgetPreference> _tmpInnerMap = new LongSparseArray<WidgetPreference>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Only keys are copied, as null, because this helper stores results by replacing values
        // rather than filling shared objects.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipwidgetPreferenceAsgovKsKaohsiungbusModelPojoRoomWidgetPreference(_tmpInnerMap);
          // Copies each batch's results back into the caller's map, which the recursive call did
          // not touch.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WidgetPreference>(999);
          _tmpIndex = 0;
        }
      }
      // The tail batch is copied back the same way.
      if(_tmpIndex > 0) {
        __fetchRelationshipwidgetPreferenceAsgovKsKaohsiungbusModelPojoRoomWidgetPreference(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No join: the preference table carries the station key itself.
    _stringBuilder.append("SELECT `favorite_station_id`,`enable`,`seq` FROM `widget_preference` WHERE `favorite_station_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Found by name here, unlike the fixed indexes in the list helpers.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "favorite_station_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFavoriteId = 0;
      final int _cursorIndexOfIsEnable = 1;
      final int _cursorIndexOfSortId = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey, not a null check, because every wanted key starts with a null value.
        if (_map.containsKey(_tmpKey)) {
          final WidgetPreference _item_1;
          final long _tmpFavoriteId;
          // Column 0 is favorite_station_id, the same value the key was read from.
          _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
          final boolean _tmpIs_enable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnable);
          _tmpIs_enable = _tmp != 0;
          final int _tmpSort_id;
          _tmpSort_id = _cursor.getInt(_cursorIndexOfSortId);
          _item_1 = new WidgetPreference(_tmpFavoriteId,_tmpIs_enable,_tmpSort_id);
          // Replaces the null placeholder; a second row for the same key would overwrite the
          // first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
