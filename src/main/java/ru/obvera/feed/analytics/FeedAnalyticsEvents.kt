/*
 * Builds analytics event objects for the feed screens. Every function constructs a new
 * AnalyticsEvent, AnalyticsOpenScreenEvent or AnalyticsTapEvent. Its first argument is one of
 * three private prefixes and its second is a fixed or interpolated event name. The functions are
 * grouped by screen area, and only QuizEventFactory attaches extra parameters.
 */
package ru.obvera.feed.analytics

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.analytics.events.AnalyticsOpenScreenEvent
import ru.obvera.analytics.events.AnalyticsTapEvent

/**
 * These prefixes separate otherwise equal names: archive and outOfArchive exist under both FEED
 * and GEPS, and messages exists under both FEED and DEPARTMENT.
 */
private const val FEED = "Feed"
private const val DEPARTMENT = "FeedDepartment"
private const val GEPS = "FeedGeps"

/** Экраны фида. */
object AnalyticsEvents {
    object EventFactory {
        fun archiveFeedScreen() = AnalyticsOpenScreenEvent(FEED, "archive")
    }

    object Quiz {
        fun quizLoaded() = AnalyticsEvent(FEED, "quizLoaded")
    }

}

/** Открытие фида по типу. */
object AnalyticsFeedOpen {
    /**
     * The type is interpolated through its string form, so a null type produces native_null or
     * web_null rather than failing.
     */
    fun nativeScreen(type: Any?) = AnalyticsOpenScreenEvent(FEED, "native_$type")
    fun webScreen(type: Any?) = AnalyticsOpenScreenEvent(FEED, "web_$type")
    fun elections() = AnalyticsOpenScreenEvent(FEED, "elections")
}

/** Баннер выборов в ленте. */
object AnalyticsFeedElections {
    fun shown() = AnalyticsEvent(FEED, "electionBannerShown")
}

/** Нажатия в ленте. */
object AnalyticsFeedTap {
    fun archive() = AnalyticsTapEvent(FEED, "archive")
    fun outOfArchive() = AnalyticsTapEvent(FEED, "outOfArchive")
    fun delete() = AnalyticsTapEvent(FEED, "delete")
    fun help() = AnalyticsTapEvent(FEED, "help")
    fun electionBanner() = AnalyticsTapEvent(FEED, "electionBanner")
    /**
     * Titles are appended unchanged: banner("Taxes") yields banner_Taxes and a null title yields
     * banner_null, so spaces or letter case in titles pass straight into the event name.
     */
    fun banner(title: String?) = AnalyticsTapEvent(FEED, "banner_$title")
    fun filter(title: String?) = AnalyticsTapEvent(FEED, "filter_$title")
    fun archiveFilter(title: String?) = AnalyticsTapEvent(FEED, "archiveFilter_$title")
    fun counter(type: Any?) = AnalyticsTapEvent(FEED, "counter_$type")
    fun counterLink(type: Any?) = AnalyticsTapEvent(FEED, "counterLink_$type")
    fun archiveCounter(type: Any?) = AnalyticsTapEvent(FEED, "archiveCounter_$type")
    fun archiveCounterLink(type: Any?) = AnalyticsTapEvent(FEED, "archiveCounterLink_$type")
}

