/*
 * Copies each string from a flow into the fpdnvGuetBirthPlace input of the fragment's binding,
 * collecting only while the lifecycle owner is at least in the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Класс для подписки на обновления поля "Место рождения"
 */
internal class BirthPlaceLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    /**
     * Подключение слушателя
     */
    suspend fun collectOn() {
        // Suspends until the owner is destroyed, restarting collection each time the state is
        // reached and cancelling it when the state is left.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                with(fragment.binding) {
                    // An empty field takes the emitted value; existing text is kept and the field
                    // gets focus instead.
                    if (fpdnvGuetBirthPlace.inputText.isEmpty()) {
                        fpdnvGuetBirthPlace.inputText = it
                    } else {
                        fragment.focusField(fpdnvGuetBirthPlace)
                    }
                }
            }
        }
    }
}
