/*
 * Base view model that holds loading state and one-shot UI events (dialogs, snackbars,
 * permissions, downloads, status bar style, errors, popup menus, keyboard) for views to observe,
 * plus empty lifecycle hooks for subclasses. Coroutines run in modelScope on the main dispatcher
 * under a SupervisorJob, so one failing child does not cancel its siblings. onCleared cancels that
 * job and then calls clear(), and recreateScope can rebuild the scope after cancellation.
 */
package ru.obvera.core.presentation.viewModel

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.PermissionRequest
import ru.obvera.core.presentation.uiConfigs.CommonErrorConfig
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.ViewActionsConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.UiConfigurable
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.utils.download.DownloadInfo
import ru.obvera.core.utils.error.ErrorState
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.flow.collectLoading

/**Базовый класс для viewModel*/
abstract class BaseViewModel : ViewModel(), LifecycleObserver, DialogHost, UiConfigurable {

    protected val uiDispatcher = Dispatchers.Main.immediate
    protected val ioDispatcher = Dispatchers.IO

    /**
     * A var so that recreateScope can swap in a fresh job once this one is cancelled.
     */
    protected var modelJob = SupervisorJob()

    /**
     * Main.immediate runs launched work at once, without redispatch, when the caller is already on
     * the main thread.
     */
    protected var modelScope = CoroutineScope(uiDispatcher + modelJob)

    /**
     * A null value means not loading, and any non-null config counts as loading.
     */
    override val loading = MutableStateFlow<LoadingConfig?>(null)

    /**
     * With WhileSubscribed(5000) the upstream stays active for 5 seconds after the last collector
     * leaves, then stops. The value is false until the first emission.
     */
    val isLoading = loading
        .map { it != null }
        .collectLoading()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT), false)

    /**
     * True only for a UiLoadingState config; another LoadingConfig sets isLoading but not this.
     */
    val isShimmerVisible = loading
        .map { it != null && it is UiLoadingState }
        .collectLoading()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT), false)

    /**диалог*/
    override val dialogEvent = MutableStateFlow<Event<DialogConfig>?>(null)

    /**снекбар*/
    val snackBarEvent = MutableStateFlow<Event<SnackBarConfig>>(Event(null))

    /**разрешения*/
    val permissionEvent = MutableStateFlow<Event<PermissionRequest>>(Event(null))

    /**скачивание файлов*/
    val downloadEvent = MutableStateFlow<Event<DownloadInfo>>(Event(null))

    /**смена стиля статус бара*/
    val styleStatusBarEvent = MutableStateFlow<Event<Boolean?>>(Event(null))

    /**общая ошибка*/
    val commonError = MutableStateFlow<ErrorState<CommonErrorConfig?>>(ErrorState(null))

    /**попап меню*/
    val popupMenuEvent = MutableStateFlow<Event<ViewActionsConfig>?>(null)

    /**видимость клавиатуры*/
    val keyboardState = MutableStateFlow<Event<Boolean>?>(null)

    /**при создании view*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {}

    /**
     * These hooks fire only while this model is registered as an observer on a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {}

    /**при создании view*/
    open fun onCreateView() {}

    /**при отображении view*/
    open fun onViewCreated() {}

    open fun reInit(args: Bundle) {}

    open fun updateData() {}

    open fun clear() {}

    /**
     * The job is cancelled before clear() runs, so clear() cannot rely on modelScope coroutines
     * still running.
     */
    override fun onCleared() {
        super.onCleared()
        modelJob.cancel()
        clear()
    }

    /**
     * Suspends the caller until block finishes on the IO dispatcher.
     */
    protected suspend fun onIO(block: suspend () -> Unit) = withContext(ioDispatcher) {
        block()
    }

    protected suspend fun onUI(block: suspend () -> Unit) = withContext(uiDispatcher) {
        block()
    }

    /**
     * Only a cancelled job is replaced; an active job and its running coroutines are left
     * untouched.
     */
    protected fun recreateScope() {
        if (modelJob.isCancelled) {
            modelJob = SupervisorJob()
            modelScope = CoroutineScope(modelJob + uiDispatcher.immediate)
        }
    }

    /**
     * Shares through viewModelScope, not modelScope, so these flows outlive modelJob cancellation
     * and recreateScope.
     */
    protected fun <T> Flow<T>.sharedWithTimeout(initialValue: T) = stateIn(viewModelScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT), initialValue)

    companion object {
        // In milliseconds.
        const val DEFAULT_TIMEOUT = 5000L
    }

}
