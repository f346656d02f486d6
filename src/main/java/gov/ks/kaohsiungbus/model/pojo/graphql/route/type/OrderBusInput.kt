/*
 * Wraps a bus order as a GraphQL input object. Apollo writes its nine non-null fields, in
 * declaration order, as named variables. The ids and counts are sent as integers, and the device
 * id and order time as strings.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderBusInput(
	val upStationId: Int,
	val downStationId: Int,
	val xno: Int,
	val goBack: Int,
	val passengerCount: Int,
	val deviceId: String,
	val deviceType: Int,
	val orderTime: String,
	val type: Int
) : InputType {
	/**
	 * Each key string must match the field name of the server's input type, since the writer sends
	 * these names as they stand.
	 */
	override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer: InputFieldWriter ->
		writer.writeInt("upStationId", upStationId)
		writer.writeInt("downStationId", downStationId)
		writer.writeInt("xno", xno)
		writer.writeInt("goBack", goBack)
		writer.writeInt("passengerCount", passengerCount)
		writer.writeString("deviceId", deviceId)
		writer.writeInt("deviceType", deviceType)
		writer.writeString("orderTime", orderTime)
		writer.writeInt("type", type)
	}}
