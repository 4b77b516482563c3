/*
 * Maps file extensions and MIME types to a file kind and its attachment icon resource. Each
 * constant carries extensions, MIME strings and a drawable id. The two companion lookups scan the
 * constants in declaration order and skip UNKNOWN. Each returns the first constant whose list
 * contains the normalized input, and falls back to UNKNOWN when nothing matches. Because the first
 * match wins, the order of the constants decides the result when two of them list the same string.
 */
package ru.obvera.uicomponents.data

import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.utils.empty

/**
 * typeFile holds extensions without the dot. Both lookups lowercase only the input, not the stored
 * lists, so every entry in typeFile and mimeType must stay lowercase or it can never match.
 */
enum class FileType(val typeFile: List<String>, val mimeType: List<String>, val iconRes: Int) {
    PDF(
        listOf("pdf"),
        listOf("application/pdf"),
        AppResources.DrawableRes.ic_attach_pdf
    ),
    SIG(
        listOf("sig"),
        listOf("application/sig", "application/x-pkcs7-signature"),
        AppResources.DrawableRes.ic_attach_sig
    ),
    XLS(
        listOf("xlsx", "xls"),
        listOf(
            "application/xls",
            "application/vnd.ms-excel",
            "application/xlsx",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        ),
        AppResources.DrawableRes.ic_attach_xls
    ),
    CSV(
        listOf("csv"),
        listOf("text/csv"),
        AppResources.DrawableRes.ic_attach_csv
    ),
    DOC(
        listOf("doc", "docx"),
        listOf(
            "application/doc",
            "application/msword",
            "application/docx",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        ),
        AppResources.DrawableRes.ic_attach_doc
    ),
    TXT(
        listOf("txt"),
        listOf("text/plain"),
        AppResources.DrawableRes.ic_attach_txt
    ),
    RTF(
        listOf("rtf"),
        listOf("application/rtf"),
        AppResources.DrawableRes.ic_attach_rtf
    ),
    /**
     * application/octet-stream is listed here, so a generic binary MIME type resolves to ZIP.
     */
    ZIP(
        listOf("zip"),
        listOf(
            "application/zip",
            "application/octet-stream",
            "application/x-zip-compressed",
            "multipart/x-zip"
        ),
        AppResources.DrawableRes.ic_attach_zip
    ),
    RAR(
        listOf("rar"),
        listOf("application/x-rar-compressed"),
        AppResources.DrawableRes.ic_attach_rar
    ),
    XML(
        listOf("xml"),
        listOf("application/x-rar-compressed", "application/xml", "text/xml"),
        AppResources.DrawableRes.ic_attach_xml
    ),
    BMP(
        listOf("bmp"),
        listOf("image/bmp"),
        AppResources.DrawableRes.ic_attach_bmp
    ),
    PPT(
        listOf("ppt", "pptx", "ptx"),
        listOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        ),
        AppResources.DrawableRes.ic_attach_ppt
    ),
    AVI(
        listOf("avi"),
        listOf("video/x-msvideo"),
        AppResources.DrawableRes.ic_attach_avi
    ),
    PNG(
        listOf("png"),
        listOf("image/png"),
        AppResources.DrawableRes.ic_attach_png
    ),
    JPG(
        listOf("jpeg", "jpg"),
        listOf("image/jpeg"),
        AppResources.DrawableRes.ic_attach_jpg
    ),
    TIF(
        listOf("tif", "tiff"),
        listOf("image/tiff"),
        AppResources.DrawableRes.ic_attach_tif
    ),
    GIF(
        listOf("gif"),
        listOf("image/gif"),
        AppResources.DrawableRes.ic_attach_gif
    ),
    MKV(
        listOf("mkv"),
        listOf("video/x-matroska"),
        AppResources.DrawableRes.ic_attach_mkv
    ),
    PPS(
        listOf("pps", "ppsx"),
        listOf("application/vnd.openxmlformats-officedocument.presentationml.slideshow"),
        AppResources.DrawableRes.ic_attach_pps
    ),
    FLV(
        listOf("flv"),
        listOf("video/x-flv"),
        AppResources.DrawableRes.ic_attach_flv
    ),
    MP4(
        listOf("mp4"),
        listOf("video/mp4"),
        AppResources.DrawableRes.ic_attach_mp4
    ),
    MOV(
        listOf("mov"),
        listOf("video/quicktime"),
        AppResources.DrawableRes.ic_attach_mov
    ),
    MPG(
        listOf("mpg"),
        listOf("video/mpeg"),
        AppResources.DrawableRes.ic_attach_mpg
    ),
    PCX(
        listOf("pcx"),
        listOf("image/vnd.zbrush.pcx", "image/x-pcx"),
        AppResources.DrawableRes.ic_attach_pcx
    ),
    KEY(
        listOf("key"),
        listOf("application/vnd.apple.keynote"),
        AppResources.DrawableRes.ic_attach_key
    ),
    /**
     * Neither lookup falls back to ERROR; it is returned only when the normalized input equals the
     * String.empty() entry in its lists.
     */
    ERROR(
        listOf(String.empty()),
        listOf(String.empty()),
        AppResources.DrawableRes.ic_attach_error
    ),
    /**
     * Empty lists mean UNKNOWN never matches anything itself; both lookups return it only as their
     * default.
     */
    UNKNOWN(
        listOf(),
        listOf(),
        AppResources.DrawableRes.ic_attach_file
    );

    companion object {
        private const val DELIMITER_TYPE_FILE = "."

        /**
         * A null mimeType matches nothing and yields UNKNOWN; otherwise it is lowercased first, so
         * "Application/PDF" becomes "application/pdf" and returns PDF.
         */
        fun getFileTypeByMime(mimeType: String?) : FileType{
            return values()
                .filter { it != UNKNOWN }
                .firstOrNull { mimeType != null && it.mimeType.contains(mimeType.lowercase()) }
                ?: UNKNOWN
        }

        fun getFileTypeByNameFile(fileName: String): FileType {
            // substringAfterLast returns the whole name when there is no dot, so "report" is
            // looked up as "report" and gives UNKNOWN, while "Scan.final.JPEG" yields "jpeg" and
            // returns JPG.
            val fileTypeString = fileName.substringAfterLast(DELIMITER_TYPE_FILE).lowercase()

            return values()
                .filter { it != UNKNOWN }
                .firstOrNull { it.typeFile.contains(fileTypeString) }
                ?: UNKNOWN
        }

    }
}
