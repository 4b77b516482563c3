/*
 * Shows a bottom-sheet list of departments with a search field and binds view-model flows to the
 * views. onViewCreated and observeViewModel start collectors that run only while the view
 * lifecycle is at least STARTED, so they stop when the view stops and restart when it starts
 * again. Typing switches between the department list and the suggestion list through searchEmpty.
 * A tapped row goes to viewModel.selectDepartment and comes back through selectedDepartment, which
 * opens a details widget in the parent fragment's bottom-sheet container. A global layout listener
 * on the activity root turns keyboard height into a Boolean stored in viewModel.loadingState, and
 * onDestroyView removes it.
 */
package ru.obvera.departments.presentation.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.event.Event
import ru.obvera.departments.R
import ru.obvera.departments.binding.DepartmentsListBinding
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.BottomSheetState
import ru.obvera.departments.domain.map.MapInfoMessage
import ru.obvera.departments.presentation.adapter.DepartmentsAdapter
import ru.obvera.departments.presentation.adapter.SuggestionsAdapter
import ru.obvera.departments.presentation.view.filter.DepartmentsLayerFilterWidget
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.uicomponents.extensions.attachAdapter
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setErrorAction
import ru.obvera.uicomponents.textutils.setIcon

class DepartmentsListWidget : BaseFragmentWidget<DepartmentsListViewModel, DepartmentsListBinding>() {

    /**
     * Created in setUpAdapters and nulled in onDestroyView. Collectors reach it through ?., so an
     * emission that arrives after the view is gone is dropped instead of touching a dead
     * RecyclerView.
     */
    internal var departmentsAdapter: DepartmentsAdapter? = null
    private var suggestionsAdapter: SuggestionsAdapter? = null

    /**
     * Saved by showFilterWidget before it forces the sheet open. It is applied once on the next
     * onResume and then cleared, so later resumes leave the sheet alone.
     */
    private var pendingBottomSheetState: BottomSheetState? = null

