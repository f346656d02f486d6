/*
 * Converts JSON objects that carry En and Zh_tw strings into TDXLocale. Reading stores both texts,
 * then copies one of them into value according to the adapter's locale, so one adapter instance
 * resolves every object it parses to the same language.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Locale

class TDXLocaleAdapter(val locale: Locale) : TypeAdapter<TDXLocale>() {
    override fun write(out: JsonWriter?, value: TDXLocale?) {
        out?.beginObject()
            ?.name("En")?.value(value?.en)
            ?.name("Zh_tw")?.value(value?.zh)
            ?.endObject()
    }

    override fun read(reader: JsonReader?): TDXLocale? {
        return reader?.let {
            val locale = TDXLocale()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "En" -> locale.en = reader.nextString()
                    "Zh_tw" -> locale.zh = reader.nextString()
                }
            }
            reader.endObject()
            // Pick the text matching the adapter's locale
            locale.value = if (this.locale.language == Locale.TRADITIONAL_CHINESE.language) {
                // Only the language code is compared, so zh_CN or plain zh locales also pick the
                // Zh_tw text, and every other language gets the En text.
                locale.zh
            } else {
                locale.en
            }
            locale
        }
    }


}
