/*
 * Shows the benefits statement details from BenefitsDetailsViewModel and sends button clicks back
 * to it. The details flow switches between the error view and the content. Each success rebuilds
 * the status, period, payment rows and question rows from the first item of each kind. The
 * question and file flows carry events that open an answer dialog or a file dialog. Rows are
 * created in code on every update, so each container is cleared first.
 */
package ru.obvera.document.presentation.view.benefits

import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.resolve
import ru.obvera.document.R
import ru.obvera.document.data.benefits.BenefitsDetailsItem
import ru.obvera.document.databinding.BenefitsDetailsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.benefits.BenefitsDetailsViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Детали выписки о пособиях и выплатах: состояние запроса (отмена обновления), период и выплаты, скачивание и удаление
 * выписки, популярные вопросы (по пункту «Помощь» шторки «Ещё»).
 */
class BenefitsDetailsFragment : BaseFragmentScreen<BenefitsDetailsViewModel, BenefitsDetailsBinding>() {

    override val viewModelType get() = BenefitsDetailsViewModel::class.java

    override val viewBindingType get() = BenefitsDetailsBinding::class.java

    override fun getViewBinding(): BenefitsDetailsBinding = BenefitsDetailsBinding.inflate(layoutInflater)

    override fun inject() = DocumentComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateToDocuments() }
            fbdBtnCancelUpdate.setOnClickListener { viewModel.onCancelUpdateClick() }
            fbdBtnDownload.setOnClickListener { viewModel.onDownloadFileClick() }
            fbdBtnDelete.setOnClickListener { viewModel.onDeleteClick() }
            fbdBtnOptions.setOnClickListener { viewModel.showOptionsDialog() }
            fbdBtnHome.setOnClickListener { viewModel.navigateToHome() }
            // Retry goes back to the view model; the error view's visibility itself follows the
            // details flow.
            fbdIncError.setupErrorView(getString(R.string.default_load_error_message), R.string.default_load_error_body) {
                viewModel.onRetryClick()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any state other than Error or Success hides both the error view and the content.
        viewModel.detailsFlow.collectOnLifecycleStarted(this) { resource ->
            binding.fbdIncError.root.isVisible = resource is Resource.Error
            binding.fbdContent.isVisible = resource is Resource.Success
            if (resource is Resource.Success) showDetails(resource.data)
        }
        // Null events are ignored. The question text is resolved to a plain string for the dialog
        // title, and the answer becomes the message.
        viewModel.popularQuestionFlow.collectOnLifecycleStarted(this) { event ->
            event?.handle { question ->
                viewModel.showAlertDialog(DialogParams(title = question.question.resolve(requireContext()).toString(), message = question.answer))
            }
        }
        // The event's pair is passed as the two file arguments, and the dialog's failure callback
        // shows the error snackbar.
        viewModel.fileFlow.collectOnLifecycleStarted(this) { event ->
            event?.handle { DialogNavigator.showFileDialog(this, it.first, it.second) { viewModel.showErrorSnackBar() } }
        }
    }

    /** Элементы выписки: первое состояние, период, выплаты с файлом выписки и популярные вопросы. */
    private fun showDetails(items: List<BenefitsDetailsItem>) = with(binding) {
        // Without a Status item the else branch shows the no-data text.
        val status = items.filterIsInstance<BenefitsDetailsItem.Status>().firstOrNull()
        fbdTvStatus.setText(
            when (status) {
                is BenefitsDetailsItem.Status.Received -> R.string.income_and_taxes_data_received
                is BenefitsDetailsItem.Status.Update -> R.string.income_and_taxes_update_data
                is BenefitsDetailsItem.Status.DataNotFound -> R.string.income_and_taxes_data_not_found
                is BenefitsDetailsItem.Status.UpdateFailed -> R.string.benefits_and_payments_data_not_updated
                else -> R.string.benefits_and_payments_no_data
            }
        )
        // Default or missing status gives an empty date, which hides the date line below.
        val date = when (status) {
            is BenefitsDetailsItem.Status.Received -> status.date
            is BenefitsDetailsItem.Status.Update -> status.date
            is BenefitsDetailsItem.Status.DataNotFound -> status.date
            is BenefitsDetailsItem.Status.UpdateFailed -> status.date
            else -> ""
        }
        fbdTvDate.isVisible = date.isNotEmpty()
        fbdTvDate.text = getString(R.string.benefits_and_payments_data_from_f, date)
        // Cancel is offered only while the status is Update, which the use case builds from an
        // active request.
        fbdBtnCancelUpdate.isVisible = status is BenefitsDetailsItem.Status.Update
        val info = items.filterIsInstance<BenefitsDetailsItem.Info>().firstOrNull()
        fbdTvPeriod.isVisible = info != null
        // The Info item exists only when the statement has at least one assignment.
        info?.let { fbdTvPeriod.text = getString(R.string.benefits_details_period_f, it.dateStart, it.dateEnd) }
        val details = items.filterIsInstance<BenefitsDetailsItem.Details>().firstOrNull()
        // Download and delete need the Details item, which exists only when statement data was
        // received.
        fbdBtnDownload.isVisible = details != null
        fbdBtnDelete.isVisible = details != null
        // Clearing first keeps repeated emissions from duplicating rows.
        fbdLlDetails.removeAllViews()
        details?.data?.forEach { payment ->
            fbdLlDetails.addView(TextView(requireContext()).apply {
                // The arguments go in the order title, sum, period, which must match the
                // placeholders of the format string.
                text = getString(R.string.benefits_details_item_f, payment.title, payment.sum, payment.period)
            })
        }
        fbdLlQuestions.removeAllViews()
        items.filterIsInstance<BenefitsDetailsItem.PopularQuestionBlock>().firstOrNull()?.questions?.forEachIndexed { index, question ->
            fbdLlQuestions.addView(TextView(requireContext()).apply {
                text = question.question.resolve(context)
                // The click reports the position within this block, so the view model must index
                // the same question order.
                setOnClickListener { viewModel.onPopularQuestionClick(index) }
            })
        }
    }
}
