/*
 * Shows the sign-in security settings as a RecyclerView list and passes each adapter callback on
 * to the view model. The view model's flows drive the screen: the settings list, status pairs, the
 * security question and the loading state are each collected in the view lifecycle's scope. The
 * settings flow runs from CREATED, and the other flows run only while the view is STARTED. The
 * adapter lives as long as the fragment, while the RecyclerView does not, so it is attached in
 * setUpViews and detached in onDestroyView.
 */
package ru.obvera.profile.presentation.view.security

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.EnterToSystemBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.EnterToSystemItem
import ru.obvera.profile.presentation.adapter.EnterToSystemAdapter
import ru.obvera.profile.presentation.viewModel.security.EnterToSystemViewModel
import ru.obvera.profile_api.data.models.EnterToSystemType
import ru.obvera.uicomponents.extensions.initRecyclerView
import ru.obvera.uicomponents.extensions.setShimmerVisible
import ru.obvera.uicomponents.utils.runDelayed
import ru.obvera.uicomponents.view.edit_text.GUBaseEditText

class EnterToSystemFragment : BaseFragmentScreen<EnterToSystemViewModel, EnterToSystemBinding>() {

    override val viewModelType = EnterToSystemViewModel::class.java

    override val isShimmerExist = true

    /**
     * Built once for each fragment instance. Its lambdas read viewModel only when a click happens,
     * so building it before injection is fine. Scrolling and focus requests stay in the fragment
     * because they need the current binding.
     */
    private val adapter = EnterToSystemAdapter(
        checkMobileChangeClick = {
            viewModel.checkMobileChanged()
        },
        checkEmailStatusClick = {
            viewModel.checkEmailStatus()
        },
        changeTwoFa = { password, setting ->
            viewModel.saveSettingsWithPassword(password, setting)
        },
        addRemoveEmailClick = { addEmail ->
            viewModel.updateEmailNotifications(addEmail)
        },
        saveSecurityQuestionClick = { questionPosition, questionAnsr, securityQuestion ->
            viewModel.saveSecurityQuestion(questionPosition, questionAnsr, securityQuestion)
        },
        eFaceCheckedClick = { on ->
            viewModel.onCertificateChecked(on)
        },
        scrollSelectTypeClick = { position ->
            scrollTo(position)
        },
        trackTypeTap = { settingsState, typeTap ->
            viewModel.trackTypeTap(settingsState, typeTap)
        },
        fetsClRunDelayed = {
            runDelayedEditTextAction(it)
        }
    )

    override val viewBindingType: Class<EnterToSystemBinding>
        get() = EnterToSystemBinding::class.java

    override fun getViewBinding(): EnterToSystemBinding {
        return EnterToSystemBinding.inflate(layoutInflater)
    }

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar navigation icon asks the view model to move on, rather than popping the
            // back stack directly.
            viewModel.openNextScreen()
        }

        binding.fetsRv.apply {
            initRecyclerView(
                this@EnterToSystemFragment.adapter
            )
            // SMS items are never kept in the recycled view pool
            recycledViewPool.setMaxRecycledViews(
                EnterToSystemType.BY_SMS.position,
                0
            )

        }
    }

    override fun onDestroyView() {
        // The fragment's adapter outlives the view, so detaching it here stops the RecyclerView
        // from holding on to an adapter that is used again when the view is recreated.
        binding.fetsRv.adapter = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val settingsFlow = viewModel.settingsFlow
        val settingsOwner = viewLifecycleOwner
        settingsOwner.lifecycleScope.launch {
            // Collecting from CREATED lets settings updates reach the adapter even while the view
            // is stopped.
            settingsOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                settingsFlow.collect { settings ->
                    if (!settings.isNullOrEmpty()){
                        showItems(settings)
                    }
                }
            }
        }

        // Consecutive equal pairs are dropped, so the adapter is only updated when the status
        // actually changes.
        val statusFlow = viewModel.statusFlow.distinctUntilChanged()
        val statusOwner = viewLifecycleOwner
        statusOwner.lifecycleScope.launch {
            statusOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                statusFlow.collect {
                    adapter.updateStatus(
                        it.first,
                        it.second
                    )
                }
            }
        }

        val questionFlow = viewModel.securityQuestionFlow
        val questionOwner = viewLifecycleOwner
        questionOwner.lifecycleScope.launch {
            questionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                questionFlow.collect {
                    adapter.setQuestion(it)
                }
            }
        }

        val loadingFlow = viewModel.loading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading and list visibility are set together. A UiLoadingState shows the shimmer
                // and hides the list, null hides the shimmer and shows the list, and any other
                // non-null state hides both.
                loadingFlow.collect { state ->
                    binding.fetsShimmer.root.setShimmerVisible(state is UiLoadingState)
                    binding.fetsRv.isVisible = state == null
                }
            }
        }
    }

    private fun showItems(settings: List<EnterToSystemItem>) {
        adapter.setupItems(settings)
        // The list is forced visible here regardless of the last loading state, since arriving
        // settings mean there is something to show.
        binding.fetsRv.isVisible = true
    }

    private fun scrollTo(
        position: Int
    ) {
        // The scroll is deferred by 200 through runDelayed, so it runs after the adapter has had a
        // chance to lay out the changed items.
        binding.fetsRv.runDelayed(200){
            binding.fetsRv.smoothScrollToPosition(position)
        }
    }

    private fun runDelayedEditTextAction(
        view: GUBaseEditText
    ) {
        // Focus is requested 300 later on the container, giving the list time to settle before the
        // input takes focus.
        binding.fetsClContainer.runDelayed(300){
            view.focusInput()
        }
    }

    companion object
}
