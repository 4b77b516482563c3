/*
 * The kind tag each JSON node carries; numbers are split into integer and double.
 */
package com.yandex.xplat.common

enum class JSONItemKind { integer, double, string, boolean, nullItem, map, array }
