package ru.obvera.core.presentation.dialog

/** Показывает алерт [params] (то же, что [showDialog]). */
fun DialogHost.showAlert(params: DialogConfig) = showDialog(params)
