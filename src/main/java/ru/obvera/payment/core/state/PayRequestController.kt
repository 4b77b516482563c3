package ru.obvera.payment.core.state

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import ru.obvera.payment.data.results.Status

/**
 * Признак идущего запроса оплаты под ключом [key]: один на все экраны оплаты, пока процесс жив.
 * Экран ошибки сообщает экрану оплаты, что выбрано: снова выбрать способ оплаты ([start]:
 * [Status.RETRY_CHOSE]) или отказаться ([stop]: [Status.CANCELED]), результатом под ключом [key].
 */
class PayRequestController(private val key: String) {

    private val result = MutableLiveData<Status>()

    val isActive: Boolean
        get() = active[key] == true

    fun start() {
        active[key] = true
        result.value = Status.RETRY_CHOSE
    }

    fun stop() {
        active.remove(key)
        result.value = Status.CANCELED
    }

    /** Каждый результат: ключ [key] и Bundle с ним под "resultStatusKey", пока [owner] активен. */
    fun observeResult(owner: LifecycleOwner, onResult: (requestKey: String, bundle: Bundle) -> Unit) {
        result.observe(owner) { onResult(key, bundleOf("resultStatusKey" to it)) }
    }

    private companion object {
        val active = ConcurrentHashMap<String, Boolean>()
    }
}
