package ru.obvera.fingerprint

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Вход по отпечатку: привязывается к экрану пин-кода ([attach]) и показывает системный диалог биометрии.
 */
class FingerprintManager @Inject constructor() {

    private var fragmentRef: WeakReference<Fragment>? = null
    private var cancellation: CancellationSignal? = null

    /** Привязка к экрану, из которого показывается диалог. */
    fun attach(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    /** Отпечаток сборки устройства, который передаётся при регистрации push-токена. */
    fun getFingerprint(): String = Build.FINGERPRINT.orEmpty()

    /** Биометрия есть и настроена на устройстве. */
    fun isAvailable(): Boolean {
        val context = fragmentRef?.get()?.context ?: return false
        val manager = context.getSystemService(BiometricManager::class.java) ?: return false
        return manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Показывает диалог биометрии; [onSuccess] вызывается после подтверждения, [onError] при отказе,
     * отмене или если экран не привязан.
     */
    fun authenticate(title: String, cancelText: String, onSuccess: () -> Unit, onError: (CharSequence?) -> Unit) {
        val context = fragmentRef?.get()?.context
        if (context == null || !isAvailable()) {
            onError(null)
            return
        }
        cancel()
        val signal = CancellationSignal().also { cancellation = it }
        showPrompt(context, title, cancelText, signal, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) = onSuccess()
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) = onError(errString)
        })
    }

    /** Закрывает показанный диалог. */
    fun cancel() {
        cancellation?.cancel()
        cancellation = null
    }

    private fun showPrompt(
        context: Context,
        title: String,
        cancelText: String,
        signal: CancellationSignal,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        BiometricPrompt.Builder(context)
            .setTitle(title)
            .setNegativeButton(cancelText, context.mainExecutor) { _, _ -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, cancelText) }
            .build()
            .authenticate(signal, context.mainExecutor, callback)
    }
}
