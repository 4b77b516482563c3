package com.yandex.xplat.common

/**
 * Every put method overwrites any existing entry under the key and returns this, so calls can be
 * chained.
 */
open class MapJSONItem(private val value: MutableMap<String, JSONItem> = mutableMapOf()) : JSONItem(JSONItemKind.map) {
  /**
   * Returns the backing map itself, not a copy, so edits made through it change this item.
   */
  fun asMap(): MutableMap<String, JSONItem> = value

  fun put(key: String, value: JSONItem): MapJSONItem {
    this.value.set(key, value)
    return this
  }
  
  /**
   * A null value is skipped rather than removing the key, so any earlier entry under the key
   * stays.
   */
  fun putIfPresent(key: String, value: JSONItem?): MapJSONItem {
    if (value != null) {
      this.value.set(key, value)
    }
    return this
  }

  fun putInt32(key: String, value: Int): MapJSONItem {
    this.value.set(key, IntegerJSONItem.fromInt32(value))
    return this
  }
  
  fun putInt32IfPresent(key: String, value: Int?): MapJSONItem {
    if (value != null) {
      putInt32(key, value)
    }
    return this
  }
  
  fun putInt64(key: String, value: Long): MapJSONItem {
    this.value.set(key, IntegerJSONItem.fromInt64(value))
    return this
  }
  
  fun putInt64IfPresent(key: String, value: Long?): MapJSONItem {
    if (value != null) {
      putInt64(key, value)
    }
    return this
  }

  fun putDouble(key: String, value: Double): MapJSONItem {
    this.value.set(key, DoubleJSONItem(value))
    return this
  }

  fun putDoubleIfPresent(key: String, value: Double?): MapJSONItem {
    if (value != null) {
      this.putDouble(key, value)
    }
    return this
  }

  fun putBoolean(key: String, value: Boolean): MapJSONItem {
    this.value.set(key, BooleanJSONItem(value))
    return this
  }

  fun putString(key: String, value: String): MapJSONItem {
    this.value.set(key, StringJSONItem(value))
    return this
  }
  
  fun putStringIfPresent(key: String, value: String?): MapJSONItem {
    if (value != null) {
      putString(key, value)
    }
    return this
  }

  fun putNull(key: String): MapJSONItem {
    value.set(key, NullJSONItem())
    return this
  }

  fun get(key: String): JSONItem? {
    return undefinedToNull(value[key])
  }

  fun getArray(key: String): List<JSONItem>? {
    val item = undefinedToNull(value[key])

    // A key holding some other kind yields null instead of throwing, so callers cannot tell a
    // missing key from a wrong kind.
    return if (item == null || item.kind != JSONItemKind.array) {
      null
    } else {
      (item as ArrayJSONItem).asArray()
    }
  }
  
  /**
   * The default is returned both when the key is missing and when it holds a non-array.
   */
  fun getArrayOrDefault(key: String, value: List<JSONItem>): List<JSONItem> {
    return getArray(key) ?: value
  }

  /**
   * Returns the nested item's own backing map, so writes to it change that nested item in place.
   */
  fun getMap(key: String): MutableMap<String, JSONItem>? {
    val item = undefinedToNull(value[key])

    return if (item == null || item.kind != JSONItemKind.map) {
      null
    } else {
      (item as MapJSONItem).asMap()
    }
  }

  fun getMapOrDefault(key: String, value: MutableMap<String, JSONItem>): MutableMap<String, JSONItem> {
    return getMap(key) ?: value
  }

  fun getInt32(key: String): Int? {
    // A missing key returns null before conversion. Whether a non-integer item becomes null is
    // decided by JSONItemToInt32.
    return JSONItemToInt32(undefinedToNull(value[key]) ?: return null)
  }
  
  fun getInt32OrDefault(key: String, value: Int): Int {
    return getInt32(key) ?: value
  }
  
  fun getInt64(key: String): Long? {
    return JSONItemToInt64(undefinedToNull(value[key]) ?: return null)
  }

  fun getInt64OrDefault(key: String, value: Long): Long {
    return getInt64(key) ?: value
  }

  fun getDouble(key: String): Double? {
    return JSONItemToDouble(undefinedToNull(value[key]) ?: return null)
  }
  
  fun getDoubleOrDefault(key: String, value: Double): Double {
      return getDouble(key) ?: value
  }

  fun getBoolean(key: String): Boolean? {
    val item = undefinedToNull(value[key])

    return if (item == null || item.kind != JSONItemKind.boolean) {
      null
    } else {
      (item as BooleanJSONItem).value
    }
  }

  fun getBooleanOrDefault(key: String, value: Boolean): Boolean {
    return getBoolean(key) ?: value
  }

  fun getString(key: String): String? {
    val item = undefinedToNull(value[key])

    return if (item == null || item.kind != JSONItemKind.string) {
      null
    } else {
      (item as StringJSONItem).value
    }
  }

  fun getStringOrDefault(key: String, value: String): String {
    return getString(key) ?: value
  }

  /**
   * Get an item from the map.
   *
   * If the item does not exist, an error will be thrown.
   */
  fun tryGet(key: String): JSONItem {
    return requireNotNull(get(key), JSONParsingError.tryGetFailed(this, key))
  }

  /**
   * Get an integer value.
   *
   * If value is not an integer, an error will be thrown.
   */
  fun tryGetInt32(key: String): Int {
    // Both the Int32 and Int64 variants report the expected kind as integer.
    return requireNotNull(this.getInt32(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.integer))
  }

  /**
   * Get an integer value.
   *
   * If value is not an integer, an error will be thrown.
   */
  fun tryGetInt64(key: String): Long {
    return requireNotNull(this.getInt64(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.integer))
  }

  /**
   * Get a double value.
   *
   * If value is not a double, an error will be thrown.
   */
  fun tryGetDouble(key: String): Double {
    return requireNotNull(this.getDouble(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.double))
  }

  /**
   * Get a string value.
   *
   * If value is not a string, an error will be thrown.
   */
  fun tryGetString(key: String): String {
    return requireNotNull(getString(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.string))
  }

  /**
   * Get a boolean value.
   *
   * If value is not a boolean, an error will be thrown.
   */
  fun tryGetBoolean(key: String): Boolean {
    return requireNotNull(getBoolean(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.boolean))
  }

  /**
   * Get a map value.
   *
   * If value is not a map, an error will be thrown.
   */
  fun tryGetMap(key: String): MutableMap<String, JSONItem> {
    return requireNotNull(getMap(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.map))
  }

  /**
   * Get an array value.
   *
   * If value is not an array, an error will be thrown.
   */
  fun tryGetArray(key: String): List<JSONItem> {
    return requireNotNull(getArray(key), JSONParsingError.mapTryGetFailed(this, key, JSONItemKind.array))
  }

  fun isNull(key: String): Boolean {
    // we cannot distinguish between "undefined" and "null" because we cannot represent undefined
    // so we will return false for non-existing keys

    val item = get(key) ?: return false

    return item.kind == JSONItemKind.nullItem
  }

  /**
   * Uses the same lookup as get, so a key holding a null item counts as present. Whenever isNull
   * is true, this is also true.
   */
  fun hasKey(key: String): Boolean {
    return this.get(key) != null
  }
}
