/*
 * Turns the user's choice of confidant type into navigation. Each of the three handlers asks the
 * profile coordinator to open the procuratory editor in NEW mode with a null id, passing its own
 * ConfidantType, and then closes the dialog.
 */
package ru.obvera.profile.presentation.viewModel.dialog

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.enums.ProcuratoryEditMode
import ru.obvera.profile_api.data.models.ConfidantType

/**
 * ViewModel диалога выбора типа доверенного лица
 */
class AddProcuratoryDialogViewModel(
    private val profileCoordinator: ProfileCoordinator
) : BaseDialogViewModel() {

    fun onPrivateSelected() {
        profileCoordinator.openProcuratoryEditor(
            mode = ProcuratoryEditMode.NEW,
            id = null,
            type = ConfidantType.PRIVATE
        )
        // The editor is requested first and the dialog is closed after it; the other two handlers
        // follow the same order.
        close()
    }

    fun onIndividualSelected() {
        profileCoordinator.openProcuratoryEditor(
            mode = ProcuratoryEditMode.NEW,
            id = null,
            type = ConfidantType.INDIVIDUAL
        )
        close()
    }

    fun onEntitySelected() {
        profileCoordinator.openProcuratoryEditor(
            mode = ProcuratoryEditMode.NEW,
            id = null,
            type = ConfidantType.ENTITY
        )
        close()
    }

}
