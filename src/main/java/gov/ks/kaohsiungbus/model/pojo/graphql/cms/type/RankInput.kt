/*
 * Serialises a rank record into a GraphQL input object, sending only the fields the caller has
 * set. Every property is wrapped in Input and defaults to Input.absent(), so a caller can build
 * RankInput with any subset of named arguments. Apollo calls marshaller() to get a writer that
 * emits the defined fields in declaration order. The two enum fields are sent as their rawValue
 * strings, and boardedAt goes through the DATETIME custom type.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

/**
 * input for ranks
 * 排名Input
 */
data class RankInput(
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
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        // An absent field is skipped, so its key is left out. A field that is defined but holds
        // null still writes the key with a null value.
        if (deviceId.defined) {
            it.writeString("deviceId", deviceId.value)
        }
        if (provider.defined) {
            it.writeString("provider", provider.value)
        }
        if (routeId.defined) {
            it.writeInt("routeId", routeId.value)
        }
        if (busId.defined) {
            it.writeString("busId", busId.value)
        }
        if (name.defined) {
            it.writeString("name", name.value)
        }
        if (phone.defined) {
            it.writeString("phone", phone.value)
        }
        if (cardNo.defined) {
            it.writeString("cardNo", cardNo.value)
        }
        if (rank.defined) {
            it.writeInt("rank", rank.value)
        }
        if (cardType.defined) {
            // The safe call sends null when the enum itself is null, instead of throwing.
            it.writeString("cardType", cardType.value?.rawValue)
        }
        if (ePayType.defined) {
            it.writeString("ePayType", ePayType.value?.rawValue)
        }
        if (ePayAccount.defined) {
            it.writeString("ePayAccount", ePayAccount.value)
        }
        if (boardedAt.defined) {
            // The Date is handed to the adapter for CustomType.DATETIME rather than written as a
            // plain string.
            it.writeCustom("boardedAt", CustomType.DATETIME, boardedAt.value)
        }
    }
}
