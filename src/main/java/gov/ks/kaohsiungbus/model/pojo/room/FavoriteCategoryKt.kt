/*
 * Gets a display name: _name is looked up as a string resource, and falls back to _name itself.
 */
@file:JvmName("FavoriteCategoryKt")

package gov.ks.kaohsiungbus.model.pojo.room

import android.content.Context

fun FavoriteCategory.getName(context: Context, packageName: String): String {
	val id = context.resources.getIdentifier(_name, "string", packageName)
	// getIdentifier returns 0 when no resource matches.
	return if (id > 0)
		context.getString(id)
	else
		_name
}
