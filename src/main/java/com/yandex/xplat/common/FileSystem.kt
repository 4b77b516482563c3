/*
 * Gives callers a file API with default arguments and forwards each call to a platform
 * FileSystemImplementation, packing the options into ReadParameters, WriteParameters,
 * MoveParameters and similar objects. Every result is an XPromise, so work runs in the order the
 * promise chain sets. Two helpers build on the forwarded calls: createNewFile checks existence,
 * makes the parent folder and writes an empty file, and ensureFolderExists creates a folder only
 * when nothing is at the path. The path field is also used here to find a parent folder.
 */
package com.yandex.xplat.common

/**
 * FileSystem is an abstraction over platform-dependent file system. All operations are
 * forwarded to the given FileSystemImplementation.
 */
open class FileSystem(
    val directories: FileSystemDirectories,
    val path: FileSystemPath,
    private val implementation: FileSystemImplementation
) {
    open fun getItemInfo(path: String): XPromise<ItemInfo> {
        return implementation.getItemInfo(path)
    }

    open fun exists(path: String): XPromise<Boolean> {
        return implementation.exists(path)
    }

    open fun listDirectory(path: String): XPromise<List<String>> {
        return implementation.listDirectory(path)
    }

    /**
     * Encoding defaults to UTF-8; position and length go through as given, so a null leaves their
     * meaning to the implementation.
     */
    open fun readAsString(
        path: String,
        encoding: Encoding = Encoding.Utf8,
        position: Long? = null,
        length: Long? = null
    ): XPromise<String> {
        return implementation.readAsStringWithParams(
                path,
                ReadParameters(
                        position,
                        length,
                        encoding
                )
        )
    }

    /**
     * Overwrite defaults to false; the flag and the encoding reach the implementation together in
     * one WriteParameters.
     */
    open fun writeAsString(
        path: String,
        contents: String,
        encoding: Encoding = Encoding.Utf8,
        overwrite: Boolean = false
    ): XPromise<Unit> {
        return implementation.writeAsStringWithParams(
                path,
                contents,
                WriteParameters(
                        overwrite,
                        encoding
                )
        )
    }

    open fun readArrayBuffer(path: String, position: Long? = null, length: Long? = null): XPromise<ArrayBuffer> {
        return implementation.readArrayBufferWithParams(path, ReadParameters(position, length))
    }

    open fun writeArrayBuffer(path: String, contents: ArrayBuffer, overwrite: Boolean = false): XPromise<Unit> {
        return implementation.writeArrayBufferWithParams(path, contents, WriteParameters(overwrite))
    }

    open fun delete(path: String, ignoreAbsence: Boolean = false): XPromise<Unit> {
        return implementation.deleteWithParams(path, DeleteParameters(ignoreAbsence))
    }

    /**
     * Defaults turn createIntermediates on and overwrite off; both travel to the implementation in
     * one MoveParameters.
     */
    open fun move(
        source: String,
        destination: String,
        createIntermediates: Boolean = true,
        overwrite: Boolean = false
    ): XPromise<Unit> {
        return implementation.moveWithParams(
                source,
                destination,
                MoveParameters(
                        createIntermediates,
                        overwrite
                )
        )
    }

    open fun copy(source: String, destination: String, createIntermediates: Boolean = true): XPromise<Unit> {
        return implementation.copyWithParams(source, destination, CopyParameters(createIntermediates))
    }

    open fun makeDirectory(path: String, createIntermediates: Boolean = true): XPromise<Unit> {
        return implementation.makeDirectoryWithParams(path, MakeDirectoryParameters(createIntermediates))
    }

    /**
     * Resolves false without writing when anything already exists at the path; otherwise resolves
     * true once an empty UTF-8 file is written there with overwrite off. A failed write is not
     * caught here, so it rejects the returned promise.
     */
    open fun createNewFile(path: String, createIntermediates: Boolean = true): XPromise<Boolean> {
        return exists(path).flatThen { itemExists ->
            if (itemExists) resolve(false)
            else {
                // The parent folder is made here, with its missing ancestors when createIntermediates
                // is set. Its failure, such as the folder already existing, is swallowed so the write
                // decides the outcome.
                val dir = this.path.dirname(path)
                makeDirectory(dir, createIntermediates)
                        .catch_ { getVoid() }
                        .flatThen { writeAsString(path, "", Encoding.Utf8, false) }
                        .then { true }
            }
        }
    }

    open fun hash(path: String, algorithm: HashType): XPromise<String> {
        return implementation.hash(path, algorithm)
    }

    /**
     * Resolves at once when anything, file or folder, already exists at the path; otherwise
     * creates the folder together with all its missing ancestors.
     */
    open fun ensureFolderExists(path: String): XPromise<Unit> {
        return exists(path).flatThen {
            if (it) {
                getVoid()
                resolve(Unit)
            } else {
                makeDirectory(path, true)
            }
        }
    }
}
