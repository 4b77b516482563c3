/*
 * Enumerates the document types a profile can hold, each paired with the Android string resource
 * for its title, and keeps a list of identity document types so callers can test whether a type
 * belongs to it.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.profile_api.R

enum class DocumentType(
    val titleResId: Int
) {
    /**
     * PERSONAL and NONE carry 0, which is not a valid Android resource ID, so they have no title
     * string.
     */
    PERSONAL(0),
    RF_PASSPORT(R.string.profile_rf_passport),
    FID_DOC(R.string.profile_fid_document),
    RSDNC_PERMIT(R.string.profile_residence_permit_rf_document),
    RFG_CERT(R.string.profile_refugee_cert_document),
    CERT_REG_IMM(R.string.profile_immigrant_cert_document),
    SNILS(R.string.profile_snils),
    INN(R.string.profile_inn),
    MDCL_PLCY(R.string.profile_oms),
    RF_DRIVING_LICENSE(R.string.profile_driving_license),
    VEHICLE_CERT(R.string.profile_vehicle_cert),
    FRGN_PASS(R.string.profile_frgn_passport),
    MARRIED_CERT(R.string.profile_marriage_cert),
    DIVORCE_CERT(R.string.profile_divorce_cert),
    MLTR_ID(R.string.profile_mltr_id),
    /**
     * All four birth certificate variants share one title resource, so they display alike.
     */
    BRTH_CERT(R.string.profile_birth_sert),
    RF_BRTH_CERT(R.string.profile_birth_sert),
    OLD_BRTH_CERT(R.string.profile_birth_sert),
    FID_BRTH_CERT(R.string.profile_birth_sert),
    NAME_CHANGE_CERT(R.string.profile_name_change_cert),
    BIOMETRIC_DATA(R.string.profile_biometric),
    NONE(0);

    companion object {
        // Identity document types
        val dulTypes = listOf(
            RF_PASSPORT,
            FRGN_PASS,
            FID_DOC,
            CERT_REG_IMM,
            RSDNC_PERMIT,
            RFG_CERT
        )

        /**
         * Linear search of dulTypes that is true for six types and false for every other,
         * including PERSONAL and NONE.
         */
        fun isDulDocument(documentType: DocumentType) = dulTypes.contains(documentType)
    }
}
