/*
 * Holds form fields as already percent-encoded name and value pairs in their original order,
 * decoding only on read. parse splits a string into such pairs without decoding them, and builder
 * copies the pairs into a new FormBodyBuilder so a changed body can be built from an existing one.
 */
package com.yandex.xplat.common

import java.io.UnsupportedEncodingException

open class FormBody(private val encodedNamesAndValues: List<YSPair<String, String>>) {

    open fun size(): Int {
        return encodedNamesAndValues.size
    }

    open fun encodedName(index: Int): String {
        return encodedNamesAndValues[index].first
    }

    @Throws(UnsupportedEncodingException::class)
    open fun name(index: Int): String {
        return percentDecode(encodedName(index), true)
    }

    open fun encodedValue(index: Int): String {
        return encodedNamesAndValues[index].second
    }

    @Throws(UnsupportedEncodingException::class)
    open fun value(index: Int): String {
        return percentDecode(encodedValue(index), true)
    }

    @Throws(UnsupportedEncodingException::class)
    open fun getValue(name: String): String? {
        for (i in 0 until size() step 1) {
            if (name(i) == name) {
                return value(i)
            }
        }
        return null
    }

    @Throws(UnsupportedEncodingException::class)
    open fun tryGetValue(name: String): String {
        return getValue(name) ?: throw YSError("Failed to query form body for key \"$name\", body: \"${encode()}\"")
    }

    /**
     * Joins the stored pairs as they are, without re-encoding; a body with no pairs gives an empty
     * string.
     */
    open fun encode(): String {
        return encodedNamesAndValues.map { "${it.first}=${it.second}" }.joinToString("&")
    }

    open fun builder(): FormBodyBuilder {
        val newBuilder = FormBodyBuilder()
        encodedNamesAndValues.forEach { newBuilder.addEncoded(it.first, it.second) }
        return newBuilder
    }

    companion object {
        @JvmStatic
        fun build(): FormBodyBuilder {
            return FormBodyBuilder()
        }

        @JvmStatic
        fun parse(value: String): FormBody {
            val builder = FormBody.build()

            // Example: "a=1&b&c=x=y" yields (a,1), (b,"") and (c,"x=y"), since only the first "="
            // splits; an empty input yields one pair of empty strings.
            value.split("&").forEach { entry ->
                val equalsIndex = entry.indexOf("=")
                if (equalsIndex == -1) {
                    builder.addEncoded(entry, "")
                } else {
                    builder.addEncoded(entry.substring(0, equalsIndex), entry.substring(equalsIndex + 1))
                }
            }

            return builder.build()
        }
    }
}
