package ru.obvera.core

/**
 * Идентификаторы ресурсов core для кода, которому нужны они, а не класс R.
 */
object ResourceIds {

    object string {
        val internet_connection_error_title_f = R.string.internet_connection_error_title_f
    }

    object DimenRes {
        val padding14 = R.dimen.padding14
        val padding20 = R.dimen.padding20
    }

    object ColorRes {
        val loading_overlay_background = R.color.loading_overlay_background
    }

    object style {
        val FullScreenDialogWithTitle = R.style.FullScreenDialogWithTitle
        val SimpleCurtainBottomSheetDialog = R.style.SimpleCurtainBottomSheetDialog
    }
}
