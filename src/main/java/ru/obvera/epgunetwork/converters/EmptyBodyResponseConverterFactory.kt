/*
 * A Retrofit converter factory that, for any requested type, returns a converter which replaces a
 * zero-length response body with the JSON text "{}" and hands it to the next converter registered
 * after this factory. A JSON converter further down the chain therefore gets an empty object
 * instead of no content at all.
 */
package ru.obvera.epgunetwork.converters

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Конвертер для пустых ответов.
 *
 * Если тело ответа пустое, подставляет туда "{}"
 * и передаёт его следующему конвертеру.
 */
class EmptyBodyResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, Any> {

        return object : Converter<ResponseBody, Any> {
            /**
             * Asks Retrofit on each call for the converter it would pick if this factory were
             * skipped; the cast is unchecked because that converter is typed to the requested
             * type.
             */
            fun getNextResponseBodyConverter(): Converter<ResponseBody, Any> {
                // Следующий конвертер после данной фабрики
                @Suppress("UNCHECKED_CAST")
                return retrofit.nextResponseBodyConverter<Any>(
                    this@EmptyBodyResponseConverterFactory,
                    type,
                    annotations,
                ) as Converter<ResponseBody, Any>
            }

            override fun convert(value: ResponseBody): Any? {

                val converter = getNextResponseBodyConverter()

                // contentLength returns -1 when the length is unknown, so only a declared length
                // of zero is replaced.
                val body = if (value.contentLength() == 0L) {

                    "{}".toResponseBody(value.contentType())

                } else {

                    value

                }

                val result = converter.convert(body)

                // The original body is closed after the next converter has read it.
                value.close()

                return result
            }
        }
    }
}
