/*
 * Notification settings screen: the from and to hours and the time zone are edited in child
 * dialogs that report to the view model. Each notification type is drawn as a title followed by
 * checkboxes for its visible channels. Text flows for the hours and offset fill their fields.
 * Every types emission rebuilds the channel list, and a checkbox change updates the item and
 * passes it to the view model.
 */
package ru.obvera.profile.presentation.view.notification

import android.widget.CheckBox
import android.widget.TextView
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.databinding.ProfileNotificationSettingsFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.notification.ItemTz
import ru.obvera.profile.domain.notification.TypePicker
import ru.obvera.profile.presentation.view.dialog.NumberPickerBottomSheetDialog
import ru.obvera.profile.presentation.viewModel.notification.ProfileNotificationSettingsViewModel
import ru.obvera.profile_api.data.responses.notification.NotificationTypesList

/**
 * Экран настроек уведомлений: часы, в которые они приходят, и часовой пояс (каждый выбор
 * сохраняется сразу), и по каждому виду уведомлений — включённые каналы.
 */
class ProfileNotificationSettingsFragment :
    BaseFragmentScreen<ProfileNotificationSettingsViewModel, ProfileNotificationSettingsFragmentBinding>() {

    override val viewModelType: Class<ProfileNotificationSettingsViewModel> = ProfileNotificationSettingsViewModel::class.java

    override val viewBindingType: Class<ProfileNotificationSettingsFragmentBinding>
        get() = ProfileNotificationSettingsFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = ProfileNotificationSettingsFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        with(binding) {
            close.setOnClickListener { viewModel.profileCoordinator.goBack() }
            // The picker dialog receives the view model itself, and the picker type tells it which
            // bound to set.
            from.setOnClickListener { NumberPickerBottomSheetDialog(viewModel, TypePicker.TIME_FROM).show(childFragmentManager, null) }
            to.setOnClickListener { NumberPickerBottomSheetDialog(viewModel, TypePicker.TIME_TO).show(childFragmentManager, null) }
            // Only the chosen item's zone number goes to the view model.
            offset.setOnClickListener { TimeZoneDialog(timeZones()) { viewModel.onOffsetChanged(it.currentZone) }.show(childFragmentManager, null) }
        }
    }

    /** Часовые пояса России (UTC+2 … UTC+12), выбран текущий. */
    private fun timeZones() = (2..12).mapIndexed { index, zone ->
        ItemTz(viewModel.offsetTimeZone.formatOffset(zone), "", zone, zone == viewModel.periodOffsetFlow.value, index)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.fromText.collect { binding.from.text = it } }
        doInScopeRepeated { viewModel.toText.collect { binding.to.text = it } }
        doInScopeRepeated { viewModel.offsetText.collect { binding.offset.text = it } }
        doInScopeRepeated { viewModel.notificationTypesState.collect(::showTypes) }
    }

    /** Вид уведомлений — заголовок и по флажку на каждый видимый канал; флажок сразу меняет настройку. */
    private fun showTypes(types: List<NotificationTypesList>) = with(binding.types) {
        // The container is rebuilt from scratch, so each emission replaces any checkboxes drawn
        // before.
        removeAllViews()
        types.forEach { type ->
            addView(TextView(context).apply { text = type.notifItemsName })
            // Items with visibility false are skipped. The mapper sets it false for fixed
            // transports.
            type.notifItems.orEmpty().filter { it.visibility }.forEach { item ->
                addView(CheckBox(context).apply {
                    text = item.type?.name ?: item.name
                    isChecked = item.status
                    // Only an explicit true locks the type's checkboxes; a null flag leaves them
                    // changeable.
                    isEnabled = type.notifNotChange != true
                    setOnCheckedChangeListener { _, checked ->
                        item.status = checked
                        viewModel.onItemToggled(item)
                    }
                })
            }
        }
    }
}
