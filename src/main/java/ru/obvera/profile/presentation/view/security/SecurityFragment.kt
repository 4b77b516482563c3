/*
 * Shows the security section screen: a list of security items whose taps call view-model
 * navigation methods, plus a safety-settings button and back navigation. Items arrive from the
 * view model's flow while the view is at least started. Each emission refills the adapter and,
 * once the list has processed the update, tries to build a two-step tutorial on the sign-in and
 * user-actions rows. The tutorial manager always comes from the view model.
 */
package ru.obvera.profile.presentation.view.security

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.TutorialScreen
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.FragmentSecurityBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.SecurityItems
import ru.obvera.profile.presentation.adapter.SecurityAdapter
import ru.obvera.profile.presentation.viewModel.security.SecurityViewModel
import ru.obvera.tutorial.TutorialManager
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import ru.obvera.tutorial.tutorial.model.WrapMode
import ru.obvera.uicomponents.extensions.setupRecyclerView
import ru.obvera.uicomponents.utils.postSafely

/**
 * Fragment экрана раздела безопасности в Личном кабинете
 * Наследуется от общего экрана [BaseFragmentScreen] и показывает обучение [TutorialScreen]
 */
class SecurityFragment :
    BaseFragmentScreen<SecurityViewModel, FragmentSecurityBinding>(),
    TutorialScreen {

    /**
     * Lives as long as the fragment, longer than any one view, which is why onDestroyView detaches
     * it from the list.
     */
    private val adapter: SecurityAdapter = SecurityAdapter()

    override val viewBindingType = FragmentSecurityBinding::class.java

    override val viewModelType = SecurityViewModel::class.java

    override fun inject() {
        ProfileComponent.create(
            requireContext()
        ).inject(this)
    }

    override fun getViewBinding() = createViewBinding()

    fun createViewBinding() = FragmentSecurityBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClick()
            }
            fsSafetySettings.setOnClickListener { viewModel.openSafetySettings() }
            fsRv.setupRecyclerView(adapter)
            // The position indexes adapter.items, but routing uses each item's id, so a reordered
            // list still opens the right screen; ids not listed are ignored.
            adapter.setOnItemClickListener { position ->
                when (adapter.items[position].id) {
                    SecurityItems.ENTER_TO_SYSTEM -> viewModel.openEnterToSystem()
                    SecurityItems.USER_ACTIONS -> viewModel.openUserActions()
                    SecurityItems.INTERDEPARTMENTAL_REQUESTS -> viewModel.openInterdepartmentalRequests()
                    SecurityItems.MOBILE_APPS -> viewModel.openMobileApps()
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching first stops the adapter held by the fragment from keeping the destroyed
        // RecyclerView and its item views referenced.
        binding.fsRv.adapter = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The flow and the view lifecycle owner are read once; collection is cancelled when the
        // view drops below STARTED and restarts on the next start.
        val securityItemsFlow = viewModel.securityItemsFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                securityItemsFlow.collect { securityItems ->
                    adapter.setupItems(securityItems)
                    // Posting defers the tutorial until the list has handled the new items, so
                    // view holders can be found; this runs after every emission, not just the
                    // first.
                    binding.fsRv.postSafely {
                        prepareTutorial()
                    }
                }
            }
        }
    }

    /**
     * The getter ignores the backing field and returns viewModel.tutorialManager; assignments only
     * change the unused field.
     */
    override var manager: TutorialManager? = null
        get() = viewModel.tutorialManager
        set(value) {
            field = value
        }

    override fun prepareTutorial() {
        // The enum's value is used as an adapter position, so this assumes ENTER_TO_SYSTEM's value
        // equals its row index; the result is null when no bound holder sits at that position.
        val enterSystemView =
            binding.fsRv.findViewHolderForAdapterPosition(SecurityItems.ENTER_TO_SYSTEM.value)?.itemView?.findViewById<ConstraintLayout>(
                ProfileResources.id.is_cl_container
            )
        val actionView =
            binding.fsRv.findViewHolderForAdapterPosition(SecurityItems.USER_ACTIONS.value)?.itemView?.findViewById<ConstraintLayout>(
                ProfileResources.id.is_cl_container
            )
        // If either row is missing, nothing happens now; the next emission tries again.
        if (enterSystemView != null && actionView != null) {
            val tutorialItems = listOf(
                TutorialItem(
                    TutorialInfoItem(
                        header = getString(ProfileResources.ProfileStrings.profile_tutorial_enter_system_title),
                        info = getString(ProfileResources.ProfileStrings.profile_tutorial_enter_system_text)
                    ),
                    TutorialViewGroup(listOf(TutorialViewInfo(enterSystemView, WrapMode.FULL)))
                ),
                TutorialItem(
                    TutorialInfoItem(
                        header = getString(ProfileResources.ProfileStrings.profile_tutorial_actions_system_title),
                        info = getString(ProfileResources.ProfileStrings.profile_tutorial_actions_system_text)
                    ),
                    TutorialViewGroup(listOf(TutorialViewInfo(actionView, WrapMode.FULL)))
                )
            )
            // hideTab and hiding any current tutorialView both happen before setupTutorial and
            // startTutorial.
            hideTab()
            tutorialView?.hide()
            setupTutorial(
                tutorialItems,
                "SECURITY_TUTORIAL"
            )
            startTutorial()
        }
    }

    companion object
}
