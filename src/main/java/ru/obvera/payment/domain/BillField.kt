package ru.obvera.payment.domain

import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/** Строка реквизитов счёта: [title] и значение [desc]; [link] — значение нажимается. */
data class BillField(val title: String, val desc: String, val link: FieldLink? = null)

/** Нажатие на значение [text] строки сообщает [listener] (действие 0). */
class FieldLink(val text: String, val listener: DialogActionListener)
