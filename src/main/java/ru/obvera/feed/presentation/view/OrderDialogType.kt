package ru.obvera.feed.presentation.view

/** Диалоги экрана заявления: от типа зависит, что делает кнопка подтверждения. */
sealed class OrderDialogType

object RefusePaperDialogType : OrderDialogType()
object OutOfArchiveDialogType : OrderDialogType()
object ArchiveDialogType : OrderDialogType()
object CancelDeliveryDialogType : OrderDialogType()
object CancelOrderDialogType : OrderDialogType()
object OpenServiceDialogType : OrderDialogType()
object ContinueOnSiteDialogType : OrderDialogType()
object InfoDialogType : OrderDialogType()
