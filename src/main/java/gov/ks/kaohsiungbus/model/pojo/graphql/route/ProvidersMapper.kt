/*
 * Apollo mapper for RouteQuery.Providers; the reader goes unchanged to
 * RouteQuery.Providers.invoke, which builds the result.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProvidersMapper : ResponseFieldMapper<RouteQuery.Providers> {
  override fun map(responseReader: ResponseReader): RouteQuery.Providers = RouteQuery.Providers.invoke(responseReader)
}
