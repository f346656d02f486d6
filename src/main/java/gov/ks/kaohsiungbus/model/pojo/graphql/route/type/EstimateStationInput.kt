/*
 * Carries xno, stationId and goBack as a GraphQL input object, and its marshaller writes them
 * under the same schema field names.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EstimateStationInput(
        val xno: Int,
        val stationId: Int,
        val goBack: Int
) : InputType {
    /**
     * Every field is required, so all three integers are written unconditionally, with no absent
     * check.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
        writer.writeInt("xno", xno)
        writer.writeInt("stationId", stationId)
        writer.writeInt("goBack", goBack)
    }

}
