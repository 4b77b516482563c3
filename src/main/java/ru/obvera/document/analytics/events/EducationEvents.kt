package ru.obvera.document.analytics.events

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.analytics.events.AnalyticsOpenScreenEvent
import ru.obvera.analytics.events.AnalyticsTapEvent

private const val EDUCATION = "education"

/** Экраны знакомства с разделом «Образование». */
object EducationScreenEvents {
    val screenOpenEducationOnboardingFirstAnalyticsEvent: AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "onboarding_1")
    val screenOpenEducationOnboardingSecondAnalyticsEvent: AnalyticsEvent = AnalyticsOpenScreenEvent(EDUCATION, "onboarding_2")
}

/** Нажатия на экранах знакомства с разделом «Образование». */
object EducationClickEvents {
    val clickNextOnSecondScreenEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_next")
    val clickStartOnSecondScreenEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_start")
    val clickFinishEducationOnboardingAnalyticsEvent: AnalyticsEvent = AnalyticsTapEvent(EDUCATION, "onboarding_finish")
}
