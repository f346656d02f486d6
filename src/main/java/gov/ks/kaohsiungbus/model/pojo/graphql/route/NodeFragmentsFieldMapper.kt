/*
 * Adapts ResponseFieldMapper to the Fragments part of Node by passing the reader to
 * Node.Fragments.invoke, which builds the fragment holder and returns it unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFragmentsFieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node.Fragments> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node.Fragments {
        return StationEstimateForWidgetQuery.Node.Fragments.invoke(responseReader)
    }
}