    /**
     * The listener and the root view it was added to are kept as a pair, so onDestroyView can
     * remove it from the same ViewTreeObserver.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardRootView: FrameLayout? = null

    override fun getViewBinding(): DepartmentsListBinding = DepartmentsListBinding.inflate(layoutInflater)

    override val viewBindingType: Class<DepartmentsListBinding>
        get() = DepartmentsListBinding::class.java

    override val viewModelType = DepartmentsListViewModel::class.java

    override fun inject() {
        DepartmentsComponent.DepartmentsComponentFactory
            .get(requireContext())
            .inject(this)
    }

    /**
     * Adapters are created before any observer starts because the collectors use the adapters
     * through ?. and would drop a first emission that arrived while they were still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAdapters()
        observeLoadingState()
        observeSuggestions()
        observeSearchEnabled()
        observeSearchQuery()
        observeErrorState()
        observeMessages()
        observeGeoObjects()

        // Registered once per view, matching the removal in onDestroyView.
        registerKeyboardListener()

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // true shows the departments list and hides suggestions, false does the reverse,
                // so exactly one of the two lists is visible.
                viewModel.searchEmpty.collect { isSearchEmpty ->
                    binding.ldlRvDepartments.isVisible = isSearchEmpty
                    binding.ldlRvSuggestion.isVisible = !isSearchEmpty
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()

        setUpSearchAction()

        // The full text is forwarded after every edit, including after the field is cleared.
        binding.ldlEtSearch.addTextChangedListener(afterTextChanged = {
            viewModel.onSearchQueryChanged(it.toString())
        })

        binding.ldlEtSearch.setIcon(null, icon = R.drawable.ic_search_dark_gray)

        // Only gaining focus acts, by expanding the sheet. Losing focus leaves the sheet state
        // unchanged.
        binding.ldlEtSearch.setOnFocusChangeListener(::onSearchFocusChanged)
        binding.filterButton.setOnClickListener(::onFilterClicked)
        // Sets the starting clickability from the current message. observeBottomSheet then updates
        // it as new messages arrive.
        binding.filterButton.isClickable = viewModel.infoMessage != MapInfoMessage.ERROR_GET_LAYERS
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
    }

    private fun onFilterClicked(view: View) {
        showFilterWidget()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeDepartmentsState()
        observeSelectedDepartment()
        observeBottomSheet()
        observeLayerState()
    }

    private fun observeLayerState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The filter button's activated state mirrors whether any filter is applied.
                viewModel.hasFilter.collect { hasFilter ->
                    binding.filterButton.isActivated = hasFilter
                }
            }
        }
    }

    private fun observeDepartmentsState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loading shimmer is visible exactly while loadingDepartments is true.
                viewModel.loadingDepartments.collect { isLoading ->
                    binding.ldlIncDepartmentsShimmer.root.isVisible = isLoading
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Restores the sheet state saved by showFilterWidget, for example when the filter widget
        // is popped from the back stack and this fragment resumes.
        restoreBottomSheetState()
    }

    override fun onDestroyView() {
        departmentsAdapter = null
        suggestionsAdapter = null
        // The listener is removed before the fields are cleared. If registerKeyboardListener found
        // no root view, both fields are null and this does nothing.
        keyboardLayoutListener?.let { keyboardRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        keyboardRootView = null
        super.onDestroyView()
    }

    private fun setUpAdapters() {
        val departments = DepartmentsAdapter().also { departmentsAdapter = it }
        binding.ldlRvDepartments.attachAdapter(departments)

        val suggestions = SuggestionsAdapter().also { suggestionsAdapter = it }
        binding.ldlRvSuggestion.attachAdapter(suggestions)
    }

    private fun observeLoadingState() {
        doInScopeStarted {
            // Each value goes through setErrorVisible, which both toggles the error block and
            // writes the flag back to the view model.
            viewModel.layersError.collect { isError ->
                setErrorVisible(isError)
            }
        }
    }

    private fun observeSuggestions() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterHint.collect { suggestions ->
                    binding.ldlIncEmpty.root.isVisible = suggestions
                }
            }
        }
    }

    private fun observeSearchEnabled() {
        doInScopeStarted {
            viewModel.emptyState.collect {
                binding.clEmptyState.isVisible = it
            }
        }
    }

    private fun observeSearchQuery() {
        doInScopeStarted {
            viewModel.messageText.collect { message ->
                binding.tvError.text = message
            }
        }
    }

    private fun observeErrorState() {
        doInScopeStarted {
            viewModel.searchActive.collect { isActive ->
                binding.tvDescription.isVisible = isActive
            }
        }
    }

    private fun observeMessages() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The new list is submitted, then the click listener is replaced with one that
                // captures this same list.
                viewModel.visiblePoints.collect { points ->
                    departmentsAdapter?.submitList(points)
                    // Rebound on every emission so the touched index points into the list shown.
                    departmentsAdapter?.setOnItemClickListener { viewModel.selectDepartment(points[it]) }
                }
            }
        }
    }

    private fun observeGeoObjects() {
        doInScopeStarted {
            viewModel.geoObjects.collect { geoObjects ->
                suggestionsAdapter?.submitList(geoObjects)
                // As with departments, the listener captures this emission's list, so a tapped
                // index resolves against the suggestions actually shown.
                suggestionsAdapter?.setOnItemClickListener { viewModel.onSuggestSelected(geoObjects[it]) }
            }
        }
    }

    private fun registerKeyboardListener() {
        // If the activity has no FrameLayout with this id, no listener is registered and
        // loadingState is never updated from keyboard changes.
        activity?.findViewById<FrameLayout>(R.id.ab_fl_root)?.let { frameLayout ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                onKeyboardLayoutChanged(frameLayout)
            }
            frameLayout.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            keyboardLayoutListener = listener
            keyboardRootView = frameLayout
        }
    }

    private fun onKeyboardLayoutChanged(frameLayout: FrameLayout) {
        val r = Rect()
        frameLayout.getWindowVisibleDisplayFrame(r)
        val screenHeight = frameLayout.rootView.height
        // The keyboard height is taken as the root view height minus the visible frame height. For
        // example, a root of 2000 px with a visible frame from 0 to 1200 gives 800 px.
        val keyboardHeight = screenHeight - (r.bottom - r.top)

        // A visible frame taller than the root view gives a negative value, and that layout pass
        // is ignored.
        if (keyboardHeight < 0) return

        // Resources are read through the fragment, which throws IllegalStateException once it is
        // detached, so the exception is swallowed.
        try {
            val currentState = viewModel.loadingState.value
            // The keyboard counts as open only when its height strictly exceeds the
            // keyboard_height dimension.
            val isKeyboardOpen = keyboardHeight > resources.getDimensionPixelSize(R.dimen.keyboard_height)
            // The view model is written only when the derived open or closed value differs from
            // the stored one.
            if (currentState != isKeyboardOpen) {
                viewModel.loadingState.value = isKeyboardOpen
            }
        } catch (e: IllegalStateException) {
        }
    }

    private fun restoreBottomSheetState() {
        // Applied only when showFilterWidget saved a state. Clearing it afterwards makes the
        // restore one-shot.
        pendingBottomSheetState?.let {
            viewModel.setSheetBehaviorState(it)
            pendingBottomSheetState = null
        }
    }

    private fun observeSelectedDepartment() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedDepartment.collect { event ->
                    event.handle { department -> department?.let(::openDepartmentDetails) }
                }
            }
        }
    }

    private fun setUpSearchAction() {
        // Only the search IME action is consumed, which hides the keyboard and returns true. Any
        // other action returns false and is left to default handling.
        binding.ldlEtSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    activity?.hideKeyboard()
                    true
                }

                else -> false
            }
        }
    }

    private fun observeBottomSheet() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bottomSheetMessage.collect { message ->
                    when (message) {
                        // A layers failure disables the filter button. The four messages below
                        // re-enable it, and any other message leaves clickability unchanged.
                        MapInfoMessage.ERROR_GET_LAYERS -> binding.filterButton.isClickable = false
                        MapInfoMessage.ERROR_GET_POINTS,
                        MapInfoMessage.ERROR_GET_GEOCODE_DATA,
                        MapInfoMessage.ERROR_GET_FILTERS,
                        MapInfoMessage.FROM_DEPARTMENT_DETAILS -> binding.filterButton.isClickable = true
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setErrorVisible(isError: Boolean) {
        // When hidden, the retry action and texts are left as they were, but the flag is still
        // reported to the view model at the end.
        binding.ldlIncError.root.isVisible = isError

        if (isError) {
            // The retry action restarts points fetching. The button text, image, title and
            // description are then set explicitly below.
            binding.ldlIncError.setErrorAction("") {
                viewModel.restartPointsFetching()
            }
            binding.ldlIncError.veukBtnRetry.text = getString(R.string.try_one_more_time)
            binding.ldlIncError.veukIvImage.setImageResource(R.drawable.error_image_rabbit)
            binding.ldlIncError.veukTvTitle.isVisible = false
            binding.ldlIncError.veukTvDescription.text =
                getString(R.string.departments_loading_error)
        }

        // The view model is told on every call, whether the error block is being shown or hidden.
        viewModel.setLayersError(isError)
    }

    private fun showFilterWidget() {
        val widget = DepartmentsLayerFilterWidget()
        // The filter widget replaces the contents of the bottom-sheet container and is added to
        // the back stack, so Back returns to this list.
        parentFragment?.childFragmentManager?.beginTransaction()?.apply {
            replace(R.id.lbs_fl_bottom_sheet_widget, widget)
            addToBackStack(null)
            commit()
        }
        // The sheet state is captured before it is forced to EXPANDED, so the restore in onResume
        // returns to what the user had. It is saved even when there is no parent fragment and no
        // transaction runs.
        pendingBottomSheetState = viewModel.sheetState
        viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
    }

    private fun openDepartmentDetails(department: Department) {
        // Opening is tracked only for departments with a non-null orgName. The details widget
        // opens either way.
        department.orgName?.let {
            viewModel.trackDepartmentOpen(it)
        }
        val widget = DepartmentDetailsWidget()
        // The department is passed under the "DEPARTMENT" key, together with reinitVM set to true.
        val args = Bundle().apply {
            putParcelable("DEPARTMENT", department)
            putBoolean("reinitVM", true)
        }
        widget.arguments = args
        parentFragment?.childFragmentManager?.beginTransaction()?.apply {
            replace(R.id.lbs_fl_bottom_sheet_widget, widget)
            addToBackStack(null)
            commit()
        }
    }


    /**
     * Отображает [binding.ldlIncEmpty] при пустом списке подразделений и скрывает шиммер загрузки.
     */
    fun emptyState(lifecycleOwner: LifecycleOwner): EmptyStateLaunchBlock =
        EmptyStateLaunchBlock(
            owner = lifecycleOwner,
            state = Lifecycle.State.STARTED,
            flow = viewModel.filterHint,
            widget = this,
        )

