/*
 * Factory functions for the profile module's analytics events. Every function passes the file's
 * SECTION and a fixed event name to AnalyticsEvent. Functions with parameters add an attributes
 * map under the keys value and, for the two-argument ones, extra. The objects only group the
 * factories by screen or feature and hold no state, so calls need no order. Several objects reuse
 * the same event name, which yields events with the same section and name.
 */
package ru.obvera.profile.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * Shared section for every factory in this file. It is private to the file, so changing it moves
 * all of these events together, and code outside this file cannot read it.
 */
private const val SECTION = "Profile"

/**
 * События аналитики профиля: экран, действие, значения (если есть).
 */
object AddressAnalyticsEvents {
    /**
     * Being nested, these factories are called as AddressAnalyticsEvents.Events.addressAdded().
     */
    object Events {
        fun addressAdded() = AnalyticsEvent(SECTION, "addressAdded")
        fun addressUpdated() = AnalyticsEvent(SECTION, "addressUpdated")
    }
}

/**
 * A top-level ArchiveEvents; ProfileAnalyticsEvents nests another one, so a file that imports both
 * must qualify or alias one of them. phoneAdded, phoneChanged and screenOpened here build the same
 * section and name as the same-named functions in ProfileAnalyticsEvents.
 */
object ArchiveEvents {
    fun phoneAdded() = AnalyticsEvent(SECTION, "phoneAdded")
    fun phoneChanged() = AnalyticsEvent(SECTION, "phoneChanged")
    fun screenOpened() = AnalyticsEvent(SECTION, "screenOpened")
    fun userActionsOpened() = AnalyticsEvent(SECTION, "userActionsOpened")
}

object AuthPortalEvents {
    /**
     * value is Any?, so null is stored as an entry: subscribed(null) gives attributes with value
     * mapped to null, not an empty map. These two factories build the same names as
     * ProfileAnalyticsEvents.subscribed and unsubscribed.
     */
    fun subscribed(value: Any?) = AnalyticsEvent(SECTION, "subscribed", attributes = mapOf("value" to value))
    fun unsubscribed(value: Any?) = AnalyticsEvent(SECTION, "unsubscribed", attributes = mapOf("value" to value))
}

object AutoFinesAnalyticsEvents {
    object Events {
        fun addressSearchFailure() = AnalyticsEvent(SECTION, "addressSearchFailure")
        fun addressSearchSuccess() = AnalyticsEvent(SECTION, "addressSearchSuccess")
        fun autoFinesOpened() = AnalyticsEvent(SECTION, "autoFinesOpened")
        /**
         * The value argument goes into the map unchanged, whatever its type; no conversion to text
         * happens here.
         */
        fun mailTypeSelected(value: Any?) = AnalyticsEvent(SECTION, "mailTypeSelected", attributes = mapOf("value" to value))
    }
}

object BiometricAnalyticsEvents {
    object Events {
        fun biometricDisabled() = AnalyticsEvent(SECTION, "biometricDisabled")
    }
}

/**
 * The largest group. consentClicked(value) here carries an attribute, while the nested
 * ConsentEvents.consentClicked() uses the same event name without one, so the two differ only by
 * their attributes.
 */
object ConsentAnalyticsEvents {
    fun acceptOfferTap() = AnalyticsEvent(SECTION, "acceptOfferTap")
    fun actualProcuratoryClick() = AnalyticsEvent(SECTION, "actualProcuratoryClick")
    fun allowTap() = AnalyticsEvent(SECTION, "allowTap")
    fun archiveExpandClick() = AnalyticsEvent(SECTION, "archiveExpandClick")
    fun archiveProcuratoryClick() = AnalyticsEvent(SECTION, "archiveProcuratoryClick")
    fun avatarAddClick() = AnalyticsEvent(SECTION, "avatarAddClick")
    fun avatarChangeClick() = AnalyticsEvent(SECTION, "avatarChangeClick")
    fun blockSignature() = AnalyticsEvent(SECTION, "blockSignature")
    fun cameraClick() = AnalyticsEvent(SECTION, "cameraClick")
    fun cancelClick() = AnalyticsEvent(SECTION, "cancelClick")
    fun consentClicked(value: Any?) = AnalyticsEvent(SECTION, "consentClicked", attributes = mapOf("value" to value))
    fun consentFor(value: Any?) = AnalyticsEvent(SECTION, "consentFor", attributes = mapOf("value" to value))
    fun consentToggled(value: Any?) = AnalyticsEvent(SECTION, "consentToggled", attributes = mapOf("value" to value))
    fun emailContinue() = AnalyticsEvent(SECTION, "emailContinue")
    fun emailFlow() = AnalyticsEvent(SECTION, "emailFlow")
    fun open() = AnalyticsEvent(SECTION, "open")
    fun openArchive() = AnalyticsEvent(SECTION, "openArchive")
    fun openOfferDetails() = AnalyticsEvent(SECTION, "openOfferDetails")
    /**
     * The two-argument form: portalToggled(a, b) builds a map with value mapped to a and extra
     * mapped to b. mapOf keeps that insertion order, and either argument may be null.
     */
    fun portalToggled(value: Any?, extra: Any?) = AnalyticsEvent(SECTION, "portalToggled", attributes = mapOf("value" to value, "extra" to extra))
    fun revokeTap() = AnalyticsEvent(SECTION, "revokeTap")
    fun rollbackEvent() = AnalyticsEvent(SECTION, "rollbackEvent")
    fun settingsClick() = AnalyticsEvent(SECTION, "settingsClick")
    fun storageClick() = AnalyticsEvent(SECTION, "storageClick")
    fun unblockSignature() = AnalyticsEvent(SECTION, "unblockSignature")
    /**
     * A nested ConsentEvents, reached as ConsentAnalyticsEvents.ConsentEvents; an import of
     * ru.obvera.profile.analytics.ConsentEvents gets the top-level object below instead.
     */
    object ConsentEvents {
        fun consentClicked() = AnalyticsEvent(SECTION, "consentClicked")
        fun dialogOpened() = AnalyticsEvent(SECTION, "dialogOpened")
        fun disableAlertShown() = AnalyticsEvent(SECTION, "disableAlertShown")
        fun ebsOpened() = AnalyticsEvent(SECTION, "ebsOpened")
        fun rbiOpened() = AnalyticsEvent(SECTION, "rbiOpened")
        fun timeZoneChanged(value: Any?) = AnalyticsEvent(SECTION, "timeZoneChanged", attributes = mapOf("value" to value))
    }
}

