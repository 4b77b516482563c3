/*
 * Steps through a list of tutorial items and reports each one to an owner held by a weak
 * reference. Call setup, then update to show the first item, then onNext for each step. After the
 * last item, currentItem becomes null and the owner is told to close.
 */
package ru.obvera.tutorial.tutorial.adapter

import java.lang.ref.WeakReference

import ru.obvera.tutorial.tutorial.model.TutorialItem

class TutorialViewManager {

    var ownerView: WeakReference<TutorialOwner>? = null
    var currentPosition = -1
        set(value) {
            field = value
            if (value > -1 && value < items.size) currentItem = items[currentPosition]
        }

    var currentItem: TutorialItem? = null

    var items: ArrayList<TutorialItem> = arrayListOf()



    fun setup(items: List<TutorialItem>) {
        currentPosition = -1
        currentItem = null
        this.items = arrayListOf()
        this.items.addAll(items)
    }

    fun update() {
        if (items.isNotEmpty()) currentPosition = 0
        notifyChanged()
    }

    fun onNext() {
        if (currentPosition < items.size - 1) {
            currentPosition++
        } else {
            currentItem = null
        }
        notifyChanged()
    }

    fun notifyChanged() {
        val c = currentItem
        // If the owner has been collected or was never set, nothing is notified.
        if (c != null) ownerView?.get()?.change(c) ?: Unit
        else ownerView?.get()?.close()
    }
}
