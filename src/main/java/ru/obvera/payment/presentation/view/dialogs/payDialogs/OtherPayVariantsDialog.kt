/*
 * Bottom-sheet dialog that lists payment variants in three lists (main, dot and other), each
 * filled from its own view model flow, and reports the user's choice through constructor
 * callbacks. Picking a row sends the variant's first pay option to setSelectedType and closes the
 * dialog. The download and confirm buttons hand the view model's message handler to
 * onDownloadClick, so the caller can report a link and message type back. A success event
 * dismisses the dialog and then runs onCompleted. An error event only dismisses it. The loading
 * flow switches between the content and the loader.
 */
package ru.obvera.payment.presentation.view.dialogs.payDialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.data.variant.PaymentVariant
import ru.obvera.payment.binding.DialogOtherPayVariantsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.PayVariantsAdapter
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.OtherPayVariantsDialogViewModel
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.uicomponents.extensions.attachAdapter

/**
 * Диалог с другими способами оплаты
 *
 * @param setSelectedType - колбек выбора
 * @param onDownloadClick - колбек скачивания
 * @param onCancelled - отмена
 * @param onCompleted - завершение
 */
class OtherPayVariantsDialog(
    private val setSelectedType: (PayOption) -> Unit = {},
    private val onDownloadClick: (onCallback: (link: String, type: MessageType) -> Unit) -> Unit = {},
    private val onCancelled: (() -> Unit)? = null,
    val onCompleted: (() -> Unit)? = null
) : BaseBottomDialog<OtherPayVariantsDialogViewModel, DialogOtherPayVariantsBinding>() {

    // Null until the first setUpViews call creates them; kept as fields so a re-created view
    // reattaches the same adapters.
    private var mainAdapter: PayVariantsAdapter? = null
    private var dotAdapter: PayVariantsAdapter? = null
    private var otherAdapter: PayVariantsAdapter? = null

    override val viewModelType = OtherPayVariantsDialogViewModel::class.java

    override var layoutResId: Int = PaymentResources.LayoutRes.dialog_other_pay_variants

    override val viewBindingType: Class<DialogOtherPayVariantsBinding> = DialogOtherPayVariantsBinding::class.java

    override val viewBinding: DialogOtherPayVariantsBinding
        get() = DialogOtherPayVariantsBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override val snackbarRoot: View
        get() = binding.dopvClRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not saved, so a dialog the fragment manager re-creates (after rotation
        // or process restore) has lost them and is closed rather than shown without them.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        super.setUpViews()

        // Creates the three adapters only once per dialog instance; each routes clicks to
        // selectPayVariant and ignores the second click argument.
        if (mainAdapter == null) {
            mainAdapter = PayVariantsAdapter { payVariant, _ -> selectPayVariant(payVariant) }
            dotAdapter = PayVariantsAdapter { payVariant, _ -> selectPayVariant(payVariant) }
            otherAdapter = PayVariantsAdapter { payVariant, _ -> selectPayVariant(payVariant) }
        }

        binding.run {
            dopvIvDivider.setImageResource(PaymentResources.DrawableResources.ic_line_horizontal)
            mainAdapter?.run {
                // Set before attaching, because RecyclerView.Adapter refuses to change stable ids
                // once an observer is registered.
                setHasStableIds(true)
                dopvRvMainPayVariants.attachAdapter(this)
            }
            dotAdapter?.run {
                setHasStableIds(true)
                dopvRvDotPayVariants.attachAdapter(this)
            }
            otherAdapter?.run {
                setHasStableIds(true)
                dopvRvOtherPayVariants.attachAdapter(this)
            }

            dopvRvOtherPayVariants.tag = "OTHER_PAY_VARIANTS_TAG"
            // Both buttons trigger the same callback with the same handler.
            dopvBtnDownload.setOnClickListener {
                onDownloadClick.invoke(viewModel.messageHandler)
            }
            dopvBtnConfirm.setOnClickListener {
                onDownloadClick.invoke(viewModel.messageHandler)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Null values are dropped, so visibility changes only once a real loading state arrives.
        // True hides the content and shows the loader; false does the reverse.
        val loadingFlow = viewModel.isVariantsLoading.filterNotNull()
        val loadingOwner = viewLifecycleOwner
        // Each flow is collected in the view lifecycle scope. repeatOnLifecycle stops collection
        // below STARTED and restarts it on return, so binding is touched only while the view
        // exists.
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { isLoading: Boolean ->
                    with(binding) {
                        dopcCLContentScreen.isVisible = !isLoading
                        dopvFlLoader.isVisible = isLoading
                    }
                }
            }
        }

        val mainFlow = viewModel.mainVariants
        val mainOwner = viewLifecycleOwner
        mainOwner.lifecycleScope.launch {
            mainOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission hands the whole list to the adapter; the safe call skips it if the
                // adapter was never created.
                mainFlow.collect { mainPayVariantsList ->
                    mainAdapter?.setupItems(mainPayVariantsList)
                }
            }
        }

        val otherFlow = viewModel.otherVariants
        val otherOwner = viewLifecycleOwner
        otherOwner.lifecycleScope.launch {
            otherOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                otherFlow.collect { otherPayVariantsList ->
                    otherAdapter?.setupItems(otherPayVariantsList)
                }
            }
        }

        val dotFlow = viewModel.secondaryVariants
        val dotOwner = viewLifecycleOwner
        dotOwner.lifecycleScope.launch {
            dotOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dotFlow.collect { dotPayVariantsList ->
                    dotAdapter?.setupItems(dotPayVariantsList)
                }
            }
        }

        val existFlow = viewModel.filteredGroups
        val existOwner = viewLifecycleOwner
        existOwner.lifecycleScope.launch {
            existOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hides the whole variants block when the view model reports no groups.
                existFlow.collect { isPayVariantsExist ->
                    binding.dopvLlPayVariants.isVisible = isPayVariantsExist
                }
            }
        }

        val completeFlow = viewModel.successes
        val completeOwner = viewLifecycleOwner
        completeOwner.lifecycleScope.launch {
            completeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                completeFlow.collect {
                    // Dismisses first and then notifies, so onCompleted runs after the dialog has
                    // been asked to close.
                    dismiss()
                    onCompleted?.invoke()
                }
            }
        }

        val closeFlow = viewModel.errors
        val closeOwner = viewLifecycleOwner
        closeOwner.lifecycleScope.launch {
            closeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                closeFlow.collect {
                    // Closes without calling onCompleted. Because dismiss() does not route through
                    // onCancel, onCancelled does not fire either.
                    dismiss()
                }
            }
        }
    }

    /**
     * Выбор способа оплаты
     *
     * @param payVariant - выбранный способ оплаты
     */
    private fun selectPayVariant(payVariant: PaymentVariant) {
        // Only the first pay option of the variant is reported. payOptions must hold at least one
        // entry, otherwise indexing throws.
        setSelectedType(payVariant.payOptions[0])
        dismiss()
    }

    /**
     * Отмена
     * */
    override fun onCancel(dialog: DialogInterface) {
        // Runs only when the user cancels, for example with back or an outside tap, not on the
        // programmatic dismiss calls above. The base handling runs before the caller's
        // onCancelled.
        super.onCancel(dialog)
        onCancelled?.invoke()
    }

    companion object
}
