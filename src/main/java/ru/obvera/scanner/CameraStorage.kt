package ru.obvera.scanner

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.scanner_api.data.model.ScanResponse
import javax.inject.Inject

/**
 * Передаёт результат распознавания с экрана сканера экрану, который его открыл. Экземпляр один на
 * приложение: оба экрана получают один и тот же.
 */
class CameraStorage @Inject constructor() {

    /** Последний результат сканирования, одноразовым событием; до первого скана — пустое. */
    val scanResultFlow = MutableStateFlow(Event<NetworkResult<ScanResponse>>(null))
}