object ConsentEvents {
    fun consentOpened() = AnalyticsEvent(SECTION, "consentOpened")
    /**
     * Same two-key shape as portalToggled, with value first and extra second.
     */
    fun create(value: Any?, extra: Any?) = AnalyticsEvent(SECTION, "create", attributes = mapOf("value" to value, "extra" to extra))
    fun filterSelected() = AnalyticsEvent(SECTION, "filterSelected")
}

/**
 * open here, ConsentAnalyticsEvents.open and ScreenAnalyticsEvents.open all build section Profile
 * with name open and no attributes. A receiver therefore cannot tell which of them produced the
 * event.
 */
object ConsentScreenAnalytics {
    fun open() = AnalyticsEvent(SECTION, "open")
}

object EnterEvents {
    fun signatureEvent() = AnalyticsEvent(SECTION, "signatureEvent")
    fun smsEvent() = AnalyticsEvent(SECTION, "smsEvent")
}

object GuPostActionEvents {
    fun addAddress() = AnalyticsEvent(SECTION, "addAddress")
    fun editAddress() = AnalyticsEvent(SECTION, "editAddress")
    fun removeAddress() = AnalyticsEvent(SECTION, "removeAddress")
    fun selectDeliveryType(value: Any?) = AnalyticsEvent(SECTION, "selectDeliveryType", attributes = mapOf("value" to value))
}

object GuPostEvents {
    fun openAddressEdit(value: Any?) = AnalyticsEvent(SECTION, "openAddressEdit", attributes = mapOf("value" to value))
    fun openOtherSenders() = AnalyticsEvent(SECTION, "openOtherSenders")
}

object GuPostResultEvents {
    fun addressAdded(value: Any?) = AnalyticsEvent(SECTION, "addressAdded", attributes = mapOf("value" to value))
    fun addressChanged(value: Any?) = AnalyticsEvent(SECTION, "addressChanged", attributes = mapOf("value" to value))
}

object ProfileActions {
    fun archiveConsentsClick() = AnalyticsEvent(SECTION, "archiveConsentsClick")
    fun existedConsentClick() = AnalyticsEvent(SECTION, "existedConsentClick")
    fun newConsentClick() = AnalyticsEvent(SECTION, "newConsentClick")
    fun permissionsInfoClick() = AnalyticsEvent(SECTION, "permissionsInfoClick")
    fun itemClick(value: Any?) = AnalyticsEvent(SECTION, "itemClick", attributes = mapOf("value" to value))
}

/**
 * subscribed and unsubscribed here build the same events as AuthPortalEvents for the same value.
 */
