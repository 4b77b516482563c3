package ru.obvera.feed.presentation.base

/** Состояние экрана MVI. */
interface MviState

/** Событие, которое экран MVI отправляет во ViewModel. */
interface MviEvent

/** Одноразовый эффект ViewModel экрана MVI. */
interface MviEffect
