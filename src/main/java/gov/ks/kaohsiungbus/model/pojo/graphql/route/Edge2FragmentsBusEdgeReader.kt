/*
 * Wraps the BusEdge constructor as a function value, building one BusEdge fragment from whichever
 * response reader it is handed.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BusEdge

internal object Edge2FragmentsBusEdgeReader : Function1<ResponseReader, BusEdge> {
  override fun invoke(reader: ResponseReader): BusEdge = BusEdge(reader)
}
