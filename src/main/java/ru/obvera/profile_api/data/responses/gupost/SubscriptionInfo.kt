/*
 * Describes one subscription item by code, name and stateTs, with a status that defaults to
 * NOT_SUBSCRIBED and can be reassigned because it is var.
 */
package ru.obvera.profile_api.data.responses.gupost

/*
Класс описывает структуру каждого из элементов "Подписки" и состояние подписки
 */
data class SubscriptionInfo(
    val code: String? = null,
    val name: String? = null,
    var status: SubscriptionStatus? = SubscriptionStatus.NOT_SUBSCRIBED,
    val stateTs: String? = null
) {
    companion object {
        const val PR_MVD = "PR_MVD"
        const val PR = "PR"
        const val MINZDRAV = "MZRV14"
        const val FSSP = "FSSP01"
        const val EZP_COPY = "EZP_COPY"
        const val FOMS = "FOMS06"
        const val PFR = "PFR004"

        /**
         * Plain string copies of the SubscriptionStatus names, one for each of the four values.
         */
        const val DENY_SUBSCRIPTION = "DENY_SUBSCRIPTION"
        const val NOT_SUBSCRIBED = "NOT_SUBSCRIBED"
        const val SUBSCRIBED = "SUBSCRIBED"
        const val UNSUBSCRIBED = "UNSUBSCRIBED"
    }
}
