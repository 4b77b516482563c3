/*
 * Enumerates the document types, each tied to a string resource id for its title, and makes them
 * Parcelable by writing only the constant's name. The nested Creator reads that name back and
 * resolves it with valueOf, so writeToParcel and createFromParcel must stay paired and the names
 * must match on both sides. The companion keeps dulTypes, the subset that isDulDocument checks.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document_api.IncomeAndFeesResources

/**
 * Модель типа документа
 *
 * @param titleResId Id строкового ресурса названия документа, 0, если названия нет
 */
enum class DocumentType(val titleResId: Int) : Parcelable {
    /**
     * Like NONE, PERSONAL has no title resource.
     */
    PERSONAL(0),
    RF_PASSPORT(IncomeAndFeesResources.StringResIds.document_rf_passport),
    FID_DOC(IncomeAndFeesResources.StringResIds.document_fid_document),
    RSDNC_PERMIT(IncomeAndFeesResources.StringResIds.document_residence_permit_rf_document),
    RFG_CERT(IncomeAndFeesResources.StringResIds.document_refugee_cert_document),
    CERT_REG_IMM(IncomeAndFeesResources.StringResIds.document_immigrant_cert_document),
    SNILS(IncomeAndFeesResources.StringResIds.document_snils),
    INN(IncomeAndFeesResources.StringResIds.document_inn),
    MDCL_PLCY(IncomeAndFeesResources.StringResIds.document_oms),
    RF_DRIVING_LICENSE(IncomeAndFeesResources.StringResIds.document_driving_license),
    VEHICLE_CERT(IncomeAndFeesResources.StringResIds.document_vehicle_cert),
    FRGN_PASS(IncomeAndFeesResources.StringResIds.document_frgn_passport),
    MARRIED_CERT(IncomeAndFeesResources.StringResIds.document_marriage_cert),
    DIVORCE_CERT(IncomeAndFeesResources.StringResIds.document_divorce_cert),
    MLTR_ID(IncomeAndFeesResources.StringResIds.document_mltr_id),
    /**
     * The four birth certificate variants share one title resource, so the title alone cannot tell
     * them apart.
     */
    BRTH_CERT(IncomeAndFeesResources.StringResIds.document_birth_sert),
    RF_BRTH_CERT(IncomeAndFeesResources.StringResIds.document_birth_sert),
    OLD_BRTH_CERT(IncomeAndFeesResources.StringResIds.document_birth_sert),
    FID_BRTH_CERT(IncomeAndFeesResources.StringResIds.document_birth_sert),
    NAME_CHANGE_CERT(IncomeAndFeesResources.StringResIds.document_name_change_cert),
    BIOMETRIC_DATA(IncomeAndFeesResources.StringResIds.document_biometric),
    FATHERHOOD_CERT(IncomeAndFeesResources.StringResIds.document_fatherhood),
    COVID(IncomeAndFeesResources.StringResIds.document_covid),
    ADDRESSES(IncomeAndFeesResources.StringResIds.document_addresses),
    NONE(0);

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps parcels readable if constants are
        // reordered, but renaming a constant breaks reading.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentType> = Creator()

        val dulTypes = listOf<DocumentType>(
            RF_PASSPORT,
            FRGN_PASS,
            FID_DOC,
            CERT_REG_IMM,
            RSDNC_PERMIT,
            RFG_CERT
        )

        /**
         * Membership is a linear scan over the six entries, so NONE, PERSONAL and every other type
         * give false.
         */
        fun isDulDocument(documentType: DocumentType): Boolean {
            return dulTypes.contains(documentType)
        }
    }

    class Creator : Parcelable.Creator<DocumentType> {
        override fun createFromParcel(parcel: Parcel): DocumentType {
            // A null string fails at !! with NullPointerException, and an unknown name makes
            // valueOf throw IllegalArgumentException.
            return DocumentType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DocumentType?> {
            return Array(size){null}
        }
    }
}
