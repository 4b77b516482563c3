/*
 * Base class for screens that build their view binding, look up a view model through an injected
 * factory, and show the view model's loading states, dialogs, permission requests, downloads,
 * snackbars, errors and popup menus. Dependencies are injected in onAttach before anything reads
 * them. onCreateView creates the binding, and onViewCreated starts the observers. Each observer
 * runs only while the view is at least STARTED, and one-time events are read through
 * contentIfNotHandled. onDestroyView tears down the view state in reverse, dropping the binding
 * last, so binding is usable from onCreateView until onDestroyView.
 */
package ru.obvera.core.presentation.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.di.ViewModelFactory
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.navigation.fragment.callback.OnViewCreatedCallbackHolder
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.snackbar.SnackbarUtils
import ru.obvera.permissions.api.PermissionManager

/**
 * Базовая фрагмент с доступом к actual implementation [BaseViewModel]
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewBinding> : Fragment(), ViewTreeObserver.OnGlobalLayoutListener,
    OnViewCreatedCallbackHolder {
    /**
     * Runs once in onViewCreated and is then reset to an empty lambda, so a callback set here
     * fires for a single view creation only.
     */
    override var onViewCreatedCallback: Fragment.() -> Unit = {}

    @Inject
    lateinit var applicationScope: CoroutineScope

    /**
     * Must be injected before viewModel is first read, because the lazy view model is built with
     * this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VM>

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Описывает класс view binding
     */
    abstract val viewBindingType: Class<B>

    /**
     * Описывает класс view model
     */
    abstract val viewModelType: Class<VM>

    /**
     * Id разметки
     */
    open var layoutResID: Int? = null

    /**
     * Id переменной view model в BR
     */
    open var viewModelBRVarId: Int = 0

    /**
     * Описывает binding
     */
    private var realBinding: B? = null
    /**
     * Throws IllegalStateException when read before onCreateView assigns realBinding or after
     * onDestroyView clears it.
     */
    val binding: B
        get() {
            return realBinding
                ?: error("Trying to access the binding outside of the view lifecycle.")
        }

    /**
     * Gives null instead of throwing, for code that may run when no view exists.
     */
    protected val bindingOrNull: B?
        get() = realBinding

    /**
     * Описывает view model
     */
    val viewModel: VM by lazy { getViewModelInstance() }

    /**
     * Snack bar
     */
    private var snackBar: Snackbar? = null

    /**
     * Диалог
     */
    protected var baseDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Transition animator
     */
    open val transitionAnimator: TransitionAnimator? = null

    /**
     * Возвращает view binding
     */
    open fun getViewBinding(): B? = null

    /**
     * Внедряет зависимости
     */
    abstract fun inject()

    /**
     * Скрывает блокирующий view
     */
    abstract fun hideBlockingView()

    /**
     * Настраивает view после создания
     */
    open fun setUpViews() {}

    /**
     * Выполняет действие в lifecycleScope фрагмента
     */
    protected fun doInScope(action: suspend () -> Unit) {
        // Uses the fragment's scope rather than the view's, so the job outlives onDestroyView and
        // is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            action.invoke()
        }
    }

    /**
     * Выполняет действие в созданном состоянии
     */
    protected fun doInScopeCreated(action: suspend () -> Unit) {
        lifecycleScope.launchWhenCreated {
            action.invoke()
        }
    }

    /**
     * Выполняет действие в начатом состоянии
     */
    protected fun doInScopeStarted(action: suspend () -> Unit) {
        lifecycleScope.launchWhenStarted {
            action.invoke()
        }
    }

    /**
     * Повторяет действие каждый раз, когда жизненный цикл view достигает [state]
     */
    protected fun doInScopeRepeated(state: Lifecycle.State = Lifecycle.State.STARTED, action: suspend () -> Unit) {
        // repeatOnLifecycle cancels the action when the view drops below the state and starts it
        // again on return. viewLifecycleOwner is only available once onCreateView has run, so call
        // this from onViewCreated or later.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                action()
            }
        }
    }

    /**
     * Выполняет действие в возобновленном состоянии
     */
    protected fun doInScopeResumed(action: suspend () -> Unit) {
        lifecycleScope.launchWhenResumed {
            action.invoke()
        }
    }

    /**
     * Возвращает instance VM
     */
    protected open fun getViewModelInstance(): VM {
        // The provider is keyed to this fragment, so every read of viewModel within the fragment
        // gets the same instance created by the injected factory.
        return ViewModelProvider(this, viewModelFactory).get(viewModelType)
    }

    /**
     * Вызывается при подключении фрагмента к заданному контексту
     */
    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        inject()
        super.onAttach(context)
    }

    /**
     * Создание View при помощи [LayoutInflater]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Data binding is chosen only when the declared binding class extends ViewDataBinding.
        // That path needs layoutResID, because with null the binding stays unset and the return at
        // the end throws.
        if (ViewDataBinding::class.java.isAssignableFrom(viewBindingType)) {
            layoutResID?.let { layoutRes ->
                @Suppress("UNCHECKED_CAST")
                realBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    layoutRes,
                    container,
                    false,
                ) as? B

                (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
                // Runs after realBinding is assigned, because configureBinding reads binding.
                configureBinding()
            }
        } else {
            // Plain view binding comes from the subclass. The default getViewBinding returns null,
            // which makes the return below throw.
            realBinding = getViewBinding()
        }
        // Launched in the fragment scope and executed once that lifecycle is at least CREATED.
        doInScopeCreated {
            viewModel.onCreateView()
        }
        return binding.root
    }

    /**
     * После создания View инициализируем view model и подписываемся на ее события
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the removal in onDestroyView, which must happen while binding is still set.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        observeViewModel()
        // The whole arguments bundle goes to reInit. onDestroyView clears arguments, so this flag
        // is seen at most once per arguments bundle.
        if (arguments?.getBoolean("reinitVM") == true) {
            arguments?.let {
                viewModel.reInit(it)
            }
        }
        viewModel.onViewCreated()
        onViewCreatedCallback(this)
        onViewCreatedCallback = {}

        // Runs last, after the observers and callbacks are in place.
        setUpViews()
    }

    override fun onDestroyView() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        hideLoading()
        hideSnackBar()
        baseDialog?.dismiss()
        baseDialog = null

        // Clearing drops every argument, including reinitVM, for any later view of this fragment.
        arguments?.clear()

        // Must come after the steps above, since they read binding.
        realBinding = null
        super.onDestroyView()
    }

    /**
     * Корневой content view активности
     */
    private val contentView: View?
        get() = activity?.findViewById(android.R.id.content)

    companion object {
        // Threshold in pixels for the height hidden below the visible window frame.
        private const val MIN_KEYBOARD_HEIGHT = 300

        const val COOKIE_HEADER_NAME = "Cookie"
    }

    /**
     * Вызывается при изменении layout, обновляет состояние клавиатуры
     */
    override fun onGlobalLayout() {
        updateKeyboardVisibilityState()
    }

    /**
     * Обновляет состояние клавиатуры
     */
    private fun updateKeyboardVisibilityState() {
        // Example: a root height of 2000 and a frame bottom of 1200 give a difference of 800, so
        // the keyboard counts as visible. A frame bottom of 1900 gives 100, so it counts as
        // hidden.
        val contentView = contentView ?: return
        val exampleRect = Rect()
        this.contentView?.getWindowVisibleDisplayFrame(exampleRect)
        val heightDiff = contentView.rootView.height - exampleRect.bottom
        val isVisible = heightDiff > MIN_KEYBOARD_HEIGHT

        // A new Event is posted only when visibility changes, so repeated layout passes don't emit
        // duplicates. A null current value always differs, so the first pass posts.
        if (viewModel.keyboardState.value?.peekContent() != isVisible) {
            viewModel.keyboardState.value = Event(isVisible)
        }
    }

    /**
     * Настраиваеи биндинг, подключаем [viewModel] в соответствии с [viewModelBRVarId]
     */
    protected open fun configureBinding() {
        // BR ids are positive, and the default 0 leaves the view model unbound.
        if (viewModelBRVarId > 0) {
            (binding as? ViewDataBinding)?.setVariable(viewModelBRVarId, viewModel)
        }
    }

    /**
     * Подписывается на различные события BaseViewModel
     * при их появлении для отображения диалогов, loading баров и прочего
     */
    protected open fun observeViewModel() {
        // Observes with the fragment lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        doInScopeRepeated {
            viewModel.loading.collect {
                // A null value hides loading, a UiLoadingState goes to showShimmer, and any other
                // config goes to showLoading.
                when {
                    it == null -> hideLoading()
                    it is UiLoadingState -> showShimmer(it)
                    else -> showLoading(it)
                }
            }
        }

        doInScopeRepeated {
            viewModel.dialogEvent.collect {
                // contentIfNotHandled keeps a restarted collection from showing the same dialog
                // again. Any open dialog is dismissed before being replaced.
                it?.contentIfNotHandled?.let { alertDialogConfig ->
                    baseDialog?.dismiss()
                    baseDialog = alertDialogConfig.create(requireContext()).also { dialog -> dialog.show() }
                }
            }
        }

        doInScopeRepeated {
            viewModel.permissionEvent.collect { permissionContainer ->
                permissionContainer.contentIfNotHandled?.let { permission ->
                    permissionManager.request(
                        permission = permission.permissions,
                        isRationale = permission.isRationale,
                        screen = permission.screen,
                    ) { result ->
                        permission.onResult.invoke(result)
                        // The status bar is restyled after each permission result, once the
                        // caller's handler has run.
                        styleStatusBar()
                    }
                }
            }
        }

        doInScopeRepeated {
            viewModel.downloadEvent.collect {
                it.contentIfNotHandled?.let { downloadInfo ->
                    showDownload(this, downloadInfo)
                }
            }
        }

        doInScopeRepeated {
            viewModel.styleStatusBarEvent.collect {
                // The event's value is ignored, and any unhandled content triggers restyling.
                if (it.contentIfNotHandled != null) {
                    styleStatusBar()
                }
            }
        }

        // Подписки, активные пока жизненный цикл view не ниже STARTED
        val snackBarEvent = viewModel.snackBarEvent
        // Same scheme as doInScopeRepeated, with the owner captured once.
        val snackBarOwner = viewLifecycleOwner
        snackBarOwner.lifecycleScope.launch {
            snackBarOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                snackBarEvent.collect {
                    it.contentIfNotHandled?.apply {
                        // The previous snackbar is passed to build, and show is called only if the
                        // result is not already displayed. The result is stored for hideSnackBar.
                        val snackBar = build(binding.root, this@BaseFragment.snackBar)
                        if (!snackBar.isShown) {
                            snackBar.show()
                        }
                        this@BaseFragment.snackBar = snackBar
                    }
                }
            }
        }

        val commonError = viewModel.commonError
        val commonErrorOwner = viewLifecycleOwner
        commonErrorOwner.lifecycleScope.launch {
            commonErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commonError.collect {
                    it.handle()
                }
            }
        }

        // Null emissions are dropped before collection.
        val popupMenuEvent = viewModel.popupMenuEvent.filterNotNull()
        val popupMenuOwner = viewLifecycleOwner
        popupMenuOwner.lifecycleScope.launch {
            popupMenuOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                popupMenuEvent.collect {
                    it.handle { menuConfig ->
                        menuConfig.create(requireContext()).show()
                    }
                }
            }
        }
    }

    /**
     * Отображает загрузку.
     */
    open fun showShimmer(config: LoadingConfig) {
        // By default a shimmer state is shown as ordinary loading. Override this to show something
        // different.
        showLoading(config)
    }

    /**
     * Отображает загрузку.
     */
    abstract fun showLoading(loading: LoadingConfig = LoadingConfig.default())

    /**
     * Cкрывает загрузку
     */
    abstract fun hideLoading()

    /**
     * Стилизует StatusNavBar
     */
    protected open fun styleStatusBar() {

    }

    /**
     * Убирает snackBar с экрана
     */
    fun hideSnackBar() {
        // The reference is set to null afterwards, so the next snackbar event passes null to
        // build.
        snackBar?.let { SnackbarUtils.clearCallbacks(it) }
        snackBar?.dismiss()
        snackBar = null
    }
}
