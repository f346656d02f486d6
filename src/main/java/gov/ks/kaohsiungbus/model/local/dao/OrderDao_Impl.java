/*
 * Implements OrderDao on a Room database by mapping Order objects to rows of the `order` table and
 * back. The constructor builds three reusable statement adapters: insert, delete by `_id` and
 * full-row update. The suspending add, delete and update methods run those adapters inside a write
 * transaction through CoroutinesRoom. Every read decodes a row column by column with the same
 * converter instances: `get` returns one order, `list` returns a LiveData that re-queries when the
 * table changes, and the two blocking `...WithNotifies` methods first collect order ids and then
 * batch-load the matching `notify` rows through a shared helper, all inside one transaction.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gov.ks.kaohsiungbus.model.local.converter.DateConverter;
import gov.ks.kaohsiungbus.model.pojo.room.Notify;
import gov.ks.kaohsiungbus.model.pojo.room.Order;
import gov.ks.kaohsiungbus.model.pojo.room.OrderNotify;
import gov.ks.kaohsiungbus.model.pojo.room.OrderStatusConverters;
import gov.ks.kaohsiungbus.model.pojo.room.OrderTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Converter instances shared by every bind and read in this class; DateConverter turns a Date
  // into a nullable Long for the `boarding_timestamp` column and turns that Long back into a Date
  // on reads.
  private final DateConverter __dateConverter = new DateConverter();

  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  // Type and status are stored as ints through these converters, so the int written by
  // TypeToInt/StatusToInt must be accepted by IntToType/IntToStatus when rows are read back.
  private final OrderStatusConverters __orderStatusConverters = new OrderStatusConverters();

  // Database handle used for every transaction, query and invalidation tracker in this class.
  private final RoomDatabase __db;

  // Adapters are created once in the constructor and reused by every add, delete and update call.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement uses nullif(?, 0), so an Order whose `_id` is 0 writes NULL into `_id`;
    // when `_id` is the table's integer primary key, SQLite then assigns the next rowid. Because
    // of OR ABORT, a constraint conflict fails the statement with an exception instead of
    // replacing the row.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `order` (`_id`,`order_id`,`route_id`,`departure_station_id`,`destination_station_id`,`direction`,`passengers`,`boarding_timestamp`,`enable_get_off_notify`,`type`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Parameter indexes 1 to 11 follow the column list in createQuery, so adding or reordering
        // a column means changing both places together.
        stmt.bindLong(1, value.get_id());
        if (value.get_orderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_orderId());
        }
        stmt.bindLong(3, value.get_routeId());
        stmt.bindLong(4, value.get_departureStationId());
        stmt.bindLong(5, value.get_destinationStationId());
        stmt.bindLong(6, value.get_direction());
        stmt.bindLong(7, value.get_passengers());
        final Long _tmp;
        // A null boarding date (or one the converter maps to null) is stored as SQL NULL instead
        // of a number.
        _tmp = __dateConverter.dateToTimestamp(value.get_boardingTimestamp());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
        _tmp_1 = value.get_enableGetOffNotify() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        // The enum-to-int mapping lives in the converters; changing it changes the meaning of rows
        // already stored.
        _tmp_2 = __orderTypeConverters.TypeToInt(value.get_type());
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __orderStatusConverters.StatusToInt(value.get_status());
        stmt.bindLong(11, _tmp_3);
      }
    };
    // Delete matches on `_id` alone, so the Order's other fields do not affect which row is
    // removed.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // The update rewrites all eleven columns, including `_id`, and selects the row with the same
    // `_id` in parameter 12, so the key stays the same. OR ABORT makes a constraint conflict
    // throw.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `order` SET `_id` = ?,`order_id` = ?,`route_id` = ?,`departure_station_id` = ?,`destination_station_id` = ?,`direction` = ?,`passengers` = ?,`boarding_timestamp` = ?,`enable_get_off_notify` = ?,`type` = ?,`status` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_orderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_orderId());
        }
        stmt.bindLong(3, value.get_routeId());
        stmt.bindLong(4, value.get_departureStationId());
        stmt.bindLong(5, value.get_destinationStationId());
        stmt.bindLong(6, value.get_direction());
        stmt.bindLong(7, value.get_passengers());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.get_boardingTimestamp());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.get_enableGetOffNotify() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __orderTypeConverters.TypeToInt(value.get_type());
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __orderStatusConverters.StatusToInt(value.get_status());
        stmt.bindLong(11, _tmp_3);
        // Parameter 12 is the WHERE key; it comes from the same `_id` as parameter 1.
        stmt.bindLong(12, value.get_id());
      }
    };
  }

  // Inserts the order off the caller's thread and resumes the coroutine with the new row id from
  // insertAndReturnId. If the insert throws, the transaction ends without being marked successful
  // and the exception reaches the caller.
  @Override
  public Object add(final Order order, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns, so endTransaction in
        // finally commits on success and rolls back on any exception.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose `_id` equals order's `_id`; the affected-row count from handle is
  // discarded, so a missing row is a silent no-op.
  @Override
  public Object delete(final Order order, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row that has the same `_id`; if no row matches, nothing changes and no
  // error is raised.
  @Override
  public Object update(final Order order, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one order by `_id` as a non-transactional read and resumes with null when no row
  // matches. The cancellation signal lets a cancelled coroutine abort the running query.
  @Override
  public Object get(final long id, final Continuation<? super Order> continuation) {
    final String _sql = "\n"
            + "    select \n"
            + "      * \n"
            + "    from \n"
            + "      `order` \n"
            + "    where \n"
            + "      _id == ?\n"
            + "  ";
    // The statement takes one bound argument; it is released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each column index is resolved by name and throws if the column is missing, so a schema
          // change surfaces here rather than as silently wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfDepartureStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station_id");
          final int _cursorIndexOfDestinationStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfBoardingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_timestamp");
          final int _cursorIndexOfEnableGetOffNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_get_off_notify");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Order _result;
          // Only the first row is read; since the filter is on `_id`, at most one row is expected.
          if(_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDepartureStationId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDestinationStationId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPassengers);
            final Long _tmp_7;
            // A NULL timestamp is passed to fromTimestamp as null rather than read as 0 by
            // getLong.
            if (_cursor.isNull(_cursorIndexOfBoardingTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfBoardingTimestamp);
            }
            final Date _tmp_8;
            _tmp_8 = __dateConverter.fromTimestamp(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEnableGetOffNotify);
            _tmp_9 = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfType);
            final gov.ks.kaohsiungbus.model.pojo.Order.Type _tmp_12;
            _tmp_12 = __orderTypeConverters.IntToType(_tmp_11);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfStatus);
            final gov.ks.kaohsiungbus.model.pojo.Order.Status _tmp_14;
            _tmp_14 = __orderStatusConverters.IntToStatus(_tmp_13);
            // Arguments must follow the Order constructor's parameter order: id, orderId, route,
            // departure, destination, direction, passengers, date, notify flag, type, status.
            _result = new Order(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_12,_tmp_14);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a LiveData of orders whose stored status int is above 0. For example, a row stored
  // with status 0 is left out and one stored with 1 is included. There is no ordering clause, so
  // list order is whatever SQLite returns.
  @Override
  public LiveData<List<Order>> list() {
    final String _sql = "\n"
            + "    select \n"
            + "      * \n"
            + "    from \n"
            + "      `order` \n"
            + "    where \n"
            + "      `status` > 0\n"
            + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the Callable runs again whenever the invalidation tracker reports a change
    // to the `order` table; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfDepartureStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station_id");
          final int _cursorIndexOfDestinationStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_station_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfBoardingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_timestamp");
          final int _cursorIndexOfEnableGetOffNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_get_off_notify");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // An empty table yields an empty list, never null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDepartureStationId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDestinationStationId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPassengers);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBoardingTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfBoardingTimestamp);
            }
            final Date _tmp_8;
            _tmp_8 = __dateConverter.fromTimestamp(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEnableGetOffNotify);
            _tmp_9 = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfType);
            final gov.ks.kaohsiungbus.model.pojo.Order.Type _tmp_12;
            _tmp_12 = __orderTypeConverters.IntToType(_tmp_11);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfStatus);
            final gov.ks.kaohsiungbus.model.pojo.Order.Status _tmp_14;
            _tmp_14 = __orderStatusConverters.IntToStatus(_tmp_13);
            _item = new Order(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_12,_tmp_14);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is re-run on every invalidation, so it is released only when this
      // Callable is finalized instead of after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking call that returns every order, with no status filter, each paired with its notify
  // rows. assertNotSuspendingTransaction throws if this is called from a thread that holds a
  // suspending transaction.
  @Override
  public List<OrderNotify> listOrderWithNotifies() {
    final String _sql = "\n"
            + "    SELECT \n"
            + "      * \n"
            + "    FROM \n"
            + "      `order`\n"
            + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the order query and the notify query, so both read the same database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
        final int _cursorIndexOfDepartureStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station_id");
        final int _cursorIndexOfDestinationStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_station_id");
        final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
        final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
        final int _cursorIndexOfBoardingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_timestamp");
        final int _cursorIndexOfEnableGetOffNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_get_off_notify");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        // First pass: registers one empty notify list per distinct `_id`, which becomes the key
        // set for the batched notify query.
        final LongSparseArray<ArrayList<Notify>> _collectionNotify = new LongSparseArray<ArrayList<Notify>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Notify> _tmpRelation = _collectionNotify.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Notify>();
            _collectionNotify.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second pass starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in `_collectionNotify` in place with the matching notify rows.
        __fetchRelationshipnotifyAsgovKsKaohsiungbusModelPojoRoomNotify(_collectionNotify);
        final List<OrderNotify> _result = new ArrayList<OrderNotify>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderNotify _item;
          final Order _tmpOrder;
          // The Order is null only when every one of the eleven columns is NULL; any non-null
          // column makes a full Order.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfRouteId) && _cursor.isNull(_cursorIndexOfDepartureStationId) && _cursor.isNull(_cursorIndexOfDestinationStationId) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfPassengers) && _cursor.isNull(_cursorIndexOfBoardingTimestamp) && _cursor.isNull(_cursorIndexOfEnableGetOffNotify) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStatus))) {
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDepartureStationId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDestinationStationId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPassengers);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBoardingTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfBoardingTimestamp);
            }
            final Date _tmp_8;
            _tmp_8 = __dateConverter.fromTimestamp(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEnableGetOffNotify);
            _tmp_9 = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfType);
            final gov.ks.kaohsiungbus.model.pojo.Order.Type _tmp_12;
            _tmp_12 = __orderTypeConverters.IntToType(_tmp_11);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfStatus);
            final gov.ks.kaohsiungbus.model.pojo.Order.Status _tmp_14;
            _tmp_14 = __orderStatusConverters.IntToStatus(_tmp_13);
            _tmpOrder = new Order(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_12,_tmp_14);
          }  else  {
            _tmpOrder = null;
          }
          ArrayList<Notify> _tmpNotifyList;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // The lists were filled by the helper; the new empty list below covers a key that is
          // absent from the map.
          _tmpNotifyList = _collectionNotify.get(_tmpKey_1);
          if (_tmpNotifyList == null) {
            _tmpNotifyList = new ArrayList<Notify>();
          }
          _item = new OrderNotify(_tmpOrder,_tmpNotifyList);
          _result.add(_item);
        }
        // Marked successful only after both passes complete, so an exception in either pass rolls
        // back through endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup of one order by `_id` together with its notify rows; returns null when no
  // order row matches. The flow is the same two-pass transaction as listOrderWithNotifies, limited
  // to at most one row.
  @Override
  public OrderNotify getOrderWithNotifies(final long id) {
    final String _sql = "\n"
            + "    SELECT \n"
            + "      * \n"
            + "    FROM \n"
            + "      `order` \n"
            + "    where \n"
            + "      _id == ?\n"
            + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
        final int _cursorIndexOfDepartureStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_station_id");
        final int _cursorIndexOfDestinationStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_station_id");
        final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
        final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
        final int _cursorIndexOfBoardingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_timestamp");
        final int _cursorIndexOfEnableGetOffNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_get_off_notify");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final LongSparseArray<ArrayList<Notify>> _collectionNotify = new LongSparseArray<ArrayList<Notify>>();
        // Collects the single matching `_id`, if any; an empty cursor leaves the map empty, and
        // the helper then returns immediately.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Notify> _tmpRelation = _collectionNotify.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<Notify>();
            _collectionNotify.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipnotifyAsgovKsKaohsiungbusModelPojoRoomNotify(_collectionNotify);
        final OrderNotify _result;
        // moveToFirst repositions after the rewind and the notify fetch; false means no order
        // matched.
        if(_cursor.moveToFirst()) {
          final Order _tmpOrder;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfRouteId) && _cursor.isNull(_cursorIndexOfDepartureStationId) && _cursor.isNull(_cursorIndexOfDestinationStationId) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfPassengers) && _cursor.isNull(_cursorIndexOfBoardingTimestamp) && _cursor.isNull(_cursorIndexOfEnableGetOffNotify) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStatus))) {
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRouteId);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDepartureStationId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDestinationStationId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPassengers);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBoardingTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfBoardingTimestamp);
            }
            final Date _tmp_8;
            _tmp_8 = __dateConverter.fromTimestamp(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEnableGetOffNotify);
            _tmp_9 = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfType);
            final gov.ks.kaohsiungbus.model.pojo.Order.Type _tmp_12;
            _tmp_12 = __orderTypeConverters.IntToType(_tmp_11);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfStatus);
            final gov.ks.kaohsiungbus.model.pojo.Order.Status _tmp_14;
            _tmp_14 = __orderStatusConverters.IntToStatus(_tmp_13);
            _tmpOrder = new Order(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_12,_tmp_14);
          }  else  {
            _tmpOrder = null;
          }
          ArrayList<Notify> _tmpNotifyList;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpNotifyList = _collectionNotify.get(_tmpKey_1);
          if (_tmpNotifyList == null) {
            _tmpNotifyList = new ArrayList<Notify>();
          }
          _result = new OrderNotify(_tmpOrder,_tmpNotifyList);
        } else {
          _result = null;
        }
        // Success is marked even when the result is null, since the transaction only read data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no extra type-converter classes; the empty list comes from
  // Collections.emptyList.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Takes a map from order `_id` to an empty list and appends every `notify` row whose `order_id`
  // is one of the keys to that key's list. Results go into the caller's list objects, so nothing
  // is returned. An empty map returns at once without querying.
  private void __fetchRelationshipnotifyAsgovKsKaohsiungbusModelPojoRoomNotify(
      final LongSparseArray<ArrayList<Notify>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Example: 2500 keys give chunks of 999, 999 and 502, and each chunk recurses into the query
    // path below. The chunk maps hold the same list objects as `_map`, so the results still land
    // in the caller's lists.
    if (_map.size() > 999) {
      // Query in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Notify>> _tmpInnerMap = new LongSparseArray<ArrayList<Notify>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipnotifyAsgovKsKaohsiungbusModelPojoRoomNotify(_tmpInnerMap);
          // A fresh chunk map is started after each full 999-key chunk is sent.
          _tmpInnerMap = new LongSparseArray<ArrayList<Notify>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; for 2500 keys this holds the final 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipnotifyAsgovKsKaohsiungbusModelPojoRoomNotify(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`order_id`,`notify_id`,`route_id`,`station_id`,`direction`,`ahead_of_time`,`start_at`,`end_at`,`day_of_week`,`enable` FROM `notify` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so the bound-argument count equals the key count and stays
    // at 999 or below in this path.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks the key column up by name; if it is absent, the method returns and leaves every list
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT built above, so changing that
      // column list requires changing these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfNotifyId = 2;
      final int _cursorIndexOfRouteId = 3;
      final int _cursorIndexOfStationId = 4;
      final int _cursorIndexOfDirection = 5;
      final int _cursorIndexOfAheadOfTime = 6;
      final int _cursorIndexOfStartAt = 7;
      final int _cursorIndexOfEndAt = 8;
      final int _cursorIndexOfDayOfWeek = 9;
      final int _cursorIndexOfEnable = 10;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is appended only when its `order_id` maps to a list in this call's map.
        final ArrayList<Notify> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Notify _item_1;
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmp_1 = null;
          } else {
            // `order_id` is read into a nullable Long; NULL stays null instead of becoming 0.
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
          // Any nonzero `enable` value becomes true.
          _tmp_10 = _tmp_11 != 0;
          _item_1 = new Notify(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10);
          // Rows are appended in cursor order, so one order can collect several notify entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when the key column lookup returns early.
      _cursor.close();
    }
  }
}
