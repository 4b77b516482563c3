package ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.model

import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.payment.data.PaymentCategory

/** Категории начислений и статус ограничения платежей, показываемые виджетом вместе. */
data class CategoriesWithRestriction(
    val categories: List<PaymentCategory>,
    val restrictionStatus: BannerRestrictionStatus
)
