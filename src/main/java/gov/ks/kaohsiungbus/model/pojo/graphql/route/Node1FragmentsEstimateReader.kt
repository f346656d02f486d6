/*
 * Function object that builds an Estimate fragment by passing the response reader unchanged to
 * Estimate.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

internal object Node1FragmentsEstimateReader : Function1<ResponseReader, Estimate> {
  override fun invoke(reader: ResponseReader): Estimate = Estimate(reader)
}
