package ru.obvera.core.presentation.uiConfigs.loading

/** Загрузка, закрывающая экран, пока идёт долгая операция (скачивание файла). */
fun UiConfigurable.showProgressDialog() = showLoading(FullScreenLoading())
