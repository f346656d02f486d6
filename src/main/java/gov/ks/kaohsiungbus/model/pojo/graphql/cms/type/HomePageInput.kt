/*
 * Describes a home page entry as a GraphQL input object in which every field is optional. The
 * marshaller writes only the fields whose Input is defined, so a caller can send a partial object.
 * Absent fields are left out of the request entirely, while defined fields holding null are sent
 * as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.util.Date

data class HomePageInput(
    val title: Input<String> = Input.absent(),
    val source: Input<String> = Input.absent(),
    val onShelfAt: Input<Date> = Input.absent(),
    val offShelfAt: Input<Date> = Input.absent(),
    val seq: Input<Int> = Input.absent(),
    val isDisplay: Input<Boolean> = Input.absent(),
    val play_forms: Input<List<String>> = Input.absent()
) : InputType {

  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      writer->
        if (title.defined) {
          writer.writeString("title", title.value)
        }
        if (source.defined) {
          // source is a String in Kotlin but goes out as the ID custom scalar.
          writer.writeCustom("source", CustomType.ID, source.value)
        }
        if (onShelfAt.defined) {
          // The Date values are written as the DATETIME custom scalar, so their text form is set
          // by that scalar's serialization and not here.
          writer.writeCustom("onShelfAt", CustomType.DATETIME, onShelfAt.value)
        }
        if (offShelfAt.defined) {
          writer.writeCustom("offShelfAt", CustomType.DATETIME, offShelfAt.value)
        }
        if (seq.defined) {
          writer.writeInt("seq", seq.value)
        }
        if (isDisplay.defined) {
          writer.writeBoolean("isDisplay", isDisplay.value)
        }
        if (play_forms.defined) {
          // As in FileInput, a defined but null list writes null, and each present item is written
          // as an ID scalar.
          writer.writeList("play_forms", if (play_forms.value != null) {
            InputFieldWriter.ListWriter { listItemWriter ->
              for (item in play_forms.value!!) {
                listItemWriter.writeCustom(CustomType.ID, item)
              }
            }
          } else null)
        }
    }
  }
}
