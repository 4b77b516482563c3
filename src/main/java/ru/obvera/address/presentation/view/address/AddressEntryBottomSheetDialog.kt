package ru.obvera.address.presentation.view.address

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.obvera.address.databinding.AddressEntryBinding
import ru.obvera.address.presentation.viewModel.address.AddressEntryViewModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Диалог ввода адреса.
 * */
class AddressEntryBottomSheetDialog :
    BindingDialogFragment<AddressEntryBinding, AddressEntryViewModel>(AddressEntryBinding::inflate) {

    /**
     * Фабрика вьюмоделей.
     * */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModelClass = AddressEntryViewModel::class.java

    private val argsData: AddressEntryContract.Args by args()

    /**
     * viewModelFactory is lateinit and set only by inject, so injection has to run before anything
     * reads it, and before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initializeDi()
        this.initViewModel(argsData)
        super.onCreate(savedInstanceState)
    }

    override fun AddressEntryBinding.initializeViews() {
        faeBtnConfirm.setOnClickListener {
            // Text is trimmed before submitting, and null text stays null.
            viewModel.submitAddress(faeEtHouse.text?.trim(), faeEtApartment.text?.trim())
        }
        faeBtnConfirm.text = resources.getString(Ru.submit_button, viewModel.confirmTitle).uppercase()
    }

    override fun AddressEntryBinding.initializeObservers() {
        viewModel.outcomeFlow.onEach {
            when (it) {
                is Cancel -> {
                    dismiss()
                }
                is AddressSelected -> {
                    // This branch only posts the result; the dialog stays open until
                    // closeAddressEnterFlow emits true.
                    setFragmentResult(addressSelectedKey)
                }
            }
        }.listenOnStart()
    }

    /**
     * The behavior is set in onStart. The cast throws if the dialog is not a BottomSheetDialog. An
     * expandedOffset of 0 leaves no gap above the expanded sheet.
     */
    override fun onStart() {
        super.onStart()

        (dialog as BottomSheetDialog).behavior.let { behavior ->
            behavior.expandedOffset =
                0
        }
    }

    override fun AddressEntryBinding.initializeViewModelObservers() {
        viewModel.run {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Both field collectors read the same defaultFlow. The missing mark takes the
                    // current isHouseFilled value only when defaultFlow emits, and a disabled
                    // field is never marked.
                    defaultFlow.collect { isHouseDisabled ->
                        faeEtHouse.isEnabled = !isHouseDisabled
                        setFieldMissing(!isHouseDisabled && !isHouseFilled.value, faeEtHouse)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    defaultFlow.collect { isApartmentDisabled ->
                        faeEtApartment.isEnabled = !isApartmentDisabled
                        setFieldMissing(!isApartmentDisabled && !isApartmentFilled.value, faeEtApartment)
                    }
                }
            }
            // включение показа ошибки
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showErrorIndexFlow.collect { isErrorVisible ->
                        faeTvError.setVisible(isErrorVisible)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    confirmEnabledFlow.collect { isConfirmEnabled ->
                        faeBtnConfirm.isEnabled = isConfirmEnabled
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // CREATED rather than STARTED, so a close request is still collected while the
                // view is stopped, not only while it is visible.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    closeAddressEnterFlow.collect { isClosed ->
                        if (isClosed) dismissDialog()
                    }
                }
            }
        }
    }

    /**
     * Подключаем зависимости.
     * */
    private fun initializeDi() {
        CommonLibInjectHelper.getFeatureComponent<AddressEntryComponent>(
            requireActivity().application,
        )
            .inject(this)
    }

    private fun setFragmentResult(resultKey: String) {
        // Besides the address model, the bundle carries the manualIsFilled flag that getValue
        // computes from the current house and apartment text.
        setFragmentResult(
            resultKey, bundleOf(
                MobileAddressModel::class.java.name to viewModel.mobileAddressModel,
                byManual to viewModel.getValue(
                    Ru.please_enter_apartment,
                    faeEtHouse.text.toString(),
                    faeEtApartment.text.toString(),
                ).manualIsFilled,
            )
        )
    }

    /**
     * Отмечает поле как незаполненное.
     * */
    private fun setFieldMissing(isFieldMissing: Boolean, field: AppCompatEditText) {
        field.isActivated = isFieldMissing
    }

    private fun dismissDialog() {
        dismiss()
    }
}
