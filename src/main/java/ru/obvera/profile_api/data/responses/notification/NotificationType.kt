/*
 * Enumerates delivery channels; getDisplayName returns the constant name, except EMAIL, which
 * passes it through MaskFormatter.format.
 */
package ru.obvera.profile_api.data.responses.notification

import ru.obvera.core.utils.format.MaskFormatter

/*
Данный класс описывает способы доставки уведомлений.
 */
enum class NotificationType {
    SMS, EMAIL {
        override fun getDisplayName(): String {
            return MaskFormatter.format(super.getDisplayName())
        }
    },
    PUSH, SOC_VK, SOC_VB, SOC_OK;

    open fun getDisplayName(): String {
        return this.name
    }
}
