/*
 * Shows a bottom sheet for filtering user actions by a period and by action types, with both chip
 * groups rebuilt from view model state flows. Chip clicks go to the view model, and choosing the
 * custom period opens a date range picker whose result returns through setChosenPeriod. Each
 * confirmed filter is posted to the parent fragment as a fragment result. Chip changes made by
 * code from eventFlow run with shouldHandleCallback cleared, so the listeners do not send those
 * changes back to the view model.
 */
package ru.obvera.profile.presentation.view.security

import android.os.Bundle
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.date.formatPeriod
import ru.obvera.profile.R
import ru.obvera.profile.data.security.UserActionsPeriodTypes
import ru.obvera.profile.data.security.UserActionsPeriodTypes.CUSTOM
import ru.obvera.profile.databinding.FilterUserActionsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.utils.ChipFactory
import ru.obvera.profile.presentation.viewModel.FilterUserActionsViewModel
import ru.obvera.profile_api.data.models.UserActionType
import ru.obvera.uicomponents.view.createPeriodDialog
import timber.log.Timber

/**
 * Every chip id is the ordinal of its enum value, so the listeners and index lookups below turn
 * ids and child positions straight back into period or action types.
 */
@Suppress("LongMethod")
class FilterUserActionsBottomSheetDialog : BaseBottomDialog<FilterUserActionsViewModel, FilterUserActionsBinding>() {

    override val viewModelType = FilterUserActionsViewModel::class.java

    override val viewBindingType: Class<FilterUserActionsBinding>
        get() = FilterUserActionsBinding::class.java

    /**
     * Built lazily, once, on the first custom chip selection, when the fragment has a context for
     * getString.
     */
    private val dateDialog by lazy { createDateDialog() }

    /**
     * Starts true, so the first custom selection opens the picker; it is set false whenever the
     * custom chip is drawn with a chosen range.
     */
    private var skipFirstPeriodTypeSelection: Boolean = true
    /**
     * Cleared only inside executeCallbackSafe, which makes both chip listeners ignore changes made
     * by code.
     */
    private var shouldHandleCallback = true

    override fun inject() {
        // Needs requireContext, so it only works while the fragment is attached.
        ProfileComponent.create(requireContext()).inject(this)
    }

