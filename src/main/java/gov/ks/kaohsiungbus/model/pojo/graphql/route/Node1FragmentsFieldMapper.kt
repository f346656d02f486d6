/*
 * Adapts ResponseFieldMapper to the Fragments part of Node1 by passing the reader to
 * Node1.Fragments.invoke, which builds the fragment holder and returns it unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1FragmentsFieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node1.Fragments> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node1.Fragments {
        return StationEstimateForWidgetQuery.Node1.Fragments.invoke(responseReader)
    }
}