object ProfileAnalyticsEvents {
    fun changePassScreen() = AnalyticsEvent(SECTION, "changePassScreen")
    fun consentAccepted(value: Any?) = AnalyticsEvent(SECTION, "consentAccepted", attributes = mapOf("value" to value))
    fun consentRejected(value: Any?) = AnalyticsEvent(SECTION, "consentRejected", attributes = mapOf("value" to value))
    fun contactAddFinish() = AnalyticsEvent(SECTION, "contactAddFinish")
    fun contactEditFinish() = AnalyticsEvent(SECTION, "contactEditFinish")
    fun emailAddOpened() = AnalyticsEvent(SECTION, "emailAddOpened")
    fun emailEditOpened() = AnalyticsEvent(SECTION, "emailEditOpened")
    fun enterToSystemScreen() = AnalyticsEvent(SECTION, "enterToSystemScreen")
    fun notificationPeriodSaved() = AnalyticsEvent(SECTION, "notificationPeriodSaved")
    fun offerAccepted() = AnalyticsEvent(SECTION, "offerAccepted")
    fun phoneAdded() = AnalyticsEvent(SECTION, "phoneAdded")
    fun phoneChanged() = AnalyticsEvent(SECTION, "phoneChanged")
    fun procuratoryScreenOpen() = AnalyticsEvent(SECTION, "procuratoryScreenOpen")
    fun revokedFor(value: Any?) = AnalyticsEvent(SECTION, "revokedFor", attributes = mapOf("value" to value))
    fun screenOpened() = AnalyticsEvent(SECTION, "screenOpened")
    fun securityScreenEvent() = AnalyticsEvent(SECTION, "securityScreenEvent")
    fun signatureBlocked() = AnalyticsEvent(SECTION, "signatureBlocked")
    fun signatureUnblocked() = AnalyticsEvent(SECTION, "signatureUnblocked")
    fun subscribed(value: Any?) = AnalyticsEvent(SECTION, "subscribed", attributes = mapOf("value" to value))
    fun unsubscribed(value: Any?) = AnalyticsEvent(SECTION, "unsubscribed", attributes = mapOf("value" to value))
    /**
     * openScreen and screenOpened are two distinct event names; screenOpened matches the top-level
     * ArchiveEvents and the outer ProfileAnalyticsEvents.
     */
    object ArchiveEvents {
        fun archiveAddressEmpty() = AnalyticsEvent(SECTION, "archiveAddressEmpty")
        fun archiveOpened() = AnalyticsEvent(SECTION, "archiveOpened")
        fun openScreen() = AnalyticsEvent(SECTION, "openScreen")
        fun screenOpened() = AnalyticsEvent(SECTION, "screenOpened")
    }
}

object ProfileAnalyticsEvents2 {
    fun notificationSettingsShown() = AnalyticsEvent(SECTION, "notificationSettingsShown")
}

object ProfileClickAnalytics {
    fun rejectPermissionClick() = AnalyticsEvent(SECTION, "rejectPermissionClick")
}

object ProfileClickEvents {
    fun answerAboutAddress() = AnalyticsEvent(SECTION, "answerAboutAddress")
    fun answerAboutOrgs() = AnalyticsEvent(SECTION, "answerAboutOrgs")
    /**
     * Each Analytic and Switch pair builds two distinct event names. Both store value as it is
     * passed.
     */
    fun foms06Analytic(value: Any?) = AnalyticsEvent(SECTION, "foms06Analytic", attributes = mapOf("value" to value))
    fun foms06Switch(value: Any?) = AnalyticsEvent(SECTION, "foms06Switch", attributes = mapOf("value" to value))
    fun fssp01Analytic(value: Any?) = AnalyticsEvent(SECTION, "fssp01Analytic", attributes = mapOf("value" to value))
    fun fssp01Switch(value: Any?) = AnalyticsEvent(SECTION, "fssp01Switch", attributes = mapOf("value" to value))
    fun help() = AnalyticsEvent(SECTION, "help")
    fun mzrvSwitch(value: Any?) = AnalyticsEvent(SECTION, "mzrvSwitch", attributes = mapOf("value" to value))
    fun pfrSwitch(value: Any?) = AnalyticsEvent(SECTION, "pfrSwitch", attributes = mapOf("value" to value))
    fun prMvdClick() = AnalyticsEvent(SECTION, "prMvdClick")
    fun subscriptionHelp() = AnalyticsEvent(SECTION, "subscriptionHelp")
}

object ProfileEventAnalytics {
    fun permissionRejected(value: Any?) = AnalyticsEvent(SECTION, "permissionRejected", attributes = mapOf("value" to value))
}

object ProfileScreenAnalytics {
    fun permissionsScreen() = AnalyticsEvent(SECTION, "permissionsScreen")
}

object ProfileScreenEvents {
    fun electronicSignaturesScreen() = AnalyticsEvent(SECTION, "electronicSignaturesScreen")
    fun guPostSettings() = AnalyticsEvent(SECTION, "guPostSettings")
}

object ScreenAnalyticsEvents {
    fun open() = AnalyticsEvent(SECTION, "open")
}
/** Тап по карточке настроек входа: какая часть карточки нажата. */
enum class TypeTapEvents {
    /**
     * Entry order sets the ordinals: CARD is 0 and SWITCH is 1. Reordering entries changes any use
     * of ordinal or of values() by index, while name() stays the same.
     */
    CARD,
    SWITCH,
}

object ProfileScreens {
    fun consentList() = AnalyticsEvent(SECTION, "consentList")
}
