package ru.obvera.core

/**
 * Идентификаторы ресурсов core для кода, которому нужны они, а не класс R.
 */
object ResourceIds {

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
