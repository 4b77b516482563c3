package ru.obvera.payment.utils

import android.net.Uri
import android.widget.ImageView

/** Показывает изображение по адресу [uri] (null — пусто). */
fun ImageView.setImageUri(uri: Uri?) = setImageURI(uri)
