package gov.ks.kaohsiungbus.model.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One splash image with its display flag and activation and deactivation times.
 */
@Entity(tableName = "splash", indices = [Index(value = ["splash_id"], unique = true)])
data class Splash (@PrimaryKey @ColumnInfo(name = "splash_id") val _splash_id : String,
                   @ColumnInfo(name = "img_path") var _imgPath : String,
                   @ColumnInfo(name = "is_display") var _isDisplay : Boolean,
                   @ColumnInfo(name = "activate_timestamp") var _activateTimestamp : Date,
                   @ColumnInfo(name = "deactivate_timestamp") var _deactivateTimestamp : Date)
