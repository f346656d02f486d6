/*
 * Groups routes under an id; the map's keys fix the member ids, the bind calls fill the values,
 * and getRouteBranchList returns the non-null ones.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Sequence

class BusRouteGroup(
        val id: String,
        private val rawName: String?,
        private val rawSeq: Int?,
        private val routes: MutableMap<Int, BusRoute?>
) : Sequence {

	override val seq: Int
		get() = rawSeq ?: -1

	val name: String
		get() = rawName ?: ""

	/**
	 * Fills only empty slots; ids that the map lacks stay null.
	 */
	fun bindRoute(map: Map<Int, BusRoute>)
	{
		for (id in routes.keys)
		{
			if (routes[id] == null)
				routes[id] = map[id]
		}
	}

	/**
	 * Overwrites every slot, setting null where the map lacks the id.
	 */
	fun bindRouteBranch(map: Map<Int, BusRouteBranch>)
	{
		for (id in routes.keys)
		{
			routes[id] = map[id]
		}
	}

	fun getRouteBranchList() = routes.values.filterNotNull()

}
