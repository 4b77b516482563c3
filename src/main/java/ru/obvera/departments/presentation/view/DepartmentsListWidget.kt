package ru.obvera.departments.presentation.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.event.Event
import ru.obvera.departments.R
import ru.obvera.departments.binding.DepartmentsListBinding
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.BottomSheetState
import ru.obvera.departments.domain.map.MapInfoMessage
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Widget, реализующий потоки для отображения подразделений.
 */
class DepartmentsListWidget(
    val viewModel: DepartmentsListViewModel,
    val binding: DepartmentsListBinding,
    private val onErrorVisibilityChanged: (Boolean) -> Unit,
    private val onDepartmentSelected: (Department) -> Unit,
) : Fragment() {

    /**
     * Отображает [binding.ldlIncEmpty] при пустом списке подразделений и скрывает шиммер загрузки.
     */
    fun emptyState(lifecycleOwner: LifecycleOwner): EmptyStateLaunchBlock =
        EmptyStateLaunchBlock(
            owner = lifecycleOwner,
            state = Lifecycle.State.STARTED,
            flow = viewModel.isEmptyDepartmentsList.asFlow(),
            widget = this,
        )

    class EmptyStateLaunchBlock(
        private val owner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<Boolean>,
        private val widget: DepartmentsListWidget,
    ) {

        suspend fun invokeCoroutine(scope: CoroutineScope) {
            // repeatOnLifecycle suspends until the owner is destroyed. It cancels collection below
            // STARTED and restarts it on return, so the latest value is applied again after each
            // restart.
            owner.repeatOnLifecycle(state) {
                flow.collect {
                    // Title and description are rewritten on every emission, even when the list is
                    // not empty.
                    widget.binding.ldlIncEmpty.root.visibility =
                        if (it) View.VISIBLE else View.GONE
                    widget.binding.ldlIncEmpty.tvTitle.text =
                        widget.getString(R.string.departments_list_empty_departments_description_title)
                    widget.binding.ldlIncEmpty.tvDescription.text =
                        widget.getString(R.string.departments_list_empty_departments_description)
                    // The shimmer is only hidden here. A non-empty emission never shows it again.
                    if (it) {
                        widget.binding.ldlIncDepartmentsShimmer.root.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Передаёт выбранное подразделение в [onDepartmentSelected], если оно не null.
     */
    fun departmentSelectedResult(lifecycleOwner: LifecycleOwner): DepartmentResultLaunchBlock =
        DepartmentResultLaunchBlock(
            owner = lifecycleOwner,
            state = Lifecycle.State.STARTED,
            flow = viewModel.selectedDepartmentSharedFlow,
            widget = this,
        )

    class DepartmentResultLaunchBlock(
        private val owner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<Event<Department?>>,
        private val widget: DepartmentsListWidget,
    ) {

        suspend fun invokeCoroutine(scope: CoroutineScope) {
            owner.repeatOnLifecycle(state) {
                flow.collect {
                    it.handle {
                        // A null department inside the event is dropped without calling the
                        // callback.
                        it?.let {
                            widget.onDepartmentSelected(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Обрабатывает сообщения карты: при отсутствии соединения показывает ошибку, иначе в
     * зависимости от [MapInfoMessage] меняет состояние шторки и видимость блоков ошибки.
     */
    fun errorState(lifecycleOwner: LifecycleOwner): MapInfoLaunchBlock =
        MapInfoLaunchBlock(
            owner = lifecycleOwner,
            state = Lifecycle.State.STARTED,
            flow = viewModel.mapInfoMessageFlow,
            widget = this,
        )

    class MapInfoLaunchBlock(
        private val owner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<MapInfoMessage?>,
        private val widget: DepartmentsListWidget,
    ) {

        suspend fun invokeCoroutine(scope: CoroutineScope) {
            owner.repeatOnLifecycle(state) {
                flow.collect { errorState ->
                    if (!widget.viewModel.connectionState.value) {
                        // Offline takes priority: the shimmer is hidden and the error is reported
                        // whatever the message is.
                        widget.binding.ldlIncDepartmentsShimmer.root.visibility = View.GONE
                        widget.onErrorVisibilityChanged(true)
                    } else {
                        // The error flag is reset first. Branches below that need it raised set it
                        // again, and the others rely on this reset.
                        widget.onErrorVisibilityChanged(false)

                        val hasError = errorState != null

                        // The API error block starts hidden, so only ERROR_LOAD_DEPARTMENTS ends
                        // up showing it.
                        widget.binding.ldlLlErrorApi.visibility = View.GONE
                        if (hasError) {
                            widget.activity?.let {
                                it.hideKeyboard()
                            }
                            widget.binding.ldlLlErrorApi.visibility = View.GONE
                            when (errorState) {

                                MapInfoMessage.ERROR_FILTER_DEPARTMENTS_BY_ALPHA,
                                MapInfoMessage.ERROR_FILTER_DEPARTMENTS_BY_CENTER,
                                MapInfoMessage.ERROR_FILTER_DEPARTMENTS_BY_CENTER_ZOOM,
                                -> {
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
                                    widget.binding.ldlLlErrorApi.visibility = View.GONE
                                    widget.binding.ldlTvErrorApiMessage.visibility = View.GONE
                                    widget.binding.ldlLlDescription.visibility = View.GONE
                                    widget.binding.ldlLlSuggestionNoFoundDescription.visibility =
                                        View.GONE
                                    // Here hasError is always true, so the filter errors are
                                    // reported through the callback rather than the API block.
                                    widget.onErrorVisibilityChanged(hasError)
                                }
                                // This branch does not call the callback, so the false set above
                                // stays in effect and the API error block is the only error shown.
                                MapInfoMessage.ERROR_LOAD_DEPARTMENTS -> {
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
                                    widget.binding.ldlLlErrorApi.visibility = View.VISIBLE
                                    widget.binding.ldlTvErrorApiMessage.visibility = View.VISIBLE
                                    widget.binding.ldlLlDescription.visibility = View.GONE
                                    widget.binding.ldlLlSuggestionNoFoundDescription.visibility =
                                        View.GONE

                                }
                                // This message only half-expands the sheet and keeps the error
                                // hidden.
                                MapInfoMessage.INFO_ZOOM_ERROR -> {
                                    widget.onErrorVisibilityChanged(false)
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.HALF_EXPANDED)
                                }
                                else -> {
                                    widget.onErrorVisibilityChanged(false)
                                }
                            }
                        } else {
                            // With no message, the shimmer is shown only while departments are
                            // loading. Otherwise its visibility is left as it was.
                            if (widget.viewModel.loadingDepartments.value) {
                                widget.onErrorVisibilityChanged(false)
                                widget.binding.ldlIncDepartmentsShimmer.root.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Меняет цвет и кликабельность заголовка вкладки в зависимости от значения потока.
     */
    private class TabColorCollector(
        private val widget: DepartmentsListWidget,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // A true value switches to the first color and makes the tab non-clickable. A false
            // value restores the second color and clickability.
            val color = if (value) {
                R.color.nepal_rtl
            } else {
                R.color.tab_underline
            }
            // Clicks are disabled while the value is true.
            widget.binding.tabTitle.isClickable = !value
            widget.binding.tabTitle.setTextColor(
                ContextCompat.getColor(widget.binding.tabTitle.context, color)
            )
        }
    }

    /**
     * Сворачивает шторку.
     */
    private class CollapseSheetAction(private val widget: DepartmentsListWidget) : () -> Unit {

        override fun invoke() {
            // The sheet state goes through the view model, so this widget does not hold the sheet
            // itself.
            widget.viewModel.setSheetBehaviorState(BottomSheetState.COLLAPSED)
        }
    }

    private class SuggestionVisibilityCollector(
        private val widget: DepartmentsListWidget,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            updateSuggestionVisibility(value)
        }

        /**
         * Kept separate from emit so visibility can also be set without a suspending call.
         */
        fun updateSuggestionVisibility(value: Boolean) {
            widget.binding.ldlLlSuggestionNoFoundDescription.visibility =
                if (value) View.VISIBLE else View.GONE
        }
    }

    /**
     * Сворачивает шторку.
     */
    fun collapseSheet(): () -> Unit = CollapseSheetAction(this)
}
