/*
 * Reads and writes Notify rows in the notify table through one RoomDatabase. The constructor
 * builds three statement adapters that hold the insert, delete and update SQL and bind a Notify's
 * fields to them. add, delete and update each run one of these adapters inside a write transaction
 * through CoroutinesRoom, so callers suspend rather than block. list returns LiveData that reruns
 * a select over the whole table whenever the invalidation tracker reports a change to notify, and
 * maps each row back into a Notify by column name. Booleans are stored as 1 or 0, and nullable
 * fields as SQL NULL, in both directions.
 */
package gov.ks.kaohsiungbus.model.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gov.ks.kaohsiungbus.model.pojo.room.Notify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Generated form (Room 2.4), written by hand against the notify table of KSDatabase_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotifyDao_Impl implements NotifyDao {
  // Shared by every adapter and method; each adapter compiles its statement against this database
  // and reuses it.
  private final RoomDatabase __db;

  // Binding positions must match the column list in createQuery, from 1 for _id through 11 for
  // enable.
  private final EntityInsertionAdapter<Notify> __insertionAdapterOfNotify;

  private final EntityDeletionOrUpdateAdapter<Notify> __deletionAdapterOfNotify;

  private final EntityDeletionOrUpdateAdapter<Notify> __updateAdapterOfNotify;

  public NotifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotify = new EntityInsertionAdapter<Notify>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in _id when the entity's id is 0, for example a fresh Notify(0,
        // ...), so the column's own key assignment applies instead of a literal 0; OR ABORT makes
        // a constraint conflict throw.
        return "INSERT OR ABORT INTO `notify` (`_id`,`order_id`,`notify_id`,`route_id`,`station_id`,`direction`,`ahead_of_time`,`start_at`,`end_at`,`day_of_week`,`enable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notify value) {
        // Bound as a plain long; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(1, value.get_id());
        // Nullable getters bind NULL explicitly, while the primitive getters for route, station,
        // direction and ahead_of_time bind directly.
        if (value.get_orderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_orderId());
        }
        if (value.get_notifyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_notifyId());
        }
        stmt.bindLong(4, value.get_routeId());
        stmt.bindLong(5, value.get_stationId());
        stmt.bindLong(6, value.get_direction());
        stmt.bindLong(7, value.get_aheadOfTime());
        if (value.get_startAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_startAt());
        }
        if (value.get_endAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_endAt());
        }
        if (value.get_dayOfWeek() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_dayOfWeek());
        }
        // SQLite has no boolean type, so enable is stored as 1 or 0.
        final int _tmp;
        _tmp = value.get_isEnable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfNotify = new EntityDeletionOrUpdateAdapter<Notify>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone, so the other fields of the passed Notify are ignored; a Notify
        // whose _id matches no row deletes nothing.
        return "DELETE FROM `notify` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notify value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfNotify = new EntityDeletionOrUpdateAdapter<Notify>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, _id included, for the row whose _id equals the Notify's.
        return "UPDATE OR ABORT `notify` SET `_id` = ?,`order_id` = ?,`notify_id` = ?,`route_id` = ?,`station_id` = ?,`direction` = ?,`ahead_of_time` = ?,`start_at` = ?,`end_at` = ?,`day_of_week` = ?,`enable` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notify value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_orderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_orderId());
        }
        if (value.get_notifyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_notifyId());
        }
        stmt.bindLong(4, value.get_routeId());
        stmt.bindLong(5, value.get_stationId());
        stmt.bindLong(6, value.get_direction());
        stmt.bindLong(7, value.get_aheadOfTime());
        if (value.get_startAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_startAt());
        }
        if (value.get_endAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_endAt());
        }
        if (value.get_dayOfWeek() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_dayOfWeek());
        }
        final int _tmp;
        _tmp = value.get_isEnable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // _id is bound twice: position 1 is the SET value and position 12 the WHERE key, so the
        // row keeps its id.
        stmt.bindLong(12, value.get_id());
      }
    };
  }

  // Returns Object because the interface method is a suspend function. CoroutinesRoom.execute with
  // true runs the Callable as a write transaction and resumes the continuation with Unit. If
  // insert throws, for instance on an OR ABORT conflict, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  public Object add(final Notify notify, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotify.insert(notify);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as add; handle deletes the row with the matching _id, or none.
  @Override
  public Object delete(final Notify notify, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNotify.handle(notify);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as add; handle updates at most one row by _id and changes nothing
  // when no row has that id.
  @Override
  public Object update(final Notify notify, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNotify.handle(notify);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Notify>> list() {
    final String _sql = "select * from notify";
    // Acquired once per LiveData and reused on every rerun of the query; finalize returns it to
    // Room's pool when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; Room reruns the Callable on a background
    // thread while the LiveData is active and a write touches notify.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notify"}, false, new Callable<List<Notify>>() {
      @Override
      public List<Notify> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, and a column missing from the result
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfAheadOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ahead_of_time");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Notify> _result = new ArrayList<Notify>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notify _item;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final Long _tmp_1;
            // Only the nullable columns (order_id, notify_id, start_at, end_at and day_of_week)
            // are checked for NULL; the int columns are read straight.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotifyId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNotifyId);
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStationId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAheadOfTime);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEndAt);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnable);
            // Any nonzero value, not only 1, becomes true.
            _tmp_10 = _tmp_11 != 0;
            // Argument order follows Notify's constructor, which matches the column order of the
            // insert.
            _item = new Notify(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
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

  // Empty because every column maps to a SQL type without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
