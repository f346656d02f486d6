/*
 * Packs a notification update for a GraphQL mutation: the id as a string, and the NotifyInput
 * nested as a sub-object through its own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UpdateNotifyInput(
	val id: String,
	val info: NotifyInput
) : InputType {
	override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer: InputFieldWriter ->
		writer.writeString("id", id)
		writer.writeObject("info", info.marshaller())
	}}
