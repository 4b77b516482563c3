/*
 * Converts Russian Cyrillic text to Latin letters with a fixed per-letter table, and can then
 * rewrite the result so that only its first character is uppercase.
 */
package ru.obvera.document.utils.helpers

import java.util.Locale

class TransliterationHelper {

    /**
     * Keys are uppercase only; toEnglish finds lowercase input by uppercasing it first. 'Ь' maps
     * to an empty string, so it is dropped from the output.
     */
    private val letterMapping = mapOf(
        'А' to "A",
        'Б' to "B",
        'В' to "V",
        'Г' to "G",
        'Д' to "D",
        'Е' to "E",
        'Ё' to "E",
        'Ж' to "ZH",
        'З' to "Z",
        'И' to "I",
        'Й' to "I",
        'К' to "K",
        'Л' to "L",
        'М' to "M",
        'Н' to "N",
        'О' to "O",
        'П' to "P",
        'Р' to "R",
        'С' to "S",
        'Т' to "T",
        'У' to "U",
        'Ф' to "F",
        'Х' to "KH",
        'Ц' to "TS",
        'Ч' to "CH",
        'Ш' to "SH",
        'Щ' to "SHCH",
        'Ь' to "",
        'Ы' to "Y",
        'Ъ' to "IE",
        'Э' to "E",
        'Ю' to "IU",
        'Я' to "IA",
        'I' to "I",
    )

    private val locale = Locale.getDefault()

    fun toEnglish(text: String, isCapitalized: Boolean = true): String {
        // A char that is a key gets the uppercase table value. Any other char is looked up by its
        // uppercase form and lowercased with the default locale, so 'ж' gives "zh" and an unmapped
        // 'Q' gives "q".
        return text.map {
                value ->
            if (letterMapping.containsKey(value)) {
                letterMapping[value] ?: value
            } else {
                // Unmapped characters are kept as they are
                (letterMapping[value.uppercaseChar()] ?: value).toString().lowercase(locale)
            }
        }
            .joinToString("")
            .run {
                if (isCapitalized) {
                    // Example: "Щука" first becomes "SHCHuka", which is lowercased to "shchuka"
                    // and then returned as "Shchuka".
                    capitalize()
                } else {
                    this
                }
            }
    }


    private fun String.capitalize(): String {
        return this.lowercase()
            .replaceFirstChar { char ->
                char.uppercase()
            }
    }
}
