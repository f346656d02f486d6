/*
 * Writes a list of Edge3 values as response list items, one object per item in list order, each
 * through its own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge3

internal object ClogMessagesEdgesWriterRouteQuery : Function2<List<Edge3>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Edge3>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, just like an empty one.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
