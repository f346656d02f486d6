/*
 * Writes RouteQuery.Edge items into a list writer, one object per edge through its marshaller, in
 * list order; a null list writes nothing.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProvidersEdgesWriter : Function2<List<RouteQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override  fun invoke(list: List<RouteQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

}
