package ru.obvera.payment.domain

/** Кто выставил штраф (с датой счёта) и ссылка на источник. */
data class SupplyInfo(val supplyInfo: String, val supplyUrl: String?)

/** Файл хранилища: идентификатор, тип и мнемоника. */
data class DownloadPath(val fileId: String, val fileType: String, val mnemonic: String)
