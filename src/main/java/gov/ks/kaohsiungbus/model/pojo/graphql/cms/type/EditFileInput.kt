/*
 * Holds the optional fields of a GraphQL input object for editing an uploaded file record and
 * turns them into the request's input fields. Each property starts as absent. The marshaller
 * writes only the properties that are defined, so an edit can change some fields and leave the
 * others out of the request.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Because every default is Input.absent(), a caller passes only what changes; for example,
 * EditFileInput(caption = Input.fromNullable("Stop map")) writes just the caption field.
 */
data class EditFileInput(
    val name: Input<String> = Input.absent(),
    val alternativeText: Input<String> = Input.absent(),
    val caption: Input<String> = Input.absent(),
    val width: Input<Int> = Input.absent(),
    val height: Input<Int> = Input.absent(),
    val formats: Input<Any?> = Input.absent(),
    val hash: Input<String> = Input.absent(),
    val ext: Input<String> = Input.absent(),
    val mime: Input<String> = Input.absent(),
    val size: Input<Double> = Input.absent(),
    val url: Input<String> = Input.absent(),
    val previewUrl: Input<String> = Input.absent(),
    val provider: Input<String> = Input.absent(),
    val provider_metadata: Input<Any?> = Input.absent(),
    val related: Input<List<String>> = Input.absent()
) : InputType {
    /**
     * The checks use `defined`, not null tests, so a field set to an explicit null is still
     * written as null, while an absent field is skipped entirely.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (name.defined) {
            writer.writeString("name", name.value)
        }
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
            // formats and provider_metadata go through the CustomType.JSON scalar, so the adapter
            // registered for that type serializes the untyped value.
            writer.writeCustom("formats", CustomType.JSON, formats.value)
        }
        if (hash.defined) {
            writer.writeString("hash", hash.value)
        }
        if (ext.defined) {
            writer.writeString("ext", ext.value)
        }
        if (mime.defined) {
            writer.writeString("mime", mime.value)
        }
        if (size.defined) {
            writer.writeDouble("size", size.value)
        }
        if (url.defined) {
            writer.writeString("url", url.value)
        }
        if (previewUrl.defined) {
            writer.writeString("previewUrl", previewUrl.value)
        }
        if (provider.defined) {
            writer.writeString("provider", provider.value)
        }
        if (provider_metadata.defined) {
            writer.writeCustom("provider_metadata", CustomType.JSON, provider_metadata.value)
        }
        if (related.defined) {
            // A defined but null list makes `let` return null, so related is written as null;
            // otherwise each string is written, in list order, as an ID scalar item.
            writer.writeList("related", related.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { item ->
                        listItemWriter.writeCustom(CustomType.ID, item)
                    }
                }
            })
        }
    }
}
