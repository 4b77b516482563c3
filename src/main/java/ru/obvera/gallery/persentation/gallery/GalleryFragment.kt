/*
 * Shows a grid of images inside a bottom sheet dialog and lets the user pick some of them. The
 * view model supplies the image list, the adapter pushes tapped items into `selectedItemFlow`, and
 * the view model records each one. The accept button, the header accept text and the done menu
 * item all copy the current selection into the public `images` flow. While the sheet is dragged,
 * the header height moves between its measured height and the action bar size, and the header is
 * swapped for the toolbar when the sheet is fully expanded. `onCreateDialog` must inflate
 * `rootView` before any view lookup runs, and the flows are first collected in `onResume`.
 */
package ru.obvera.gallery.persentation.gallery

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.math.MathUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.obvera.gallery.R
import ru.obvera.gallery.domain.ImageItemDto
import ru.obvera.gallery.persentation.VisibilityTransitionListener
import ru.obvera.gallery.persentation.dto.ImageGalleryItem
import ru.obvera.gallery.persentation.dto.ToolbarInfoDto
import ru.obvera.gallery.persentation.dto.getConfigurationDto
import ru.obvera.gallery.utils.getThemeAttrDimension
import ru.obvera.gallery.utils.initToolbar
import ru.obvera.uicomponents.extensions.attachAdapter
import ru.obvera.uicomponents.extensions.statusBarHeight
import ru.obvera.uicomponents.utils.doAfterLayout

/**
 * Фрагмент с галереей изображений на [BottomSheetDialogFragment].
 */
class GalleryFragment : BottomSheetDialogFragment() {

    /**
     * Carries the result to whoever collects it and starts as an empty list. As a StateFlow it
     * drops a value equal to the current one, so submitting the same selection twice emits only
     * once.
     */
    val images: MutableStateFlow<List<ImageItemDto>> = MutableStateFlow(mutableListOf())
    private lateinit var rootView: View
    private lateinit var adapter: GalleryAdapter
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Stays 0 until the header has been laid out, and `applySlideOffset` skips resizing while it
     * is 0.
     */
    private var headerHeight = 0
    private val dimAmount = 0.5f
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Shared with the adapter, which emits the tapped item. The initial null is ignored by the
     * collector.
     */
    private val selectedItemFlow = MutableStateFlow<ImageGalleryItem?>(null)
    private val viewStyle = R.style.GalleryViewStyle

    /**
     * Resolved against the gallery style with a default of 0. It is the header height when the
     * sheet is fully expanded.
     */
    private val actionBarSize by lazy {
        getThemeAttrDimension(containerView.context, viewStyle, android.R.attr.actionBarSize, 0)
    }
    /**
     * Measured once, on first use, from the activity's visible display frame. It sizes both the
     * container and the peek height: a visible height of 1800 px gives a peek of 600 px.
     */
    private val windowHeight by lazy {
        val screenRect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(screenRect)
        screenRect.height()
    }
    private val peekHeight by lazy { windowHeight / 3 }

    private val viewModel by lazy { ViewModelProvider(this)[GalleryFragmentVm::class.java] }
    private val configuration by lazy { requireActivity().intent.getConfigurationDto() }
    private val mimeTypes by lazy { configuration.mimeTypes.orEmpty() }
    private val toolbarInfo by lazy { ToolbarInfoDto(getString(R.string.avatar_gallery_title), "") }

