package ru.obvera.core.utils.formatting

import ru.obvera.core.utils.format.MaskFormatter

/** Строка по маске [mask] (`#` — следующий символ строки), как [MaskFormatter.format]. */
fun String.applyMask(mask: String): String = MaskFormatter.format(this, mask)
