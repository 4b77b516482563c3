/*
 * Describes an identity document; only the two listed kid type codes make isKidDocument true.
 */
package ru.obvera.payment_api.data.model.details

data class DetailsDocument(
    var number: String? = null,
    var typeName: String? = null,
    var typeDocCode: String? = null,
) {

    val isKidDocument: Boolean
        get() = typeDocCode != null && (typeDocCode == "KID_SNILS" || typeDocCode == "KID_BIRTH_CERTIFICATE")
}
