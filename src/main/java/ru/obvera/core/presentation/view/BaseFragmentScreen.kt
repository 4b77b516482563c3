/*
 * Base screen fragment that adds loading UI, back handling, status bar styling and snackbar
 * adjustments on top of BaseFragment. showLoading takes one of two paths: it shows a shimmer child
 * and hides its siblings, saving their visibility in preLoadState, or it adds a full-size blocking
 * view to the parent container. hideLoading undoes both paths. The status bar flags and color are
 * saved on the view model in onCreateView and written back in onStop or when loading ends. The
 * offline snackbar margin is overridden when the view is created and restored in onDestroyView.
 */
package ru.obvera.core.presentation.view

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import ru.obvera.core.ResourceIds
import ru.obvera.core.connectionstate.OfflineSnackbarHost
import ru.obvera.core.extensions.shouldKeepFocus
import ru.obvera.core.presentation.uiConfigs.loading.ConditionalLoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.tutorial.tutorial.TutorialOverlayView
import ru.obvera.uicomponents.extensions.hideKeyboard
import android.content.Context

abstract class BaseFragmentScreen<VM : BaseViewModelScreen, B : ViewBinding> : BaseFragment<VM, B>(),
    BackPressListener {

    /**
     * The overlay currently added to fragmentContainer by addBlockingView, or null when none is
     * shown.
     */
    var blockView: View? = null

    private var shimmer: View? = null

    var tutorialView: TutorialOverlayView? = null

    /**
     * Set by showLoading and cleared in onDestroyView; while it is null, hideLoading returns at
     * once.
     */
    private var currentLoadingConfig: LoadingConfig? = null

    /**
     * The parent container passed to onCreateView; blocking overlays are added to it rather than
     * to the fragment's own view.
     */
    protected var fragmentContainer: ViewGroup? = null

    protected open val isShimmerExist: Boolean = false
    protected open val offlineSnackbarMargin: Int? = null
    /**
     * The host's margin read before the override, written back in onDestroyView; it is only used
     * when offlineSnackbarMargin is non-null.
     */
    private var originalOfflineSnackbarMargin: Int = 0
    protected open var offlineSnackbarVisibility: Boolean = true
    protected open val vpnSnackbarMarginRes: Int? = ResourceIds.DimenRes.padding14

    /**
     * When true, AppBarLayout and Toolbar children stay visible while the shimmer is shown.
     */
    protected open val isToolbarWhenShimmerShown: Boolean = true

    // Child index -> (child, visibility before the shimmer was shown)
    private val preLoadState: MutableMap<Int, Pair<View, Int>> = mutableMapOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to this fragment's lifecycle. When onBackPressed returns false, the
        // callback disables itself and re-dispatches to the activity so the next handler or
        // default back behaviour runs; nothing here enables it again.
        onBackPressedDispatcher.addCallback(
            this
        ) {
            if (!onBackPressed()) {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        with(viewModel) {
            // Captured before super.onCreateView so the values precede any styling;
            // restoreStatusBarStyle and restoreStatusBarColor read them back.
            originalSystemUiVisibilityFlags = activity?.window?.decorView?.systemUiVisibility
            originalStatusBarColor = activity?.window?.statusBarColor
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        fragmentContainer = container
        container?.apply {
            // Animates the blocking view appearing in and disappearing from the container over
            // DURATION.
            val transition = LayoutTransition().apply {
                setDuration(LayoutTransition.APPEARING, DURATION)
                setDuration(LayoutTransition.DISAPPEARING, DURATION)
            }
            layoutTransition = transition
        }

        setOfflineSnackbar()

        return view
    }

    override fun onStart() {
        super.onStart()
        styleStatusBar()
        setVpnSnackbar()
    }

    override fun onStop() {
        // Focus is cleared unless shouldKeepFocus returns exactly true or null.
        if (binding.root.shouldKeepFocus() == false) binding.root.clearFocus()
        restoreStatusBarStyle()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isShimmerExist) {
            // Done here because tryToFindShimmer scans this.view, which only exists after
            // creation.
            shimmer = tryToFindShimmer()
        }
    }

    /**
     * Uses the getViewWithShimmer override if it returns a view, otherwise the first direct
     * ShimmerFrameLayout child of the root; nested shimmers are not found.
     */
    open fun tryToFindShimmer(): View? {
        val viewWithShimmer = getViewWithShimmer()
        if (viewWithShimmer != null) return viewWithShimmer
        val group = this.view as? ViewGroup
        for (i in 0 until (group?.childCount ?: 0)) {
            val view = group?.getChildAt(i)
            if (view is ShimmerFrameLayout) return view
        }
        return null
    }

    open fun getViewWithShimmer(): View? = null

    /**
     * Hides the tutorial overlay, if one is shown.
     */
    protected fun hideTutorialOverlay() {
        tutorialView?.hide()
    }

    override fun onDestroyView() {
        // The overlay is removed while fragmentContainer is still set, and the snackbar margin is
        // restored after super.
        hideBlockingView()
        hideKeyboard()
        hideTutorialOverlay()
        currentLoadingConfig = null
        fragmentContainer = null
        super.onDestroyView()
        restoreOfflineSnackbarMargin()
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        hideTutorialOverlay()
        // Selects the BackPressListener interface implementation explicitly.
        return super<BackPressListener>.onBackPressed()
    }

    @CallSuper
    override fun showLoading(config: LoadingConfig) {
        currentLoadingConfig = config
        // The shimmer is used only for UiLoadingState configs when a shimmer was found. For
        // example, with isShimmerExist true but no ShimmerFrameLayout child, the overlay path
        // runs.
        if (isShimmerExist && shimmer != null && config is UiLoadingState) {
            setPreLoadState()
            shimmer?.isVisible = true
        } else {
            // When createView returns null no overlay is added, but the status bar may still be
            // tinted.
            config.createView(requireContext())?.let { addBlockingView(it) }
            applyAdditionalStatusBarSettings(config)
        }
    }

    private fun applyAdditionalStatusBarSettings(config: LoadingConfig) {
        // The status bar is tinted for LoadingStateImpl, or for a ConditionalLoadingConfig whose
        // condition is met.
        if ((config is LoadingStateImpl) || (config as? ConditionalLoadingConfig)
                ?.isConditionMet == true
        ) {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), ResourceIds.ColorRes.loading_overlay_background)
        }
    }

    private fun cancelAdditionalStatusBarSettings() {
        // Repeats the showLoading check against the stored config, so the color is restored only
        // in the cases that tinted it.
        if ((currentLoadingConfig is LoadingStateImpl) ||
            (currentLoadingConfig as? ConditionalLoadingConfig)?.isConditionMet == true
        ) {
            restoreStatusBarColor()
        }
    }

    @CallSuper
    override fun hideLoading() {
        currentLoadingConfig ?: return
        // After an overlay load preLoadState is empty, so the restore does nothing;
        // hideBlockingView runs on both paths.
        if (isShimmerExist && shimmer != null) {
            setPostLoadState()
            shimmer?.isVisible = false
        }
        hideBlockingView()
        cancelAdditionalStatusBarSettings()
    }

    protected open fun addBlockingView(view: View) {
        // Only one overlay exists at a time; an earlier one is removed first.
        if (blockView != null) hideBlockingView()
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Clickable so touches are consumed instead of reaching views beneath.
        view.isClickable = true
        blockView = view
        fragmentContainer?.addView(view)
    }

    override fun hideBlockingView() {
        fragmentContainer?.removeView(blockView)
        blockView = null
    }

    protected open fun restoreStatusBarStyle() {
        viewModel.originalSystemUiVisibilityFlags?.also {
            activity?.window?.decorView?.systemUiVisibility = it
        }
        restoreStatusBarColor()
    }

    protected open fun restoreStatusBarColor() {
        viewModel.originalStatusBarColor?.also {
            activity?.window?.statusBarColor = it
        }
    }

    private fun setOfflineSnackbar() {
        if (requireActivity() is OfflineSnackbarHost) {
            (requireActivity() as OfflineSnackbarHost).run {
                // Visibility is always pushed. The margin is set only when a subclass supplies
                // one, after the host's current value is saved.
                setOfflineSnackbarVisible(offlineSnackbarVisibility)

                offlineSnackbarMargin?.also { margin ->
                    originalOfflineSnackbarMargin = getOfflineSnackbarMargin()
                    setOfflineSnackbarMargin(margin)
                }
            }
        }
    }

    private fun restoreOfflineSnackbarMargin() {
        offlineSnackbarMargin?.let {
            if (requireActivity() is OfflineSnackbarHost) {
                (requireActivity() as OfflineSnackbarHost).setOfflineSnackbarMargin(
                    originalOfflineSnackbarMargin
                )
            }
        }
    }

    private fun setVpnSnackbar() {
        if (requireActivity() is OfflineSnackbarHost) {
            (requireActivity() as OfflineSnackbarHost).run {
                // A dimen resource id, applied on every onStart.
                vpnSnackbarMarginRes?.also {
                    setVpnSnackbarMargin(it)
                }
            }
        }
    }

    private fun setPreLoadState() {
        // Throws IllegalArgumentException if the root view is not a ViewGroup.
        require(view is ViewGroup)
        val groupChild = (this.view as? ViewGroup)
        for (i in 0 until (groupChild?.childCount ?: 0)) {
            val view = groupChild?.getChildAt(i)
            when {
                (view is ShimmerFrameLayout) || (((view is AppBarLayout) || (view is Toolbar)) && isToolbarWhenShimmerShown) -> continue
                else -> {
                    view!!.let {
                        // getOrPut keeps the first recorded visibility. For example, if a child is
                        // VISIBLE, the first call stores VISIBLE and hides it; a second
                        // showLoading before hideLoading sees GONE but keeps VISIBLE.
                        preLoadState.getOrPut(i) { it to it.visibility }
                        it.isVisible = false
                    }
                }
            }
        }
    }

    private fun setPostLoadState() {
        require(view is ViewGroup)
        preLoadState.forEach {
            val value = it.value
            // Each saved child gets its recorded visibility back, then the map is emptied for the
            // next load.
            value.first.visibility = value.second
        }
        preLoadState.clear()
    }

    companion object {
        /**
         * Milliseconds, used for the container's appear and disappear transitions.
         */
        private const val DURATION = 100L
    }
}
