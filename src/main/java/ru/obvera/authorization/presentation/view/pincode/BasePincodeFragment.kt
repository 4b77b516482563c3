/*
 * Base PIN-entry screen: subclasses supply the digit views, title, action view, keypad and loading
 * view, and this class wires keypad events into the view model and renders its state. Digit and
 * backspace presses build the next PIN string from viewModel.enteredPin and pass the whole string
 * to inputDigit. Logout needs a confirmed dialog before navigating, and fingerprint enables
 * biometrics before trying a biometric login. observeViewModel collects pinState and isLoading to
 * update the title and what can be clicked, and showPins draws a PIN string one character per
 * digit view.
 */
package ru.obvera.authorization.presentation.view.pincode

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.R
import ru.obvera.authorization.analytics.AuthAnalytics
import ru.obvera.authorization.presentation.PinKeypadView
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel.PinState
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.vibration.VibratorHelper
import ru.obvera.fingerprint.FingerprintManager
import ru.obvera.uicomponents.extensions.setClickEnabled
import ru.obvera.uicomponents.span.DrawableSpan

abstract class BasePincodeFragment<VM: PincodeViewModel, B: ViewBinding> : BaseFragmentScreen<VM, B>() {

    @Inject
    lateinit var vibrator: VibratorHelper

    @Inject
    lateinit var fingerprint: FingerprintManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    protected abstract val pinDigitViews: List<TextView>

    protected abstract val titleView: TextView?

    protected abstract val actionView: View?

    protected abstract val keypad: PinKeypadView

    protected abstract val loadingView: View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeypadListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val pinState = viewModel.pinState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and runs only while it is at least STARTED,
            // so it stops when the view is stopped or destroyed and restarts on return.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pinState.collect { updateTitle(it) }
            }
        }
        val loading = viewModel.isLoading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect {
                    // While loading, the keypad is disabled and loadingView becomes clickable.
                    // actionView is toggled only if isActionAvailable is true at that moment;
                    // otherwise its clickability is left as it was.
                    keypad.isEnabled = !it
                    loadingView?.setClickEnabled(it)
                    if (viewModel.isActionAvailable.value) {
                        actionView?.setClickEnabled(!it)
                    }
                }
            }
        }
    }

    protected open fun setupKeypadListeners() {
        keypad.setOnDigitInputListener {
            vibrator.vibrate(DEFAULT_VIBRATION_DURATION)
            // The digit is appended to the current PIN and the full string is sent, e.g. "12" plus
            // '3' gives "123".
            viewModel.inputDigit(viewModel.enteredPin + it)
        }

        keypad.setOnLogoutClickListener {
            vibrator.vibrate(DEFAULT_VIBRATION_DURATION)
            viewModel.showExitDialog {
                // Only RESULT_OK logs the logout event and goes to login; any other result code
                // does nothing.
                if (it == Activity.RESULT_OK) {
                    analyticsManager.track(AuthAnalytics.logoutEvent())
                    viewModel.navigateToLogin()
                }
            }
        }

        keypad.setOnBackspaceClickListener {
            vibrator.vibrate(DEFAULT_VIBRATION_DURATION)
            // dropLast(1) on an empty PIN returns "", so backspace with no digits sends an empty
            // string.
            viewModel.inputDigit(viewModel.enteredPin.dropLast(1))
        }

        keypad.setOnFingerprintClickListener {
            vibrator.vibrate(DEFAULT_VIBRATION_DURATION)
            viewModel.setBiometricEnabled(true)
            viewModel.tryBiometricLogin()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here and redirected to navigateAfterAuth.
        viewModel.navigateAfterAuth()
        return true
    }

    private fun updateTitle(state: PinState) {
        when (state) {
            PinState.InitialInput -> {
                titleView?.text = getString(R.string.pincode_create_code)
            }
            PinState.CheckInput -> titleView?.text = getString(R.string.pincode_enter_code)
            // This state hides the title, and nothing in this class shows it again. States not
            // matched leave the title unchanged.
            PinState.CheckAgreementSettingsError -> titleView?.visibility = View.GONE
            else -> {}
        }
    }

    protected fun showPins(pins: String) {
        // Character i goes to pinDigitViews[i], so pins must not be longer than the list. Views
        // past the end of a shorter string keep their old text.
        pins.forEachIndexed { index, c ->
            pinDigitViews[index].text = createPinMask(c)
        }
    }

    // Non-digit characters are drawn as a tinted mask drawable
    private fun createPinMask(c: Char): SpannableString {
        val string = SpannableString(c.toString())
        // Digits stay plain text, while any other character gets a drawable span over its single
        // position.
        if (!c.isDigit()) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.pin_mask_inactive
            )?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.setTint(ContextCompat.getColor(requireContext(), getMaskColor(c)))

                val colorConfirmSpan = DrawableSpan(drawable)
                string.setSpan(colorConfirmSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return string
    }

    /**
     * Chooses the mask tint: 'e' maps to red_orange_rtl, '-' maps to chateau, and any other
     * non-digit, such as '*', maps to blue_middle_rtl.
     */
    private fun getMaskColor(c: Char) = when (c.toString()) {
        "e" -> R.color.red_orange_rtl
        "-" -> R.color.chateau
        else -> R.color.blue_middle_rtl
    }

    companion object {

        /**
         * This value is passed to the vibrator on every keypad press.
         */
        private const val DEFAULT_VIBRATION_DURATION = 40L
    }
}
