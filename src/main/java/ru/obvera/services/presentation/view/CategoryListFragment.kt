/*
 * Shows a list of service categories from the view model, together with a region widget, a loading
 * shimmer and an error panel. setUpViews sets up the recycler and the region tap. observeViewModel
 * starts four collectors tied to the view lifecycle. The category collector drops one category,
 * matched by its localized title, and fills the adapter. The first non-empty list also starts the
 * tutorial, with the view model's loadingState used as a done flag. Location-permission requests
 * arrive as a fragment result on the activity's fragment manager, and the tutorial manager is read
 * from the view model.
 */
package ru.obvera.services.presentation.view

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.TutorialScreen
import ru.obvera.services.AppResources
import ru.obvera.services.databinding.CategoryListBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.domain.Category
import ru.obvera.services.presentation.adapter.CategoryAdapter2
import ru.obvera.services.presentation.viewModel.CategoryListViewModel
import ru.obvera.tutorial.TutorialManager
import ru.obvera.tutorial.tutorial.model.Tutorial
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.textutils.setupClickableText

class CategoryListFragment : BaseFragmentScreen<CategoryListViewModel, CategoryListBinding>(), TutorialScreen {

    /**
     * The adapter is built when the fragment is constructed, but the click lambda reads viewModel
     * only when a click happens. The listener gets a position, which is used to look up the item
     * and pass it on as a Category.
     */
    private val adapter = CategoryAdapter2().apply {
        setOnItemClickListener {
            viewModel.openCategory(items[it] as Category)
        }
    }

    override val vpnSnackbarMarginRes = AppResources.DimenRes.padding70

    override val viewBindingType = CategoryListBinding::class.java
    override val viewModelType = CategoryListViewModel::class.java

    override fun getViewBinding(): CategoryListBinding = CategoryListBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            with(fclRvCategoriesList) {
                // Each spacing comes from a dimension resource truncated to Int, so a dimension of
                // 8.75px becomes 8.
                addItemDecoration(
                    SpacingItemDecoration(
                        start = resources.getDimension(AppResources.DimenRes.padding8).toInt(),
                        space = resources.getDimension(AppResources.DimenRes.padding8).toInt(),
                        bottom = resources.getDimension(AppResources.DimenRes.padding8).toInt(),
                        end = resources.getDimension(AppResources.DimenRes.padding4).toInt(),
                        edgeSpacing = resources.getDimension(AppResources.DimenRes.padding26).toInt()
                    )
                )
            }
            // Tapping the region widget asks the view model to reload.
            fclWidgetRegion.setOnClickListener { viewModel.refresh() }

            fclRvCategoriesList.setupAdapter(
                adapter = adapter,
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Every collector uses the view's lifecycle, not the fragment's. Collection is
            // cancelled when the view drops below STARTED and restarts from a fresh subscription
            // when it is STARTED again.
            val categoriesOwner = viewLifecycleOwner
            categoriesOwner.lifecycleScope.launch {
                categoriesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    categories.collect {
                        // An empty list is ignored, so the recycler keeps its previous items and
                        // visibility.
                        if (it.isNotEmpty()) {
                            // Only the first category whose title equals the localized departments
                            // string is removed. For example, [A, Departments, B] becomes [A, B].
                            // If no title matches, the list is shown unchanged.
                            val cat = it.find { category ->
                                category.title == getString(AppResources.StringRes.services_departments_category)
                            }
                            if (cat == null) {
                                adapter.setupItems(it)
                            } else
                                adapter.setupItems(it.minus(cat))

                            binding.fclRvCategoriesList.isVisible = true

                            // the tutorial is shown once, after the first non-empty list
                            if (!viewModel.loadingState.value) {
                                // Any tutorial view already on screen is hidden and the tab is
                                // hidden before the new one starts. prepareTutorial must run
                                // before startTutorial because it registers the steps through
                                // setupTutorials.
                                tutorialView?.hide()
                                hideTab()
                                prepareTutorial()
                                startTutorial()
                                viewModel.loadingState.value = true
                            }
                        }
                    }
                }
            }
            val shimmerOwner = viewLifecycleOwner
            shimmerOwner.lifecycleScope.launch {
                shimmerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isShimmerVisible.collect {
                        // The shimmer shows for any non-null value, even one meaning "off", and
                        // hides only on null.
                        binding.fclShimmer.isVisible = it != null
                    }
                }
            }
            val regionOwner = viewLifecycleOwner
            regionOwner.lifecycleScope.launch {
                regionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    regionTitle.collect {
                        binding.fclWidgetRegion.text = it
                    }
                }
            }
            val errorOwner = viewLifecycleOwner
            errorOwner.lifecycleScope.launch {
                errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emission rebuilds the error panel, whether the value is true or false.
                    // True hides the region widget and content and shows the panel. The retry
                    // button is always hidden, and tapping the link in the description navigates
                    // back.
                    refreshFailed.collect {
                        with(binding) {
                            fclWidgetRegion.isVisible = !it
                            fclNsvRoot.isVisible = !it
                            fclVError.root.isVisible = it
                            fclVError.apply {
                                veukBtnRepeat.isGone = true
                                descriptionTitle.text =
                                    getString(AppResources.StringRes.services_loading_error_title)
                                veukTvDescription.setupClickableText(
                                    getString(AppResources.StringRes.common_description_error_with_link),
                                    object : OnLinkClickListener {
                                        override fun onLinkClick(index: Int, textValue: String) {
                                            viewModel.navigateBack()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Loading is hidden on every pause, so a spinner is not left running while the screen is
        // in the background.
        viewModel.hideLoading()
    }

    /**
     * Builds one tutorial named "SERVICES_TUTORIAL" with a single step. That step shows the header
     * and info text and highlights the region tutorial frame.
     */
    override fun prepareTutorial() {

        val item = TutorialInfoItem(
            header = getString(AppResources.StringRes.services_category_header_tutorial),
            info = getString(AppResources.StringRes.services_category_info_tutorial)
        )

        // создаем список шагов туториала
        val items = listOf(
            // первый тип шага
            TutorialItem(
                item,
                TutorialViewGroup(
                    listOf(
                        // первый слот для выделения
                        TutorialViewInfo(
                            binding.fclFlRegionTutorial
                        ),

                        )
                )
            )

        )

        val tutorial = listOf(
            Tutorial(
                items,
                "SERVICES_TUTORIAL"
            )
        )

        this.setupTutorials(tutorial)

    }

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection must run only after
        // attach.
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as its
        // lifecycle owner. If there is no activity, no listener is registered. getBoolean returns
        // false when the key is missing, so a result without the key does nothing.
        activity?.supportFragmentManager?.setFragmentResultListener(REGION_SHOW_PERMISSIONS, this) { _, bundle ->
            if (bundle.getBoolean("region_change_key")) {
                viewModel.requestLocationPermission()
            }
        }
    }

    /**
     * Reads always come from the view model. Values assigned to this property are discarded.
     */
    override var manager: TutorialManager?
        get() = viewModel.tutorialManager
        set(value) {
            //no-op
        }

    companion object {
        /**
         * The request key that the sender of the region result must use.
         */
        const val REGION_SHOW_PERMISSIONS = "region_show_permissions"
    }
}
