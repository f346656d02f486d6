/*
 * Function object that builds RouteDebugQuery.EstimateTimes from a response reader, passing the
 * reader straight through.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteEstimateTimesReader :
    Function1<ResponseReader, RouteDebugQuery.EstimateTimes> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.EstimateTimes =
      RouteDebugQuery.EstimateTimes(reader)
}
