/*
 * Screen for one kind of income or fees data. Buttons and the status widget report to
 * IncomeAndInsuranceViewModel, and its flows drive the title, the request status, the year-grouped
 * rows, the question rows and the dialogs. The bottom sheet is one lazily created instance shown
 * under its class-name tag. A copy restored after recreation gets the view model as listener again
 * in observeViewModel.
 */
package ru.obvera.document.presentation.view.income

import android.os.Parcelable
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.resolve
import ru.obvera.document.R
import ru.obvera.document.databinding.IncomeAndInsuranceBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.domain.IncomeAndFeesDetailsInfo
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.view.dialog.TwoNdflHintDialog
import ru.obvera.document.presentation.viewModel.income.IncomeAndInsuranceViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Сведения о доходах или взносах одного вида ([IncomeAndInsuranceScreenConfig.type]): состояние запроса в ФНС,
 * строки по годам и налоговым агентам (нажатие на код дохода показывает его расшифровку), файлы выписки,
 * удаление сведений и популярные вопросы.
 */
class IncomeAndInsuranceFragment : BaseFragmentScreen<IncomeAndInsuranceViewModel, IncomeAndInsuranceBinding>() {

    /** Вид сведений, который открывает экран. */
    @Parcelize
    data class IncomeAndInsuranceScreenConfig(val type: IncomeAndFeesItemType) : Parcelable

    /**
     * NONE skips locking; the sheet is touched only from UI callbacks in this fragment.
     */
    private val incomeBottomSheet by lazy(LazyThreadSafetyMode.NONE) { IncomeBottomSheetDialog() }

    override val viewModelType get() = IncomeAndInsuranceViewModel::class.java

    override val viewBindingType get() = IncomeAndInsuranceBinding::class.java

    override fun getViewBinding(): IncomeAndInsuranceBinding = IncomeAndInsuranceBinding.inflate(layoutInflater)

    override fun inject() = DocumentComponent.create(requireContext()).inject(this)

    /** Поиск из диалога поиска сведений ([ru.obvera.document.presentation.view.dialog.IncomeAndTaxesSearchDialog]). */
    fun onSearchRequested() = viewModel.onSearchClick()

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // The view model itself is the status view's listener.
            fiaiStatusView.setIncomeAndTaxesStatusViewClickListener(viewModel)
            fiaiBtnDownload.setOnClickListener { viewModel.downloadPdf() }
            fiaiBtnDownloadSigned.setOnClickListener { viewModel.downloadSignedFiles() }
            fiaiBtnRemove.setOnClickListener { viewModel.showRemoveDialog() }
            fiaiBtnHelp.setOnClickListener { viewModel.openHelp() }
            fiaiIncError.setupErrorView(getString(R.string.default_load_error_message), R.string.default_load_error_body) {
                viewModel.requestPayout(false)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A dialog restored after recreation is a different instance than the field, so its
        // listener is reattached here.
        (childFragmentManager.findFragmentByTag(IncomeBottomSheetDialog::class.java.toString())
            as? IncomeBottomSheetDialog)?.setActionListener(viewModel)
        // The title comes from the screen type's titleDetailsResId.
        viewModel.type.collectOnLifecycleStarted(this) { binding.toolbar.setTitle(it.titleDetailsResId) }
        viewModel.resource.collectOnLifecycleStarted(this) { resource ->
            binding.fiaiIncError.root.isVisible = resource is Resource.Error
            // Only a success updates the status widget; other states leave the last status shown.
            if (resource is Resource.Success) binding.fiaiStatusView.setState(resource.data)
        }
        // A null info clears the rows and hides the download and remove buttons.
        viewModel.info.collectOnLifecycleStarted(this) { showDetails(it) }
        // Rows are rebuilt on each emission, and a click passes the row's index back to the view
        // model.
        viewModel.popularQuestions.collectOnLifecycleStarted(this) { questions ->
            binding.fiaiLlQuestions.removeAllViews()
            questions.forEachIndexed { index, question ->
                binding.fiaiLlQuestions.addView(TextView(requireContext()).apply {
                    text = question.question.resolve(context)
                    setOnClickListener { viewModel.onPopularQuestionClick(index) }
                })
            }
        }
        // Each click shows a new hint dialog, tagged by its class name.
        viewModel.popularQuestionClick.collectOnLifecycleStarted(this) { question ->
            TwoNdflHintDialog.newInstance(question.question.resolve(requireContext()).toString(), question.answer)
                .show(childFragmentManager, TwoNdflHintDialog::class.java.toString())
        }
        // The listener and the type argument are set on the field instance before showing it.
        viewModel.bottomSheet.collectOnLifecycleStarted(this) { type ->
            incomeBottomSheet.setActionListener(viewModel)
            incomeBottomSheet.arguments = bundleOf("income_and_taxes_dialog_type" to type)
            val tag = IncomeBottomSheetDialog::class.java.toString()
            // If a sheet with this tag is already attached, nothing new is shown, which avoids a
            // second copy.
            if (childFragmentManager.findFragmentByTag(tag) == null) incomeBottomSheet.show(childFragmentManager, tag)
        }
        // The result's pair is passed as the two file arguments; the dialog's failure callback
        // shows the share error.
        viewModel.downloadResultFlow.collectOnLifecycleStarted(this) { result ->
            result?.handle { DialogNavigator.showFileDialog(this, it.first, it.second) { viewModel.showShareError() } }
        }
    }

    /** Строки сведений по годам: агент с суммами, под ним коды дохода. */
    private fun showDetails(info: IncomeAndFeesDetailsInfo?) = with(binding) {
        fiaiLlDetails.removeAllViews()
        // Plain download needs the pdf; signed download appears if either signed file exists.
        fiaiBtnDownload.isVisible = info?.pdfFile != null
        fiaiBtnDownloadSigned.isVisible = info?.pdfFileWithSig != null || info?.xmlFileWithSig != null
        // Remove is offered whenever info is loaded, even if its data map is empty.
        fiaiBtnRemove.isVisible = info != null
        // For each year: a header, then for each item its agent and sums, then its code rows.
        info?.data?.forEach { (year, items) ->
            fiaiLlDetails.addView(TextView(requireContext()).apply { text = year })
            items.forEach { item ->
                fiaiLlDetails.addView(TextView(requireContext()).apply {
                    text = getString(R.string.income_and_fees_details_item_f, item.taxAgent, item.incomeTotal, item.taxBase)
                })
                // codeIncomePairs may be null, and then no code rows are added. Tapping a code
                // hands it to submitCode.
                item.codeIncomePairs.orEmpty().forEach { (code, amount) ->
                    fiaiLlDetails.addView(TextView(requireContext()).apply {
                        text = getString(R.string.income_and_fees_details_code_f, code, amount)
                        setOnClickListener { viewModel.submitCode(code) }
                    })
                }
            }
        }
    }
}
