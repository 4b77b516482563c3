/*
 * Runs a main screen whose feed widget sits in a bottom sheet below a banner, a secondary area, a
 * footer and a restrictions panel, with an informer widget above. The sheet's peek height is
 * recomputed from the free space on every layout pass and on every frame of the panel's animation.
 * Each sheet state change goes through setSheetState, which stores it in sheetState and turns
 * swipe refresh on or off. View-model flows, collected while the view is started, swap and refresh
 * the child widgets and fill the panel. Fragment results on the root manager trigger feed
 * refreshes, personal-info reloads and the robot return animation.
 */
package ru.obvera.coreproject.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.presentation.host.ConfirmSnackbarHost
import ru.obvera.accountwizard.presentation.view.AccountStatusWidgetFragment
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.InformerWidget
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.setIcon
import ru.obvera.core.utils.text.setTextResource
import ru.obvera.coreproject.databinding.FragmentMainBinding
import ru.obvera.coreproject.di.getCoreProjectComponent
import ru.obvera.coreproject.presentation.viewModel.MainViewModel
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.factory.widget.setUpWidget
import ru.obvera.feed.filter.FilterReceiver
import ru.obvera.feed.presentation.view.FeedListFragmentWidget
import ru.obvera.payment.databinding.RestrictionsBinding
import ru.obvera.payment.presentation.view.externalWidgets.PayInformerWidgetFragment
import ru.obvera.uicomponents.click.afterDoubleClickListener
import ru.obvera.uicomponents.extensions.getLocationPoint
import ru.obvera.uicomponents.extensions.playAnimation
import ru.obvera.uicomponents.extensions.rootFragmentManager
import ru.obvera.uicomponents.extensions.setStatusBarLightIcons
import ru.obvera.uicomponents.extensions.visible
import ru.rostel.R
import timber.log.Timber

/**
 * The view model and binding come from BaseFragmentScreen, which drives setUpViews,
 * observeViewModel and styleStatusBar; binding is only read between view creation and
 * onDestroyView.
 */
class MainFragment : BaseFragmentScreen<MainViewModel, FragmentMainBinding>() {

    override fun getViewBinding(): FragmentMainBinding = inflateBinding()

    /**
     * The same dimen is given to the confirm snackbar in observeViewModel.
     */
    override val vpnSnackbarMarginRes: Int? = R.dimen.padding70

    companion object

    /**
     * Kept on the fragment rather than the view, so it starts collapsed and holds the last
     * reported state across view recreation.
     */
    private var sheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    @JvmName("applySheetState")
    private fun setSheetState(state: Int) {
        sheetState = state
        updateRefreshEnabled(state)
    }


    /**
     * These read laid-out sizes, which are 0 until the views have been measured, so an early peek
     * update simply subtracts nothing for them.
     */
    private fun getBannerHeight(): Int = binding.fmBanner.height
    private fun getSecondaryHeight(): Int = binding.fmSecondaryContainer.height
    private fun getFooterHeight(): Int = binding.fmFooter.height
    /**
     * Held so it can be removed, and also called directly to force a peek update; it is null
     * before setupBottomSheet and after onDestroyView, and those direct calls then do nothing.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun getRestrictionsHeight(): Int = binding.fmIncRestrictions.root.height
    private fun getBottomPadding(): Int = binding.fmContent.paddingBottom

    private fun animateRestrictionsVisibility(show: Boolean) {
        // Only a real change of visibility starts an animation, so repeated emissions of the same
        // status leave a running animation alone.
        if (binding.fmIncRestrictions.root.isVisible != show) {
            animateRestrictionPanel(binding.fmIncRestrictions, show)
        }
    }

    /**
     * Pixels taken from the peek height for the restrictions panel; the panel animation sets it to
     * either 0 or the panel's full height.
     */
    private var restrictionOffset: Int = 0

    private fun isRestrictionsVisible(): Boolean = binding.fmIncRestrictions.root.isVisible


    fun inflateBinding(): FragmentMainBinding {
        return FragmentMainBinding.inflate(layoutInflater)
    }

    override val viewBindingType: Class<FragmentMainBinding> = FragmentMainBinding::class.java
    override val viewModelType: Class<MainViewModel> = MainViewModel::class.java
    override val transitionAnimator: TransitionAnimator =
        createAnimationAggregator {
            slide()
        }

