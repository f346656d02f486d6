/*
 * Room query result that pairs one favorite category with its stations, resolved many-to-many
 * through the favorite_cross_ref join table.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class CategoryWithStations(
	@Embedded
	val category: FavoriteCategory,
	@Relation(
			parentColumn = "_id",
			entityColumn = "_id",
			associateBy = Junction(
					value = FavoriteCrossRef::class,
					parentColumn = "category_id",
					entityColumn = "station_id"
			)
	)
	val stations: List<FavoriteStation>
)
