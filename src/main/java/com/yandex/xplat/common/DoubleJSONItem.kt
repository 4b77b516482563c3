/*
 * JSON number node that holds a double; its kind is always double.
 */
package com.yandex.xplat.common

open class DoubleJSONItem(val value: Double) : JSONItem(JSONItemKind.double)