    override fun inject() {
        requireContext().getCoreProjectComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener belongs to this fragment's lifecycle, so results arrive only while it is
        // started. A missing flag reads as false, and only the first FeedListFragmentWidget child
        // is refreshed.
        rootFragmentManager()?.setFragmentResultListener("feed_fragment_result", this) { _, args ->
            val needRefresh = args.getBoolean("feed_widget_refresh", false)
            if (needRefresh) {
                (childFragmentManager.fragments.firstOrNull { it is FeedListFragmentWidget } as? FeedListFragmentWidget)
                    ?.onRefresh(true)
            }
        }
        // A confirmed account: its level is loaded again, so the informer follows it once the page is shown again.
        rootFragmentManager()?.setFragmentResultListener("account_confirmed", this) { _, _ -> viewModel.loadPersonalInfo() }
    }

    /**
     * Arguments may be set again on a live fragment. The sheet work waits until the fragment is
     * resumed, when the binding exists, and sets both the behavior and the stored state.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            try {
                if (it.getBoolean("deeplink_flag_key")) {
                    lifecycleScope.launchWhenResumed {
                        BottomSheetBehavior.from(binding.fmFlSheetRoot).state =
                            BottomSheetBehavior.STATE_EXPANDED
                        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                } else {
                    lifecycleScope.launchWhenResumed {
                        BottomSheetBehavior.from(binding.fmFlSheetRoot).state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
                // The try covers only the two launch calls and this call; the coroutine bodies run
                // later, outside it. Any exception here is logged and not rethrown.
                viewModel.applyFilterArgs(it)
            } catch (e: UninitializedPropertyAccessException) {
                Timber.e(e)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        setupFeedWidget()
        setupRefresh()
        setupRobotClicks()
        setupBottomSheet()
        setupRestrictionClick()
    }

    private fun setupFeedWidget() {
        childFragmentManager.setUpWidget(
            R.id.fm_fcv_feed_list_widget,
            FeedFilter.ALL
        )
        globalLayoutListener?.onGlobalLayout()
    }

    /**
     * The spinner is not stopped here; it follows the Loading state of locationPermissionFlow.
     */
    private fun setupRefresh() {
        binding.fmSwipeRefresh.setColorSchemeResources(R.color.blue_middle_rtl)
        binding.fmSwipeRefresh.setOnRefreshListener {
            viewModel.loadPersonalInfo()
        }
    }

    private fun setupRobotClicks() {
        // Both robot views start the same expansion and differ only in the tracked event.
        binding.fmTvRobot.afterDoubleClickListener {
            startRobotExpand()
            viewModel.trackPrimaryEvent()
        }

        binding.fmIvRobotIcon.afterDoubleClickListener {
            startRobotExpand()
            viewModel.trackSecondaryEvent()
        }
    }

    private fun startRobotExpand() {
        val height = view?.height ?: 0
        val width = view?.width ?: 0

        // The radius is the diagonal of the fragment view. Example: 1080 by 1920 gives
        // sqrt(1166400 + 3686400) ≈ 2202.9. With no view both sides are 0 and the radius is 0.
        val radius = sqrt((width * width + height * height).toFloat())

        val robotPoint = binding.fmIvRobotIcon.getLocationPoint()
        if (view != null) {
            playToRobotAnimation()
        }
        // A second registration for this key replaces the first. The result is cleared before use
        // so it does not fire again on a later registration.
        rootFragmentManager()?.setFragmentResultListener("ROBOT_MAX_KEY", this) { _, _ ->
            rootFragmentManager()?.clearFragmentResult("ROBOT_MAX_KEY")
            playFromRobotAnimation()
        }
        viewModel.moveMapCamera(robotPoint, radius, 600L)
    }

    private fun playFromRobotAnimation() {
        view?.playAnimation(R.anim.from_robot_animation, 300L, 100L)
    }

    private fun playToRobotAnimation() {
        view?.playAnimation(R.anim.to_robot_animation, 300L, 100L)
    }

