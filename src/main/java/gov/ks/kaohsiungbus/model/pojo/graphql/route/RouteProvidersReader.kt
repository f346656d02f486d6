/*
 * Function object that builds RouteQuery.Providers by calling RouteQuery.Providers.invoke with the
 * given reader, holding no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteProvidersReader : Function1<ResponseReader, RouteQuery.Providers> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.Providers = RouteQuery.Providers.invoke(reader)

}
