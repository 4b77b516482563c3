/*
 * A consent record from the API whose computed properties turn its timestamps into display dates,
 * durations, status flags, a subtitle resource and an organisation name. Stored times are treated
 * as seconds: each getter multiplies them by TO_MILLISECONDS before formatting them or comparing
 * them with the current clock, and absent dates fall back to now. Status W, A and D, together with
 * isExpired, sort a consent into requested, actual or archive. The sysname DIGITAL_OFFER and the
 * scope sysnames pick the subtitle and the shown organisation. Every property is recomputed on
 * each read, so the time-based ones change between reads.
 */
package ru.obvera.profile_api.data.models.consent

import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.R

/**
 * Every field defaults to null, so each derived property below has to handle absence; the
 * generated equals and copy cover only these constructor fields.
 */
data class Consent(
    val id: Long? = null,

    val personId: Long? = null,

    val orgId: Long? = null,

    val permissionId: Long? = null,

    val sysname: String? = null,

    val name: String? = null,

    val description: String? = null,

    val orgShortName: String? = null,

    val ogrn: String? = null,

    val orgAddress: String? = null,

    val responsibleObject: String? = null,

    val createdOn: Long? = null,

    val expiredOn: Long? = null,

    val issuedOn: Long? = null,

    val updatedOn: Long? = null,

    val expire: Long? = null,

    val scopes: Scopes? = null,

    val actions: Actions? = null,

    val status: Status? = null,

    val purposes: Purposes? = null
) : ApiResponse() {
    /**
     * Отображаемое время действия согласия
     */
    val actionTimeMillis: Long? get() = expire?.let { it * TO_MILLISECONDS }

    /**
     * Отображаемое время действия согласия в формате времени до протухания согласия (по сравнению с текущим)
     */
    val actionTimeMillisAsDiff: Long? get() = expiredOn?.let { it * TO_MILLISECONDS - Calendar.getInstance().timeInMillis }

    /**
     * Отображаемая дата истечения согласия
     */
    val expiredDateString: String
        get() {
            // A requested consent's end date is projected from now, with expire treated as minutes
            // (times 60, then 1000); e.g. expire 180 gives now plus 10,800,000 ms. Other statuses
            // use expiredOn in seconds, or today when it is null.
            val date = if (status == Status.W) {
                Date().time + (expire ?: 0L) * 60 * TO_MILLISECONDS
            } else {
                (expiredOn
                    ?: (Date().time / TO_MILLISECONDS)) * TO_MILLISECONDS
            }
            return DateFormatter.formatDate(date, "dd.MM.yy", false)
        }

    val createdDateString: String
        get() {
            // A missing createdOn shows today's date rather than an empty string; the issued and
            // updated dates below fall back the same way.
            val date = createdOn?.let { it * TO_MILLISECONDS } ?: Date().time
            return DateFormatter.formatDate(date, "dd.MM.yy", false)
        }

    val issuedDateString: String
        get() {
            val date = issuedOn?.let { it * TO_MILLISECONDS } ?: Date().time
            return DateFormatter.formatDate(date, "dd.MM.yy", false)
        }

    val updatedDateString: String
        get() {
            val date = updatedOn?.let { it * TO_MILLISECONDS } ?: Date().time
            return DateFormatter.formatDate(date, "dd.MM.yy", false)
        }

    /**
     * Uses the same source as createdDateString but adds the time of day and a four-digit year.
     */
    val requestedDateString: String
        get() {
            val date = createdOn?.let { it * TO_MILLISECONDS } ?: Date().time
            return DateFormatter.formatDate(date, "HH:mm dd.MM.yyyy", false)
        }

    /**
     * A null element name becomes an empty string, so its slot is kept; purposes are separated by
     * a blank line, actions by a single newline.
     */
    val purposeNames: String?
        get() = purposes?.elements?.joinToString("\n\n") { it.name ?: "" }

    val actionNames: String?
        get() = actions?.elements?.joinToString("\n") { it.name ?: "" }

    val isExpired: Boolean
        get() {
            // A null expiredOn counts as 0, which is always in the past, so a consent without an
            // expiry is reported as expired; the comparison is made in whole seconds.
            return (expiredOn
                ?: 0L) < (Date().time / TO_MILLISECONDS)
        }

    /**
     * A null sysname gives false here rather than throwing.
     */
    val isGeneral: Boolean get() = sysname.equals(DIGITAL_OFFER)

    val generalConsentSubTitleResId: Int
        get() = when {
            // The combined case has to be tested before the single ones; a consent with both
            // scopes falls back to the generic subtitle.
            isRegistryOfficeData && isBankAccount -> R.string.consent_other_sys_name
            isRegistryOfficeData -> R.string.consent_registry_office_data_sys_name
            isBankAccount -> R.string.consent_bank_account_sys_name
            else -> R.string.consent_other_sys_name
        }

    val firstConsentPurposeName: String? get() = purposes?.elements?.firstOrNull()?.name

    /**
     * Both scope flags require isGeneral, and null scopes yield false through the elvis operator.
     */
    val isBankAccount: Boolean
        get() = isGeneral && scopes?.elements?.any {
            it.sysname == BANK_ACCOUNT
        } ?: false

    val isRegistryOfficeData: Boolean
        get() = isGeneral && scopes?.elements?.any {
            it.sysname == REGISTRY_OFFICE_DATA_SYS_NAME
        } ?: false

    /**
     * && binds tighter than ||, so this reads D, or A and expired; a D consent counts as archive
     * even before it expires.
     */
    val isArchive: Boolean
        get() = status == Status.D || status == Status.A && isExpired

    val isActual: Boolean
        get() = status == Status.A && !isExpired

    val isRequested: Boolean
        get() = status == Status.W

    /**
     * Срок действия согласия в полных годах: от даты создания до даты истечения
     */
    val validityPeriod: Int?
        get() {
            // Counts full years, e.g. created 15.06.2020 and expiring 14.06.2023: diffYear is 3,
            // the months match and 15 > 14, so the result is 2. A null createdOn counts from now.
            expiredOn?.let { expiredTime ->
                val requestCalendar = getCalendar(createdOn?.let { it * TO_MILLISECONDS } ?: Date().time)
                val expiredCalendar = getCalendar(expiredTime * TO_MILLISECONDS)
                val diffYear = expiredCalendar.get(Calendar.YEAR) - requestCalendar.get(Calendar.YEAR)

                return if ((requestCalendar.get(Calendar.MONTH) > expiredCalendar.get(Calendar.MONTH)) || (requestCalendar.get(
                        Calendar.MONTH
                    ) == expiredCalendar.get(Calendar.MONTH)) && (requestCalendar.get(
                        Calendar.DAY_OF_MONTH
                    ) > expiredCalendar.get(Calendar.DAY_OF_MONTH))
                ) {
                    diffYear - 1
                } else {
                    diffYear
                }
            } ?: return null
        }

    private fun getCalendar(date: Long): Calendar {
        // The calendar uses the default time zone, so year, month and day boundaries follow the
        // device.
        val cal = Calendar.getInstance(Locale.US)
        cal.time = Date(date)
        return cal
    }

    // Название организации; для общих согласий подменяется на название министерства
    val getCorrectOrgName: String
        get() = when {
            // This branch is taken unless the consent is general with both bank-account and
            // registry-office scopes, which goes to else. Inside it, general plus bank account
            // gives the PFR constant, and a general consent whose short name matches either
            // ministry name, ignoring case, gives the short ministry name.
            !isGeneral || !isBankAccount || !isRegistryOfficeData -> {
                if (isGeneral && isBankAccount) {
                    MINISTRY_OF_DIGITAL_DEVELOPMENT_PFR
                } else if (isGeneral && (orgShortName.equals(MINISTRY_OF_DIGITAL_DEVELOPMENT_RF, ignoreCase = true) || orgShortName.equals(
                        MINISTRY_OF_DIGITAL_DEVELOPMENT_COMMUNICATION_RF, ignoreCase = true
                    ))
                ) {
                    MINISTRY_OF_DIGITAL_DEVELOPMENT
                } else {
                    orgShortName ?: ""
                }
            }
            else -> {
                MINISTRY_OF_DIGITAL_DEVELOPMENT
            }
        }

    /**
     * Относятся ли все области согласия только к банковскому счёту или к данным ЗАГС
     */
    val onlyBankAccountOrRegistryOfficeData: Boolean
        get() = (scopes?.elements
            ?: listOf()).all { it.sysname == BANK_ACCOUNT || it.sysname == REGISTRY_OFFICE_DATA_SYS_NAME }

    companion object {
        /**
         * Converts second-based timestamps to milliseconds; it also serves the minutes conversion
         * in expiredDateString.
         */
        private const val TO_MILLISECONDS = 1000L

        const val BANK_ACCOUNT = "bank_account"

        const val BANK_ACCOUNT_SYS_NAME = "bank_account"
        const val REGISTRY_OFFICE_DATA_SYS_NAME = "registry_office_data"

        const val DIGITAL_OFFER = "DIGITAL_OFFER"
        /**
         * Three hours in milliseconds: 3·60·60·1000 = 10,800,000.
         */
        const val MINUTES_180 = 3L * 60 * 60 * 1000

        const val MINISTRY_OF_DIGITAL_DEVELOPMENT_RF = "Минцифры России"
        const val MINISTRY_OF_DIGITAL_DEVELOPMENT_COMMUNICATION_RF = "Минкомсвязь России"
        const val MINISTRY_OF_DIGITAL_DEVELOPMENT = "Минцифры"
        const val MINISTRY_OF_DIGITAL_DEVELOPMENT_PFR = "Минтруд, ПФР"

        const val MINIMUM_DEFAULT_YEARS = 1
        const val YEARS_10 = 10
    }
}
