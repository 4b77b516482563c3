/*
 * Holds the email and paper-mail subscription infos along with address lists. It derives selection
 * flags and an AutoFinesMode delivery type from the two statuses, and null infos count as not
 * selected.
 */
package ru.obvera.profile.domain.gupost

import ru.obvera.profile.data.postal_address.AddressItem
import ru.obvera.profile.presentation.viewModel.auto_fines.AutoFinesMode
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

data class SendersUiState(
    val emailSubInfo: SubscriptionInfo? = null,
    val paperMailSubInfo: SubscriptionInfo? = null,
    val esiaAddress: List<AddressItem>? = null,
    val epguAddresses: List<AddressItem>? = null
) {
    val emailSelected: Boolean
        get() = emailSubInfo?.status == SubscriptionStatus.SUBSCRIBED
    val mailCopySelected: Boolean
        get() = paperMailSubInfo?.status == SubscriptionStatus.SUBSCRIBED
    /**
     * True only when paper mail is DENY_SUBSCRIPTION and email is not subscribed. A null
     * paperMailSubInfo makes it false.
     */
    val onlyPaperMailSelected: Boolean
        get() = paperMailSubInfo?.status == SubscriptionStatus.DENY_SUBSCRIPTION && !emailSelected
    /**
     * A paper-mail subscription takes precedence, so both subscribed gives EMAIL_AND_PAPER_MAIL.
     * When both infos are null, the result is ONLY_PAPER_MAIL.
     */
    val deliveryType: AutoFinesMode
        get() = when {
            mailCopySelected -> AutoFinesMode.EMAIL_AND_PAPER_MAIL
            emailSelected -> AutoFinesMode.ONLY_EMAIL
            else -> AutoFinesMode.ONLY_PAPER_MAIL
        }
}
