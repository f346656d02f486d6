/*
 * Lets Retrofit turn Joda LocalDateTime arguments of @Query, @Path and similar parameters into
 * strings using a caller-supplied pattern.
 */
package gov.ks.kaohsiungbus.model.remote.adapter

import org.joda.time.LocalDateTime
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class LocalDatetimeConverterFactory(formatPattern: String) : Converter.Factory() {

    private val converter = DateQueryConverter(formatPattern)

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // Only an exact LocalDateTime type gets the single shared converter; returning null makes
        // Retrofit try its other factories for every other type.
        return if (type == LocalDateTime::class.java) converter else null
    }

    /**
     * Converter class to convert joda LocalDateTime to string format
     */
    class DateQueryConverter(private val formatPattern: String) : Converter<LocalDateTime, String> {

        override fun convert(value: LocalDateTime): String {
            return value.toString(formatPattern)
        }
    }
}
