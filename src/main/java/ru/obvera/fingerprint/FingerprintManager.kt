package ru.obvera.fingerprint

import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Вход по отпечатку: привязывается к экрану пин-кода ([attach]) и показывает системный диалог биометрии.
 */
class FingerprintManager @Inject constructor() {

    private var fragmentRef: WeakReference<Fragment>? = null
    private var prompt: BiometricPrompt? = null

    /** Привязка к экрану, из которого показывается диалог. */
    fun attach(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    /** Отпечаток сборки устройства, который передаётся при регистрации push-токена. */
    fun getFingerprint(): String = Build.FINGERPRINT.orEmpty()

    /** Биометрия есть и настроена на устройстве. */
    fun isAvailable(): Boolean {
        val context = fragmentRef?.get()?.context ?: return false
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Показывает диалог биометрии; [onSuccess] вызывается после подтверждения, [onError] при отказе,
     * отмене или если экран не привязан.
     */
    fun authenticate(title: String, cancelText: String, onSuccess: () -> Unit, onError: (CharSequence?) -> Unit) {
        val fragment = fragmentRef?.get()
        val context = fragment?.context
        if (context == null || !isAvailable()) {
            onError(null)
            return
        }
        cancel()
        val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(cancelText).build()
        prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errString)
        }).also { it.authenticate(info) }
    }

    /** Закрывает показанный диалог. */
    fun cancel() {
        prompt?.cancelAuthentication()
        prompt = null
    }
}
