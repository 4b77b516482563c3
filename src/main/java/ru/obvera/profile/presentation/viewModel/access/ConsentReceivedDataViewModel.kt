/*
 * Holds the organisation name and the list of received data items for a consent dialog. Both are
 * read from the argument Bundle in reInit and exposed only as read-only StateFlows.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

/**
 * Диалог. Полученные при согласии пользователя данные.
 */
class ConsentReceivedDataViewModel : BaseDialogViewModel() {
    private val orgNameInput = MutableStateFlow<String?>(null)
    private val orgNameFlow = orgNameInput.asStateFlow()
    private val receivedDataInput = MutableStateFlow<List<String>?>(null)
    private val receivedDataFlow = receivedDataInput.asStateFlow()

    val orgName: StateFlow<String?>
        get() = orgNameFlow
    val receivedData: StateFlow<List<String>?>
        get() = receivedDataFlow

    /**
     * super runs first, then both keys are read. A missing key leaves the matching flow null,
     * which is also its value before the first reInit.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        orgNameInput.value = args.getString("consent_org_name_key")
        receivedDataInput.value = args.getStringArrayList("consent_received_data_key")
    }
}
