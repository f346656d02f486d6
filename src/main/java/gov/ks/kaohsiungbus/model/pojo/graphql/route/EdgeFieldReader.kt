/*
 * Wraps the Edge1 constructor as a function object, so that Apollo's readObject can build an Edge1
 * from a ResponseReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFieldReader : Function1<ResponseReader, RouteQuery.Edge1> {
  @Suppress("LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE",
      "FunctionName")
  override fun invoke(reader: ResponseReader): RouteQuery.Edge1 = RouteQuery.Edge1(reader)}
