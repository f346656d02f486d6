package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because of autoGenerate, inserting with an _id of 0 lets Room assign a new key.
 */
@Entity(tableName = "favorite_category")
open class FavoriteCategory(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	open val _id: Long,
	@ColumnInfo(name = "name")
	open var _name: String,
	@ColumnInfo(name = "seq")
	open var _seq: Int,
	@ColumnInfo(name = "isDefault")
	open val _isDefault: Boolean = false,
	@ColumnInfo(name = "isEditable")
	open val _isEditable: Boolean = true
)
