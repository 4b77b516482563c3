/*
 * A PIN keypad that inflates its own layout and turns button taps into callbacks. Each digit
 * button sends its own label text, so the digit passed on is exactly what the button shows.
 * Logout, backspace and fingerprint taps fire callbacks with no arguments. Listeners are read at
 * click time, so they can be set or replaced any time after construction, and taps before a
 * listener is set are ignored.
 */
package ru.obvera.authorization.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import ru.obvera.authorization.binding.PinKeypadBinding

class PinKeypadView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    // init binding
    private val binding = PinKeypadBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Rebuilt from the binding on each access; it only groups the ten buttons for click setup and
    // enabling.
    private val digitButtons: Set<Button>
        get() = setOf(
            binding.vpkBtn1,
            binding.vpkBtn2,
            binding.vpkBtn3,
            binding.vpkBtn4,
            binding.vpkBtn5,
            binding.vpkBtn6,
            binding.vpkBtn7,
            binding.vpkBtn8,
            binding.vpkBtn9,
            binding.vpkBtn0
        )
    private val logoutButton: Button
        get() = binding.vpkBtnLogout
    private val backspaceButton: ImageButton
        get() = binding.vpkBtnBackspace
    private val fingerprintButton: ImageButton
        get() = binding.vpkBtnFingerprint

    private var digitListener: ((String) -> Unit)? = null
    private var logoutListener: (() -> Unit)? = null
    private var backspaceListener: (() -> Unit)? = null
    private var fingerprintListener: (() -> Unit)? = null

    init {
        // The text is read at tap time: a button labelled 7 passes "7".
        digitButtons.forEach { button ->
            button.setOnClickListener { digitListener?.invoke(button.text.toString()) }
        }
        logoutButton.setOnClickListener { logoutListener?.invoke() }
        backspaceButton.setOnClickListener { backspaceListener?.invoke() }
        fingerprintButton.setOnClickListener { fingerprintListener?.invoke() }
    }

    // Disabling the frame alone does not stop its child buttons from taking clicks, so every
    // button is toggled too.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        digitButtons.forEach { it.isEnabled = enabled }
        logoutButton.isEnabled = enabled
        backspaceButton.isEnabled = enabled
        fingerprintButton.isEnabled = enabled
    }

    fun setOnDigitInputListener(listener: (String) -> Unit) {
        digitListener = listener
    }

    fun setOnLogoutClickListener(listener: () -> Unit) {
        logoutListener = listener
    }

    fun setOnBackspaceClickListener(listener: () -> Unit) {
        backspaceListener = listener
    }

    fun setOnFingerprintClickListener(listener: () -> Unit) {
        fingerprintListener = listener
    }

    // INVISIBLE instead of GONE keeps the button's space, so the other keys do not shift.
    fun setLogoutButtonVisible(flag: Boolean) {
        logoutButton.visibility = if (flag) VISIBLE else INVISIBLE
    }

    fun setBackspaceButtonVisible(flag: Boolean) {
        backspaceButton.visibility = if (flag) VISIBLE else INVISIBLE
    }

    fun setFingerprintButtonVisible(flag: Boolean) {
        fingerprintButton.visibility = if (flag) VISIBLE else INVISIBLE
    }
}
