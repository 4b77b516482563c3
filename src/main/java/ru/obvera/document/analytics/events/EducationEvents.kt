/*
 * Builds the analytics events of the education section, all under the shared EDUCATION category.
 * Screen openings are made as AnalyticsOpenScreenEvent and taps as AnalyticsTapEvent. The FAQ
 * click, the load error and the deletions are made as plain AnalyticsEvent. Every one is returned
 * typed as AnalyticsEvent. The objects split events by screen: onboarding, the EGE tab, the
 * education document screen and the per-year EGE screen, whose names mostly carry the prefixes
 * "onboarding_", "ege_", "document_" and "ege_year_". Some objects only forward to others, so both
 * paths yield the same event name.
 */
package ru.obvera.document.analytics.events

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.analytics.events.AnalyticsOpenScreenEvent
import ru.obvera.analytics.events.AnalyticsTapEvent

private const val EDUCATION = "education"

/** Экраны знакомства с разделом «Образование». */
object EducationScreenEvents {
    /**
     * Unlike the functions, these properties are built once, when the object is first used, and
     * the same instance is returned on every read.
     */
    val screenOpenEducationOnboardingFirstAnalyticsEvent: AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "onboarding_1")
    val screenOpenEducationOnboardingSecondAnalyticsEvent: AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "onboarding_2")
    fun noConsentShow(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "no_consent")
    fun dataReceivedShow(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "data_received")
}

/** Нажатия на экранах знакомства с разделом «Образование». */
object EducationClickEvents {
    /**
     * The three onboarding taps are shared instances, like the onboarding screen events above.
     */
    val clickNextOnSecondScreenEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_next")
    val clickStartOnSecondScreenEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_start")
    val clickFinishEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_finish")
    /**
     * A plain AnalyticsEvent rather than a tap event, with the question text as its single
     * "question" parameter.
     */
    fun faqItemClick(question: String): AnalyticsEvent = AnalyticsEvent(EDUCATION, "faq", mapOf("question" to question))
    fun requestDataClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "request_data")
    fun detailsClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "details")
    fun cancelRequestClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "cancel_request")
    fun refreshDataClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "refresh_data")
    fun reasonClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "reason")
    fun replyClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "reply")
}

/** Ошибки раздела «Образование». */
object EducationErrorEvents {
    fun consentLoadError(): AnalyticsEvent = AnalyticsEvent(EDUCATION, "consent_load_error")
}

/** Ошибки вкладки результатов ЕГЭ. */
object EducationErrorAnalytics {
    /**
     * Forwards, so this and EducationErrorEvents.consentLoadError() both emit
     * "consent_load_error".
     */
    fun consentLoadError(): AnalyticsEvent = EducationErrorEvents.consentLoadError()
}

/** Нажатия на вкладке результатов ЕГЭ. */
object EducationAnalytics {
    /**
     * Forwards to faqItemClick, so FAQ taps here and in EducationClickEvents emit the same "faq"
     * event, with no field saying which screen sent it.
     */
    fun faqClick(question: String): AnalyticsEvent = EducationClickEvents.faqItemClick(question)
    fun egeSearchClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_search")
    fun egeDataDetailClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_details")
    /**
     * Emits "ege_update"; the same-named DocumentClickEvents.egeUpdateClick emits
     * "ege_year_update".
     */
    fun egeUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_update")
    fun egeCancelClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_cancel")
    fun egeReasonClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_reason")
    fun egeReplyClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_reply")
}

/** Состояния вкладки результатов ЕГЭ. */
object EducationStateAnalytics {
    /**
     * Both states are logged as screen openings, not taps.
     */
    fun egeNoConsent(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "ege_no_consent")
    fun egeLoaded(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "ege_loaded")
}

/** Экран документа об образовании. */
object DocumentScreenEvents {
    /**
     * Both are screen openings; "document" and "ege_year" name the two detail screens.
     */
    fun educationMainDetailsScreen(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "document")
    fun egeResultDetails(): AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "ege_year")
}

/** Нажатия на экране документа об образовании. */
object DocumentTapEvents {
    fun educationMainDetailsScreenNoDataRequestClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_request")
    fun educationMainDetailsScreenSearchSpravkaClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_search")
    fun educationMainDetailsScreenUpdatingCancelUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_cancel")
    fun educationMainDetailsScreenDataReceivedUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_update")
    fun educationMainDetailsScreenDataNotFoundReasonClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_reason")
    fun educationMainDetailsScreenDataNotFoundReplyClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_reply")
    fun educationMainDetailsScreenUpdateDataCancelClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_update_cancel")
    /**
     * Only the tap; the paired DocumentActionEvents.folderEditDeleteApprove emits
     * "document_deleted" as a plain event.
     */
    fun mainScreenFolderDeleteClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "document_delete")
}

/** Действия с документом об образовании. */
object DocumentActionEvents {
    /**
     * Plain AnalyticsEvent, neither a tap nor a screen event.
     */
    fun folderEditDeleteApprove(): AnalyticsEvent = AnalyticsEvent(EDUCATION, "document_deleted")
    fun egeDeleted(): AnalyticsEvent = AnalyticsEvent(EDUCATION, "ege_deleted")
}

/** Нажатия на экране результатов ЕГЭ за год. */
object DocumentClickEvents {
    /**
     * The "ege_year_" prefix keeps these apart from the "ege_" taps in EducationAnalytics, several
     * of which have the same method names.
     */
    fun egeDeleteClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_year_delete")
    fun egeUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_year_update")
    fun egeCancelUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_year_cancel")
    fun egeUpdateReasonClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_year_reason")
    fun egeRepeatUpdateClick(): AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "ege_year_reply")
}
