/*
 * Resolves a mnemonic to its sort weight by exact, case-sensitive enum constant name.
 */
@file:JvmName("WizardsWeightMnemonicsKt")

package ru.obvera.stories_api.data.models

fun getWeight(mnemonic: String?): Int {
    return try {
        mnemonic?.run {
            WizardsWeightMnemonics.valueOf(this).weight
        } ?: 0
    } catch (e: IllegalArgumentException) {
        0
    }
}
