/*
 * Packs a FeedbackInput into one "data" field, which marshaller() writes when Apollo builds the
 * request variables.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateFeedbackInput (val data: Input<FeedbackInput?> = Input.absent()
        ): InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            writer->
            if(data.defined){
                // Only a defined Input gets here. The nested FeedbackInput marshaller supplies the
                // object's fields, and a defined null gives null.
                writer.writeObject("data", data.value?.marshaller())
            }
        }
    }
}
