/*
 * Builds analytics events for the address screens, all in the "Addresses" section. Each object
 * groups the events of one screen or action and passes a target name and attributes to the shared
 * event helper.
 */
package ru.obvera.address.analytics

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.analytics.events.AnalyticsEvent

private const val SECTION = "Addresses"

/**
 * The attribute pairs become a map, which is empty when there are none, as in screenOpened.
 */
private fun event(target: String, vararg attributes: Pair<String, Any?>) =
    AnalyticsEvent(SECTION, target, attributes.toMap())

/** Ввод адреса по полям. */
object AddressAnalyticsEvents {
    // addressType is passed as is, so a null type stays in the map as a null attribute value.
    fun entryAddressEvent(addressType: Int?) = event("entryAddress", "type" to addressType)
}

/** Удаление адреса. */
object AddressDeleteEvents {
    /**
     * Address types are sent by their enum name.
     */
    fun deleteAddressClicked(type: AddressType) = event("deleteAddress", "type" to type.name)
}

/** Форма адреса. */
object AddressFormEvents {
    fun open(type: AddressType) = event("formOpen", "type" to type.name)
    fun cancel(type: AddressType) = event("formCancel", "type" to type.name)
    /**
     * The no-flat flag goes under "value", next to "type".
     */
    fun flatChange(type: AddressType, noFlat: Boolean) = event("formNoFlat", "type" to type.name, "value" to noFlat)
}

/** Список адресов. */
object AddressListEvents {
    fun screenOpened() = event("addressList")
}

/** Выбор адреса и совпадение адресов регистрации и проживания. */
object AddressMatcherEvents {
    fun chooseAddressButtonClicked(type: AddressType) = event("chooseAddress", "type" to type.name)
    fun chooseAddressButtonChanged(type: AddressType) = event("changeAddress", "type" to type.name)
    fun addressButtonClicked(type: AddressType) = event("addressButton", "type" to type.name)
    fun actualAddressSwitchChanged(checked: Boolean) = event("actualAddressSwitch", "value" to checked)
}

/** Сохранение адреса в профиле. */
object AddressSaveEvents {
    fun addSuccess(type: AddressType) = event("addSuccess", "type" to type.name)
    fun editSuccess(type: AddressType) = event("editSuccess", "type" to type.name)
}

/** Экраны адреса. */
object AddressScreenEvents {
    fun open(type: AddressType) = event("addressScreen", "type" to type.name)
}
