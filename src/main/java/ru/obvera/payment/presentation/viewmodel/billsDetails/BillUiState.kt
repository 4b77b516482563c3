package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.address_api.domain.Address

/** Перед оплатой счёта нужен адрес ([isLoaded]); [address] — адрес проживания из профиля. */
data class BillUiState(val isLoaded: Boolean = false, val address: Address? = null)
