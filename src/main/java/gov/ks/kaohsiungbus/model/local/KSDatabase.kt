/*
 * Declares the app's Room database over eight entity tables at schema version 3, applies the Date
 * converter to all of them, and hands out five DAOs that read and write those tables. Two
 * Migration objects carry older database files forward step by step: 1→2 removes duplicate
 * favorite categories, then 2→3 adds the widget_preference table. Widget preference rows have no
 * DAO of their own and are reached through favoriteDao.
 */
package gov.ks.kaohsiungbus.model.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import gov.ks.kaohsiungbus.model.local.converter.DateConverter
import gov.ks.kaohsiungbus.model.local.dao.FavoriteDao
import gov.ks.kaohsiungbus.model.local.dao.NotifyDao
import gov.ks.kaohsiungbus.model.local.dao.OrderDao
import gov.ks.kaohsiungbus.model.local.dao.RouteSearchHistoryDao
import gov.ks.kaohsiungbus.model.local.dao.SplashDao
import gov.ks.kaohsiungbus.model.local.dto.Splash
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.pojo.room.RouteSearchHistory
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference

/**
 * Raising this version needs a new Migration starting at 3, otherwise Room cannot upgrade an
 * existing file without a destructive fallback.
 */
@Database(entities = [
    Order::class,
    Notify::class,
    FavoriteCategory::class,
    FavoriteStation::class,
    FavoriteCrossRef::class,
    RouteSearchHistory::class,
    Splash::class,
    WidgetPreference::class
], version = 3)
/**
 * Declared at database level, so every entity and DAO here can store and query Date fields as Long
 * timestamps.
 */
@TypeConverters(DateConverter::class)
abstract class KSDatabase : RoomDatabase() {
    companion object {
        const val NAME = "KaohsiungBus.db"

        //onUpgrade
        val MIGRATION_1_2: Migration = object : Migration(1, 2){
            // Rows count as duplicates only when both name and isDefault match, and the survivor
            // is the lowest _id: with _id 3 and 7 both named "Home" and isDefault 0, row 7 is
            // deleted.
            override fun migrate(database: SupportSQLiteDatabase) {
                // keep only the first row of each duplicated category
                database.execSQL("DELETE\nFROM favorite_category\nWHERE _id NOT IN\n(\n  SELECT MIN(_id)\n  FROM favorite_category\n  GROUP BY name, isDefault\n)")
            }

        }
        val MIGRATION_2_3: Migration = object : Migration(2, 3){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns, types, NOT NULL flags and primary key must match the
                // WidgetPreference entity, or Room's schema check fails when the database opens
                // after migrating.
                database.execSQL("CREATE TABLE `widget_preference` (\n    `favorite_station_id` INTEGER NOT NULL, \n    `enable` INTEGER NOT NULL,\n    `seq` INTEGER NOT NULL,\n    PRIMARY KEY(`favorite_station_id`)\n)")
            }

        }
    }
    abstract fun splashDao(): SplashDao
    /**
     * Also serves the widget_preference table.
     */
    abstract fun favoriteDao(): FavoriteDao
    abstract fun routeSearchHistoryDao(): RouteSearchHistoryDao
    abstract fun orderDao(): OrderDao
    abstract fun notifyDao(): NotifyDao
}
