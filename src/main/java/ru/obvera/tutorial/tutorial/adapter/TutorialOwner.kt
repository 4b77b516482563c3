/*
 * Receives each tutorial item to show, or a close call once the steps end.
 */
package ru.obvera.tutorial.tutorial.adapter

import ru.obvera.tutorial.tutorial.model.TutorialItem

interface TutorialOwner {

    fun change(item: TutorialItem)
    fun close()
}
