/*
 * Shows AccountSetupFragment and EmailSecondStageFragment in a ProfileTestApp against the stub
 * server. The calls the screens hand on are read by name from steps and with their arguments from
 * calls. avatarMenu taps the avatar, picks one item of the popup it opens and returns the titles
 * of all items. One test follows the avatar menu to the camera, and to the gallery whose result
 * reaches openAvatar. The other shows that cancelling an e-mail change on the code screen is
 * reported on the personal data screen of the same activity.
 */
package ru.obvera.profile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import ru.obvera.gallery.domain.ImageItemDto
import ru.obvera.gallery.persentation.dto.GalleryActivityResultDto
import ru.obvera.gallery.persentation.dto.addGalleryActivityResultDto
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.profile.presentation.view.AccountSetupFragment
import ru.obvera.profile.presentation.view.EmailSecondStageFragment
import stubs.server.ProfileArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class AccountSetupScreenTest : ProfileScreenTestBase() {

    /** Taps the avatar and, in the menu it opens, the item [index]: the menu's items. */
    private fun AccountSetupFragment.avatarMenu(index: Int): List<String> {
        binding.avatar.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the listener directly with the item, as a tap would; the titles are read from the
        // same menu object after dismiss.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(index))
        menu.dismiss()
        return (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() }
    }

    @Test
    fun `the personal data shows the avatar, whose menu opens the camera, or the gallery whose photo goes to the crop`() {
        // Both permissions are granted up front so, as PermissionRequestTest shows for held
        // permissions, no permission dialog is shown.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = show(AccountSetupFragment())
        // The initials appear once the profile has loaded from the server.
        waitUntil { screen.binding.initials.text.isNotEmpty() }
        assertEquals("ИИ", screen.binding.initials.text.toString())

        assertEquals(listOf("Сделать фото", "Выбрать из галереи", "Отмена"), screen.avatarMenu(0))
        waitUntil { "setCameraEnabled" in steps }

        // Item 1 starts the gallery for a result.
        screen.avatarMenu(1)
        val host = shadowOf(screen.requireActivity())
        waitUntil { host.peekNextStartedActivityForResult() != null }
        val gallery = host.nextStartedActivityForResult.intent
        assertEquals("ru.obvera.gallery.persentation.gallery.GalleryActivity", gallery.component!!.className)
        val photo = Uri.parse("content://media/external/images/1")
        // receiveResult hands the gallery's answer, with the photo in a GalleryActivityResultDto,
        // back to the activity that started it.
        host.receiveResult(gallery, 20_000, Intent().addGalleryActivityResultDto(GalleryActivityResultDto(ImageItemDto(photo))))
        waitUntil { "openAvatar" in steps }
        // The chosen photo's uri reaches openAvatar as its first argument.
        assertEquals(photo, calls.getValue("openAvatar")[0])
    }

    @Test
    fun `an e-mail change cancelled on its code screen is told on the personal data`() {
        // A pending e-mail on the server gives the code screen an address to show.
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.emailVerifying = "petrov@mail.ru"
        val host = activity()
        // Both fragments share one activity, so a cancel on the code screen can reach the personal
        // data screen.
        val personal = show(AccountSetupFragment(), activity = host)
        val code = show(EmailSecondStageFragment(), activity = host)
        waitUntil { code.binding.newEmail.text.isNotEmpty() }
        // Cancel posts a dialog, whose positive button is then pressed through its DialogParams.
        code.binding.cancel.performClick()
        (code.viewModel.dialogEvent.value!!.peekContent() as DialogParams).onButtonClick(DialogInterface.BUTTON_POSITIVE)
        waitUntil { personal.viewModel.snackBarEvent.value.peekContent()?.textRes == R.string.email_changed_cancel_title }
    }
}
