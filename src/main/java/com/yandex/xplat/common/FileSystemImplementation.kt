/*
 * Declares the platform side that FileSystem forwards every operation to, one method per
 * operation, each answering asynchronously through an XPromise. Options arrive bundled in
 * parameter objects that FileSystem fills from its own default arguments, so an implementation
 * reads them from there.
 */
package com.yandex.xplat.common

interface FileSystemImplementation {
    fun getItemInfo(path: String): XPromise<ItemInfo>

    fun exists(path: String): XPromise<Boolean>

    fun listDirectory(path: String): XPromise<List<String>>

    /**
     * Position, length and encoding arrive together in one ReadParameters; position and length may
     * be null.
     */
    fun readAsStringWithParams(path: String, parameters: ReadParameters): XPromise<String>

    fun writeAsStringWithParams(
        path: String,
        contents: String,
        parameters: WriteParameters
    ): XPromise<Unit>

    fun readArrayBufferWithParams(path: String, parameters: ReadParameters): XPromise<ArrayBuffer>

    fun writeArrayBufferWithParams(
        path: String,
        contents: ArrayBuffer,
        parameters: WriteParameters
    ): XPromise<Unit>

    fun deleteWithParams(path: String, parameters: DeleteParameters): XPromise<Unit>

    fun moveWithParams(
        source: String,
        destination: String,
        parameters: MoveParameters
    ): XPromise<Unit>

    fun copyWithParams(
        source: String,
        destination: String,
        parameters: CopyParameters
    ): XPromise<Unit>

    fun makeDirectoryWithParams(path: String, parameters: MakeDirectoryParameters): XPromise<Unit>

    fun hash(path: String, algorithm: HashType): XPromise<String>
}
