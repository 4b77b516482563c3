/*
 * Shows a list of delivery settings built from the view model's UI state flow, with shimmer
 * placeholders while that state is loading. Each resume asks the view model to reload
 * subscriptions. The state flow and a separate message flow are collected only while the view is
 * at least started. Item clicks and switch toggles reach the view model by adapter position, and
 * turning a switch off first goes through a confirmation bottom sheet. FAQ items arriving on the
 * message flow open an answer dialog, and the fragment listens for auto fines results from view
 * creation until it is destroyed.
 */
package ru.obvera.profile.presentation.view.gupost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.R
import ru.obvera.profile.databinding.GuPostSettingsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.gupost.GuPostSettingsAdapter
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.profile.presentation.view.DisablingEmailDeliveryBottomSheet
import ru.obvera.profile.presentation.view.auto_fines.AutoFinesFragment
import ru.obvera.profile.presentation.viewModel.gupost.AnswerDialogViewModel
import ru.obvera.profile.presentation.viewModel.gupost.GuPostSettingsViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

class GuPostSettingsFragment : BaseFragmentScreen<GuPostSettingsViewModel, GuPostSettingsBinding>(),
    AutoFinesFragment.AutoFinesResultListener {

    override val viewBindingType = GuPostSettingsBinding::class.java
    override val viewModelType = GuPostSettingsViewModel::class.java

    override fun inject() {
        ProfileComponent.create(context = requireContext()).inject(target = this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val uiStateFlow = viewModel.observeUiState()
        val uiStateOwner = viewLifecycleOwner
        // Collection runs on the view lifecycle and restarts on each STARTED, stopping at STOPPED,
        // so binding is never touched after the view is destroyed.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            adapter.setupItems(list = state.data.buildItems())
                            setLoading(isLoading = false)
                        }
                        is Resource.Loading -> setLoading(isLoading = true)
                        else -> Unit
                    }
                }
            }
        }
        val messagesFlow = viewModel.observeMessages()
        val messagesOwner = viewLifecycleOwner
        messagesOwner.lifecycleScope.launch {
            messagesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted FaqItem opens a new dialog.
                messagesFlow.collect { faq ->
                    showFaqDialog(faq = faq)
                }
            }
        }
    }

    /**
     * Built once per fragment, not per view, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapter: GuPostSettingsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GuPostSettingsAdapter(
            onItemClickListener = { viewModel.onItemClicked(position = it) },
            onToggleItem = ::toggleItem
        )
    }

    private fun toggleItem(position: Int, switcher: SwitchCompat) {
        // The new checked state is reported at once, before any confirmation; onItemClicked
        // follows only after confirming, or directly when the switch is turned on.
        viewModel.onItemSwitched(position = position, checked = switcher.isChecked)
        // Switching delivery off needs confirmation; cancelling flips the switch back
        if (!switcher.isChecked) {
            DisablingEmailDeliveryBottomSheet().also { sheet ->
                sheet.setOnConfirmAction {
                    viewModel.trackItemAnalytic(position = position, analyticValue = "отключить")
                    viewModel.onItemClicked(position = position)
                }
                sheet.setOnDismissAction {
                    viewModel.trackItemAnalytic(position = position, analyticValue = "я передумал")
                    switcher.isChecked = !switcher.isChecked
                }
            }.show(childFragmentManager, "DisablingEmailDeliveryBottomSheet")
        } else {
            viewModel.onItemClicked(position = position)
        }
    }

    override fun getViewBinding() = GuPostSettingsBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this screen to receive results from the auto fines screen.
        AutoFinesFragment.setListener(listener = this)
    }

    override fun onDestroy() {
        // Removed in onDestroy, not onDestroyView, so the registration outlives the view until the
        // fragment itself goes away.
        AutoFinesFragment.removeListener(listener = this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this screen requests
        // fresh data.
        viewModel.loadSubscriptions()
    }

    /**
     * True shows both shimmers and hides the list and FAQ footer; false does the reverse.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.apply {
            fgsISettingsShimmer.root.setVisible(visible = isLoading)
            fgsIFaqShimmer.root.setVisible(visible = isLoading)
            fgsRvSettings.setVisible(visible = !isLoading)
            gfsLlFooterFaqContainer.setVisible(visible = !isLoading)
        }
    }

    /**
     * bindClickListeners returns the binding via apply, so the run block works directly on its
     * views.
     */
    override fun setUpViews() = bindClickListeners().run {
        fgsRvSettings.setupAdapter(adapter = adapter)
        upperQuestion.setText(R.string.gupost_upper_about_notification_question)
        footerQuestion.setText(R.string.gupost_footer_about_different_addresses_question)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached here to drop its link to
        // the destroyed RecyclerView.
        binding.fgsRvSettings.adapter = null
        super.onDestroyView()
    }

    private fun bindClickListeners() = binding.apply {
        helpButton.setOnClickListener { viewModel.onHelpClicked() }
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        upperQuestion.setOnClickListener {
            // Sends the same question text that setUpViews shows on this view.
            viewModel.onAnswerDialogResult(
                answerDialogType = AnswerDialogViewModel.AnswerType.ANSWER_ABOUT_ORGS,
                question = getString(R.string.gupost_upper_about_notification_question)
            )
        }
        footerQuestion.setOnClickListener {
            // Only the footer question also passes an address string.
            viewModel.onAnswerDialogResult(
                answerDialogType = AnswerDialogViewModel.AnswerType.ANSWER_ABOUT_ADDRESS,
                question = getString(R.string.gupost_footer_about_different_addresses_question),
                address = getString(R.string.gupost_answer_about_address)
            )
        }
    }

    private fun showFaqDialog(faq: FaqItem) = GuPostAnswerDialog().apply {
        // Title and answer travel as fragment arguments, so they are still there if the dialog is
        // recreated.
        arguments = bundleOf(
            "ANSWER_FAQ_DIALOG_TITLE_KEY" to faq.title,
            "ANSWER_FAQ_DIALOG_TEXT_KEY" to faq.answer,
        )
    }.show(childFragmentManager, GuPostAnswerDialog.className)

    override fun showMessage(snackBarTypeMessage: MessageType, msgRes: Int) {
        // Snackbar messages are shown through UiMessages together with the view model, not
        // directly on this view.
        UiMessages.show(viewModel, SnackBarConfig(snackBarTypeMessage, msgRes))
    }

}
