/*
 * Shows a bottom sheet listing the time zones passed to the constructor and reports the one the
 * user taps. Once its view exists, the sheet is forced fully open, the adapter is filled from
 * itemsTz, and the list scrolls to the first zone flagged as selected. A row tap flows through
 * three steps in order: onChangeItemStatus gets the item, the view model is told the text found
 * between its parentheses, and the sheet closes.
 */
package ru.obvera.profile.presentation.view.notification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.TimeZoneDialogBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.notification.ItemTz
import ru.obvera.profile.presentation.adapter.notification.TimeZoneAdapter
import ru.obvera.profile.presentation.viewModel.notification.TimeZoneDialogViewModel
import ru.obvera.uicomponents.extensions.attachAdapter

/**
 * bottomSheet
 * позволяет выбрать часовой пояс как бы
 *
 * @property itemsTz - допустимые часовые пояса
 * @property onChangeItemStatus - выбор таймзоны
 */
class TimeZoneDialog(
    val itemsTz: List<ItemTz> = emptyList(),
    val onChangeItemStatus: (ItemTz) -> Unit = {}
) : BaseBottomDialog<TimeZoneDialogViewModel, TimeZoneDialogBinding>() {

    // Each read of this getter inflates a fresh binding from layoutInflater rather than returning
    // a cached one.
    override val viewBinding get() = TimeZoneDialogBinding.inflate(layoutInflater)

    override val viewBindingType = TimeZoneDialogBinding::class.java

    override val viewModelType: Class<TimeZoneDialogViewModel> = TimeZoneDialogViewModel::class.java

    companion object {
        fun getClassName() = TimeZoneDialog::class.java.name
    }

    override fun getTheme(): Int {
        return ProfileResources.style.SimpleCurtainBottomSheetDialog
    }

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override var useDialogMarginTop: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The zones and the callback are not saved, so a sheet the fragment manager re-creates
        // (after rotation or process restore) has lost them and is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        expandBottomSheet()
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        val adapter = TimeZoneAdapter().apply {
            setOnItemClickListener {
                // The click gives an adapter position that indexes itemsTz directly, because the
                // adapter was filled from this same list. The caller gets the item before the
                // sheet is dismissed.
                onChangeItemStatus(itemsTz[it])
                // For a value like "(UTC+03:00) Moscow" this yields "UTC+03:00". If there are no
                // parentheses, both substring calls return their input unchanged, so the whole
                // string is tracked.
                val tid = itemsTz[it].utcZone.substringAfter("(").substringBefore(")")
                viewModel.trackTimeZone(tid)
                dismiss()
            }
            setupItems(itemsTz)
        }

        binding.itzlRvTimeZone.attachAdapter(adapter)

        // indexOfFirst gives -1 when no zone is selected, so no scroll happens. If several zones
        // are selected, the first one wins.
        val selectedItemPos = itemsTz.indexOfFirst { it.isSelected }
        if (selectedItemPos >= 0)
            binding.itzlRvTimeZone.layoutManager?.scrollToPosition(selectedItemPos)
    }

    /**
     * Разворачивает шит на весь размер
     * */
    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the peek
            // height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        (view?.parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
