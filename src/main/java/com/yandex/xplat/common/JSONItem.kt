/*
 * Abstract base of a JSON value tree: each item carries a kind fixed at construction, and that
 * kind alone drives every type test and cast. The is-properties compare the kind by identity, the
 * castAs methods downcast this item only when the matching is-property holds and otherwise return
 * null, and the tryCastAs methods hand the castAs result to requireNotNull together with a
 * JSONParsingError naming this item and the wanted kind.
 */
package com.yandex.xplat.common

/**
 * The protected constructor means only subclasses set the kind, and each cast trusts it: a
 * subclass reporting a kind that does not match its class makes the downcast throw
 * ClassCastException instead of returning null.
 */
abstract class JSONItem protected constructor(val kind: JSONItemKind) {
    open val isIntegerJSONItem: Boolean
        get() = kind === JSONItemKind.integer

    open val isDoubleJSONItem: Boolean
        get() = kind === JSONItemKind.double

    open val isStringJSONItem: Boolean
        get() = kind === JSONItemKind.string

    open val isBooleanJSONItem: Boolean
        get() = kind === JSONItemKind.boolean

    open val isNullJSONItem: Boolean
        get() = kind === JSONItemKind.nullItem

    open val isMapJSONItem: Boolean
        get() = kind === JSONItemKind.map

    open val isArrayJSONItem: Boolean
        get() = kind === JSONItemKind.array

    /**
     * Goes through the open is-property, so a subclass that overrides isIntegerJSONItem changes
     * this cast's answer as well.
     */
    open fun castAsIntegerJSONItem(): IntegerJSONItem? =
        if (this.isIntegerJSONItem) this as IntegerJSONItem else null

    open fun castAsDoubleJSONItem(): DoubleJSONItem? =
        if (this.isDoubleJSONItem) this as DoubleJSONItem else null

    open fun castAsStringJSONItem(): StringJSONItem? =
        if (this.isStringJSONItem) this as StringJSONItem else null

    open fun castAsBooleanJSONItem(): BooleanJSONItem? =
        if (this.isBooleanJSONItem) this as BooleanJSONItem else null

    open fun castAsNullJSONItem(): NullJSONItem? =
        if (this.isNullJSONItem) this as NullJSONItem else null

    open fun castAsMapJSONItem(): MapJSONItem? =
        if (this.isMapJSONItem) this as MapJSONItem else null

    open fun castAsArrayJSONItem(): ArrayJSONItem? =
        if (this.isArrayJSONItem) this as ArrayJSONItem else null

    /**
     * The error argument, including a debug description of this whole item and any nested content,
     * is built on every call, before requireNotNull sees whether the cast succeeded.
     */
    open fun tryCastAsIntegerJSONItem(): IntegerJSONItem =
        requireNotNull(castAsIntegerJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.integer))

    open fun tryCastAsDoubleJSONItem(): DoubleJSONItem =
        requireNotNull(castAsDoubleJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.double))

    open fun tryCastAsStringJSONItem(): StringJSONItem =
        requireNotNull(castAsStringJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.string))

    open fun tryCastAsBooleanJSONItem(): BooleanJSONItem =
        requireNotNull(castAsBooleanJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.boolean))

    open fun tryCastAsNullJSONItem(): NullJSONItem =
        requireNotNull(castAsNullJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.nullItem))

    open fun tryCastAsMapJSONItem(): MapJSONItem =
        requireNotNull(castAsMapJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.map))

    open fun tryCastAsArrayJSONItem(): ArrayJSONItem =
        requireNotNull(castAsArrayJSONItem(), JSONParsingError.tryCastFailed(this, JSONItemKind.array))
}
