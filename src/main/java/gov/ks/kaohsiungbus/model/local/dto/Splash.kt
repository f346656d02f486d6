/*
 * Room entity for the splash table, keyed by a unique splash_id, with each row holding an image
 * path, a display flag and an activation and deactivation time.
 */
package gov.ks.kaohsiungbus.model.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The ColumnInfo names here are the stored column names, so renaming a property leaves the table
 * schema unchanged.
 */
@Entity(tableName = "splash", indices = [Index(value = ["splash_id"], unique = true)])
data class Splash (@PrimaryKey @ColumnInfo(name = "splash_id") val id : String,
                   @ColumnInfo(name = "img_path") var url : String,
                   @ColumnInfo(name = "is_display") var isDisplay : Boolean,
                   @ColumnInfo(name = "activate_timestamp") var startAt : Date,
                   @ColumnInfo(name = "deactivate_timestamp") var endAt : Date)
