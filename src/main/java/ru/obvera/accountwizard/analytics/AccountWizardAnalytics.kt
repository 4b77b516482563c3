/*
 * Builds the account wizard's analytics events, grouped into objects by screen or method. Every
 * event carries the same section and a fixed action name, and each call creates a new
 * AnalyticsEvent.
 */
package ru.obvera.accountwizard.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * Section shared by every event in this file.
 */
private const val SECTION = "AccountWizard"

/** Виджет статуса учётной записи. */
object AccountAnalytics {
    object Account {
        fun openAccount() = AnalyticsEvent(SECTION, "openAccount")
        /**
         * The function names and event names differ here: retry sends "retryCheck", and problem
         * sends "openProblem".
         */
        fun retry() = AnalyticsEvent(SECTION, "retryCheck")
        fun problem() = AnalyticsEvent(SECTION, "openProblem")
    }
}

/** Очное подтверждение: действия экрана с телефоном. */
object AccountWizardAnalyticsEvents {
    fun phoneVerifiedActionEvent() = AnalyticsEvent(SECTION, "phoneVerifiedAction")
    fun phoneNotVerifiedActionEvent() = AnalyticsEvent(SECTION, "phoneNotVerifiedAction")
    fun findOfficesEvent() = AnalyticsEvent(SECTION, "findOffices")
}

/** Ввод кода подтверждения. */
object VerificationEvents {
    fun confirmOffice() = AnalyticsEvent(SECTION, "confirmOfficeCode")
    fun createPinSkip() = AnalyticsEvent(SECTION, "createPinSkip")
}

/** Подтверждение в офисе. */
object OfficeEvents {
    /**
     * createPinScreen reports the event "officeCompleted", not a name about a pin screen.
     */
    fun createPinScreen() = AnalyticsEvent(SECTION, "officeCompleted")
}

/** Подтверждение электронной подписью. */
object AccountWizardMethodEvents {
    /**
     * The method names keep snake_case, while the event names they send are camelCase.
     */
    fun accountwizard_method_by_digital_sign_completed() = AnalyticsEvent(SECTION, "byDigitalSignCompleted")
}

/** Подтверждение через банк. */
object AccountWizardBankEvents {
    fun accountwizard_method_by_bank_completed() = AnalyticsEvent(SECTION, "byBankCompleted")
}
