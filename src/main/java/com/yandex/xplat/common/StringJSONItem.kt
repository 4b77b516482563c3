/*
 * A JSONItem of kind string that holds one string value.
 */
package com.yandex.xplat.common

open class StringJSONItem(val value: String): JSONItem(JSONItemKind.string)
