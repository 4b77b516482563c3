/*
 * Builds the lists of payment options shown in the other-pay-variants dialog from the options held
 * in PayStorage and exposes them as three state flows: main, secondary and other. When the dialog
 * arguments carry a bill id, the bill is fetched first and handed to BillMapper; pre-pay
 * processing then reports back through payCallback, which rebuilds the lists on success or emits
 * an error. Each PayOption is turned into a PaymentVariant by private extension helpers that pick
 * its title, icons, colours and row layout from its variant type and from the card info in
 * PayStorage. Loading state, errors and successes reach the UI through separate flows.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.PaymentResources.ColorResources
import ru.obvera.payment.PaymentResources.DrawableResources
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment.core.mapper.OperatorIconMapper
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.operator.OperatorIcon
import ru.obvera.payment.data.variant.PaymentVariant
import ru.obvera.payment.mapper.BillMapper
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.extensions.asColor

class OtherPayVariantsDialogViewModel(
    private val prePayProcessor: PrePayProcessor,
    private val resources: Provider<Resources>,
    val payStorage: PayStorage,
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs,
    private val profileRepository: ProfileRepository,
    private val payContract: PayContract,
) : BaseDialogViewModel() {

    /**
     * Set from the dialog arguments in reInit.
     */
    var billType: BillType? = null
    /**
     * Null when no bill id was passed, because reInit turns the 0 that getLong returns for a
     * missing key into null.
     */
    var billId: Long? = null

    /**
     * Variants shown first, sorted by primaryMainOrder or mainOrder depending on whether any
     * variant is primary.
     */
    val mainVariants = MutableStateFlow<List<PaymentVariant>>(mutableListOf())

    val secondaryVariants = MutableStateFlow<List<PaymentVariant>>(listOf())
    /**
     * Emits true whenever the current secondary list is non-empty.
     */
    val filteredGroups = FilteredGroupFlow(secondaryVariants)

    val otherVariants = MutableStateFlow<List<PaymentVariant>>(listOf())

    /**
     * Null until the first reInit, true while a bill is being processed, and false once the
     * variants are built or processing fails.
     */
    private val _isLoading = MutableStateFlow<Boolean?>(null)
    val isVariantsLoading = _isLoading.asStateFlow()

    /**
     * Neither shared flow has replay, so only collectors that are active when an event is emitted
     * receive it.
     */
    private val _errors = MutableSharedFlow<Boolean>()
    val errors = _errors.asSharedFlow()

    private val _successes = MutableSharedFlow<Boolean>()
    val successes = _successes.asSharedFlow()

    val messageHandler: (String, MessageType) -> Unit = { text, type ->
        showMessage(text, type)
    }

    /**
     * Completion of the pre-pay processing started in loadBill goes through this callback.
     */
    private val payCallback = object : PayCallback {

        override fun onSuccess() {
            // After a successful pre-pay the lists are rebuilt from PayStorage, which also clears
            // the loading flag.
            loadVariants()
        }

        override fun onError(e: Throwable) {
            // emit suspends, so it has to run in a coroutine; the loading flag is cleared at once
            // without waiting for it.
            modelScope.launch {
                _errors.emit(true)
            }
            _isLoading.value = false
        }
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.getParcelable<BillType>("PAY_VARIANTS_BILL_TYPE")?.let {
            billType = it
        }
        // A missing key and an explicit 0 both count as no bill.
        args.getLong("PAY_VARIANTS_BILL_ID").let {
            billId = if (it == 0L) null else it
        }

        // With a bill the lists are built only after the bill has been processed; without one they
        // are built at once from PayStorage.
        billId?.let {
            _isLoading.value = true
            loadBill(it)
        } ?: run {
            loadVariants()
        }
    }

    /**
     * Nothing is rebuilt while payStorage.payDataList is null, and the previous lists stay as they
     * are.
     */
    private fun loadVariants() {
        _isLoading.value = false
        payStorage.payDataList?.let { payRequisites ->
            val variantList = mutableListOf<PaymentVariant>()
            // Options with no variant type, and options whose group isGroupedMethod accepts, are
            // dropped.
            payStorage.payOptions?.forEach { payOption ->
                if (payOption.payVariantType != null && !payOption.isGroupedMethod(payRequisites)) {
                    // An option with a saved payment instrument always becomes its own variant.
                    if (payOption.paymentInstrument != null) {
                        variantList.add(payOption.toPaymentVariant())
                    } else {
                        // An option without an instrument joins an existing variant of the same
                        // type whose options all lack instruments; if there is none it starts a
                        // new variant, so for example two new-card options end up in one variant.
                        variantList.findVariant(payOption)?.optionList?.add(payOption) ?: variantList.add(
                            payOption.toPaymentVariant()
                        )
                    }
                }
            }
            // The partition rules depend on whether any variant is primary.
            if (variantList.any { it.isPrimary }) {
                // Main keeps only primary or main variants that are not excluded from main, not
                // secondary and not mobile payments; a variant that is main but not primary still
                // qualifies.
                mainVariants.value =
                    variantList.filterNot { (!it.isPrimary && !it.isMain) || it.isExcludedFromMain || it.isSecondary || it.payVariantType == PayVariantType.MPHONE }
                        .toMutableList()
                mainVariants.value = mainVariants.value.sortedBy { it.primaryMainOrder }.toMutableList()
                secondaryVariants.value =
                    variantList.filter { it.isSecondary }.sortedBy { it.secondaryOrder }
                // Other gets everything that is not secondary, primary or main, including excluded
                // and mobile variants.
                otherVariants.value =
                    variantList.filter { !it.isSecondary && !it.isPrimary && !it.isMain }
                        .sortedBy { it.otherOrder }
            } else {
                // With no primary variant, main takes every variant except secondary, excluded and
                // mobile ones.
                mainVariants.value =
                    variantList.filterNot { it.isSecondary || it.isExcludedFromMain || it.payVariantType == PayVariantType.MPHONE }
                        .toMutableList()
                mainVariants.value = mainVariants.value.sortedBy { it.mainOrder }.toMutableList()
                secondaryVariants.value =
                    variantList.filter { it.isSecondary }.sortedBy { it.secondaryOrder }
                // Other is limited to non-secondary, non-main variants that are excluded from main
                // or are mobile payments.
                otherVariants.value =
                    variantList.filter { !it.isSecondary && !it.isMain && (it.isExcludedFromMain || it.payVariantType == PayVariantType.MPHONE) }.sortedBy { it.otherOrder }
            }
        }
    }

    /**
     * The bill is fetched on ioDispatcher and the result goes to BillMapper, which calls one of
     * the two lambdas below.
     */
    private fun loadBill(billId: Long) {
        modelScope.launch {
            val response = withContext(ioDispatcher) {
                paymentRepository.getBills(mutableListOf(billId))
            }
            BillMapper.handleBillResponse(
                response,
                profilePrefs,
                profileRepository,
                resources.get(),
                paymentCoordinator,
                this@OtherPayVariantsDialogViewModel,
                {
                    // The first lambda reports success to the UI through the successes flow.
                    modelScope.launch {
                        _successes.emit(true)
                    }
                },
                { hasCopy ->
                    payContract.setBillResponse(response)
                    prePayProcessor.processBills(mutableListOf(billId), payCallback)
                }
            )
        }
    }

    /**
     * True only when the option has a group code, more than one pay requisite exists, and the code
     * is mobile payment, Google Pay (either variant), Samsung Pay or Yandex Pay.
     */
    private fun PayOption.isGroupedMethod(payRequisites: List<PayData>) =
        payMethodGroup != null &&
                payMethodGroup?.code.let {
                    it != null && payRequisites.count() > 1 &&
                            (it == PayVariantType.MPHONE
                                    || listOf(PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK).contains(it)
                                    || it == PayVariantType.SAMSUNG_PAY
                                    || it == PayVariantType.YANDEX_PAY)
                }

    /**
     * Each new variant holds its own option in optionList, so a variant built from an option that
     * has an instrument never matches and is never merged into.
     */
    private fun MutableList<PaymentVariant>.findVariant(payOption: PayOption): PaymentVariant? =
        find { it.payVariantType == payOption.payVariantType && it.optionList.none { it.paymentInstrument != null } }

    /**
     * The colour comes from the string that cardColor returns, converted with asColor using
     * transparent as the fallback; checkNotNull throws IllegalStateException if that conversion
     * gives null.
     */
    private fun PayOption.toPaymentVariant() = PaymentVariant(
        title = variantTitle(),
        titleAltIcon = variantTypesIcon(),
        gradientDrawable = null,
        cardIin = this.cardInfo?.cardIin,
        cardLogoDesc = cardLogoDesc(),
        color = checkNotNull(cardColor().asColor(ColorResources.transparent)),
        backgroundDrawable = variantBackground(),
        feeNumberBackgroundDrawable = variantFeeBackground(),
        optionList = mutableListOf(this),
        isSeparateRow = isSeparateRow(),
        icons = operatorIcons(),
        titleIcon = variantIcon()
    )

    /**
     * Types that are not handled get an empty title.
     */
    private fun PayOption.variantTitle(): String {
        return when (this.payVariantType) {
            PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK -> {
                resources.get().getString(PaymentStrings.pay_variant_google)
            }
            PayVariantType.SAMSUNG_PAY -> {
                resources.get().getString(PaymentStrings.pay_variant_samsung)
            }
            PayVariantType.YANDEX_PAY -> {
                resources.get().getString(PaymentStrings.pay_variant_yandex_pay)
            }
            PayVariantType.EMONEY -> {
                resources.get().getString(PaymentStrings.pay_variant_emoney)
            }
            PayVariantType.MPHONE -> {
                resources.get().getString(PaymentStrings.pay_variant_mobile)
            }
            PayVariantType.BANK_CARD -> {
                // A saved card shows the brand title taken from its IIN and the last four
                // characters of the instrument name; a card without an instrument gets the generic
                // card title.
                this.paymentInstrument?.name?.let { name ->
                    resources.get().getString(
                        PaymentStrings.pay_old_card_number_variant_list_f,
                        cardBrandTitle(this.cardInfo?.cardIin),
                        name.takeLast(4)
                    )
                } ?: resources.get().getString(PaymentStrings.pay_variant_card)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The first two, three and four characters of the IIN are parsed as numbers; for IIN "123456"
     * these are 12, 123 and 1234.
     */
    private fun cardBrandTitle(cardIin: String?): String {
        val firstTwo = cardIin?.take(2)?.toInt()
        val firstFour = cardIin?.take(4)?.toInt()
        val firstThree = cardIin?.take(3)?.toInt()

        // The ranges are checked in order and the first match wins; if none matches the title is
        // an empty string.
        return when {
            PaymentVariant.visaRange.contains(firstTwo) -> resources.get()
                .getString(PaymentStrings.pay_old_card_visa_title)
            PaymentVariant.masterCardRange.contains(firstTwo) || PaymentVariant.masterCardIntRange.contains(
                firstFour
            ) -> {
                resources.get().getString(PaymentStrings.pay_old_card_master_card_title)
            }
            PaymentVariant.maestroRange.contains(firstTwo) -> resources.get()
                .getString(PaymentStrings.pay_old_card_maestro_title)
            PaymentVariant.dinersClubMainRange.contains(firstTwo) || PaymentVariant.dinersClubIntRange.contains(
                firstThree
            ) -> {
                resources.get().getString(PaymentStrings.pay_old_card_diners_club_title)
            }
            PaymentVariant.jcbRange.contains(firstFour) -> resources.get()
                .getString(PaymentStrings.pay_old_card_jcb_title)
            PaymentVariant.mirRange.contains(firstFour) -> resources.get()
                .getString(PaymentStrings.pay_old_card_mir_title)
            else -> ""
        }
    }

    /**
     * Types that are not handled fall back to the bank-account placeholder icon.
     */
    @DrawableRes
    private fun PayOption.variantIcon() = when (this.payVariantType) {
        PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK -> DrawableResources.ic_gpay_variant
        PayVariantType.SAMSUNG_PAY -> DrawableResources.ic_samsung_pay_logo_black
        PayVariantType.YANDEX_PAY -> DrawableResources.ic_yandex_pay_variant
        PayVariantType.EMONEY -> DrawableResources.ic_online_pay_variant
        PayVariantType.MPHONE -> DrawableResources.ic_mobile_pay_variant
        PayVariantType.BANK_CARD -> DrawableResources.ic_new_card_variant
        else -> DrawableResources.ic_bank_account_placeholder
    }

    /**
     * The secondary icon is set only for new cards, e-money and mobile payments; every other case
     * gives null.
     */
    @DrawableRes
    private fun PayOption.variantTypesIcon() = when (this.payVariantType) {
        PayVariantType.BANK_CARD -> if (this.paymentInstrument == null) {
            DrawableResources.ic_card_types
        } else {
            null
        }
        PayVariantType.EMONEY -> DrawableResources.ic_emoney_types
        PayVariantType.MPHONE -> DrawableResources.ic_mobile_types
        else -> null
    }

    /**
     * Looks up the card info whose bin equals the option's card IIN; the result is null when the
     * list is null or has no match.
     */
    private fun PayOption.cardLogoDesc() =
        payStorage.cardInfoList?.find {
            it.bin == this.cardInfo?.cardIin
        }?.urlLogoDesc

    private fun PayOption.cardColorFor() =
        payStorage.cardInfoList?.find {
            it.bin == this.cardInfo?.cardIin
        }?.color

    /**
     * Returns a colour string rather than a resource; only a saved bank card reads its colour from
     * card info, and it falls back to a fixed string when no colour is found.
     */
    private fun PayOption.cardColor() = let {
        when {
            it.payVariantType == PayVariantType.SAMSUNG_PAY || listOf(
                PayVariantType.GOOGLE_PAY,
                PayVariantType.GOOGLE_PAY_MOBIBANK
            ).contains(it.payVariantType) -> "255,255,255"
            it.payVariantType == PayVariantType.BANK_CARD -> if (it.paymentInstrument != null) {
                payStorage.cardInfoList?.find { cardInfo ->
                    cardInfo.bin == it.cardInfo?.cardIin
                }?.color ?: "107,116,125"
            } else {
                "255,255,255"
            }
            else -> {
                "255,255,255"
            }
        }
    }

    /**
     * For saved cards the background depends on the exact colour string stored in card info; only
     * the two strings listed select black.
     */
    @ColorRes
    private fun PayOption.variantBackground() = when {
        payVariantType == PayVariantType.SAMSUNG_PAY -> ColorResources.black_rtl
        listOf(
            PayVariantType.GOOGLE_PAY,
            PayVariantType.GOOGLE_PAY_MOBIBANK
        ).contains(payVariantType) -> {
            ColorResources.black_rtl
        }
        payVariantType == PayVariantType.BANK_CARD -> if (this.paymentInstrument != null) {
            when (cardColorFor()) {
                "252,229,39" -> {
                    ColorResources.black_rtl
                }
                "255,237,0" -> {
                    ColorResources.black_rtl
                }
                else -> ColorResources.white_rtl
            }
        } else {
            ColorResources.cobalt_rtl
        }
        else -> {
            ColorResources.cobalt_rtl
        }
    }

    /**
     * Uses the same colour-string check as variantBackground, but gives different colours for
     * wallets and for cards without an instrument.
     */
    @ColorRes
    private fun PayOption.variantFeeBackground() = when {
        payVariantType == PayVariantType.SAMSUNG_PAY -> ColorResources.payment_option_fee_light
        listOf(
            PayVariantType.GOOGLE_PAY,
            PayVariantType.GOOGLE_PAY_MOBIBANK
        ).contains(payVariantType) -> {
            ColorResources.payment_option_fee_light
        }
        payVariantType == PayVariantType.BANK_CARD -> if (this.paymentInstrument != null) {
            when (cardColorFor()) {
                "252,229,39" -> {
                    ColorResources.black_rtl
                }
                "255,237,0" -> {
                    ColorResources.black_rtl
                }
                else -> ColorResources.white_rtl
            }
        } else {
            ColorResources.payment_option_fee_dark
        }
        else -> {
            ColorResources.payment_option_fee_dark
        }
    }

    /**
     * True for e-money, mobile payments, Yandex Pay and new-card options without an instrument.
     */
    private fun PayOption.isSeparateRow() =
        payVariantType == PayVariantType.EMONEY || payVariantType == PayVariantType.MPHONE || payVariantType == PayVariantType.YANDEX_PAY || (payVariantType == PayVariantType.BANK_CARD && paymentInstrument == null)

    private fun PayOption.operatorIcons(): List<OperatorIcon> {
        // Only a mobile-payment option gets operator icons, and they are built from every mobile
        // option in PayStorage, not only from this option.
        return if (payVariantType == PayVariantType.MPHONE) {
            val icons = payStorage.payOptions?.filter {
                it.payVariantType == PayVariantType.MPHONE
                        && it.paySystem?.code != null
            }?.map {
                // A pay-system code that maps to no icon is shown with the generic operator icon.
                val icon =
                    it.paySystem?.code?.let { OperatorIconMapper().mapToIcon(it) }
                        ?: DrawableResources.ic_other_operator
                // Passing the icons through a hash set drops duplicates by OperatorIcon equality,
                // and the order of the result is not fixed.
                OperatorIcon(icon)
            }?.toHashSet()?.toList()

            icons ?: emptyList()
        } else {
            emptyList()
        }
    }
}