    /**
     * Binds the filterHint flow to the empty-state block while the given owner is at least in the
     * given state. Collection lasts as long as the coroutine that calls invokeCoroutine.
     */
    class EmptyStateLaunchBlock(
        private val owner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<Boolean>,
        private val widget: DepartmentsListWidget,
    ) {

        suspend fun invokeCoroutine(scope: CoroutineScope) {
            owner.repeatOnLifecycle(state) {
                flow.collect {
                    // Every emission rewrites the empty block's title and description, whether the
                    // block is being shown or hidden.
                    widget.binding.ldlIncEmpty.root.visibility =
                        if (it) View.VISIBLE else View.GONE
                    widget.binding.ldlIncEmpty.tvTitle.text =
                        widget.getString(R.string.departments_list_empty_departments_description_title)
                    widget.binding.ldlIncEmpty.tvDescription.text =
                        widget.getString(R.string.departments_list_empty_departments_description)
                    // The shimmer is hidden only when the empty block is shown. A false value
                    // leaves the shimmer as it was.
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
            flow = viewModel.selectedDepartment,
            widget = this,
        )

    /**
     * Same pattern as EmptyStateLaunchBlock: it collects selectedDepartment events under the given
     * owner and opens details for each non-null department.
     */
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
                        it?.let {
                            widget.openDepartmentDetails(it)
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
            flow = viewModel.bottomSheetMessage,
            widget = this,
        )

    /**
     * Maps bottom-sheet messages onto error views and sheet states, checking connectivity first on
     * every emission.
     */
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
                        widget.binding.ldlIncDepartmentsShimmer.root.visibility = View.GONE
                        widget.setErrorVisible(true)
                    } else {
                        // The general error is hidden first, so branches that need it must show it
                        // again, as ERROR_GET_FILTERS does.
                        widget.setErrorVisible(false)

                        // Any non-null message takes this path, including informational ones such
                        // as INFO_ZOOM_UNDER, and hides the keyboard.
                        val hasError = errorState != null

                        widget.binding.ldlLlErrorApi.visibility = View.GONE
                        if (hasError) {
                            widget.activity?.let {
                                it.hideKeyboard()
                            }
                            widget.binding.ldlLlErrorApi.visibility = View.GONE
                            when (errorState) {

                                // A filter failure expands the sheet, hides the API error and
                                // description blocks, and shows the general error instead.
                                MapInfoMessage.ERROR_GET_FILTERS -> {
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
                                    widget.binding.ldlLlErrorApi.visibility = View.GONE
                                    widget.binding.ldlTvErrorApiMessage.visibility = View.GONE
                                    widget.binding.ldlLlDescription.visibility = View.GONE
                                    widget.binding.ldlLlSuggestionNoFoundDescription.visibility =
                                        View.GONE
                                    widget.setErrorVisible(hasError)
                                }
                                // A points failure expands the sheet and shows the API error block
                                // with its message, leaving the general error hidden.
                                MapInfoMessage.ERROR_GET_POINTS -> {
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.EXPANDED)
                                    widget.binding.ldlLlErrorApi.visibility = View.VISIBLE
                                    widget.binding.ldlTvErrorApiMessage.visibility = View.VISIBLE
                                    widget.binding.ldlLlDescription.visibility = View.GONE
                                    widget.binding.ldlLlSuggestionNoFoundDescription.visibility =
                                        View.GONE

                                }
                                // The zoom-under message moves the sheet to HALF_EXPANDED without
                                // showing any error.
                                MapInfoMessage.INFO_ZOOM_UNDER -> {
                                    widget.setErrorVisible(false)
                                    widget.viewModel.setSheetBehaviorState(BottomSheetState.HALF_EXPANDED)
                                }
                                else -> {
                                    widget.setErrorVisible(false)
                                }
                            }
                        } else {
                            // With no message, the shimmer is shown only while departments are
                            // still loading. Otherwise the views keep their current state.
                            if (widget.viewModel.loadingDepartments.value) {
                                widget.setErrorVisible(false)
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

        /**
         * true gives the nepal_rtl colour and makes the tab unclickable. false gives tab_underline
         * and makes it clickable.
         */
        override suspend fun emit(value: Boolean) {
            val color = if (value) {
                R.color.nepal_rtl
            } else {
                R.color.tab_underline
            }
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
            // Each invocation asks the view model to collapse the sheet, so the returned lambda
            // can be called any number of times.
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
         * true shows the no-suggestions description and false hides it.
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

    /**
     * Collects department lists in the given owner's lifecycleScope while it is at least in the
     * given state, so collection is cancelled with that owner.
     */
    fun collectDepartments(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<List<PointMap>>
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                flow.collect { listOfDepartments ->
                    departmentsAdapter?.setupItems(listOfDepartments)
                    // The listener is rebound with each list, so a tapped index selects from the
                    // list just set up.
                    departmentsAdapter?.setOnItemClickListener {
                        viewModel.selectDepartment(listOfDepartments[it])
                    }
                    // The list is made visible on every emission, even an empty one.
                    binding.ldlRvDepartments.isVisible = true

                    // An empty list sets both emptyState and filterHint to true. Through
                    // observeSearchEnabled and observeSuggestions, that shows clEmptyState and the
                    // empty include, and the two text views below are shown as well. A non-empty
                    // list hides all four.
                    viewModel.updateEmptyState(listOfDepartments.isEmpty())
                    viewModel.updateFilterHint(listOfDepartments.isEmpty())
                    binding.ldlTvEmptyDepartmentDescription.isVisible =
                        listOfDepartments.isEmpty()
                    binding.ldlTvErrorApiMessage.isVisible =
                        listOfDepartments.isEmpty()
                }
            }
        }
    }
}
