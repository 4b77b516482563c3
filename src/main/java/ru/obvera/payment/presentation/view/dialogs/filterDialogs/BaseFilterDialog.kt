/*
 * A base bottom-sheet dialog that links a bills filter view model to its views in both directions.
 * Radio groups, a cancel button and a search field feed user choices into the view model, and
 * collectors copy the view model's flows back onto the radio buttons. The owner must assign
 * amountMap before the dialog is created, because onCreateDialog passes that same flow to the view
 * model. Checking a button from a collector also fires the group's listener once it is bound, so
 * state written back to the views can reach the view model again.
 */
package ru.obvera.payment.presentation.view.dialogs.filterDialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.flow.FeedReadTracker
import ru.obvera.payment.R
import ru.obvera.payment.binding.DialogBillsFilterBinding2 as DialogBillsFilterBinding
import ru.obvera.payment.presentation.filter.BillsFilter
import ru.obvera.payment.presentation.sort.BillsSort
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BaseBillsFilterDialogViewModel
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.uicomponents.data.DateEditData
import ru.obvera.uicomponents.extensions.setDatePicker
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Класс диалога выбора параметров фильтра.
 * @param VM тип вью модели, реализующий [BaseBillsFilterDialogViewModel]
 * @param B тип диалог байндинга.
 */
abstract class BaseFilterDialog<VM : BaseBillsFilterDialogViewModel<out BillsFilter, out BillsSort>, B : DialogBillsFilterBinding> :
    BaseBottomDialog<VM, B>() {

    /** Набор сумм начислений разбитых по типам. */
    lateinit var amountMap: MutableStateFlow<Map<BillType, Double>>

    /** Слушатель группы полей период. */
    private val periodListener by lazy {
        // Only the custom-period button turns dateFilterEnabled on; every other id turns it off.
        // Each of the four known buttons applies its matching interval code, while any other id
        // (such as -1 when the group is cleared) only disables the date filter.
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            with(viewModel) {
                dateFilterEnabled.value = checkedId == R.id.dbf_rb_choose_period
                when (checkedId) {
                    R.id.dbf_rb_all_time -> applyPeriod(TimeIntervalEnum.ALL_TIME.timeIntervalCode)
                    R.id.dbf_rb_week -> applyPeriod(TimeIntervalEnum.WEEK.timeIntervalCode)
                    R.id.dbf_rb_month -> applyPeriod(TimeIntervalEnum.MONTH.timeIntervalCode)
                    R.id.dbf_rb_choose_period -> applyPeriod(TimeIntervalEnum.PERIOD.timeIntervalCode)
                }
            }
        }
    }

    /** Слушатель группы полей типа суммы. */
    private val amountTypeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // By-document selects sort field 0 and by-discount selects field 1; any other id
                // leaves the sort field unchanged.
                R.id.dbf_rb_by_doc -> viewModel.setSortField(0)
                R.id.dbf_rb_by_discount -> viewModel.setSortField(1)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading the lateinit amountMap before the caller assigns it throws here, and the view
        // model then shares this same flow instance.
        viewModel.amountMap = amountMap
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreateDialog runs after onCreate and builds the dialog
        // using it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onStart() {
        // Listeners are bound on every start; each setter replaces the previous listener with the
        // same lazy instance, so repeated starts do not stack handlers.
        super.onStart()
        // Связываем с объектом диалога обработчики.
        this.bindListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.observeFilter()
    }

    /**
     * Осуществляет "начальную" инициализацию моделей представления.
     */
    private fun observeFilter() {
        // флаг фильтрации по дате
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // When date sorting is on, the sort group is shown and defaults to by-document
                // (field 0); checking that button also fires amountTypeListener with the same
                // field. When it is off, both options are unchecked and all filters are cleared.
                viewModel.sortByDateSelected.collect { isEnabled ->
                    binding.dbfRgChooseGroup.setVisible(isEnabled)
                    if (isEnabled) {
                        binding.dbfRbByDoc.isChecked = true
                        binding.dbfRbByDiscount.isChecked = false
                        viewModel.setSortField(0)
                    } else {
                        binding.dbfRbByDoc.isChecked = false
                        binding.dbfRbByDiscount.isChecked = false
                        viewModel.clearFilters()
                    }
                }
            }
        }

        // выбранный период фильтрации
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // The period code is used directly as a child index of the period group, so codes
                // must match the order of its buttons; a missing child returns null and the cast
                // throws.
                viewModel.periodCode.collect { index ->
                    (binding.dbfRgPeriod.getChildAt(index) as RadioButton).isChecked = true
                }
            }
        }

        // выбранный вариант сортировки
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // An index of -1 means no sort option is chosen, so no button is checked.
                viewModel.sortState.collect { index ->
                    // устанавливаем соответствующую кнопку
                    if (index != -1) {
                        (binding.dbfRgChooseGroup.getChildAt(index) as RadioButton).isChecked =
                            true
                    }
                }
            }
        }

        // изменение даты конца периода
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.endDate.collect {
                    // The emitted end date is not used; any change to it only passes the
                    // dateFilterEnabled flow to the tracker. The start-date collector below does
                    // the same.
                    FeedReadTracker.notifyChanged(viewModel.dateFilterEnabled)
                }
            }
        }

        // изменение даты начала периода
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.startDate.collect {
                    FeedReadTracker.notifyChanged(viewModel.dateFilterEnabled)
                }
            }
        }
    }

    /**
     * Связывает с объектом диалога обработчики.
     */
    private fun bindListeners() {
        // выбранный тип периода фильтрации
        binding.dbfRgPeriod.setOnCheckedChangeListener(periodListener)
        // выбранная опция сортировки
        binding.dbfRgChooseGroup.setOnCheckedChangeListener(amountTypeListener)
        // нажатие на кнопку закрытия
        binding.dbfBtnCancel.setOnClickListener {
            // The cancel button still applies the current sort through the view model after
            // dismissing, so it does not discard the choices.
            dismiss()
            viewModel.applySortAndClose()
        }

        // выбор даты начала периода
        binding.dbfTietDateStartPayment.setDatePicker(requireContext(), DateEditData())
        // выбор даты конца периода
        binding.dbfTietDateEndPayment.setDatePicker(requireContext(), DateEditData())

        // обработчик клика на клавиатуре
        binding.dbfTietSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.dbfTietSearch.clearFocus()
            }

            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs; only Done also clears focus from the search field.
            false
        }
    }
}
