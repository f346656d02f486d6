/*
 * Serializes a full user record as a GraphQL input object: username and email are required and
 * always written, while the six optional fields are written only when defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UserInput(
        val username: String,
        val email: String,
        val provider: Input<String> = Input.absent(),
        val password: Input<String> = Input.absent(),
        val resetPasswordToken: Input<String> = Input.absent(),
        val confirmed: Input<Boolean> = Input.absent(),
        val blocked: Input<Boolean> = Input.absent(),
        val role: Input<String> = Input.absent()
) : InputType {
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
        writer.writeString("username", username)
        writer.writeString("email", email)
        // Each optional field below follows the same rule: Input.absent() leaves the key out,
        // while a defined null value writes an explicit null.
        if (provider.defined) {
            writer.writeString("provider", provider.value)
        }
        if (password.defined) {
            writer.writeString("password", password.value)
        }
        if (resetPasswordToken.defined) {
            writer.writeString("resetPasswordToken", resetPasswordToken.value)
        }
        if (confirmed.defined) {
            writer.writeBoolean("confirmed", confirmed.value)
        }
        if (blocked.defined) {
            writer.writeBoolean("blocked", blocked.value)
        }
        if (role.defined) {
            // Role goes through the ID custom scalar rather than plain writeString, so it is
            // encoded by whatever adapter is registered for CustomType.ID.
            writer.writeCustom("role", CustomType.ID, role.value)
        }
    }
}
