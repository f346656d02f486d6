package gov.ks.kaohsiungbus.model.pojo.room

/**
 * Only _enable has a default, false; the other fields must be given.
 */
data class WidgetPreference(
    val _favoriteStationID: Long,

    var _enable: Boolean = false,

    val _seq: Int
)
