/*
 * Assembles an HttpResponse through chained setters, starting from code 200, no headers and an
 * empty body; build can be called more than once and reads the current fields each time.
 */
package com.yandex.xplat.common

open class HttpResponseBuilder() {
    private var code: Int = 200
    private var headers: Map<String, String> = mutableMapOf()
    private var body: ArrayBuffer = ArrayBuffer(0)

    open fun setCode(code: Int): HttpResponseBuilder {
        this.code = code
        return this
    }

    open fun setHeaders(headers: Map<String, String>): HttpResponseBuilder {
        this.headers = headers
        return this
    }

    open fun setBody(body: ArrayBuffer): HttpResponseBuilder {
        this.body = body
        return this
    }

    open fun setBodyText(bodyText: String): HttpResponseBuilder {
        val push = ArrayBufferHelpers.arrayBufferFromString(bodyText, Encoding.Utf8)

        // When the UTF-8 conversion fails, the previous body is kept and no error reaches the
        // caller.
        if (push.isError) {
            // TODO: save error and return properly
            return this
        }

        this.body = push.value

        return this
    }

    open fun build(): HttpResponse {
        return HttpResponse(code = this.code, headers = this.headers, body = this.body)
    }
}
