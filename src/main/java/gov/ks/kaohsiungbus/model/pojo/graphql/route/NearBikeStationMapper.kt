/*
 * Builds a RouteDebugQuery.NearBikeStation from the given response reader. The declared result is
 * Any, so callers must cast it back.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NearBikeStationMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = RouteDebugQuery.NearBikeStation(responseReader)
}
