package ru.obvera.core.utils.extensions

import ru.obvera.core.utils.format.MaskFormatter

/** Строка по маске [mask] (см. [MaskFormatter]). */
fun String.format(mask: String): String = MaskFormatter.format(this, mask)
