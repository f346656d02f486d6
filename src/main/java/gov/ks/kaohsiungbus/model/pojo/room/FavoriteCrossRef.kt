package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key stops the same station being added to one category twice.
 */
@Entity(primaryKeys = ["category_id", "station_id"])
data class FavoriteCrossRef(
	@ColumnInfo(name = "category_id", index = true)
	val category_id: Long,
	@ColumnInfo(name = "station_id", index = true)
	val station_id: Long
)
