/*
 * Empties the bound layout's second input field when invoked, so an instance can serve wherever a
 * no-argument Unit callback is expected.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding

internal class ClearSecondInput(private val binding: PersonalDocsNotVerifiedBinding) :
    Lambda<Unit>(0), Function0<Unit> {
    fun clearText() {
        binding.secondInput.setText("")
    }

    override fun invoke() {
        clearText()
    }
}
