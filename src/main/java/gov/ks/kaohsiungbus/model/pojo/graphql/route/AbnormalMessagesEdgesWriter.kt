/*
 * Writes a list of Edge4 values as response list items, one object per item in list order, each
 * through its own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge4

internal object AbnormalMessagesEdgesWriter : Function2<List<Edge4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Edge4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, just like an empty one.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
