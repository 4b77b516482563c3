/*
 * Signature check outcomes that Gson maps through SerializedName, so a JSON string such as
 * "CertExpired" becomes its constant and Kotlin names can differ from wire names. For a string
 * matching no entry, Gson yields null.
 */
package ru.obvera.feed_api.data.responses

import com.google.gson.annotations.SerializedName

enum class SignStatus {
    @SerializedName("OK")
    OK,
    @SerializedName("InvalidSignature")
    INVALID_SIGNATURE,
    @SerializedName("NoSignCert")
    NO_SIGN_CERT,
    @SerializedName("CertExpired")
    CERT_EXPIRED,
    @SerializedName("MoreThanOneCert")
    MORE_THAN_ONE_CERT,
    @SerializedName("CertIsRevoked")
    CERT_IS_REVOKED,
    @SerializedName("NoSignatures")
    NO_SIGNATURES,
    @SerializedName("CertificateNoChain")
    CERTIFICATE_NO_CHAIN,
    @SerializedName("SignCertNotValid")
    SIGN_CERT_NOT_VALID,
    @SerializedName("CertRevokationCheckFailed")
    CERT_REVOKATION_CHECK_FAILED,
    @SerializedName("CertificateNotInTSL")
    CERTIFICATE_NOT_IN_TSL,
    @SerializedName("CertificateNotQualified")
    CERTIFICATE_NOT_QUALIFIED,
    @SerializedName("InvalidAccreditationPeriod")
    INVALID_ACCREDITATION_PERIOD,
    @SerializedName("InternalError")
    INTERNAL_ERROR,
    @SerializedName("ParsingError")
    PARSING_ERROR,
    @SerializedName("UnsignedMessage")
    UNSIGNED_MESSAGE,
    @SerializedName("InvalidConfiguration")
    INVALID_CONFIGURATION,
    @SerializedName("BadInputData")
    BAD_INPUT_DATA,
    @SerializedName("UnexpectedError")
    UNEXPECTED_ERROR,
    /**
     * Only RUNNING also accepts upper-case "RUNNING" when reading. Writing always emits "Running".
     */
    @SerializedName(value = "Running", alternate = ["RUNNING"])
    RUNNING,
}