    /**
     * true shows the pay informer, false the account status widget. A replacement happens only
     * when the container holds the other type, so repeated emissions and calls from onResume do
     * not recreate the widget.
     */
    private fun swapInformerWidget(fullAccountAndConfirmation: Boolean) {
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.fm_fcv_inform_widget)
        if (fullAccountAndConfirmation) {
            if (currentFragment !is PayInformerWidgetFragment) {
                // Now, not later: the account level posted right after the load checks for this informer.
                childFragmentManager.commitNow {
                    replace(R.id.fm_fcv_inform_widget, PayInformerWidgetFragment(), "PAY_INFORMER_WIDGET_TAG")
                }
            }
        } else {
            if (currentFragment !is AccountStatusWidgetFragment) {
                // Unlike the branch above, this commit is asynchronous, so the new widget is not
                // yet in the container when this method returns.
                childFragmentManager.commit {
                    replace(R.id.fm_fcv_inform_widget, AccountStatusWidgetFragment(), "ACCOUNT_STATUS_WIDGET_TAG")
                }
            }
        }
    }

    private fun setupBottomSheet() {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding.fmFlSheetRoot)

        bottomSheetBehavior.halfExpandedRatio = 0.99999f
        // With fit-to-contents off the sheet also has a half-expanded state, which
        // updateRefreshEnabled treats like expanded.
        bottomSheetBehavior.isFitToContents = false

        registerPeekHeightListener()

        // sheetState is a fragment field, so it outlives the view. This reapplies the last known
        // settled state, for example one set from setArguments, onto the newly created sheet.
        if (sheetState != BottomSheetBehavior.STATE_DRAGGING && sheetState != BottomSheetBehavior.STATE_SETTLING) {
            bottomSheetBehavior.state = sheetState
        }

        // Every settled or transient state reaches setSheetState, including dragging and settling,
        // which leave refresh enabled.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                setSheetState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

    }

    private fun registerPeekHeightListener() {
        // Any earlier listener is removed first, so a rebuilt view does not end up with two on the
        // observer.
        binding.fmContent.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updatePeekHeight()
        }
        binding.fmContent.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // The sheet peeks over whatever space the header views leave free
    private fun updatePeekHeight() {
        // Peek height is whatever the content view has left after the other areas. Example: 2000 −
        // 100 padding − 300 banner − 150 footer − 200 secondary − 120 restrictions = 1130; never below 0.
        BottomSheetBehavior.from(binding.fmFlSheetRoot).peekHeight = maxOf(0,
            (view?.height ?: 0) - getBottomPadding() - getBannerHeight() -
                    getFooterHeight() - getSecondaryHeight() - (if (isRestrictionsVisible()) {
                // The animated offset is used here rather than the panel height, so the sheet
                // follows the panel while it animates.
                restrictionOffset
            } else {
                0
            }))
    }

    private fun updateRefreshEnabled(state: Int) {
        // Refresh stays enabled in every other state, for example collapsed, dragging or hidden.
        binding.fmSwipeRefresh.isEnabled =
            state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun setupRestrictionClick() {
        // The panel body always opens the restrictions screen; the help icon's action depends on
        // the status and is set in observeViewModel.
        binding.fmIncRestrictions.root.setOnClickListener {
            viewModel.openRestrictionsScreen()
        }
    }

    /**
     * Only a PayInformerWidgetFragment is returned, so while the account status widget is shown
     * this is null and no animation starts.
     */
    private fun findInformerWidget(): InformerWidget? =
        childFragmentManager.fragments.firstOrNull { it is PayInformerWidgetFragment } as? PayInformerWidgetFragment

    override fun observeViewModel() {
        super.observeViewModel()

        // Each collector runs in its own coroutine; it starts when the view reaches STARTED and is
        // cancelled when the view stops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped. Only non-default filters are passed, and only to the
                // first child that implements FilterReceiver.
                viewModel.filterParamFlow.filterNotNull().collect { filter ->
                    filter.handle { filterParam ->
                        if (filterParam.isDefault().not()) {
                            val filterWidget =
                                childFragmentManager.fragments.firstOrNull { it is FilterReceiver } as? FilterReceiver
                            filterWidget?.applyFilter(filterParam)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fullAccountFlow.collect(::swapInformerWidget)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accountLevel15Flow.collect { event ->
                    event.handle { isAccount15 ->
                        val currentFragment =
                            childFragmentManager.findFragmentById(R.id.fm_fcv_inform_widget)
                        // The snackbar needs both the flag and the pay informer in the container;
                        // an activity that is not a ConfirmSnackbarHost shows nothing.
                        if (isAccount15 && currentFragment is PayInformerWidgetFragment) {
                            (requireActivity() as? ConfirmSnackbarHost)?.showConfirmSnackbar(R.dimen.padding70)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.locationPermissionFlow.collect { state ->
                    val isLoading = state is Resource.Loading
                    // Any state other than Loading stops the spinner, including Success and Error.
                    binding.fmSwipeRefresh.isRefreshing = isLoading

                    // True, taken once, refreshes every injectable child widget.
                    if (state is Resource.Success && state.data.contentIfNotHandled == true) {
                        for (fragment in childFragmentManager.fragments) {
                            (fragment as? InjectableWidget)?.onRefresh(true)
                        }
                    }

                    if (state is Resource.Error) {
                        val error = state.throwable

                        // On an error only the account status widget is refreshed; the other child
                        // widgets keep their content.
                        for (fragment in childFragmentManager.fragments) {
                            if (fragment is AccountStatusWidgetFragment) {
                                (fragment as? InjectableWidget)?.onRefresh(true)
                            }
                        }

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerVisibleFlow.collect { show ->
                    show ?: return@collect
                    findInformerWidget()?.startAnimation()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerRestrictionFlow.collect { bannerStatus ->
                    val restrictions = binding.fmIncRestrictions

                    // Each field is applied only when present, so a null field leaves the text,
                    // icon or tint from the previous status in place.
                    bannerStatus.message?.let {
                        restrictions.fwibrTvRestrictionStatus.setTextResource(it)
                    }
                    bannerStatus.icon?.let {
                        restrictions.fwibrIvRestrictionStatus.setIcon(it)
                    }
                    bannerStatus.helpIcon?.let {
                        restrictions.fwibrIvRestrictionHelpIcon.setIcon(it)
                    }
                    bannerStatus.tintColorForHelpIcon?.let {
                        restrictions.fwibrIvRestrictionHelpIcon.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                it
                            )
                        )
                    }


                    // The panel is shown only for LIFTED or DENY and is hidden for every other
                    // status.
                    animateRestrictionsVisibility(bannerStatus == BannerRestrictionStatus.LIFTED || bannerStatus == BannerRestrictionStatus.DENY)

                    if (bannerStatus == BannerRestrictionStatus.LIFTED) {
                        // The help icon's listener is set again on each emission: LIFTED reloads
                        // the banner, and any other status opens the restrictions screen.
                        restrictions.fwibrIvRestrictionHelpIcon.afterDoubleClickListener {
                            viewModel.loadRestrictionBanner()
                        }
                    } else {
                        restrictions.fwibrIvRestrictionHelpIcon.afterDoubleClickListener {
                            viewModel.openRestrictionsScreen()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed from the window's observer (the one it lives in once attached: the view may already be
        // detached here, and a detached view hands out its own observer) and nulled, so neither a layout pass nor the
        // animation's update callback triggers a peek-height update on the destroyed view.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
        // The restrictions panel's animation is cancelled too: its update callback reads the binding, gone after this.
        binding.fmIncRestrictions.root.animate().cancel()
        super.onDestroyView()
    }

    override fun styleStatusBar() {
        super.styleStatusBar()
        // Light status bar icons are set along with the color resource.
        setStatusBarLightIcons(R.color.blue_lavender)
    }

    private fun animateRestrictionPanel(root: RestrictionsBinding, show: Boolean) {
        // Showing runs from 0.3 alpha and 0.9 scale up to full size; hiding runs the other way.
        // Each run takes 200 ms.
        val animator = root.root.animate()
            .setDuration(200L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .alpha(if (show) 1f else 0.3f)
            .scaleX(if (show) 1f else 0.9f)
            .scaleY(if (show) 1f else 0.9f)
            .setUpdateListener {
                // roundToInt turns the fraction into 0 or 1. Example with a 120 px panel while
                // showing: a fraction of 0.4 gives 0, and 0.6 gives 120.
                restrictionOffset =
                    getRestrictionsHeight() * it.animatedFraction.roundToInt()
                // When hiding, the offset is inverted (120, then 0). The peek height is
                // recalculated on each frame so the sheet follows the panel.
                if (show.not()) {
                    restrictionOffset = getRestrictionsHeight() - restrictionOffset
                }
                globalLayoutListener?.onGlobalLayout()
            }

        if (show) {
            // The start values are set before the panel becomes visible, so it does not appear at
            // full size first.
            binding.fmIncRestrictions.root.alpha = 0.3f
            binding.fmIncRestrictions.root.scaleX = 0.9f
            binding.fmIncRestrictions.root.scaleY = 0.9f
            animator.withStartAction {
                binding.fmIncRestrictions.root.visible = true
            }
        } else {
            // The panel is hidden only after the animation, so isRestrictionsVisible stays true
            // while the offset shrinks.
            animator.withEndAction {
                binding.fmIncRestrictions.root.visible = false
            }
        }
        animator.start()
    }

    override fun onResume() {
        super.onResume()
        // On return the informer is checked again against the current account state, and the
        // stored sheet state is taken from the behavior, which also resets the swipe refresh
        // switch.
        swapInformerWidget(viewModel.hasFullAccount())
        setSheetState(BottomSheetBehavior.from(binding.fmFlSheetRoot).state)
    }
}
