/*
 * Describes a file system item as returned by getItemInfo: its path, a file flag, its size and its
 * modification time.
 */
package com.yandex.xplat.common

open class ItemInfo(
    val path: String,
    val isFile: Boolean,
    val size: Long,
    val mtime: Long
)
