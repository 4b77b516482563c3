/*
 * Shows one widget layout as a fragment widget. The base class gets the layout id, the view model
 * and binding classes, and the data-binding variable id. inject wires dependencies through the
 * document DI component. Once the view exists, the view model is reinitialised.
 */
package ru.obvera.document.presentation.view.widget

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.WidgetBarcodeNfcBinding
import ru.obvera.document.presentation.viewModel.widget.BarcodeNfcViewModel

class BarcodeNfcWidget : BaseFragmentWidget<BarcodeNfcViewModel, WidgetBarcodeNfcBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_barcode_nfc
    override val viewModelType = BarcodeNfcViewModel::class.java
    override val viewBindingType = WidgetBarcodeNfcBinding::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base setup comes first. The empty Bundle gives
        // reInit no arguments, and this repeats on every view creation, including after
        // recreation.
        viewModel.reInit(Bundle())
    }
}
