/*
 * Turns one element of a response list into an Edge1: readObject opens the nested object, and
 * EdgeFieldReader builds the Edge1 from its fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReaderRouteQuery : Function1<ResponseReader.ListItemReader, RouteQuery.Edge1> {
  @Suppress("LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE",
      "FunctionName")
  override fun invoke(reader: ResponseReader.ListItemReader): RouteQuery.Edge1 =
      reader.readObject(EdgeFieldReader)
  }
