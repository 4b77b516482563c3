/*
 * Describes one document card: its titles, colours, icon, QR data, links, status, order and
 * visibility, along with its attribute groups and attributes. Every field is nullable and defaults
 * to null, so a value that is never supplied stays null. expiredDate and testDate are kept as
 * plain strings.
 */
package ru.obvera.document_api.data.models

data class DocumentCard (
    val angle: Float? = null,
    val attrGroup: List<DocumentAttributeGroup>? = null,
    val attrs: List<DocumentAttribute>? = null,
    val color: String? = null,
    val colors: List<DocumentColor>? = null,
    val expiredDate: String? = null,
    val group: DocumentGroupInfo? = null,
    val hidden: Boolean? = null,
    val icon: String? = null,
    val id: String? = null,
    val mainAttr: String? = null,
    val order: Int? = null,
    val qr: DocumentQr? = null,
    val type: String? = null,
    val serviceLink: String? = null,
    val shareLink: String? = null,
    val status: String? = null,
    val subtitle: String? = null,
    val testDate: String? = null,
    val title: String? = null,
)
