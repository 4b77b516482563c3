/*
 * Re-exposes the module's R.string ids through one nested object, so callers write
 * IncomeAndFeesResources.StringResIds.<name> instead of using R directly. Each property only holds
 * an Int resource id, and the text is resolved later through Android Resources.
 */
package ru.obvera.document_api

/**
 * Строковые ресурсы, которые называют модели модуля: названия типов документов и вкладок
 * «Доходы и отчисления».
 */
object IncomeAndFeesResources {

    /**
     * A property name does not always match the resource it points at. The document_* ids from
     * document_rf_passport through document_biometric point at profile_* resources. The last three
     * document_* ids and every income_and_fees_* id keep the resource's own name.
     */
    object StringResIds {
        val document_rf_passport = R.string.profile_rf_passport
        val document_fid_document = R.string.profile_fid_document
        val document_residence_permit_rf_document = R.string.profile_residence_permit_rf_document
        val document_refugee_cert_document = R.string.profile_refugee_cert_document
        val document_immigrant_cert_document = R.string.profile_immigrant_cert_document
        val document_snils = R.string.profile_snils
        val document_inn = R.string.profile_inn
        val document_oms = R.string.profile_oms
        val document_driving_license = R.string.profile_driving_license
        val document_vehicle_cert = R.string.profile_vehicle_cert
        val document_frgn_passport = R.string.profile_frgn_passport
        val document_marriage_cert = R.string.profile_marriage_cert
        val document_divorce_cert = R.string.profile_divorce_cert
        val document_mltr_id = R.string.profile_mltr_id
        val document_birth_sert = R.string.profile_birth_sert
        val document_name_change_cert = R.string.profile_name_change_cert
        val document_biometric = R.string.profile_biometric
        val document_fatherhood = R.string.document_fatherhood
        val document_covid = R.string.document_covid
        val document_addresses = R.string.document_addresses
        val income_and_fees_base_income = R.string.income_and_fees_base_income
        val income_and_fees_rf_income = R.string.income_and_fees_rf_income
        val income_and_fees_frgn_income = R.string.income_and_fees_frgn_income
        val income_and_fees_entrepreneur_income = R.string.income_and_fees_entrepreneur_income
        val income_and_fees_organizations_income = R.string.income_and_fees_organizations_income
        val income_and_fees_organizations_income_details = R.string.income_and_fees_organizations_income_details
        val income_and_fees_insurance_fees = R.string.income_and_fees_insurance_fees
    }
}
