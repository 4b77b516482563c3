package ru.obvera.core.utils.download

/** Адрес файла [id] по пути [path] от [baseUrl] (с «/» на конце). */
fun buildDownloadUrl(baseUrl: String, path: String, id: Long): String = "$baseUrl$path$id"
