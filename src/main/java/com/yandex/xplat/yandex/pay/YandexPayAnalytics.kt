/*
 * Shared entry point for pay analytics, holding one environment and one events object on the
 * companion and building client Eventus events from a name and JSON params.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.eventus.common.EventusEvent
import com.yandex.xplat.eventus.common.ValueMapBuilder

open class YandexPayAnalytics {
    companion object {
        
        @JvmStatic
        val environment = YandexPayAnalyticsEnvironment()
        @JvmStatic
        val events = YandexPayAnalyticsEvents()
        
        @JvmStatic
        fun buildEvent(eventName: String, params: MapJSONItem = MapJSONItem()): EventusEvent {
            // The params map goes through ValueMapBuilder first; when no params are given, an
            // empty map is passed.
            return EventusEvent.newClientEvent(eventName, ValueMapBuilder.__parse(params.asMap()))
        }
    }
}
