package ru.obvera.payment.data.wrappers

/** Счёт, который экран счёта отдаёт в оплату (его данные с сервера). */
interface BillSource
