/*
 * Screen for filtering payment history by bill type, time interval and search text, where each
 * chip, checkbox or search change is pushed at once to PaymentHistoryFilterViewModel. The "all"
 * checkbox and the six bill-type chips exclude each other, and the period chip group falls back to
 * the all-time chip when nothing in it is checked. A custom period comes from a cached picker
 * dialog, and its formatted bounds are kept in fields so that cancelling the dialog can restore
 * the chip. After every change the action button is relabelled: "close" when nothing is narrowed,
 * "drop" otherwise. On setup the listeners are attached first and the saved selection is then
 * restored from the view model.
 */
package ru.obvera.payment.presentation.view.payLists

import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Date
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentHistoryFilterBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentHistoryFilterViewModel
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.uicomponents.view.createPeriodDialog

class PaymentHistoryFilterFragment :
	BaseFragmentScreen<PaymentHistoryFilterViewModel, PaymentHistoryFilterBinding>() {

	/**
	 * Formatted dd.MM.yy bounds of the chosen custom period; both blank means no custom period is
	 * set.
	 */
	private var startDate = ""
	private var endDate = ""
	/**
	 * Cached picker, reused when the period chip is tapped again; set to null whenever the custom
	 * period is dropped so the next tap builds a fresh dialog.
	 */
	private var dialog: DialogFragment? = null
	/**
	 * Last id reported by the period chip group, or View.NO_ID before its first change.
	 */
	private var selectedPeriodChipId : Int = View.NO_ID

	override fun getViewBinding(): PaymentHistoryFilterBinding =
		PaymentHistoryFilterBinding.inflate(layoutInflater)

	override fun inject() {
		PaymentComponent.get(requireContext()).inject(this)
	}

	override fun setUpViews() {
		super.setUpViews()
		with(binding) {
			// Unchecking "all" while no bill-type chip is checked puts it straight back, so the
			// bill-type group is never left fully empty.
			allCheckbox.setOnCheckedChangeListener { _, isChecked ->
				if (noBillTypesChecked()) {
					allCheckbox.isChecked = true
				}
				viewModel.setBillType(BillType.ALL, isChecked)
				if (isChecked) {
					uncheckBillTypeChips()
				}
				updateActionButtonText()
			}

			// The chip is already checked when this runs, so unchecking "all" here does not make
			// the "all" listener force itself back on.
			stateDutyChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.STATE_DUTY, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			fineChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.FINE, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			fnsChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.FNS, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			fsspChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.FSSP, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			egrnChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.EGRN, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			accountChip.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					allCheckbox.isChecked = false
				}
				viewModel.setBillType(BillType.ACCOUNT, isChecked)
				if (isChecked) {
					uncheckAllBillTypes()
				}
				updateActionButtonText()
			}

			// In close mode nothing is narrowed, so filters are only cleared; otherwise the view
			// model selects everything and the widgets are reset to match.
			actionButton.setOnClickListener {
				if (checkIsCloseBtnMode()) {
					viewModel.clearFilters()
				} else {
					viewModel.selectAll()
					resetFilters()
				}
			}

			clearButton.setOnClickListener {
				viewModel.clearFilters()
			}

			confirmButton.setOnClickListener {
				viewModel.applyFilters()
			}

			searchInput.addDebouncedTextListener {
				viewModel.setSearchText(it)
				updateActionButtonText()
			}

			searchInput.setOnClickListener { }

			periodChip.setOnClickListener {
				openPeriodPicker()
			}

			// Moving from an earlier selection to any preset other than the custom chip drops the
			// stored dates, the label and the cached dialog. The first change after NO_ID, such as
			// the one made during restore, keeps them.
			periodChipGroup.setOnCheckedChangeListener { _, checkedId ->
				if (
					checkedId != periodChip.id &&
					checkedId != View.NO_ID &&
					selectedPeriodChipId != View.NO_ID
				) {
					startDate = ""
					endDate = ""
					periodChip.setText(R.string.period_date_filter)
					dialog = null
				}
				selectedPeriodChipId = checkedId
				// A group change that leaves no chip checked, reported as View.NO_ID, re-checks
				// all time, which runs this listener again with that chip's id.
				if (noPeriodChipChecked()) {
					allTimeChip.isChecked = true
				}
				when (checkedId) {
					monthChip.id -> {
						viewModel.selectTimeInterval(TimeIntervalEnum.MONTH.timeIntervalCode)
					}
					threeMonthsChip.id -> {
						viewModel.selectTimeInterval(TimeIntervalEnum.THREE.timeIntervalCode)
					}
					sixMonthsChip.id -> {
						viewModel.selectTimeInterval(TimeIntervalEnum.SIX.timeIntervalCode)
					}
					allTimeChip.id -> {
						viewModel.selectTimeInterval(TimeIntervalEnum.ALL_TIME.timeIntervalCode)
					}
					periodChip.id -> {
						viewModel.selectTimeInterval(TimeIntervalEnum.PERIOD.timeIntervalCode)
					}
				}
				updateActionButtonText()
			}
		}
		restoreSelectionFromViewModel()
	}

	/**
	 * Leaves out allCheckbox, so this is true exactly when only "all" may be on.
	 */
	private fun noBillTypesChecked(): Boolean = with(binding) {
		listOf(
			stateDutyChip,
			fineChip,
			fnsChip,
			fsspChip,
			egrnChip,
			accountChip
		).none { it.isChecked }
	}
	/**
	 * Leaves out allTimeChip, since all time counts as having no period filter.
	 */
	private fun noPeriodChipChecked(): Boolean = with(binding) {
		listOf(
			monthChip,
			threeMonthsChip,
			sixMonthsChip,
			periodChip
		).none { it.isChecked }
	}

	/**
	 * Checking "all" runs its listener, which unchecks every bill-type chip; the custom period
	 * state is cleared as in the period group listener.
	 */
	private fun resetFilters() {
		uncheckPeriodChips()
		with(binding) {
			allCheckbox.isChecked = true
			searchInput.editText.editableText?.clear()
			startDate = ""
			endDate = ""
			periodChip.setText(R.string.period_date_filter)
			dialog = null
		}
	}

	/**
	 * Reuses the cached dialog when there is one. The tag lookup keeps a second copy from being
	 * shown while one is already attached to the child fragment manager. The positive callback
	 * stores the period, and the other two callbacks restore the period chip state.
	 */
	private fun openPeriodPicker() {
		(dialog ?: getString(R.string.choose_period).createPeriodDialog(
			::handlePositiveClick,
			{
				restorePeriodSelectionState()
			},
			{
				restorePeriodSelectionState()
			}
		)).apply {
			this@PaymentHistoryFilterFragment.dialog = this
			val fragmentManager = this@PaymentHistoryFilterFragment.childFragmentManager
			val tag = DialogFragment::class.java.toString()
			if (fragmentManager.findFragmentByTag(tag) == null) {
				show(fragmentManager, tag)
			}
		}
	}

	private fun uncheckPeriodChips() {
		with(binding) {
			val chips = listOf(
				monthChip,
				threeMonthsChip,
				sixMonthsChip,
				periodChip,
			)
			chips.forEach { it.isChecked = false }
			allTimeChip.isChecked = true
		}
	}

	/**
	 * Called after every filter change so the label follows checkIsCloseBtnMode.
	 */
	private fun updateActionButtonText() = with(binding) {
		val rString = if (checkIsCloseBtnMode()) {
			R.string.close
		} else {
			R.string.drop
		}
		actionButton.setText(getString(rString))
	}

	/**
	 * True only when no bill-type chip is checked, no period chip besides all time is checked, and
	 * the search text is blank. For example, "all" plus all time plus empty search gives close
	 * mode, while adding any text gives drop mode.
	 */
	private fun checkIsCloseBtnMode(): Boolean {
		with(binding) {
			val chips = listOf(
				stateDutyChip,
				fineChip,
				fnsChip,
				fsspChip,
				egrnChip,
				accountChip
			)
			if (chips.any { it.isChecked }) return false
			val periodChips = listOf(
				monthChip,
				threeMonthsChip,
				sixMonthsChip,
				periodChip
			)
			if (periodChips.any { it.isChecked }) return false
			val query = searchInput.editText.text
			if (!query.isNullOrBlank()) return false
			return true
		}
	}

	private fun uncheckBillTypeChips() {
		with(binding) {
			fineChip.isChecked = false
			stateDutyChip.isChecked = false
			egrnChip.isChecked = false
			fnsChip.isChecked = false
			fsspChip.isChecked = false
			accountChip.isChecked = false
		}
	}

	private fun uncheckAllBillTypes() {
		with(binding) {
			allCheckbox.isChecked = false
		}
	}

	/**
	 * With no stored dates the selection falls back to all time with the default label; otherwise
	 * the custom chip is re-checked and keeps its date label.
	 */
	private fun restorePeriodSelectionState() {
		with(binding) {
			val isInvalid = endDate.isBlank() && startDate.isBlank()
			if (isInvalid) {
				allTimeChip.isChecked = true
				periodChip.setText(R.string.period_date_filter)
			} else {
				periodChip.isChecked = true
			}
		}
	}

	/**
	 * Runs after the listeners are attached, so each assignment that changes a chip also runs its
	 * listener and reports the same value back to the view model.
	 */
	private fun restoreSelectionFromViewModel() = with(binding) {
		stateDutyChip.isChecked = viewModel.isBillTypeSelected(BillType.STATE_DUTY)
		fineChip.isChecked = viewModel.isBillTypeSelected(BillType.FINE)
		fnsChip.isChecked = viewModel.isBillTypeSelected(BillType.FNS)
		fsspChip.isChecked = viewModel.isBillTypeSelected(BillType.FSSP)
		egrnChip.isChecked = viewModel.isBillTypeSelected(BillType.EGRN)
		accountChip.isChecked = viewModel.isBillTypeSelected(BillType.ACCOUNT)
		allCheckbox.isChecked = !stateDutyChip.isChecked &&
				!fineChip.isChecked &&
				!fnsChip.isChecked &&
				!fsspChip.isChecked &&
				!egrnChip.isChecked &&
				!accountChip.isChecked

		// Interval codes: 0 all time, 2 month, 3 custom period, 4 three months, 5 six months
		when (viewModel.timeInterval.value) {
			0 -> {
				allTimeChip.isChecked = true
			}
			2 -> {
				monthChip.isChecked = true
			}
			4 -> {
				threeMonthsChip.isChecked = true
			}
			5 -> {
				sixMonthsChip.isChecked = true
			}
			3 -> {
				// Both bounds are epoch milliseconds, shown as dd.MM.yy in the chip label; the end is kept
				// a day ahead for the request, so the day is taken back to show the end day picked.
				periodChip.isChecked = true
				val start = viewModel.startDateMillis.value
				val end = viewModel.endDateMillis.value
				// Filling the fields here lets restorePeriodSelectionState and the group listener
				// treat the restored period like one picked in the dialog.
				startDate = DateFormatter.format(Date(start), "dd.MM.yy")
				// 86400000 ms is 24 × 60 × 60 × 1000, one day.
				endDate = DateFormatter.format(Date(end - 86400000L), "dd.MM.yy")
				periodChip.setText(getString(R.string.history_filter_period_f, startDate, endDate))
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the input shows the view model's current text rather than any
		// text the view kept on its own.
		binding.searchInput.editText.setText(viewModel.searchText)
	}

	/**
	 * Stores the range in the view model first, then keeps the formatted bounds for later
	 * restores.
	 */
	private fun handlePositiveClick(startDate: Long, endDate: Long) = with(binding) {
		viewModel.setPeriod(startDate, endDate)
		this@PaymentHistoryFilterFragment.startDate = DateFormatter.format(
			Date(startDate),
			"dd.MM.yy"
		)
		this@PaymentHistoryFilterFragment.endDate = DateFormatter.format(
			Date(endDate),
			"dd.MM.yy"
		)
		// The checked id equals periodChip.id, so the group listener selects the PERIOD code and
		// keeps the dates just stored.
		periodChip.isChecked = true
		periodChip.text = "${this@PaymentHistoryFilterFragment.startDate} - ${this@PaymentHistoryFilterFragment.endDate}"
	}

	override val viewBindingType = PaymentHistoryFilterBinding::class.java

	override val viewModelType = PaymentHistoryFilterViewModel::class.java
}
