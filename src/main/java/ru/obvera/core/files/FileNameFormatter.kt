package ru.obvera.core.files

/** Имена файлов, пригодные для сохранения. */
object FileNameFormatter {

    private val forbidden = Regex("[\\\\/:*?\"<>|\\x00-\\x1F]")

    /** [name] без символов, запрещённых в именах файлов, и без пробелов по краям; пустое имя - "file". */
    fun sanitize(name: String): String = name.replace(forbidden, "_").trim().ifEmpty { "file" }
}
