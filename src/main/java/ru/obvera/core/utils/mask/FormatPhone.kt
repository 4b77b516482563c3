package ru.obvera.core.utils.mask

/**
 * Номер [value] по маске [mask]: каждый '#' маски занимает очередной символ номера, остальные
 * символы маски остаются как есть; '#', на которые символов не хватило, становятся [fill].
 * Например "+7(900)1234567" по маске "## ##### ### ## ##" даёт "+7 (900) 123 45 67".
 */
fun formatPhone(value: String, mask: String, fill: String = ""): String {
    var next = 0
    return buildString {
        for (c in mask) {
            if (c != '#') append(c) else if (next < value.length) append(value[next++]) else append(fill)
        }
    }
}
