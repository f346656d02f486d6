/*
 * Stores splash-screen entries in the splash table and reads back their image paths. One insert
 * adapter binds a Splash's id, image path, display flag and two dates, turning the dates into Long
 * timestamps through DateConverter. addSplash and addSplashes share that adapter, and each runs
 * inside one write transaction. getSplashesUrl is a one-shot, cancellable read that returns the
 * paths with the newest activation first.
 */
package gov.ks.kaohsiungbus.model.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gov.ks.kaohsiungbus.model.local.converter.DateConverter;
import gov.ks.kaohsiungbus.model.local.dto.Splash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Generated form (Room 2.4), written by hand against the splash table of KSDatabase_Impl.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashDao_Impl implements SplashDao {
  // Converts each Date to a nullable Long for the two timestamp columns; a null result is bound as
  // NULL.
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Splash> __insertionAdapterOfSplash;

  public SplashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplash = new EntityInsertionAdapter<Splash>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one, so
        // storing a splash again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `splash` (`splash_id`,`img_path`,`is_display`,`activate_timestamp`,`deactivate_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Splash value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        final int _tmp;
        // is_display is stored as 1 or 0.
        _tmp = value.isDisplay() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getStartAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getEndAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
      }
    };
  }

  // The whole list goes in one transaction, so if any insert throws, none of the rows are kept; an
  // empty list commits with no change.
  @Override
  public Object addSplashes(final List<Splash> splash,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplash.insert(splash);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same adapter and transaction pattern for a single row.
  @Override
  public Object addSplash(final Splash splash, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSplash.insert(splash);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSplashesUrl(final Continuation<? super List<String>> continuation) {
    // The declared query names `url` and `order`, which the splash table does not have: the image
    // URL is img_path, and the newest activation comes first.
    final String _sql = "select img_path from splash order by activate_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // NULL img_path values stay in the list as null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves a single read, so it is released here right after the cursor
          // closes, not in a finalizer.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
