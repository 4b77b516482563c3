/*
 * Collects pairs in insertion order, encoding them in add or storing them as given in addEncoded;
 * build hands over the list itself, so pairs added later also appear in bodies already built.
 */
package com.yandex.xplat.common

import java.io.UnsupportedEncodingException

open class FormBodyBuilder {
    private val encodedNamesAndValues: MutableList<YSPair<String, String>> = mutableListOf()

    @Throws(UnsupportedEncodingException::class)
    open fun add(name: String, value: String): FormBodyBuilder {
        return addEncoded(percentEncode(name, true), percentEncode(value, true))
    }

    open fun addEncoded(name: String, value: String): FormBodyBuilder {
        encodedNamesAndValues.add(YSPair(name, value))
        return this
    }

    open fun build(): FormBody {
        return FormBody(encodedNamesAndValues)
    }
}
