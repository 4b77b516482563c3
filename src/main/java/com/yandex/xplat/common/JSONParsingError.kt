/*
 * Error type for JSON access and decoding failures, whose messages embed the debug description of
 * the offending item. The private constructor means instances come only from the companion
 * factories, which @JvmStatic exposes to Java as static methods. Because the debug description
 * recurses through nested items, the message grows with the size of the item.
 */
package com.yandex.xplat.common

open class JSONParsingError private constructor(message: String) : YSError(message) {
    companion object {
        @JvmStatic
        fun tryGetFailed(item: JSONItem, key: String): JSONParsingError {
            return JSONParsingError("Failed to query MapJSONItem for key \"$key\", json: \"${JSONItemGetDebugDescription(item)}\"")
        }

        @JvmStatic
        fun tryCastFailed(item: JSONItem, target: JSONItemKind): JSONParsingError {
            return JSONParsingError("Failed to cast JSONItem of kind \"${JSONItemKindToString(item.kind)}\" to kind " +
                    "\"${JSONItemKindToString(target)}\", json: \"${JSONItemGetDebugDescription(item)}\"")
        }

        @JvmStatic
        fun mapTryGetFailed(item: JSONItem, key: String, target: JSONItemKind): JSONParsingError {
            return JSONParsingError("Failed to query MapJSONItem for key \"$key\" of kind \"${JSONItemKindToString(target)}\", " +
                    "json: \"${JSONItemGetDebugDescription(item)}\"")
        }

        /**
         * Only the inner error's message text is copied into the new message; the inner error
         * object itself is not passed to YSError.
         */
        @JvmStatic
        fun deserializationFailed(item: JSONItem, error: YSError): JSONParsingError {
            return JSONParsingError("Failed to deserialize JSONItem: \"${JSONItemGetDebugDescription(item)}\", error: \"${error.message}\"")
        }

        @JvmStatic
        fun unknownDeserializationError(item: JSONItem, error: Any): JSONParsingError {
            return JSONParsingError("Failed to deserialize JSONItem: \"${JSONItemGetDebugDescription(item)}\", unkown error: \"$error\"")
        }
    }
}
