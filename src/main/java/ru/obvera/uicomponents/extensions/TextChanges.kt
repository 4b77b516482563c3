/*
 * Turns an edit field's text changes into a cold flow that watches the field only while it is
 * collected.
 */
package ru.obvera.uicomponents.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Текст поля после каждого изменения, пока поток собирают. */
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
    // Ending collection removes the watcher from the field.
    awaitClose { removeTextChangedListener(watcher) }
}
