package ru.obvera.core.utils.format

/**
 * Форматирование строки по маске: `#` — следующий символ значения, `^` — следующий символ
 * значения, скрытый [cutoutCharacter]; прочие символы маски вставляются как есть. Лишние
 * символы значения отбрасываются. Без маски — значение с заглавной первой буквой.
 */
object MaskFormatter {

    private const val VALUE_CHAR = '#'
    private const val CUTOUT_CHAR = '^'

    fun format(text: String, maskTemplate: String? = null, cutoutCharacter: String = "*"): String {
        if (maskTemplate == null) return text.replaceFirstChar { it.uppercaseChar() }
        val result = StringBuilder()
        var index = 0
        for (maskChar in maskTemplate) {
            if (index >= text.length) break
            when (maskChar) {
                VALUE_CHAR -> result.append(text[index++])
                CUTOUT_CHAR -> { result.append(cutoutCharacter); index++ }
                else -> result.append(maskChar)
            }
        }
        return result.toString()
    }
}
