/*
 * Bottom sheet that fills its title, description, optional extra text and cancel buttons from each
 * type emitted by the view model's selectedTypeFlow. It then reports the user's choice to a
 * listener set from outside. observeViewModel collects the flow while the view is at least
 * STARTED, and every emission redraws the texts and rebinds both cancel buttons to that type. A
 * click on either cancel button goes through handleType, which picks a help or search callback by
 * type and then closes the dialog. The listener is cleared in onDestroyView, so any callback after
 * that point is dropped and the click only dismisses.
 */
package ru.obvera.document.presentation.view.dialog

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.databinding.IncomeBottomSheetBinding
import ru.obvera.document.presentation.viewModel.dialog.IncomeBottomSheetDialogViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.setVisibleIf
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Dialog фрагмент с типом [IncomeAndTaxesBottomSheetType]
 */
class IncomeBottomSheetDialog : BaseBottomDialog<IncomeBottomSheetDialogViewModel, IncomeBottomSheetBinding>() {

    override val viewModelType: Class<IncomeBottomSheetDialogViewModel> = IncomeBottomSheetDialogViewModel::class.java
    override val viewBindingType: Class<IncomeBottomSheetBinding>
        get() = IncomeBottomSheetBinding::class.java

    /**
     * Every call goes through ?., so with no listener set a click still dismisses the dialog but
     * reports nothing.
     */
    private var actionListener: IncomeBottomSheetListener? = null

    /**
     * Each read of this getter inflates a new binding from layoutInflater rather than returning a
     * stored one.
     */
    override val viewBinding: IncomeBottomSheetBinding
        get() = IncomeBottomSheetBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    // Обнуление верхнего отступа родительского контейнера
    override fun onStart() {
        // The as? cast leaves the margin alone when the parent's layout params are not
        // MarginLayoutParams.
        super.onStart()
        ((view?.parent as View)
            .layoutParams as? ViewGroup.MarginLayoutParams)
            ?.topMargin = 0
    }

    /**
     * Установка интересующего тип диалога для отображения
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // The binding, flow and view lifecycle owner are read once here, so the coroutine keeps
        // using the instances current at this call.
        val currentBinding = binding
        val selectedTypeFlow = viewModel.selectedTypeFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED, so the flow is collected anew each time.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedTypeFlow.collect(object : FlowCollector<IncomeAndTaxesBottomSheetType> {
                    override suspend fun emit(type: IncomeAndTaxesBottomSheetType) {
                        with(currentBinding) {
                            ibsdTvTitle.text = getString(type.titleRes)

                            ibsdTvDescription.setClickableText(
                                getString(type.descriptionRes),
                                TextLinkClickListener(this@IncomeBottomSheetDialog)
                            )

                            // A null resource is turned into 0, so the extra text is shown only
                            // for a positive resource id; null hides it.
                            ibsdTvAdditionalInfo.setVisibleIf((type.additionalInfoRes ?: 0) > 0)
                            // The text is replaced only for a non-null resource, so a hidden view
                            // keeps whatever text it had before.
                            type.additionalInfoRes?.let { res ->
                                ibsdTvAdditionalInfo.text = getString(res)
                            }

                            // Both buttons get the same title, and each new emission gives them
                            // fresh listeners holding that emission's type.
                            ibsdBtnCancel.apply {
                                text = getString(type.cancelButtonTitleRes)
                                setOnClickListener(CancelClickListener(this@IncomeBottomSheetDialog, type))
                            }
                            ibsdBtnCancelPrimary.apply {
                                text = getString(type.cancelButtonTitleRes)
                                setOnClickListener(CancelPrimaryClickListener(this@IncomeBottomSheetDialog, type))
                            }

                            // Exactly one of the two buttons is visible: the primary one when
                            // isCancelButtonPrimaryStyle is true, the plain one otherwise.
                            ibsdBtnCancel.setVisibleIf(!type.isCancelButtonPrimaryStyle)
                            ibsdBtnCancelPrimary.setVisibleIf(type.isCancelButtonPrimaryStyle)
                        }
                    }
                })
            }
        }

    }

    /**
     * Для зависимых тут не ждем onDestroy - обнуляем сразу
     */
    override fun onDestroyView() {
        // Cleared before super so no click arriving during teardown reaches the listener.
        actionListener = null
        super.onDestroyView()
    }

    /**
     * Обработка нажатий
     */
    private fun handleType(type: IncomeAndTaxesBottomSheetType) {
        // Types not named in either branch fall to else and only dismiss; for example,
        // TWO_NDFL_MORE_FOR_SEARCH calls onSearchClick and then dismisses.
        when (type) {

            // Для получения пособий
            IncomeAndTaxesBottomSheetType.BENEFIT_ERROR_LOADING_DATA,

            // Для 2ндфл
            IncomeAndTaxesBottomSheetType.TWO_NDFL_WHY_DID_IT_HAPPEN,

            // Для доходов и налогов
            IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_WHY_DID_IT_HAPPEN,
            IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_FNS_DATA_FAILED,
            IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_FNS_DATA_CHECK_FAILED -> {
                actionListener?.onHelpClick()
            }

            // Для получения пособий
            IncomeAndTaxesBottomSheetType.BENEFIT_SEARCH_DIALOG,

            // Для 2ндфл
            IncomeAndTaxesBottomSheetType.TWO_NDFL_MORE_FOR_SEARCH,

            // Для доходов и налогов
            IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_MORE_FOR_SEARCH -> {
                actionListener?.onSearchClick()
            }

            else -> Unit
        }
        // Runs for every type, after any listener callback has returned.
        dismiss()
    }

    /**
     * Обработка нажатия на ссылку в описании
     * Для textView
     */
    private class TextLinkClickListener(
        private val dialog: IncomeBottomSheetDialog
    ) : DialogActionListener {
        /**
         * The id and text of the tapped link are ignored, so any link in the description gives the
         * same onTextLinkClick call.
         */
        override fun onDialogAction(id: Int, textValue: String) {
            dialog.actionListener?.onTextLinkClick()
        }
    }

    /**
     * Обработка нажатия на основную кнопку отмены
     */
    private class CancelPrimaryClickListener(
        private val dialog: IncomeBottomSheetDialog,
        private val type: IncomeAndTaxesBottomSheetType,
    ) : View.OnClickListener {
        /**
         * Behaves the same as CancelClickListener; only the button it is attached to differs.
         */
        override fun onClick(v: View) {
            dialog.handleType(type)
        }
    }

    /**
     * Обработка нажатия на кнопку отмены
     */
    private class CancelClickListener(
        private val dialog: IncomeBottomSheetDialog,
        private val type: IncomeAndTaxesBottomSheetType,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.handleType(type)
        }
    }

    /**
     * Установка слушателя
     */
    fun setActionListener(dialogActionListener: IncomeBottomSheetListener) {
        // Replaces any earlier listener; the reference is kept until onDestroyView clears it.
        actionListener = dialogActionListener
    }


}
