/*
 * Sets up the input fields for a confidant identified by passport; the layout binds them to
 * ConfidantPassportWidgetViewModel. The series field is restricted once, when the view is created.
 * The number field is reconfigured each time the view model's documentType emits:
 * DocumentTypeCollector first strips its filters and mask, then applies either a digit mask or
 * free-text limits. The listener field is shared with the collector and tracks which mask is
 * attached.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.profile.ProfileBR as BR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ConfidantByPassportWidgetBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.ForeignPassportSymbolsFilter
import ru.obvera.profile.presentation.viewModel.access.ConfidantPassportWidgetViewModel
import ru.obvera.profile_api.data.models.DocumentType

class ConfidantByPassportWidget :
    BaseFragmentWidget<ConfidantPassportWidgetViewModel, ConfidantByPassportWidgetBinding>() {

    override var layoutResID: Int? = R.layout.widget_confidant_by_passport

    override val viewBindingType: Class<ConfidantByPassportWidgetBinding>
        get() = ConfidantByPassportWidgetBinding::class.java

    override val viewModelType = ConfidantPassportWidgetViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Holds the mask listener currently attached to the number field, so that the next document
     * type can detach it first; null while no mask is installed.
     */
    private var listener: MaskedTextChangedListener? = null

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Spreading the existing filters keeps any filters the layout already set, then adds a
        // 20-character cap and ForeignPassportSymbolsFilter.
        binding.wcbpEtConfidantPassportSeries.filters = arrayOf(
            *binding.wcbpEtConfidantPassportSeries.filters,
            InputFilter.LengthFilter(MAX_PASSPORT_SERIES_LENGTH),
            ForeignPassportSymbolsFilter()
        )

        doInScopeRepeated {
            viewModel.documentType
                .collect(DocumentTypeCollector(this@ConfidantByPassportWidget))
        }
    }

    /**
     * Обработчик на ввод номера паспорта
     */
    private class DocumentTypeCollector(
        private val widget: ConfidantByPassportWidget,
    ) : FlowCollector<DocumentType> {

        override suspend fun emit(value: DocumentType) {
            handleDocumentType(value)
        }

        private suspend fun handleDocumentType(
            type: DocumentType
        ) {
            // Clearing the filters first stops them from piling up across emissions. Without this,
            // two FID_DOC emissions in a row would stack two length and symbol filters, because
            // the spread further down copies whatever array is present.
            widget.binding.wcbpEtConfidantPassportNumber.filters = arrayOf()

            // Detaches the previous mask. Otherwise two masks would format the same text when the
            // type changes.
            widget.listener
                ?.let {
                    widget.binding.wcbpEtConfidantPassportNumber.removeTextChangedListener(it)
                    widget.listener = null
                }

            if (type != DocumentType.FID_DOC) {

                // FRGN_PASS allows 2 and then 7 digits, so 123456789 shows as "12 3456789". Every
                // other non-FID_DOC type allows 4 and then 6 digits, so 1234567890 shows as "1234
                // 567890".
                val mask = when (type) {
                    DocumentType.FRGN_PASS -> "[00] [0000000]"
                    else -> "[0000] [000000]"
                }

                widget.listener = MaskedTextChangedListener
                    .installOn(
                        widget.binding.wcbpEtConfidantPassportNumber,
                        mask
                    )

            } else {

                widget.binding.wcbpEtConfidantPassportNumber.filters = arrayOf(
                    *widget.binding.wcbpEtConfidantPassportNumber.filters,
                    InputFilter.LengthFilter(MAX_PASSPORT_NUMBER_LENGTH),
                    ForeignPassportSymbolsFilter()
                )
            }
        }
    }

    companion object {
        private const val MAX_PASSPORT_SERIES_LENGTH = 20
        private const val MAX_PASSPORT_NUMBER_LENGTH = 32
    }
}
