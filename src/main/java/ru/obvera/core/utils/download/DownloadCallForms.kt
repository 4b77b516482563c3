package ru.obvera.core.utils.download

import ru.obvera.core.presentation.viewModel.BaseViewModel

/** Скачивание для экрана [viewModel] (форма вызова `downloadFile(this) { ... }`). */
fun downloadFile(viewModel: BaseViewModel, configure: FileDownload.() -> Unit) = viewModel.downloadFile(configure)
