/*
 * Bottom sheet dialog fragment that subclasses extend with their own view model and binding.
 * Injection runs on attach and the view model is built from the injected factory on create. The
 * view is either a data binding inflated with that view model set on it, or a view binding the
 * subclass supplies. Once the view exists, view-model streams for dialogs, permissions, snackbars,
 * downloads and loading are collected while the view is started. The fragment also expands the
 * sheet on show, drives a line animation from sheet sliding, and reports keyboard visibility from
 * layouts of the activity root.
 */
package ru.obvera.core.presentation.view

import javax.inject.Inject
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.github.alexjlockwood.kyrie.KyrieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvera.core.R
import ru.obvera.core.di.ViewModelFactory
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.snackbar.SnackbarUtils
import ru.obvera.permissions.api.PermissionManager
import ru.obvera.uicomponents.utils.DialogWindowUtils

abstract class BaseBottomDialog<VM : BaseDialogViewModel, B : ViewBinding> : BottomSheetDialogFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Minimum gap in pixels between the root view's bottom and the visible frame's bottom for
         * the keyboard to count as shown; smaller gaps count as hidden.
         */
        private const val MIN_KEYBOARD_HEIGHT = 300
    }

    /**
     * Last snackbar shown; it is handed to the next config's build and dismissed and cleared in
     * onDismiss.
     */
    internal var snackBar: Snackbar? = null

    /**
     * Inflated only on the data binding path, that is, when viewBindingType is a ViewDataBinding.
     */
    open var layoutResId: Int = 0
    /**
     * Variable id under which the view model is set on a data binding.
     */
    open var viewModelBRVarId: Int = 0
    var dismissListener: DialogInterface.OnDismissListener? = null

    @Inject
    lateinit var applicationScope: CoroutineScope
    /**
     * Used when viewBindingType is not a ViewDataBinding; if it stays null, reading binding
     * throws.
     */
    open val viewBinding: B? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VM>
    /**
     * Looked up on every access; it is null when the fragment is detached, and keyboard tracking
     * then reports hidden.
     */
    private val contentView: FrameLayout?
        get() = activity?.findViewById(R.id.ab_fl_root)
    var lineAnimatedDrawable: KyrieDrawable? = null
    @Inject
    lateinit var permissionManager: PermissionManager
    abstract fun inject()

    /**
     * Sheet state applied each time the dialog is shown.
     */
    private val bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

    protected open var topMarginResId: Int = R.dimen.bottom_sheet_top_margin
    protected open var useDialogMarginTop: Boolean = true

    private var realBinding: B? = null

    /**
     * Parent of the sheet content, which holds the blocking loading views; it is nulled in
     * onDestroyView.
     */
    private var dialogContainer: ViewGroup? = null
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var bottomBehavior: BottomSheetBehavior<*>? = null
    private var blockView: View? = null
    lateinit var viewModel: VM
    protected open val snackbarRoot: View
        get() = binding.root
    abstract val viewModelType: Class<VM>
    abstract val viewBindingType: Class<B>
    /**
     * Throws if read before onCreateView has set realBinding.
     */
    val binding: B
        get() = realBinding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    override fun getTheme() = R.style.BaseBottomSheetDialogStyle

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is ready before onCreate builds the
        // view model.
        inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees a non-null bundle, so onCreateView always passes arguments to reInit.
        if (arguments == null)
            arguments = Bundle()
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelType)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets the view model close the dialog; it is set here because the dialog exists from this
        // point.
        viewModel.closeAction = {
            this.dismiss()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        realBinding =
            if (ViewDataBinding::class.java.isAssignableFrom(viewBindingType)) {
                // The data binding is inflated into container and given the view model; the
                // unchecked cast to B relies on the isAssignableFrom check above.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, true).apply {
                    if (this is ViewDataBinding) {
                        setVariable(viewModelBRVarId, viewModel)
                    }
                } as B
            } else {
                viewBinding
            }
        val root = binding.root
        // The view model is re-initialised from the arguments on every view creation, not only on
        // the first create.
        arguments?.also {
            viewModel.reInit(it)
        }
        observeViewModel()

        // The slide callback below drives this drawable's play time.
        lineAnimatedDrawable = KyrieDrawable.create(requireContext(), R.drawable.avd_line)

        return root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keyboard detection runs on layout changes of the activity root; the listener is removed
        // in onDestroyView.
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        // Blocking loading views are added to and removed from this parent.
        dialogContainer = view.parent as? ViewGroup

        val dialog = dialog as? BottomSheetDialog
        bottomBehavior = dialog?.behavior

        // The callback is registered only when both the drawable and the sheet behavior exist.
        val lineAnimatedBehavior = lineAnimatedDrawable?.let { drawable ->
            LineAnimationCallback(drawable).also { callback ->
                bottomBehavior?.addBottomSheetCallback(callback)
            }
        }
        this.dialog?.setOnShowListener {
            bottomBehavior?.let {
                // The expanded offset is recorded as the settled top before the sheet is forced
                // into bottomSheetState.
                lineAnimatedBehavior?.setLastTop(it.expandedOffset)
                it.state = bottomSheetState
            }
        }
        // Data bindings get the view's lifecycle owner, so their observers follow the view rather
        // than the fragment.
        when (binding) {
            is ViewDataBinding -> {
                (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
            }
        }
        if (useDialogMarginTop) {
            // The margin goes on the CoordinatorLayout around the sheet container, not on the container,
            // where BottomSheetBehavior would count it again on every relayout.
            val topMargin = resources.getDimensionPixelSize(topMarginResId)
            (view.parent.parent as View).apply {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
            }
        }

        // Subclasses set up views once binding, behavior and margin are in place.
        setUpViews()
        DialogWindowUtils.dimmDialogBackground(this.dialog?.window, view, R.color.smoke_gray_rtl)
    }

    /**
     * Hook run at the end of onViewCreated.
     */
    open fun setUpViews() {
        // Override me
    }

    /**
     * Hook run after each permission result.
     */
    protected open fun styleStatusBar() {
    }

    override fun onDestroyView() {
        // Stops keyboard reports once the view is gone.
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        dialogContainer = null

        hideLoading()
        super.onDestroyView()
    }

    // контент вьюха растягивается на всю доступную поверхность
    // getWindowVisibleDisplayFrame отдает размеры только видимой области (без шторки статусбара, клавиатуры и прочего)
    // если нижняя граница видимой области выше низа rootView больше чем на MIN_KEYBOARD_HEIGHT,
    // значит отображается клавиатура
    override fun onGlobalLayout() {
        updateKeyboardVisibilityState()
    }

    /**
     * Example: root height 2400 and visible bottom 1500 give a diff of 900, which is over 300, so
     * the keyboard counts as visible; a visible bottom of 2300 gives 100, so hidden. With no
     * content view, screenHeight is null and the result is hidden.
     */
    private fun updateKeyboardVisibilityState() {
        val r = Rect()
        contentView?.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int? = contentView?.rootView?.height
        // r.bottom — нижняя точка видимой области контента
        val heightDiff = screenHeight?.minus(r.bottom)
        val isVisible = heightDiff != null && heightDiff > MIN_KEYBOARD_HEIGHT
        // A new Event is posted on every layout pass, even when visibility has not changed.
        viewModel.keyboardState.value = Event(isVisible)
    }

    protected open fun observeViewModel() {
        // The lifecycle registry ignores an observer that is already added, so this call and the
        // one in onCreate register the view model once.
        lifecycle.addObserver(viewModel)
        // Each collector runs in the view's lifecycle scope; it restarts on every STARTED and is
        // cancelled below that state.
        doInScopeRepeated {
            viewModel.dialogEvent.collect {
                it?.content?.create(requireContext())?.show()
            }
        }

        doInScopeRepeated {
            viewModel.permissionEvent.collect {
                it.content?.let { permissionRequest ->
                    permissionManager.request(
                        permission = permissionRequest.permissions,
                        isRationale = permissionRequest.isRationale,
                        screen = permissionRequest.screen,
                    ) { granted ->
                        permissionRequest.onResult.invoke(granted)
                        styleStatusBar()
                    }
                }
            }
        }

        doInScopeRepeated {
            viewModel.snackBarEvent.collect {
                it.content?.let { snackbarConfig ->
                    snackBar = snackbarConfig.build(binding.root, snackBar).apply {
                        if (!this.isShown) show()
                    }
                }
            }
        }

        doInScopeRepeated {
            viewModel.downloadEvent.collect { downloadEvent ->
                downloadEvent.content?.let {
                    showDownload(this@BaseBottomDialog, it)
                }
            }
        }

        doInScopeRepeated {
            viewModel.loading.collect {
                // A null config removes the overlay; any other config shows one built from it.
                if (it == null) {
                    hideLoading()
                } else {
                    showLoading(it)
                }
            }
        }

    }

    protected open fun showLoading(config: LoadingConfig) {
        // If the config yields no view, nothing changes and an existing overlay stays.
        config.createView(requireContext())?.also { view ->
            addBlockingView(view)
        }
    }

    protected open fun hideLoading() {
        hideBlockingView()
    }

    protected open fun addBlockingView(view: View) {
        // Keeps at most one overlay by removing the current one first.
        blockView?.let {
            // если View уже добавлена, то удалим ее.
            hideBlockingView()
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The overlay fills the parent and is clickable, so it takes touches meant for views
        // beneath it.
        view.isClickable = true
        blockView = view
        // With no container the view is still recorded in blockView but is not attached.
        dialogContainer?.addView(view)
    }

    protected open fun hideBlockingView() {
        blockView?.let {
            // если View уже добавлена, то удалим ее.
            dialogContainer?.removeView(it)
            blockView = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The snackbar is dismissed and cleared before the external listener and super run.
        snackBar?.run {
            SnackbarUtils.dismiss(this)
        }
        snackBar = null
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.setWindowAnimations(-1)
    }

    //region coroutine extension
    protected fun doInScopeStarted(action: suspend () -> Unit) {
        // Unlike doInScopeRepeated, this helper and the two that follow use the fragment's
        // lifecycle scope, not the view's.
        lifecycleScope.launchWhenStarted { action.invoke() }
    }

    protected fun doInScope(action: suspend () -> Unit) {
        lifecycleScope.launch { action.invoke() }
    }

    protected fun doInScopeCreated(action: suspend () -> Unit) {
        lifecycleScope.launchWhenCreated { action.invoke() }
    }

    protected fun doInScopeRepeated(state: Lifecycle.State = Lifecycle.State.STARTED, action: suspend () -> Unit) {
        // Must be called only while the view exists, because viewLifecycleOwner throws otherwise.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                action.invoke()
            }
        }
    }

    protected fun doInScopeResumed(action: suspend () -> Unit) {
        lifecycleScope.launchWhenResumed { action.invoke() }
    }
    //endregion

    class LineAnimationCallback(private val mAnimatedDrawable: KyrieDrawable) :
        BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Highest slide offset seen; the animation tracks sliding only after the sheet has been
         * above the collapsed position at least once.
         */
        private var maxSlideOffset = -1f // initialize to some invalid value
        private var lastTop = 0
        fun setLastTop(top: Int) {
            lastTop = top
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // If the bottomsheet top matches the expanded offset recorded on show,
            // the bottomsheet is assumed to have settled, so the animation jumps to its end.
            if (lastTop == bottomSheet.top) {
                // Settled at the expanded offset recorded on show, so the animation jumps to its
                // last frame.
                mAnimatedDrawable.currentPlayTime = mAnimatedDrawable.totalDuration
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            maxSlideOffset = Math.max(maxSlideOffset, slideOffset)
            val duration = mAnimatedDrawable.totalDuration
            if (maxSlideOffset > 0) {
                // Play time follows the slide offset; for example, an offset of 0.5 with a 400 ms
                // duration gives 200 ms.
                mAnimatedDrawable.currentPlayTime = (slideOffset * duration).toLong()
            }
        }
    }
}
