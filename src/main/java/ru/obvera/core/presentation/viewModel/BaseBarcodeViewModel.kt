package ru.obvera.core.presentation.viewModel

import com.google.zxing.Result

/**Базовая viewModel, для вьюшки с поддержкой распознавания qr кодов*/
abstract class BaseBarcodeViewModel : BaseViewModelScreen() {

    /**
     * Only delegates upward, so the BaseViewModel cleanup still cancels modelJob and calls
     * clear().
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**обработка распознанного штрихкода*/
    abstract fun handleResult(result: Result)

    /**возобновление камеры*/
    abstract fun resumeScanning()

}
