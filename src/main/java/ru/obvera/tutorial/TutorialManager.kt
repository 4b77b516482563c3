/*
 * Steps through a list of tutorials, checks stored prefs to decide whether each should appear, and
 * reports opens, taps and closes to analytics. setupTutorials loads the list and rewinds.
 * checkNeedShowCurrent advances one step per call. show, onSkip and onClose then act on the
 * tutorial at that position, and do nothing before the first advance. When prefs or
 * analyticsManager is null, those steps are skipped.
 */
package ru.obvera.tutorial

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.analytics.events.AnalyticsOpenScreenEvent
import ru.obvera.analytics.events.AnalyticsTapEvent
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.tutorial.model.AnalyticsData
import ru.obvera.tutorial.tutorial.model.Tutorial

class TutorialManager {

    private var items: MutableList<Tutorial> = mutableListOf()
    /**
     * -1 means nothing is selected yet, so currentTutorial stays null until checkNeedShowCurrent
     * advances.
     */
    private var position: Int = -1
    private var storedTutorial: Tutorial? = null
    var currentTutorial: Tutorial?
        get() = if (position > -1) items[position] else null
        set(value) {
            storedTutorial = value
        }

    var analyticsManager: AnalyticsManager? = null
    var prefs: TutorialPrefs? = null

    /**
     * Rewinds so the next checkNeedShowCurrent call lands on index 0.
     */
    fun setupTutorials(items: List<Tutorial>) {
        this.position = -1
        this.items.clear()
        this.items.addAll(items)
    }

    fun checkNeedShowCurrent(): Boolean {
        var needShow = true
        // Advances only while a next item exists; with 3 items at position 2 it returns false
        // without moving.
        if (this.position < this.items.size - 1) {
            ++this.position
            currentTutorial?.run {
                // True only when prefs exist and report the key as not shown; null prefs give
                // false.
                needShow = prefs?.isShown(key) == false
            }
            if (needShow) {
                // Tracks the current item's open event and also the one for the item at index 0.
                show(0)
            }
            return needShow
        }
        return false
    }

    fun checkNeedShow(key: String): Boolean{
        return prefs?.isShown(key) == false
    }

    fun resetPosition() {
        this.position = -1
    }

    /**
     * Метод, вызываемый, когда открывается обучение
     */
    fun show(itemIndex: Int? = null) {
        currentTutorial?.run {
            openScreen?.let { analyticsManager?.track(it.toOpen()) }
            itemIndex?.let {
                // getOrNull turns an out-of-range index into a no-op.
                items.getOrNull(it)?.openScreen?.let { data ->
                    analyticsManager?.track(data.toOpen())
                }
            }
        }
    }

    /**
     * Метод, вызываемый, когда пользователь нажимает на кнопку "Пропустить"
     */
    fun onSkip(itemIndex: Int? = null) {
        currentTutorial?.run {
            // Once marked, later checks for this key return false.
            prefs?.markShown(key)
            tap?.let {
                analyticsManager?.track(it.toTap())
            }
            itemIndex?.let { index ->
                items.getOrNull(index)?.tap?.let {
                    analyticsManager?.track(it.toTap())
                }
            }
        }
    }

    /**
     * Метод, вызываемый, когда пользователь закрывает окно туториала
     */
    fun onClose(itemIndex: Int? = null) {
        currentTutorial?.run {
            prefs?.markShown(key)
            event?.let {
                analyticsManager?.track(it.toEvent())
            }
            // An optional extra item's event is tracked too, looked up in the same list.
            itemIndex?.let { index ->
                items?.getOrNull(index)?.event?.let {
                    analyticsManager?.track(it.toEvent())
                }
            }
        }
    }

    /**
     * These wrap section and target into tutorial-specific analytics event subclasses.
     */
    fun AnalyticsData.toTap(): AnalyticsTapEvent = TutorialAnalyticsTap(this.section, this.target)

    fun AnalyticsData.toOpen(): AnalyticsOpenScreenEvent = TutorialAnalyticsOpenScreen(this.section, this.target)

    fun AnalyticsData.toEvent(): AnalyticsEvent = TutorialAnalyticsEvent(this.section, this.target)

    class TutorialAnalyticsTap(section: String, target: String?) :
        AnalyticsTapEvent(section, target)

    class TutorialAnalyticsEvent(section: String, target: String?) :
        AnalyticsEvent(section, target)

    class TutorialAnalyticsOpenScreen(section: String, target: String?) :
        AnalyticsOpenScreenEvent(section, target)
}
