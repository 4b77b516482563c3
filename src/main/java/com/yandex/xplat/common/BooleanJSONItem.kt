/*
 * JSON boolean node; its kind is always boolean.
 */
package com.yandex.xplat.common

open class BooleanJSONItem(val value: Boolean) : JSONItem(JSONItemKind.boolean)
