/*
 * Join table that links favorite categories to favorite stations.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key stops one station being linked to a category twice. Both foreign keys cascade,
 * so deleting or re-keying a category or station removes or updates its links.
 */
@Entity(tableName = "favorite_cross_ref", primaryKeys = ["category_id", "station_id"], foreignKeys = [
	ForeignKey(entity = FavoriteCategory::class, parentColumns = ["_id"], childColumns = ["category_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE),
	ForeignKey(entity = FavoriteStation::class, parentColumns = ["_id"], childColumns = ["station_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class FavoriteCrossRef(
	@ColumnInfo(name = "category_id", index = true)
	val categoryId: Long,
	@ColumnInfo(name = "station_id", index = true)
	val favoriteStationId: Long
)
