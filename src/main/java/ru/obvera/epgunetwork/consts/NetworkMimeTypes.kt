/*
 * Groups the MIME type strings for HTML, multipart form and JSON bodies.
 */
package ru.obvera.epgunetwork.consts

object NetworkMimeTypes {

    const val TEXT_HTML = "text/html"

    const val MULTIPART_MEDIA_TYPE = "multipart/form-data"

    const val APPLICATION_JSON = "application/json"

}
