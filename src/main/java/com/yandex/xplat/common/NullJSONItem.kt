/*
 * Represents a JSON null: a JSONItem of kind nullItem that carries no value.
 */
package com.yandex.xplat.common

open class NullJSONItem : JSONItem(JSONItemKind.nullItem)
