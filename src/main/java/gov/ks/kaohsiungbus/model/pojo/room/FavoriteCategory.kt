package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because of autoGenerate, inserting with an _id of 0 lets Room assign a new key.
 */
@Entity
open class FavoriteCategory(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "_id")
	open val _id: Long,
	@ColumnInfo(name = "_name")
	open var _name: String,
	@ColumnInfo(name = "_seq")
	open var _seq: Int,
	@ColumnInfo(name = "_isDefault")
	open val _isDefault: Boolean = false,
	@ColumnInfo(name = "_isEditable")
	open val _isEditable: Boolean = true
)
