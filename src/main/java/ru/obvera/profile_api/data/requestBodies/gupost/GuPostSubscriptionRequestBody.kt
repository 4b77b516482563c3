package ru.obvera.profile_api.data.requestBodies.gupost

import ru.obvera.address_api.data.model.CommonAddress

/**
 * Тело запроса на подписку гупоста.
 *
 * @property status Состояние
 * @property addresses Список адресов ([CommonAddress])
 */
data class GuPostSubscriptionRequestBody(
    val status: String?,
    val addresses: List<CommonAddress>? = null,
)
