/*
 * Serializes registration details as a GraphQL input object; username, email and password are all
 * required and written on every marshal, with no optional fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UsersPermissionsRegisterInput(
        val username: String,
        val email: String,
        val password: String
) : InputType {
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
        writer.writeString("username", username)
        writer.writeString("email", email)
        writer.writeString("password", password)
    }
}
