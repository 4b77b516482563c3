package ru.obvera.document.presentation.exception

/** QR-код не удалось прочитать как документ. */
class DocumentParseException : Exception()
