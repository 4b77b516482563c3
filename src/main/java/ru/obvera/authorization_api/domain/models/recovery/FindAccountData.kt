/*
 * Pairs a search value with the kind of identifier used to find an account. Each kind carries its
 * own request key string.
 */
package ru.obvera.authorization_api.domain.models.recovery

data class FindAccountData(
    val type: FindAccountBy,
    val value: String
) {
    enum class FindAccountBy(val requestKey: String) {
        Phone("mbt"),
        Mail("eml"),
        PassportRf("serNum"),
        Inn("inn"),
        Snils("snils");

        /**
         * True for PassportRf, Inn and Snils; false for Phone and Mail.
         */
        val isDocument: Boolean
            get() {
                return this == PassportRf || this == Inn || this == Snils
            }
    }

    val isDocument: Boolean
        get() {
            return this.type.isDocument
        }
}