    /**
     * Every lookup below reads `rootView`, so touching one before `onCreateDialog` throws because
     * the lateinit property is not yet set.
     */
    private val containerView by lazy { rootView.findViewById<ConstraintLayout>(R.id.frag_gallery_container) }
    private val headerView by lazy { rootView.findViewById<ConstraintLayout>(R.id.frag_gallery_cl_bottom_sheet_header) }
    private val bottomSheetHeaderTitleTextView by lazy { rootView.findViewById<TextView>(R.id.frag_gallery_tv_bottom_sheet_header_title) }
    private val bottomSheetHeaderSubtitleTextView by lazy { rootView.findViewById<TextView>(R.id.frag_gallery_tv_bottom_sheet_header_subtitle) }
    private val toolbar by lazy { rootView.findViewById<Toolbar>(R.id.frag_gallery_toolbar) }
    private val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.frag_gallery_rv) }
    private val acceptButton by lazy { rootView.findViewById<Button>(R.id.frag_gallery_btn_accept) }
    private val headerAcceptTextView by lazy { rootView.findViewById<TextView>(R.id.frag_gallery_tv_bottom_sheet_header_accept) }

    /**
     * Each listener tracks its own transition state, so a running transition on one view does not
     * block the other. The toolbar uses the show listener in both directions.
     */
    private val showTransitionListener = VisibilityTransitionListener()
    private val hideTransitionListener = VisibilityTransitionListener()

    private var doneMenuItem: MenuItem? = null
    /**
     * Prevents new collectors on every resume. The collectors launched in `lifecycleScope` keep
     * running until the fragment is destroyed.
     */
    private var flowsObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that `onCreateOptionsMenu` is called at all.
        setHasOptionsMenu(true)
    }

    /**
     * On the first build the done item is visible only when the view model already holds a
     * selection. `refreshOptionsMenu` invalidates the menu only when the visibility is wrong, so
     * the toggle on rebuild lands on the right state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Once the item exists, each menu rebuild toggles its visibility
        val showDoneButton = !(doneMenuItem?.isVisible ?: viewModel.getSelectedImages().isEmpty())
        inflater.inflate(R.menu.menu_gallery, menu)
        doneMenuItem = menu.findItem(R.id.menu_gallery_action_done).apply {
            isVisible = showDoneButton
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_gallery_action_done -> {
            // Publishes the selection in the same way as both accept controls.
            images.value = viewModel.getSelectedImages()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated through a wrapper themed with the gallery style, so style attributes in the
        // layout resolve.
        rootView = View.inflate(ContextThemeWrapper(requireContext(), viewStyle), R.layout.frag_gallery, null)

        // Putting `rootView` into the dialog gives it the sheet container as its parent, which
        // `setupBottomSheet` needs.
        bottomSheet = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setContentView(rootView)
        }
        // Setting up the sheet first applies the collapsed layout without animation. The header is
        // still unmeasured then, so its height is left as it is.
        setupBottomSheet()
        bindHeader()
        adjustContainerHeight()
        setupRecyclerView()
        setupToolbar()
        applyWindowBackground()

        // Images are loaded on a fresh start. After recreation they are loaded again only if the
        // view model holds no selection, so an existing selection is kept.
        if (savedInstanceState == null || viewModel.getSelectedImages().isEmpty()) {
            applyMimeTypes()
        }

        return bottomSheet
    }

    override fun onResume() {
        super.onResume()
        // Collection starts only at the first resume, after the dialog and adapter exist.
        if (!flowsObserved) {
            flowsObserved = true
            observeFlows()
        }
    }

    private fun dismissSheet() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class finishes dismissing.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Replaces any callback stored earlier.
     */
    fun setDismissCallback(callback: () -> Unit): Unit = callback.let { dismissCallback = it }

    private fun applyMimeTypes() {
        viewModel.processImages(mimeTypes)
    }

    private fun setupBottomSheet() {
        val parent = rootView.parent as View
        val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded removes the dim and hidden closes the fragment. Every other state, such
                // as collapsed, dragging or settling, dims the window to `dimAmount`.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> applyDim(false)
                    BottomSheetBehavior.STATE_HIDDEN -> dismissSheet()
                    else -> applyDim(true)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset goes negative while the sheet is dragged below its peek toward
                // hidden. Clamping it to 0 keeps the header at full size.
                applySlideOffset(if (slideOffset < 0) 0F else slideOffset)
            }
        })
        bottomSheetBehaviour.apply {
            isHideable = true
            peekHeight = this@GalleryFragment.peekHeight
            // The sheet opens collapsed at one third of the window height and can be swiped away.
            state = BottomSheetBehavior.STATE_COLLAPSED
        }.also {
            // Applies the collapsed layout without animation: toolbar gone, header visible.
            applySlideOffset(0F, false)
        }
    }


    private fun bindHeader() {
        bottomSheetHeaderTitleTextView.text = toolbarInfo.title
        bottomSheetHeaderSubtitleTextView.text = toolbarInfo.subtitle
        // The height is only known after layout, and until then `headerHeight` stays 0.
        headerView.doAfterLayout {
            updateHeaderHeight()
        }
    }

    private fun updateHeaderHeight(): Unit = headerView.height.let { headerHeight = it }

    private fun applyWindowBackground() {
        // Below API 26 the window background and bar appearance are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val window = bottomSheet.window ?: return
        // Layer 0 has no colour set. Layer 1 is white and is inset from the top by the status bar
        // height, so the white starts below the status bar.
        val background = GradientDrawable()
        val white = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
        }
        val layers = arrayOf<Drawable>(background, white)
        val ld = LayerDrawable(layers)
        activity?.let { ld.setLayerInsetTop(1, it.statusBarHeight()) }
        window.setBackgroundDrawable(ld)
        // On API 30+ this sets the light status bar appearance. Older versions instead set the
        // light navigation bar flag on the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.findViewById<View>(android.R.id.content).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }


    private fun setupToolbar() {
        // The trailing lambda dismisses the sheet.
        initToolbar(
            toolbar,
            toolbarInfo.title,
            toolbarInfo.subtitle,
            true
        ) { dismissSheet() }
    }

    private fun adjustContainerHeight() {
        (containerView.layoutParams as CoordinatorLayout.LayoutParams).let {
            it.height = windowHeight
            containerView.layoutParams = it
        }

    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            itemAnimator = GalleryItemAnimator()
            // Four columns.
            layoutManager = GridLayoutManager(requireContext(), 4)
            attachAdapter(GalleryAdapter(selectedItemFlow, viewStyle))
        }
        // Read back from the RecyclerView after `attachAdapter`, and the cast requires that
        // adapter to be a `GalleryAdapter`.
        adapter = recyclerView.adapter as GalleryAdapter
    }


    private fun observeFlows() {
        // Each new list goes to the adapter first, and then the done item's visibility is checked
        // against the selection.
        viewModel.imagesFlow
            .onEach { adapter.updateList(it) }
            .onEach { refreshOptionsMenu(viewModel.getSelectedImages().isEmpty()) }
            .launchIn(lifecycleScope)
        // Skips the initial null. Every tapped item is passed on to the view model.
        selectedItemFlow.onEach {
            if (it != null) {
                viewModel.updateSelectedState(it)
            }
        }.launchIn(lifecycleScope)
        // Both accept controls publish the same selection.
        acceptButton.clicks().onEach { images.value = viewModel.getSelectedImages() }
            .launchIn(lifecycleScope)
        headerAcceptTextView.clicks().onEach { images.value = viewModel.getSelectedImages() }
            .launchIn(lifecycleScope)
    }

    private fun applyDim(isDim: Boolean) {
        bottomSheet.window?.setDimAmount(if (isDim) dimAmount else 0F)
    }

    private fun setViewHeight(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    private fun animateVisibility(
        container: ViewGroup,
        visibility: Int,
        listener: VisibilityTransitionListener
    ) {
        // Does nothing if the view already has the target visibility or its listener is not idle,
        // so repeated `onSlide` calls don't stack transitions.
        if (container.visibility != visibility && listener.isIdle()) {

            val transition: Transition = AutoTransition()
            transition.addListener(listener)

            // Changes made to the container right after this call are animated with an
            // AutoTransition.
            TransitionManager.beginDelayedTransition(container, transition)
            container.visibility = visibility
        }
    }

    private fun applySlideOffset(slideOffset: Float, animate: Boolean = true) {
        // Interpolates from the measured header height at offset 0 to the action bar size at
        // offset 1. With a header of 300 px and an action bar of 140 px, an offset of 0.5 gives
        // 300 − 160 × 0.5 = 220 px.
        if (headerHeight != 0) MathUtils.lerp(
            actionBarSize.toFloat(),
            headerHeight.toFloat(),
            1 - slideOffset
        ).let { setViewHeight(headerView, it.toInt()) }
        // Only a fully expanded sheet (offset exactly 1) shows the toolbar, and any smaller offset
        // shows the header.
        if (slideOffset == 1f) {
            if (animate) {
                animateVisibility(toolbar, View.VISIBLE, showTransitionListener)
                animateVisibility(headerView, View.GONE, hideTransitionListener)
            } else {
                toolbar.visibility = View.VISIBLE
                headerView.visibility = View.GONE
            }
        } else {
            if (animate) {
                animateVisibility(toolbar, View.GONE, showTransitionListener)
                animateVisibility(headerView, View.VISIBLE, hideTransitionListener)
            } else {
                toolbar.visibility = View.GONE
                headerView.visibility = View.VISIBLE
            }
        }
    }

    private fun refreshOptionsMenu(isEmpty: Boolean) {
        doneMenuItem?.let {
            // Invalidates only on a mismatch. For example, an empty selection with a visible item
            // triggers a rebuild, and the rebuild toggles the item to hidden.
            if (isEmpty == it.isVisible) requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Each click sends Unit to the collector. When collection is cancelled, `awaitClose` clears
     * the click listener.
     */
    fun View.clicks(): Flow<Unit> = callbackFlow {
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }
}
