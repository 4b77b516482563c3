/*
 * Backs a common error screen. Each reInit reads a CommonErrorConfig from the arguments and
 * publishes it to errorConfig, which becomes null when the key is absent.
 */
package ru.obvera.coreproject.presentation.viewModel.error

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.CommonErrorConfig
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

class CommonErrorViewModel: BaseViewModelScreen() {

    val errorConfig: MutableStateFlow<CommonErrorConfig?> = MutableStateFlow(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        errorConfig.tryEmit(args.getParcelable("common_error_config_key"))
    }
}
