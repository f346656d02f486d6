/*
 * Holds the optional fields of a GraphQL input object for editing a rank record and writes them
 * into a request through Apollo's InputFieldMarshaller. Each property defaults to Input.absent(),
 * and marshaller() writes a field only when its Input is defined. The enum fields go out as their
 * rawValue strings, and the boarding time goes through the DATETIME custom type.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class EditRankInput(

    val deviceId: Input<String> = Input.absent(),

    val provider: Input<String> = Input.absent(),

    val routeId: Input<Int> = Input.absent(),

    val busId: Input<String> = Input.absent(),

    val name: Input<String> = Input.absent(),

    val phone: Input<String> = Input.absent(),

    val cardNo: Input<String> = Input.absent(),

    val rank: Input<Int> = Input.absent(),

    val cardType: Input<ENUM_RANK_CARDTYPE> = Input.absent(),

    val ePayType: Input<ENUM_RANK_EPAYTYPE> = Input.absent(),

    val ePayAccount: Input<String> = Input.absent(),

    val boardedAt: Input<Date> = Input.absent()
):InputType{
    /**
     * Each defined check keeps absent fields out of the written object, while a defined Input
     * holding null still reaches the writer as null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (deviceId.defined) {
            writer.writeString("deviceId", deviceId.value)
        }
        if (provider.defined) {
            writer.writeString("provider", provider.value)
        }
        if (routeId.defined) {
            writer.writeInt("routeId", routeId.value)
        }
        if (busId.defined) {
            writer.writeString("busId", busId.value)
        }
        if (name.defined) {
            writer.writeString("name", name.value)
        }
        if (phone.defined) {
            writer.writeString("phone", phone.value)
        }
        if (cardNo.defined) {
            writer.writeString("cardNo", cardNo.value)
        }
        if (rank.defined) {
            writer.writeInt("rank", rank.value)
        }
        if (cardType.defined) {
            // The safe call turns a defined but null enum into a null string instead of throwing.
            writer.writeString("cardType", cardType.value?.rawValue)
        }
        if (ePayType.defined) {
            writer.writeString("ePayType", ePayType.value?.rawValue)
        }
        if (ePayAccount.defined) {
            writer.writeString("ePayAccount", ePayAccount.value)
        }
        if (boardedAt.defined) {
            // The Date is not written as a plain string but handed to whatever adapter is
            // registered for CustomType.DATETIME.
            writer.writeCustom("boardedAt",CustomType.DATETIME, boardedAt.value)
        }
    }
}
