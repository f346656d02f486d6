/*
 * Keeps a per-route search history in route_search_history using two reusable prepared statements.
 * add inserts a route_id once, and update increments that route's times counter and stamps the
 * current time. Both run as suspend calls inside a write transaction. Each binds the route id
 * before the transaction opens and returns its statement after the transaction closes. list
 * exposes every stored route_id as LiveData that reloads whenever the table changes.
 */
package gov.ks.kaohsiungbus.model.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Generated form (Room 2.4), written by hand against the route_search_history table of KSDatabase_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteSearchHistoryDao_Impl extends RouteSearchHistoryDao {
  private final RoomDatabase __db;

  // Reuses one compiled statement; every acquire must be paired with a release in finally, as both
  // methods do.
  private final SharedSQLiteStatement __preparedStmtOfAdd;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public RouteSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfAdd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the route is given; update_timestamp and times take their column defaults. A route
        // already stored is ignored and the insert returns -1.
        final String _query = "INSERT OR IGNORE INTO `route_search_history` (`route_id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counting happens here, not in add: recording a search as add then update takes a stored
        // row from, say, times 3 to 4, and for a route never added the WHERE matches nothing.
        final String _query = "UPDATE `route_search_history` SET `times` = `times` + 1, `update_timestamp` = CURRENT_TIMESTAMP WHERE `route_id` = ?";
        return _query;
      }
    };
  }

  @Override
  public Object add(final int routeId, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAdd.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, routeId);
        __db.beginTransaction();
        try {
          // The new rowid goes back to the caller boxed as a Long.
          final Long _result = _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAdd.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final int routeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, routeId);
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so a missing route is silent.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Integer>> list() {
    // The query has no ORDER BY, so it sets no row order for the list.
    final String _sql = "select * from route_search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"route_search_history"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A single-column result type reads the first column, route_id.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL route_id becomes a null element rather than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // Empty because route_id maps to an integer column without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
