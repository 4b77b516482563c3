/*
 * Screen callbacks: render new EgeStateData, or show an error with a retry action.
 */
package ru.obvera.document.utils.helpers.requestManager

import ru.obvera.document.presentation.data.EgeStateData

interface EducationRequestListener {
    fun updateScreen(state: EgeStateData)

    fun onError(callback: () -> Unit)
}
