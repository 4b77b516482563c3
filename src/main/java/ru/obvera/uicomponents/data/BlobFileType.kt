/*
 * Maps a MIME type string to a short file-type extension. Each constant pairs an extension with
 * the MIME types that identify it. getFileTypeByMime scans the constants in declaration order and
 * returns the extension of the first one whose list contains the lowercased input. UNKNOWN carries
 * no MIME types, so it is never matched and serves only as the fallback result.
 */
package ru.obvera.uicomponents.data

enum class BlobFileType(val typeFile: String, val mimeType: List<String>) {
    /**
     * Because application/octet-stream is listed here and PDF is declared first, a generic binary
     * MIME type resolves to pdf.
     */
    PDF("pdf", listOf("application/pdf", "application/octet-stream")),
    SIG("sig", listOf("application/sig", "application/x-pkcs7-signature")),
    XLS(
        "xls",
        listOf(
            "application/xls",
            "application/vnd.ms-excel",
            "application/xlsx",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
    ),
    CSV("csv", listOf("text/csv")),
    DOC(
        "doc",
        listOf(
            "application/doc",
            "application/msword",
            "application/docx",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
    ),
    TXT("txt", listOf("text/plain")),
    RTF("rtf", listOf("application/rtf")),
    ZIP(
        "zip",
        listOf(
            "application/zip",
            "application/x-zip-compressed",
            "multipart/x-zip"
        )
    ),
    RAR("rar", listOf("application/x-rar-compressed")),
    XML("xml", listOf("application/x-rar-compressed", "application/xml", "text/xml")),

    BMP("bmp", listOf("image/bmp")),
    PPT(
        "ppt",
        listOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
    ),
    AVI("avi", listOf("video/x-msvideo")),
    PNG("png", listOf("image/png")),
    JPG("jpg", listOf("image/jpeg")),
    TIF("tiff", listOf("image/tiff")),
    GIF("gif", listOf("image/gif")),
    MKV("mkv", listOf("video/x-matroska")),
    PPS("ppsx", listOf("application/vnd.openxmlformats-officedocument.presentationml.slideshow")),
    FLV("flv", listOf("video/x-flv")),
    MP4("mp4", listOf("video/mp4")),
    MOV("mov", listOf("video/quicktime")),
    MPG("mpg", listOf("video/mpeg")),
    PCX("pcx", listOf("image/vnd.zbrush.pcx", "image/x-pcx")),
    KEY("key", listOf("application/vnd.apple.keynote")),
    UNKNOWN("", listOf());

    companion object {
        fun getFileTypeByMime(mimeType: String?): String {
            // Lowercasing makes the match case-insensitive on the input side, since every listed
            // MIME type is lowercase: APPLICATION/PDF becomes application/pdf and yields pdf. A
            // MIME type present in two lists resolves to the earlier constant, and a null input
            // stays null and matches nothing.
            values().firstOrNull { mimeType?.lowercase() in it.mimeType }?.let {
                return it.typeFile
            }
            return UNKNOWN.typeFile
        }
    }
}