    /**
     * Each read inflates a new binding instead of returning a stored one.
     */
    override val viewBinding: FilterUserActionsBinding
        get() = FilterUserActionsBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            applyButton.setOnClickListener { onApplyClick() }
            resetButton.setOnClickListener { onResetClick() }
            dfuaCgPeriods.setOnCheckedChangeListener { chipGroup, checkedId ->
                onPeriodCheckedChanged(chipGroup, checkedId)
            }
        }
    }

    private fun onApplyClick() {
        viewModel.applyFilter()
    }

    private fun onResetClick() {
        viewModel.resetAndClose()
    }

    private fun onPeriodCheckedChanged(chipGroup: ChipGroup, checkedId: Int) {
        if (shouldHandleCallback) {
            // The checked id matches an ordinal because createPeriodChip gets item.ordinal as the
            // chip id.
            if (checkedId == UserActionsPeriodTypes.CUSTOM.ordinal) {
                // After a custom period has been shown, one selection of the custom chip is ignored
                if (!skipFirstPeriodTypeSelection) {
                    skipFirstPeriodTypeSelection = true
                } else {
                    dateDialog.show(childFragmentManager, "DIALOG_DATE_PERIOD_PICKER")
                }
            } else {
                // Any other period goes straight to the view model, and the custom chip goes back
                // to its prompt label.
                viewModel.selectPeriod(checkedId)
                resetCustomChipLabel()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.periodState.distinctUntilChanged().collect {
                    with(binding) {
                        // Removes and rebuilds all period chips on each new state, so the order of
                        // it.first sets each chip's child index, and later index lookups by
                        // ordinal assume that order.
                        dfuaCgPeriods.removeAllViews()
                        val selectedPeriod = it.second
                        it.first.forEach { item ->
                            val text = if (selectedPeriod.periodType == item && item == CUSTOM && selectedPeriod.periods != null) {
                                skipFirstPeriodTypeSelection = false
                                selectedPeriod.periods!!.formatPeriod(resources, "d MMMM")
                            } else {
                                getString(item.titleResId)
                            }
                            createPeriodChip(dfuaCgPeriods, item.ordinal, text, selectedPeriod.periodType == item, item == CUSTOM)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionTypesState.distinctUntilChanged().collect {
                    with(binding) {
                        // Rebuilds the action chips, checking those in it.second; a null second
                        // leaves every chip unchecked.
                        actionsGroup.removeAllChips()
                        it.first.forEach { action ->
                            actionsGroup.addChip(
                                action.ordinal,
                                getString(action.getTitleResId()).lowercase(),
                                it.second?.contains(action) ?: false
                            ).setCheckChangedListener { checked ->
                                if (shouldHandleCallback) {
                                    // The ALL chip resets the filters instead of joining the
                                    // selection, while any other chip sends the full set of
                                    // checked ids.
                                    if (action == UserActionType.ALL) {
                                        viewModel.resetFilters()
                                    } else {
                                        viewModel.selectActionTypes(actionsGroup.checkedChipIds)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterResult.collect {
                    // With no parent fragment the result is dropped; the parent must listen on
                    // this same key and read the same bundle key.
                    parentFragment?.setFragmentResult(
                        "filter_user_actions_result_key",
                        Bundle().apply { putParcelable("filter_user_actions_bundle_key", it) }
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // getButtonTitle is called again, and a new flow collected, each time the view
                // reaches STARTED.
                viewModel.getButtonTitle().collect {
                    binding.applyButton.text = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.distinctUntilChanged().collect {
                    // Checking and relabelling chips here would fire the listeners set in
                    // setUpViews and in the action chip setup, so it runs with callbacks off.
                    executeCallbackSafe {
                        with(binding) {
                            (dfuaCgPeriods.getChildAt(it.selectedPeriod.periodType.ordinal) as? Chip)?.apply {
                                val chipText = if (it.selectedPeriod.periodType == CUSTOM && it.selectedPeriod.periods != null) {
                                    skipFirstPeriodTypeSelection = false
                                    it.selectedPeriod.periods!!.formatPeriod(this@FilterUserActionsBottomSheetDialog.resources, "d MMMM")
                                } else {
                                    resetCustomChipLabel()
                                    getString(it.selectedPeriod.periodType.titleResId)
                                }
                                text = chipText
                                isChecked = true
                            }
                            // All action chips are unchecked, then each non-null type is checked
                            // by its ordinal index in getChips.
                            actionsGroup.uncheckAll()
                            it.actionTypes.forEach { actionType ->
                                actionType?.let {
                                    actionsGroup.getChips()[actionType.ordinal].setChipChecked(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createDateDialog(): DialogFragment {
        // The same dismiss handler is passed for both of the last two callbacks, while a confirmed
        // range goes to setChosenPeriod.
        return getString(R.string.choose_period)
            .createPeriodDialog(
                ::setChosenPeriod,
                ::dismissDateDialog,
                ::dismissDateDialog
            )
    }

    private fun createPeriodChip(
        chipGroup: ChipGroup,
        chipId: Int,
        text: String,
        checked: Boolean,
        isCustom: Boolean
    ) = ChipFactory.create(
        requireContext(),
        chipGroup,
        R.layout.view_user_action_filter_chip,
        chipId,
        text,
        checked,
        isCustom
    )

    private fun dismissDateDialog() {
        with(binding) {
            // Clears the period selection, so no chip stays checked after the picker closes
            // without a range; a failed relabel is logged.
            dfuaCgPeriods.clearCheck()
            runCatching {
                resetCustomChipLabel()
            }.onFailure { e ->
                Timber.e(e)
            }
        }
    }

    private fun resetCustomChipLabel() {
        with(binding) {
            // Guards the index, because the chips may not be built yet, for example before the
            // first periodState emission.
            if (dfuaCgPeriods.childCount > CUSTOM.ordinal) {
                (dfuaCgPeriods[UserActionsPeriodTypes.CUSTOM.ordinal] as Chip).text =
                    getString(R.string.choose_period).lowercase()
            }
        }
    }

    private fun setChosenPeriod(start: Long, end: Long) {
        // Turns epoch millis into dates in the device zone: for example, 0 ms is 1970-01-01 in UTC
        // but 1969-12-31 in a UTC-5 zone.
        val selectedDatePeriod = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate() to
            Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate()
        // The chip label is set right away, without waiting for periodState; a cast or index
        // failure is only logged.
        viewModel.selectPeriod(CUSTOM.ordinal, selectedDatePeriod)
        runCatching {
            with(binding) {
                (dfuaCgPeriods[CUSTOM.ordinal] as Chip).text =
                    selectedDatePeriod.formatPeriod(resources, "d MMMM")
            }
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * The flag only covers listener calls made while block runs, so it depends on the chip
     * listeners firing during the block.
     */
    private fun executeCallbackSafe(block: () -> Unit) {
        shouldHandleCallback = false
        block()
        shouldHandleCallback = true
    }

    companion object
}
