package ru.obvera.core.presentation.uiConfigs.loading

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.obvera.core.R

/**
 * Вид загрузки: по умолчанию прозрачный слой с индикатором, блокирующий экран.
 */
open class LoadingConfig {

    /** View, закрывающий экран на время загрузки; null — экран не перекрывается. */
    open fun createView(context: Context): View? = FrameLayout(context).apply {
        addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }

    companion object {
        fun default(): LoadingConfig = LoadingConfig()

        fun defaultConfig(): LoadingConfig = default()
    }
}

/**
 * Полноэкранная загрузка: слой цвета loading_overlay_background (им же красится статус-бар).
 */
open class LoadingStateImpl : LoadingConfig() {
    override fun createView(context: Context): View? = super.createView(context)?.apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.loading_overlay_background))
    }
}

/**
 * Загрузка шиммером: экран сам показывает шиммер, слой не добавляется.
 */
open class UiLoadingState : LoadingConfig() {
    override fun createView(context: Context): View? = null
}

/**
 * Полноэкранная загрузка, если условие выполнено, иначе обычная.
 */
open class ConditionalLoadingConfig(val isConditionMet: Boolean) : LoadingConfig() {
    override fun createView(context: Context): View? =
        if (isConditionMet) LoadingStateImpl().createView(context) else super.createView(context)
}
