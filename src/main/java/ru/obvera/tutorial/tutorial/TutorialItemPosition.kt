/*
 * Lists the two positions, UP and DOWN, that a tutorial item can take.
 */
package ru.obvera.tutorial.tutorial

enum class TutorialItemPosition {
   UP, DOWN
}
