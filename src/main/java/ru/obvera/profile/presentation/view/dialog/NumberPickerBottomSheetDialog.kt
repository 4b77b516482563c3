/*
 * Lets the user pick the start or end hour of a notification period with one NumberPicker, chosen
 * by typePicker. Both bounds are read once from the view model's periodFromFlow and periodToFlow
 * when the view is created. The confirm button passes the new hour to onFromChanged or onToChanged
 * and then closes the sheet. An end value of 0 stands for the last entry of the end picker, which
 * is shown with the end-of-day string instead of "24:00".
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.obvera.profile.R
import ru.obvera.profile.databinding.NumPickerOffsetBottomSheetDialogBinding
import ru.obvera.profile.domain.notification.TypePicker
import ru.obvera.profile.presentation.viewModel.notification.ProfileNotificationSettingsViewModel

internal class NumberPickerBottomSheetDialog(
    val viewModel: ProfileNotificationSettingsViewModel? = null,
    val typePicker: TypePicker? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and the picker type are not saved, so a sheet the fragment manager
        // re-creates (after rotation or process restore) has lost them and is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.num_picker_offset_b_sh_dialog,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created sheet has no view model and is being closed, so its picker is not set up.
        val viewModel = viewModel ?: return
        // This stays null until the wheel is moved, so confirming without scrolling closes the
        // sheet and changes nothing.
        var selectedValue: Int? = null
        val binding = NumPickerOffsetBottomSheetDialogBinding.bind(view)

        when (typePicker) {
            TypePicker.TIME_FROM -> {
                val periodTo = viewModel.periodToFlow.value
                val periodFrom = viewModel.periodFromFlow.value

                binding.picker.apply {
                    val times = mutableListOf<String>()
                    for (time in 0..23) times.add("$time:00")

                    minValue = 0
                    // The start must stay before the end. For example, periodTo 18 gives maxValue
                    // 17 ("17:00"), and periodTo 0 (the end-of-day entry) allows up to 23.
                    maxValue = if (periodTo != 0) periodTo - 1 else 23
                    displayedValues = times.toTypedArray()
                    // With minValue 0, each picker value is also the hour and the index into
                    // times.
                    value = periodFrom

                    setOnValueChangedListener { _, _, value ->
                        selectedValue = value
                    }
                }

                binding.confirmButton.setOnClickListener {
                    selectedValue?.let { viewModel.onFromChanged(it) }
                    dismiss()
                }
            }
            TypePicker.TIME_TO -> {
                val periodTo = viewModel.periodToFlow.value
                val periodFrom = viewModel.periodFromFlow.value

                val times = mutableListOf<String>()
                // For example, periodFrom 8 gives "9:00" through "23:00" plus the end-of-day
                // label, 16 entries in all. The picker value v then means hour v + 8.
                for (time in (periodFrom + 1)..24) {
                    times.add(if (time == 24) resources.getString(R.string.notification_time_offset_end) else "$time:00")
                }

                binding.picker.apply {
                    minValue = 1
                    maxValue = times.size
                    displayedValues = times.toTypedArray()

                    // With periodFrom 8 and periodTo 18, this gives value 10, which shows "18:00".
                    // periodTo 0 selects the last (end-of-day) entry.
                    value = if (periodTo == 0) times.size else periodTo - periodFrom

                    setOnValueChangedListener { _, _, value ->
                        selectedValue = value
                    }
                }

                binding.confirmButton.setOnClickListener {
                    selectedValue?.let {
                        viewModel.onToChanged(
                            if (it != times.size) it + periodFrom else 0
                        )
                    }
                    dismiss()
                }
            }
            else -> {
            }
        }
    }
}
