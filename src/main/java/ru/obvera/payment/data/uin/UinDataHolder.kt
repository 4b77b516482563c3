package ru.obvera.payment.data.uin

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Поле поиска по УИН: введённый номер ([uinFlow]), найден ли счёт ([uinLoadedFlow]) и текст под
 * полем ([textFlow]); [hasBillsFlow] — в списке уже есть счета.
 */
class UinDataHolder(
    val scope: CoroutineScope,
    val resources: Resources,
    val hasBillsFlow: StateFlow<Boolean>
) {
    val uinFlow = MutableStateFlow("")
    val uinLoadedFlow = MutableStateFlow(true)
    val textFlow = MutableStateFlow("")
}
