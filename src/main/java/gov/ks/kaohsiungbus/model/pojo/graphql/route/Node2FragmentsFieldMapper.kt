/*
 * Adapts ResponseFieldMapper to the Fragments part of Node2 by passing the reader to
 * Node2.Fragments.invoke, which builds the fragment holder and returns it unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2FragmentsFieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node2.Fragments> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node2.Fragments {
        return StationEstimateForWidgetQuery.Node2.Fragments.invoke(responseReader)
    }
}
