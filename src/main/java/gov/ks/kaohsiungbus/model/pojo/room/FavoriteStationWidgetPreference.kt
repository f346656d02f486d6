/*
 * Room result that joins a favorite station to its WidgetPreference row, or to null when there is
 * none.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.Embedded
import androidx.room.Relation

data class FavoriteStationWidgetPreference(
	@Embedded val favoriteStation: FavoriteStation,
	@Relation(
			parentColumn = "_id",
			entityColumn = "favorite_station_id"
	)
	val preference: WidgetPreference?
)
