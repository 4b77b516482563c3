/*
 * Binds the account screen to AccountSetupViewModel: taps go to the view model, and its flows of
 * name, e-mail, phone and avatar state are collected into the views. Avatar actions arrive as
 * events. A PopupMenuData opens a menu at the avatar, and a gallery configuration launches the
 * gallery activity, whose picked image goes back through onAvatarSelected. Results from other
 * screens come in through fragment result listeners and turn into the password-changed or
 * e-mail-cancelled messages.
 */
package ru.obvera.profile.presentation.view

import android.content.Intent
import android.view.Menu
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.extensions.loadImage
import ru.obvera.core.utils.text.resolve
import ru.obvera.gallery.persentation.dto.addConfigurationDto
import ru.obvera.gallery.persentation.dto.getGalleryActivityResultDto
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.databinding.AccountSetupFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.model.PopupMenuData
import ru.obvera.profile.presentation.viewModel.AccountSetupViewModel

/**
 * Экран личных данных: аватар, имя, e-mail и телефон пользователя; аватар открывает своё меню (камера, галерея,
 * удаление), e-mail, телефон и пароль открывают свои экраны; доступ к геолокации и удаление учётной записи.
 * Отменённое изменение e-mail показывает «Изменение почты отменено». С аргументом "confirmCodeKey" (код из письма)
 * подтверждает новый e-mail.
 */
class AccountSetupFragment : BaseFragmentScreen<AccountSetupViewModel, AccountSetupFragmentBinding>() {

    override val viewModelType: Class<AccountSetupViewModel> = AccountSetupViewModel::class.java

    override val viewBindingType: Class<AccountSetupFragmentBinding>
        get() = AccountSetupFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = AccountSetupFragmentBinding.inflate(layoutInflater)

    /** Галерея: выбранное фото идёт в обрезку аватара. */
    private val gallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getGalleryActivityResultDto()?.item?.let { viewModel.onAvatarSelected(it.uri) }
    }

    override fun setUpViews() {
        with(binding) {
            close.setOnClickListener { viewModel.goBack() }
            avatar.setOnClickListener { viewModel.onAvatarClick() }
            email.setOnClickListener { viewModel.onEmailClick() }
            phone.setOnClickListener { viewModel.onPhoneClick() }
            password.setOnClickListener { viewModel.onPasswordClick() }
            location.setOnClickListener { viewModel.onLocationClick() }
            deleteAccount.setOnClickListener { viewModel.onDeleteAccount() }
        }
        // Each screen sends its boolean under the same key as its request key, so getBoolean(key)
        // reads the flag. EmailSecondStageFragment, for one, sends true under
        // cancel_email_request_key when the change is cancelled.
        setFragmentResultListener("change_pass_request_key") { key, result -> if (result.getBoolean(key)) viewModel.showPasswordChanged() }
        setFragmentResultListener("cancel_email_request_key") { key, result -> if (result.getBoolean(key)) viewModel.showEmailCancelled() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.fullName.collect { binding.fullName.text = it.resolve(requireContext()) } }
        doInScopeRepeated { viewModel.emailState.collect { binding.email.text = it?.status } }
        doInScopeRepeated { viewModel.phoneState.collect { binding.phone.text = it?.phoneText } }
        doInScopeRepeated {
            viewModel.avatarState.collect {
                // The initials are set first, since their view is handed to loadImage together
                // with the url and the state's default drawable.
                binding.initials.text = it.fullName.resolve(requireContext())
                loadImage(binding.avatar, it.url, ResourcesCompat.getDrawable(resources, it.default, null), binding.initials)
            }
        }
        doInScopeRepeated { viewModel.avatarMenu.collect { event -> event.handle(::showAvatarMenu) } }
        // The event's gallery configuration is added to an explicit Intent that names the gallery
        // activity by class. The result comes back to the gallery launcher registered in this
        // fragment.
        doInScopeRepeated {
            viewModel.avatarConfig.collect { event ->
                event.handle { gallery.launch(Intent().setClassName(requireContext(), GALLERY).addConfigurationDto(it)) }
            }
        }
    }

    /** Меню аватара у его картинки; закрытое, оно откроется снова по нажатию. */
    private fun showAvatarMenu(data: PopupMenuData) = PopupMenu(requireContext(), binding.avatar).apply {
        // Each item's tag is used as the menu item id, so the click listener can pass the same tag
        // back to onItemClick.
        data.items.forEach { menu.add(Menu.NONE, it.tag, Menu.NONE, it.title) }
        // Returning true marks the click as handled.
        setOnMenuItemClickListener { data.onItemClick(it.itemId); true }
        // The flag is set on any close of the menu, including the close that follows a choice.
        setOnDismissListener { viewModel.avatarMenuPending = true }
        show()
    }

    private companion object {
        /** Галерея (экран модуля gallery, снаружи модуля — по имени). */
        const val GALLERY = "ru.obvera.gallery.persentation.gallery.GalleryActivity"
    }
}
