/*
 * Builds the GraphQL input for editing a user account: name, email, provider, credentials, the
 * confirmed and blocked flags, and role. Every property starts absent, and the marshaller checks
 * each one's defined flag before writing it. Unset properties never reach the request, while a
 * defined null becomes an explicit null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditUserInput(
    val username: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent(),
    val provider: Input<String> = Input.absent(),
    val password: Input<String> = Input.absent(),
    val resetPasswordToken: Input<String> = Input.absent(),
    val confirmed: Input<Boolean> = Input.absent(),
    val blocked: Input<Boolean> = Input.absent(),
    val role: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer: InputFieldWriter ->
            if (username.defined) {
                writer.writeString("username", username.value)
            }
            if (email.defined) {
                writer.writeString("email", email.value)
            }
            if (provider.defined) {
                writer.writeString("provider", provider.value)
            }
            if (password.defined) {
                writer.writeString("password", password.value)
            }
            if (resetPasswordToken.defined) {
                writer.writeString("resetPasswordToken", resetPasswordToken.value)
            }
            // Booleans go through writeBoolean, so a defined null is sent as null, not as false.
            if (confirmed.defined) {
                writer.writeBoolean("confirmed", confirmed.value)
            }
            if (blocked.defined) {
                writer.writeBoolean("blocked", blocked.value)
            }
            // Role is written through the custom-scalar path with CustomType.ID rather than
            // writeString, so the adapter registered for ID decides how it is encoded.
            if (role.defined) {
                writer.writeCustom("role", CustomType.ID, role.value)
            }
        }
    }
}
