package ru.obvera.disclaimer.utils.mappers

import kotlinx.coroutines.CoroutineScope
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer_api.data.models.DisclaimerDto
import ru.obvera.disclaimer_api.data.models.parseMessage

/**
 * Дисклеймеры с сервера в элементы списка; без разобранного текста дисклеймер не показывается.
 * [scope] - область модели, в которой живут элементы.
 */
fun List<DisclaimerDto>.map(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<DisclaimerItem> =
    mapNotNull { dto -> dto.parseMessage()?.let { DisclaimerItem(dto.id, dto.level, it) } }
