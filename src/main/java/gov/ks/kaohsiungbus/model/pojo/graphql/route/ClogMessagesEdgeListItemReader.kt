/*
 * Reads one list element as an object and builds a RouteDebugQuery.Edge7 from it through
 * ClogMessagesEdgeObjectReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClogMessagesEdgeListItemReader :
    Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge7> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge7 =
      reader.readObject(ClogMessagesEdgeObjectReader)
}
