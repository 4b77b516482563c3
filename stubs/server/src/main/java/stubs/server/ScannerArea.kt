package stubs.server

/**
 * The document recognition (OCR) service. The stand-in camera has no sensor: its "photo" of a document is a text
 * image, one `name=value` line a field, with the document's kind in `doc_type` (e.g. driver_license_2011_front).
 * An image with no kind is not recognised ([NOT_RECOGNISED], as the service answers a document it cannot match).
 */
class ScannerArea : Area {

    override fun register(routes: Routes) {
        routes.post("api/ocr/v1/scan") { call ->
            if (!call.headers["content-type"].orEmpty().startsWith("multipart/")) throw HttpError(400, "400", "No image")
            val fields = call.body.lines().mapNotNull { FIELD.matchEntire(it.trim())?.destructured }.associate { (name, value) -> name to value }
            val type = fields["doc_type"] ?: throw HttpError(422, NOT_RECOGNISED, "The document is not recognised")
            Reply.json(mapOf("items" to listOf(mapOf("doc_type" to type, "fields" to (fields - "doc_type").mapValues { mapOf("text" to it.value) }))))
        }
    }

    private companion object {
        val FIELD = Regex("([a-z_]+)=(.*)")
        const val NOT_RECOGNISED = "ERROR_CODE_NOT_EQUAL"
    }
}
