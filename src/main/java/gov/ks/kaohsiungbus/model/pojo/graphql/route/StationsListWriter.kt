/*
 * Writes a list of Edge1 values as response list items, with each item serialized by that edge's
 * own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationsListWriter : Function2<List<RouteQuery.Edge1>?, ResponseWriter.ListItemWriter, Unit> {
  @Suppress("RemoveRedundantQualifierName", "UNUSED_VARIABLE", "FunctionName")
  override fun invoke(value: List<RouteQuery.Edge1>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    value?.forEach { value_ -> listItemWriter.writeObject(value_.marshaller()) } }}
