/*
 * Callback for the three tutorial actions: close, next and skip.
 */
package ru.obvera.tutorial

interface TutorialListener {
    fun onClose()
    fun onNext()
    fun onSkip()
}
