/*
 * Base activity that registers itself with the application when the application implements
 * ActivityBinder, and on destroy clears that registration unless a newer activity already holds
 * it. Subclasses build their views in initViews, and the platform content container is kept in
 * contentRoot.
 */
package ru.obvera.core.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import ru.obvera.core.R
import ru.obvera.core.di.ActivityBinder
import ru.obvera.core.di.ActivityHolder

/**
 * Базовая Activity
 * */
abstract class BaseActivity(
    @LayoutRes layoutId: Int = R.layout.activity_base
) : AppCompatActivity(layoutId) {

    private lateinit var contentRoot: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ActivityBinder)?.attach(this)
        initViews()
        // initViews runs before this call, so before the layout passed to the constructor is set
        // as content; views from that layout cannot be found inside initViews.
        super.onCreate(savedInstanceState)
        contentRoot = findViewById(android.R.id.content)
    }

    override fun onDestroy() {
        // An activity created before this one is destroyed has attached itself already and stays attached.
        (application as? ActivityBinder)?.takeIf { it !is ActivityHolder || it.attachedActivity() === this }?.attach(null)
        super.onDestroy()
    }

    /**
     * Инициализация view
     * */
    abstract fun initViews()
}
