/*
 * Serializes login credentials as a GraphQL input object: identifier and password are always
 * written, and provider only when defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UsersPermissionsLoginInput(
        val identifier: String,
        val password: String,
        val provider: Input<String> = Input.optional("\"local\"")
) : InputType {
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
        writer.writeString("identifier", identifier)
        writer.writeString("password", password)
        // Provider defaults to a defined value, so it is sent on every login unless the caller
        // passes Input.absent() to drop the key.
        if (provider.defined) {
            writer.writeString("provider", provider.value)
        }
    }
}
