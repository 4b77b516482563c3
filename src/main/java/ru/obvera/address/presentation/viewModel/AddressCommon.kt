package ru.obvera.address.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.address.R
import ru.obvera.address.storage.AddressStorage
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.domain.Address
import ru.obvera.core.utils.event.Event

/**
 * Состояние одного ввода адреса, общее для ввода с подсказками и по полям: вид адреса
 * ([AddressType.type]), сохранённый (адрес регистрации) и текущий адреса из аргументов экрана,
 * выбранный адрес и получатель результата.
 */
class AddressCommon @Inject constructor(
    private val addressStorage: AddressStorage,
    private val resources: Provider<Resources>
) {

    private var kindAddress = AddressType.PLV.type

    val savedAddress = MutableStateFlow<Address?>(null)
    val currentAddress = MutableStateFlow<Address?>(null)

    /** Адрес профиля, который меняется; null — новый адрес. */
    val address = MutableStateFlow<EsiaAddress?>(null)

    /** Адрес, разобранный по справочнику. */
    val fias = MutableStateFlow<Address?>(null)
    val postCode = MutableStateFlow<String?>(null)

    /** Пояснение к вводу из аргументов экрана. */
    val description = MutableStateFlow<String?>(null)

    /** Виден ли переключатель «совпадает с адресом регистрации»: для адреса проживания при известном адресе регистрации. */
    val sameAddressVisible = MutableStateFlow(false)

    /** Адрес выбран: ввод завершён. */
    val completed = MutableStateFlow(Event(false))

    var resultListener: ((Address) -> Unit)? = null
        private set

    fun restore(args: Bundle) {
        kindAddress = args.getInt(KIND_ADDRESS_KEY, kindAddress)
        savedAddress.value = args.getParcelable(SAVED_ADDRESS_KEY)
        currentAddress.value = args.getParcelable(CURRENT_ADDRESS_KEY)
        address.value = args.getParcelable(ADDRESS_KEY)
        fias.value = currentAddress.value
        postCode.value = currentAddress.value?.postCode
        description.value = args.getString(DESCRIPTION_KEY)
        sameAddressVisible.value = kindAddress == AddressType.PLV.type && savedAddress.value != null
    }

    /** Адрес, собранный по полям, переносится в строку подсказок при возврате к ней. */
    fun onResume() {
        addressStorage.address.value.takeIf { it.isNotEmpty() }?.let { addressStorage.addressText.value = it }
    }

    fun setResultListener(listener: ((Address) -> Unit)?) {
        resultListener = listener
    }

    /** Адрес [value] стал текущим; его получает слушатель результата. */
    fun update(value: Address) {
        currentAddress.value = value
        fias.value = value
        postCode.value = value.postCode
        resultListener?.invoke(value)
        completed.value = Event(true)
    }

    /** Заголовок ввода по виду адреса. */
    fun getTitleText(): String = resources.get().getString(
        when (kindAddress) {
            AddressType.PRG.type -> R.string.address_registered_title
            AddressType.PLV.type -> R.string.address_living_title
            AddressType.PTA.type -> R.string.address_temporary_living_title
            else -> R.string.address_title
        }
    )

    fun setAddress(value: EsiaAddress?) {
        address.value = value
    }

    fun getKindAddress() = kindAddress
    fun getRegion() = currentAddress.value?.region
    fun getDistrict() = currentAddress.value?.district
    fun getCity() = currentAddress.value?.city
    fun getHouse() = currentAddress.value?.house
    fun getFlat() = currentAddress.value?.flat

    companion object {
        const val KIND_ADDRESS_KEY = "kindAddress"
        const val SAVED_ADDRESS_KEY = "savedAddress"
        const val CURRENT_ADDRESS_KEY = "currentAddress"
        const val ADDRESS_KEY = "address"
        const val DESCRIPTION_KEY = "description"
    }
}
