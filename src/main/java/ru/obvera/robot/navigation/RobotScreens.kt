/*
 * Defines the navigation command that opens the robot quiz fragment, optionally carrying
 * circle-appearance animation settings. These are wrapped in a parcelable CircleAppearanceArgs and
 * stored under "ANIMATION_ARGS_KEY" in the command's arguments.
 */
package ru.obvera.robot.navigation

import android.graphics.PointF
import android.os.Parcelable

import androidx.core.os.bundleOf

import kotlinx.parcelize.Parcelize

import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.robot.presentation.view.RobotQuizFragment

class RobotScreens {

    class RobotQuizScreen(
        center: PointF,
        radius: Float,
        animDuration: Long
    ) : NavigationCommand() {

        /**
         * The no-argument form passes zero radius and duration, so it never adds animation args.
         */
        constructor() : this(PointF(0f, 0f), 0f, 0L)

        init {
            // Appearance animation args are passed only for a positive radius and duration
            if (animDuration > 0 && radius > 0) {
                addArgs(
                    bundleOf(
                        "ANIMATION_ARGS_KEY" to CircleAppearanceArgs(
                            center, radius, animDuration
                        )
                    )
                )
            }
        }

        /**
         * The fragment is built through its factory whether or not animation args were added.
         */
        override fun createFragment(): RobotQuizFragment = RobotQuizFragment.factory.create()

        /**
         * Parcelable so it can be stored in the Bundle passed to addArgs.
         */
        @Parcelize
        data class CircleAppearanceArgs(
            val center: PointF,
            val radius: Float,
            val duration: Long
        ) : Parcelable

        companion object
    }
}
