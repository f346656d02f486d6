/*
 * A singleton function object that builds the Estimate fragment from a ResponseReader through
 * Estimate.invoke, for use as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

internal object Node2FragmentsEstimateReader : Function1<ResponseReader, Estimate> {
    override fun invoke(reader: ResponseReader): Estimate = Estimate.invoke(reader)
}
