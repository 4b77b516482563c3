/*
 * Gives shorter names to the module's generated resource classes: each alias names one R nested
 * class, and several aliases name the same one. LayoutRes copies the data binding layout ids into
 * constants. No new resources are defined here, and every name resolves to an existing R member.
 */
package ru.obvera.payment

/**
 * Короткие имена для классов ресурсов модуля оплаты: каждое вложенное имя указывает на свой класс [R].
 * Разметки data binding перечислены константами: их читает DataBinderMapperImpl.java.
 */
object PaymentResources {
    /**
     * PaymentStrings, strings and string are three names for the same R.string class, just as
     * dimen and DimenResources both name R.dimen.
     */
    typealias PaymentStrings = R.string
    typealias strings = R.string
    typealias string = R.string
    typealias PaymentPlurals = R.plurals
    typealias ColorResources = R.color
    typealias DrawableResources = R.drawable
    typealias DimenResources = R.dimen
    typealias dimen = R.dimen
    typealias StyleResources = R.style

    /**
     * Being const, these ids are inlined wherever they are read, including from Java as static
     * fields.
     */
    object LayoutRes {
        const val dialog_bills_filter = R.layout.dialog_bills_filter
        const val dialog_hide_account = R.layout.dialog_hide_account
        const val dialog_nfc = R.layout.dialog_nfc
        const val dialog_other_pay_variants = R.layout.dialog_other_pay_variants
        const val dialog_payment_details = R.layout.dialog_payment_details
        const val fragment_3ds = R.layout.fragment_3ds
        const val fragment_duty_state = R.layout.fragment_duty_state
        const val fragment_error_with_detail = R.layout.fragment_error_with_detail
        const val fragment_pay_service_error = R.layout.fragment_pay_service_error
        const val fragment_payment_intermediate = R.layout.fragment_payment_intermediate
        const val item_emoney_variant = R.layout.item_emoney_variant
        const val item_fine_photo = R.layout.item_fine_photo
        const val item_hide_reason = R.layout.item_hide_reason
        const val item_hint_tab_no_cvv = R.layout.item_hint_tab_no_cvv
        const val item_hint_tab_uin = R.layout.item_hint_tab_uin
        const val layout_payment_details_bottom = R.layout.layout_payment_details_bottom
        const val layout_payment_details_head = R.layout.layout_payment_details_head
        const val layout_payment_details_middle = R.layout.layout_payment_details_middle
        const val layout_variant_samsung_pay = R.layout.layout_variant_samsung_pay
    }
    /**
     * A second name for LayoutRes, so LayoutResources.fragment_3ds and LayoutRes.fragment_3ds are
     * the same constant.
     */
    typealias LayoutResources = LayoutRes
}
