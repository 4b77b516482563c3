package ru.obvera.disclaimer.model

import androidx.databinding.ObservableField
import ru.obvera.disclaimer_api.data.models.Level
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.disclaimer_api.data.models.ResponseStatus

/**
 * Дисклеймер в списке: текст из [MessageV2] и статус подписки на его снятие.
 */
data class DisclaimerItem(
    val id: Int?,
    val level: Level?,
    val message: MessageV2?,
    val status: ObservableField<ResponseStatus> = ObservableField(ResponseStatus.NOT_SUBSCRIBED),
)
