/*
 * Driver-license editing screen that masks the series-number field and forwards camera scan
 * results to the view model. It submits the series when the keyboard's Done action is pressed. The
 * keyboard is hidden both on submit and on pause.
 */
package ru.obvera.document.presentation.view.transport

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources.LayoutIds
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentDriverLicenseEditingBinding
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.transport.DriverLicenseEditingViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class DriverLicenseEditingFragment :
    BaseDocumentEditingFragment<DriverLicenseEditingViewModel, FragmentDriverLicenseEditingBinding>() {
    override var layoutResID: Int? = LayoutIds.fragment_driver_license_editing
    override val viewModelType: Class<DriverLicenseEditingViewModel> = DriverLicenseEditingViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "[----] [000000]" allows up to four optional letters or digits, a space, then six
        // required digits, so 99AA123456 becomes "99AA 123456".
        MaskedTextChangedListener.installOn(binding.fdleTietSeriesNumber, "[----] [000000]")

        doInScopeRepeated {
            viewModel.cameraStorage.scanResultFlow.collect {
                // A null from contentIfNotHandled is skipped, so onScanResult runs only for a
                // non-null result.
                it.contentIfNotHandled?.let { result -> viewModel.onScanResult(result) }
            }
        }

        // Returning true consumes the Done action, and any other action returns false so the
        // default editor handling still runs.
        binding.fdleTietSeriesNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // The keyboard is closed before the view model handles the submitted series.
                activity?.hideKeyboard()
                viewModel.onSeriesSubmitted()

                true
            } else false
        }
    }

    override fun onPause() {
        activity?.hideKeyboard()
        super.onPause()
    }

    override val viewBindingType: Class<FragmentDriverLicenseEditingBinding>
        get() = FragmentDriverLicenseEditingBinding::class.java
}
