/*
 * Describes an uploaded file as a GraphQL input object and turns it into request variables through
 * Apollo's InputFieldMarshaller. Six fields are plain values (name, hash, mime, size, url and
 * provider), and the marshaller always writes them. The Input-wrapped fields are written only when
 * defined, so an absent field leaves its key out entirely. The JSON and ID custom scalars go
 * through writeCustom with a CustomType tag rather than being written as strings.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Upload file
 */
data class FileInput(
    val name: String,
    val alternativeText: Input<String> = Input.absent(),
    val caption: Input<String> = Input.absent(),
    val width: Input<Int> = Input.absent(),
    val height: Input<Int> = Input.absent(),
    val formats: Input<Any> = Input.absent(),
    val hash: String,
    val ext: Input<String> = Input.absent(),
    val mime: String,
    val size: Double,
    val url: String,
    val previewUrl: Input<String> = Input.absent(),
    val provider: String,
    val provider_metadata: Input<Any> = Input.absent(),
    val related: Input<List<String>> = Input.absent()
) : InputType {

  /**
   * Each call returns a new lambda that reads the property values only when Apollo runs it with a
   * writer.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      writer->
        writer.writeString("name", name)
        // Input.defined is false only for Input.absent(); an Input built from a null value is
        // still defined and writes an explicit null for the key.
        if (alternativeText.defined) {
          writer.writeString("alternativeText", alternativeText.value)
        }
        if (caption.defined) {
          writer.writeString("caption", caption.value)
        }
        if (width.defined) {
          writer.writeInt("width", width.value)
        }
        if (height.defined) {
          writer.writeInt("height", height.value)
        }
        if (formats.defined) {
          // formats is typed Any, so how it appears in the request depends entirely on how the
          // JSON custom scalar is serialized.
          writer.writeCustom("formats", CustomType.JSON, formats.value)
        }
        writer.writeString("hash", hash)
        if (ext.defined) {
          writer.writeString("ext", ext.value)
        }
        writer.writeString("mime", mime)
        writer.writeDouble("size", size)
        writer.writeString("url", url)
        if (previewUrl.defined) {
          writer.writeString("previewUrl", previewUrl.value)
        }
        writer.writeString("provider", provider)
        if (provider_metadata.defined) {
          writer.writeCustom("provider_metadata", CustomType.JSON, provider_metadata.value)
        }
        if (related.defined) {
          // If related is defined with a null value, the key is sent as null rather than as an
          // empty list; the !! below relies on this check.
          writer.writeList("related", if (related.value != null) {
            InputFieldWriter.ListWriter { listItemWriter ->
              for (item in related.value!!) {
                listItemWriter.writeCustom(CustomType.ID, item)
              }
            }
          } else null)
        }
    }
  }
}
