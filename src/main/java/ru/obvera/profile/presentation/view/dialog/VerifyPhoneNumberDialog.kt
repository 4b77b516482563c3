/*
 * Shows a full-height bottom sheet for phone-number verification that lists three banks and has a
 * clickable service-center text. Tapping a bank dismisses the sheet and sends that bank's URL
 * string to the parent fragment through DialogResultListener. Tapping the text dismisses the sheet
 * and calls onClose on the parent. onCreateDialog sets the sheet behavior before it is shown. The
 * adapter field is filled in setupAdapter and released in onDestroyView.
 */
package ru.obvera.profile.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.ProfileResources.ProfileStyles
import ru.obvera.profile.data.VerifyPhoneNumberItem
import ru.obvera.profile.databinding.VerifyPhoneNumberDialogBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.bank.BankItemsAdapter
import ru.obvera.profile.presentation.viewModel.dialog.VerifyPhoneNumberViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Диалоговое окно для подтверждения номера телефона.
 */
public class VerifyPhoneNumberDialog :
    BaseBottomDialog<VerifyPhoneNumberViewModel, VerifyPhoneNumberDialogBinding>() {

    public override val viewBindingType: Class<VerifyPhoneNumberDialogBinding>
        get() = VerifyPhoneNumberDialogBinding::class.java

    public override val viewModelType: Class<VerifyPhoneNumberViewModel>
        get() = VerifyPhoneNumberViewModel::class.java

    override var useDialogMarginTop: Boolean = false

    public override fun getTheme(): Int =
        ProfileStyles.BaseBottomSheetDialogMaterialStyle

    public override val viewBinding: VerifyPhoneNumberDialogBinding
        get() = VerifyPhoneNumberDialogBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    private var adapter: BankItemsAdapter? = null

    /**
     * The cast throws if the base class ever returns something other than a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).apply {
            // The sheet opens fully expanded. With skipCollapsed and a zero peek height, a swipe
            // down hides it instead of leaving a collapsed strip.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.setPeekHeight(0)
        }
        return dialog
    }
    public override fun setUpViews() {
        super.setUpViews()

        binding.dvpnTvServiceCenterDescription.setClickableText(
            text = getString(ProfileStrings.account_verify_service_center_description),
            listener = object : DialogActionListener {
                // Any tap on the text closes the sheet, whatever id or text is passed. The sheet
                // is dismissed before the parent is told.
                override fun onDialogAction(id: Int, textValue: String) {
                    dismiss()
                    getParentListener()?.onClose()
                }
            }
        )

        setupAdapter()
    }

    /**
     * Returns null when there is no parent fragment or the parent does not implement
     * DialogResultListener. Callers then skip the callback.
     */
    private fun getParentListener(): DialogResultListener? =
        parentFragment as? DialogResultListener

    /**
     * Инициализация адаптера для банков и дальнейшая загрузка в него элементов
     */
    private fun setupAdapter() {
        // The click lambda captures this same list, so a position from the adapter indexes it
        // directly. For example, position 1 resolves the second entry's url resource through
        // getString.
        val items = createBankItems()
        adapter = BankItemsAdapter(
            itemClick = { position ->
                dismiss()
                getParentListener()?.onUrlSelected(getString(items[position].url))
            }
        ).also { bankAdapter ->
            bankAdapter.setupItems(items)
        }
        binding.recyclerView.adapter = adapter
        adapter?.setupItems(items)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // The adapter reference is dropped with the view, since the dialog instance can outlive
        // its view.
        adapter = null
    }

    /**
     * The entries hold resource ids rather than resolved strings, and their order here is the
     * order the adapter positions follow.
     */
    private fun createBankItems(): List<VerifyPhoneNumberItem> =
        listOf(
            VerifyPhoneNumberItem(
                image = ProfileResources.DrawableResources.ic_sber_bank,
                name = ProfileStrings.account_verify_bank_sber,
                url = ProfileStrings.account_verify_sber_bank_url
            ),
            VerifyPhoneNumberItem(
                image = ProfileResources.DrawableResources.ic_pochta_bank,
                name = ProfileStrings.account_verify_bank_pochta,
                url = ProfileStrings.account_verify_pochta_bank_url
            ),
            VerifyPhoneNumberItem(
                image = ProfileResources.DrawableResources.ic_rknb_pank,
                name = ProfileStrings.account_verify_bank_rnkb,
                url = ProfileStrings.account_verify_rnkb_bank_url
            )
        )

    public companion object {

        /**
         * Название класса диалога
         */
        private val className: String = VerifyPhoneNumberDialog::class.java.name
    }
}
