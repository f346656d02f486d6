/*
 * Adapts the reader-taking constructor of RouteQuery.Data to Apollo's ResponseFieldMapper, so the
 * response parser can build RouteQuery's top-level result from a response reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RouteDataMapper : ResponseFieldMapper<RouteQuery.Data> {
  @Suppress("LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE",
      "FunctionName")
  /**
   * Parsing of the top-level fields happens inside the RouteQuery.Data constructor.
   */
  override fun map(responseReader: ResponseReader): RouteQuery.Data =
      RouteQuery.Data(responseReader)

}