/** Заявление, запись на приём и переписка с ведомством. */
object DepartmentFeedEvents {
    /**
     * Only the first three functions here create open-screen events; the rest create tap events.
     */
    object ScreenEventFactory {
        fun screenOpened() = AnalyticsOpenScreenEvent(DEPARTMENT, "messages")
        fun orderScreen() = AnalyticsOpenScreenEvent(DEPARTMENT, "order")
        fun queueScreen() = AnalyticsOpenScreenEvent(DEPARTMENT, "equeue")
        fun sendMessageClick() = AnalyticsTapEvent(DEPARTMENT, "sendMessage")
        fun replyClick() = AnalyticsTapEvent(DEPARTMENT, "reply")
        /**
         * Uses the same action_ pattern as FeedAnalyticsEvents.actionTap but under the DEPARTMENT
         * prefix, so the same action string yields a distinct event per screen area.
         */
        fun actionClicked(action: String?) = AnalyticsTapEvent(DEPARTMENT, "action_$action")
        fun calendarDownloadClicked() = AnalyticsTapEvent(DEPARTMENT, "calendar")
        fun downloadDocumentEvent() = AnalyticsTapEvent(DEPARTMENT, "downloadDocument")
        fun downloadMenuEvent() = AnalyticsTapEvent(DEPARTMENT, "downloadMenu")
        fun editClicked() = AnalyticsTapEvent(DEPARTMENT, "edit")
        fun editLinkClicked() = AnalyticsTapEvent(DEPARTMENT, "editLink")
        fun equeueServiceClicked() = AnalyticsTapEvent(DEPARTMENT, "equeueService")
        fun mapClicked() = AnalyticsTapEvent(DEPARTMENT, "map")
        fun openDetailsEvent() = AnalyticsTapEvent(DEPARTMENT, "details")
        fun openGosKeyEvent() = AnalyticsTapEvent(DEPARTMENT, "signApp")
        fun parentOrderClicked() = AnalyticsTapEvent(DEPARTMENT, "parentOrder")
        fun rejectIMOrder() = AnalyticsTapEvent(DEPARTMENT, "rejectIMOrder")
    }
}

/** Действия на экране заявления и опроса. */
object FeedAnalyticsEvents {
    object QuizEventFactory {
        /**
         * The only event here that carries parameters: the title goes into a one-entry map under
         * the key title, while the event name stays quiz.
         */
        fun create(title: String) = AnalyticsEvent(FEED, "quiz", mapOf("title" to title))
    }

    fun actionTap(action: String?) = AnalyticsTapEvent(FEED, "action_$action")
    /**
     * Unlike the other interpolating functions, this one takes a non-null String, so its name
     * never ends in _null.
     */
    fun buttonTap(button: String) = AnalyticsTapEvent(FEED, "button_$button")
    fun imOrderFileTap() = AnalyticsTapEvent(FEED, "imOrderFile")
    fun moreDetailsTap() = AnalyticsTapEvent(FEED, "moreDetails")
    fun orderInfoTap() = AnalyticsTapEvent(FEED, "orderInfo")
    fun orderTap() = AnalyticsTapEvent(FEED, "order")
    fun quizOpened() = AnalyticsOpenScreenEvent(FEED, "quiz")
    fun rejectImConfirm() = AnalyticsTapEvent(FEED, "rejectImConfirm")
    fun rejectImTap() = AnalyticsTapEvent(FEED, "rejectIm")
}

/** Экраны истории и переписки заявления. */
object FeedAnalyticsScreens {
    fun historyScreen() = AnalyticsOpenScreenEvent(FEED, "history")
    fun messagesScreen() = AnalyticsOpenScreenEvent(FEED, "messages")
}

/** Письмо электронной почты госорганов. */
object GepsEvents {
    fun archive() = AnalyticsTapEvent(GEPS, "archive")
    fun outOfArchive() = AnalyticsTapEvent(GEPS, "outOfArchive")
    fun downloadAttachment() = AnalyticsTapEvent(GEPS, "downloadAttachment")
    fun handedStatusInfo() = AnalyticsTapEvent(GEPS, "handedStatusInfo")
    fun helpInfo() = AnalyticsTapEvent(GEPS, "help")
    fun moreMenu() = AnalyticsTapEvent(GEPS, "moreMenu")
    fun otherMenu() = AnalyticsTapEvent(GEPS, "otherMenu")
    /**
     * The whole url string becomes part of the name; openLink(null) gives link_null.
     */
    fun openLink(url: String?) = AnalyticsTapEvent(GEPS, "link_$url")
    fun paymentInfo() = AnalyticsTapEvent(GEPS, "paymentInfo")
    fun refresh() = AnalyticsTapEvent(GEPS, "refresh")
}
