/*
 * Handles the answer from the rate-app dialog. A positive answer marks the app as rated in
 * CorePreferences and opens the store URL through the current activity. A negative answer just
 * navigates back through the coordinator.
 */
package ru.obvera.coreproject.presentation.viewModel

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.coreproject.services.getAppStoreUrl
import ru.obvera.prefs.core.CorePreferences

class RateAppDialogViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val corePrefs: CorePreferences,
    private val mainCoordinator: MainCoordinator
) : BaseDialogViewModel() {


    /**
     * Обрабатывает результат выбора пользователя в диалоге оценки
     */
    fun onRateChoice(rate: Boolean) {
        if (rate) {
            // The rated flag is stored before the store is opened, so it is set even if starting
            // the activity fails.
            corePrefs.setAppRated(true)
            val uri: Uri = Uri.parse(getAppStoreUrl())
            // NEW_TASK starts the store viewer in its own task.
            val goToGooglePlay = Intent(Intent.ACTION_VIEW, uri).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            activityProvider.get().startActivity(goToGooglePlay)
        } else {
            mainCoordinator.navigateBack()
        }
    }
}
