/*
 * A push-confirmation PIN screen built on BasePincodeFragment, which receives this fragment's
 * binding, four digit views, loader and keypad through overrides. setUpViews hides the keypad's
 * logout button. observeViewModel binds four view-model flows to views: the wrong-code label, the
 * PIN mask, backspace visibility and fingerprint-button visibility. Each collector is tied to the
 * view lifecycle and runs only while that view is at least STARTED.
 */
package ru.obvera.authorization.presentation.view.pincode

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.authorization.binding.FragmentPushPincodeBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.PinKeypadView
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel
import ru.obvera.authorization.presentation.viewModel.pincode.PushPincodeViewModel
import ru.obvera.uicomponents.extensions.setVisible

class PushPincodeFragment : BasePincodeFragment<PushPincodeViewModel, FragmentPushPincodeBinding>() {

    /**
     * Класс вью модели
     */
    override val viewModelType: Class<PushPincodeViewModel> = PushPincodeViewModel::class.java

    /**
     * Текст ошибки
     */
    private var errorView: TextView? = null

    /**
     * Метод создания экземпляра binding'а
     */
    override fun getViewBinding(): FragmentPushPincodeBinding =
        FragmentPushPincodeBinding.inflate(layoutInflater)

    /**
     * Класс binding'а
     */
    override val viewBindingType: Class<FragmentPushPincodeBinding> =
        FragmentPushPincodeBinding::class.java

    /**
     * @see BasePincodeFragment.inject
     */
    override fun inject() {
        // The component is created from the context and injects this fragment before fingerprint
        // is attached to it.
        AuthorizationComponentHolder.create(requireContext()).inject(this)
        fingerprint.attach(this)
    }

    /**
     * @see BasePincodeFragment.getTitleView
     */
    override val titleView: TextView?
        get() = errorView

    /**
     * @see BasePincodeFragment.getPinDigitViews
     */
    override val pinDigitViews: List<TextView>
        get() =
        with(binding as FragmentPushPincodeBinding) {
            // A new list is built from the current binding on each read, in on-screen order from
            // first to fourth digit.
            listOf(firstDigitPin, secondDigitPin, thirdDigitPin, fourthDigitPin)
        }

    /**
     * @see BasePincodeFragment.getLoadingView
     */
    override val loadingView: View
        get() = (binding as FragmentPushPincodeBinding).fppLoading.root

    /**
     * @see BasePincodeFragment.getKeyPad
     */
    override val keypad: PinKeypadView
        get() = (binding as FragmentPushPincodeBinding).fppKeypad

    /**
     * @see BasePincodeFragment.getActionView
     */
    override val actionView: View? = null

    /**
     * @see BasePincodeFragment.setUpViews
     */
    override fun setUpViews() {
        super.setUpViews()
        // super runs first so the base keypad setup is applied before the logout button is hidden
        // on this screen.
        keypad.setLogoutButtonVisible(false)
    }

    /**
     * @see BasePincodeFragment.observeViewModel
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Каждый поток вью модели собирается, пока вью находится хотя бы в состоянии STARTED
        val pinStateFlow = viewModel.pinStateFlow
        val pinStateOwner = viewLifecycleOwner
        // The view lifecycle owner is used so collection ends when the view is destroyed.
        // repeatOnLifecycle cancels the collector on STOP and restarts it on START, so views are
        // not updated while off screen.
        pinStateOwner.lifecycleScope.launch {
            pinStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The label is visible only for CheckInputWrongCode, and any other state hides it
                // again.
                pinStateFlow.collect { state ->
                    (binding as FragmentPushPincodeBinding)
                        .fppTvErrorWrongCode.setVisible(state == PincodeViewModel.PinState.CheckInputWrongCode)
                }
            }
        }
        val pinMaskFlow = viewModel.pinMaskFlow
        val pinMaskOwner = viewLifecycleOwner
        pinMaskOwner.lifecycleScope.launch {
            pinMaskOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted mask redraws the digit views through showPins.
                pinMaskFlow.collect { showPins(it) }
            }
        }
        val pinValidFlow = viewModel.pinValidFlow
        val pinValidOwner = viewLifecycleOwner
        pinValidOwner.lifecycleScope.launch {
            pinValidOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The backspace button is visible only while pinValidFlow emits true.
                pinValidFlow.collect { keypad.setBackspaceButtonVisible(it) }
            }
        }
        val canProceedFlow = viewModel.canProceedFlow
        val canProceedOwner = viewLifecycleOwner
        canProceedOwner.lifecycleScope.launch {
            canProceedOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The fingerprint button is shown only while canProceedFlow emits true.
                canProceedFlow.collect { keypad.setFingerprintButtonVisible(it) }
            }
        }
    }

}
