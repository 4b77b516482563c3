package com.yandex.pay.core.events

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.yandex.pay.YandexPayAnalytics

/** Reports the SDK's events through its analytics (eventus). */
internal class YPayMetrica {
    fun log(event: Event) {
        val params = MapJSONItem()
        if (event is Event.Failure) params.putString("reason", event.reason)
        YandexPayAnalytics.buildEvent(event.name, params).report()
    }
}
