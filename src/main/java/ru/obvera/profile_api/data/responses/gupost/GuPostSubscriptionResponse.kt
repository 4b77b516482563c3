package ru.obvera.profile_api.data.responses.gupost

/**
 * Подписки на электронные письма организаций региона (страница списка) и подсказка к ним.
 */
open class GuPostSubscriptionResponse {
    var items: List<SubscriptionInfo>? = null
    var pageSize: Int? = null
    var pageStart: Int? = null
    var totalCount: Int? = null
    var hint: Hint? = null
}
