/*
 * Keeps the address of a single image for a screen, read from the "uri" string argument on each
 * reinitialisation and offered to observers as a read-only flow.
 */
package ru.obvera.payment.presentation.viewmodel.images

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

class ImageViewModel: BaseViewModelScreen() {

    private val _uri: MutableStateFlow<Uri?> = MutableStateFlow(null)
    val uri = _uri.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        _uri.value = args.getString("uri")?.toUri()
    }
}
