/*
 * A function object that builds the Estimate fragment from a ResponseReader; being private, it is
 * visible only inside this file.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

private object EstimateReader : (ResponseReader) -> Estimate {
  override fun invoke(responseReader: ResponseReader) =
      Estimate(responseReader)
}
