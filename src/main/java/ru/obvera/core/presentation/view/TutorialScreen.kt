/*
 * Runs a step-by-step overlay tutorial on a fragment screen. The interface's default methods pass
 * the screen to a nested object, so an implementer can override any single step. Two pieces of
 * state on the screen tie the steps together: the manager decides which tutorial is current and
 * whether it still needs showing, and the overlay view renders the items and tracks the current
 * index. initTutorial must run before a tutorial starts so the overlay exists, which is why both
 * setup methods call it first. Closing, skipping and hiding strip the dark overlays that
 * initTutorial adds to the bottom navigation.
 */
package ru.obvera.core.presentation.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.obvera.core.R
import ru.obvera.core.extensions.ViewFinder
import ru.obvera.core.utils.tutorial.TutorialOverlayUtils
import ru.obvera.tutorial.TutorialListener
import ru.obvera.tutorial.TutorialManager
import ru.obvera.tutorial.tutorial.TutorialOverlayView
import ru.obvera.tutorial.tutorial.model.Tutorial
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.startAnimation

/**
 * Implementers supply the manager, the overlay view field, a context and prepareTutorial; every
 * other member has a default.
 */
interface TutorialScreen : TutorialListener {

    var manager: TutorialManager?
    var tutorialView: TutorialOverlayView?

    fun requireContext(): Context
    fun prepareTutorial()

    fun menu(): ViewGroup? {
        return TutorialScreenDefaults.menu(this)
    }

    fun initTutorial() {
        TutorialScreenDefaults.initTutorial(this)
    }

    fun setupTutorial(items: List<TutorialItem>, key: String) {
        TutorialScreenDefaults.setupTutorial(this, items, key)
    }

    fun setupTutorials(tutorials: List<Tutorial>) {
        TutorialScreenDefaults.setupTutorials(this, tutorials)
    }

    fun startTutorial(onComplete: (() -> Unit)? = null, isRestart: Boolean = true) {
        TutorialScreenDefaults.startTutorial(this, onComplete, isRestart)
    }

    fun resetPosition() {
        TutorialScreenDefaults.resetPosition(this)
    }

    fun checkNeedShow(key: String): Boolean {
        return TutorialScreenDefaults.checkNeedShow(this, key)
    }

    override fun onClose() {
        TutorialScreenDefaults.onClose(this)
    }

    override fun onNext() {
        TutorialScreenDefaults.onNext(this)
    }

    fun closeTutorial() {
        TutorialScreenDefaults.closeTutorial(this)
    }

    fun hideTab() {
        TutorialScreenDefaults.hideTab(this)
    }

    override fun onSkip() {
        TutorialScreenDefaults.onSkip(this)
    }

    object TutorialScreenDefaults {

        // The menu is the bottom navigation of the parent fragment's view
        fun menu(screen: TutorialScreen): ViewGroup? {
            // Only a BaseFragmentScreen whose parent fragment's view is a ViewGroup can have a
            // menu; of the BottomNavigationView instances found there, the last is used, and any
            // other case yields null.
            return ((screen as? BaseFragmentScreen<*, *>)?.parentFragment?.view as? ViewGroup)
                ?.let { rootView -> ViewFinder.findViewsByClass(rootView, BottomNavigationView::class.java) }
                ?.lastOrNull() as? ViewGroup
        }

        fun initTutorial(screen: TutorialScreen) {
            // A fresh overlay is built on every call, so repeated setup replaces the stored view
            // with a new one.
            val tutorialView = TutorialOverlayView(screen.requireContext())
            // Without a menu no dark overlay is added, and closeTutorial later finds nothing to
            // fade.
            screen.menu()?.let { menuView ->
                TutorialOverlayUtils.addBlackOverlayTo(menuView)
            }
            (screen as? BaseFragmentScreen<*, *>)?.binding?.let { binding ->
                (binding.root as? ViewGroup)?.let { rootView ->
                    TutorialOverlayUtils.addOverlayViewTo(rootView, tutorialView, screen)
                }

                // Requests a redraw so the newly attached overlay is drawn.
                binding.root.invalidate()

                screen.tutorialView?.setVisible(visible = true)
            }
            // Stored only after it has been attached to the root.
            screen.tutorialView = tutorialView
        }

        fun setupTutorial(screen: TutorialScreen, items: List<TutorialItem>, key: String) {
            screen.initTutorial()
            // A single tutorial's items go to the view straight away, whereas setupTutorials
            // leaves the view hidden until startTutorial.
            screen.tutorialView?.setup(items)
            // The key wraps the items into one Tutorial, so the manager treats it like any list
            // passed to setupTutorials.
            screen.manager?.setupTutorials(listOf(Tutorial(items, key)))
        }

        fun setupTutorials(screen: TutorialScreen, tutorials: List<Tutorial>) {
            screen.initTutorial()
            screen.manager?.setupTutorials(tutorials)
            screen.tutorialView?.setVisible(visible = false)
        }

        fun startTutorial(screen: TutorialScreen, onComplete: (() -> Unit)?, isRestart: Boolean) {
            // A null manager counts as nothing to show, so the else branch runs and onComplete
            // fires.
            if (screen.manager?.checkNeedShowCurrent() == true) {
                screen.manager?.currentTutorial?.let { tutorial ->
                    screen.tutorialView?.setVisible(visible = true)
                    screen.tutorialView?.setup(tutorial.items, isRestart)
                    screen.tutorialView?.start()
                }
            } else {
                // Nothing to show: the overlay hides, the menu overlays are removed at once, then
                // the caller is notified.
                screen.tutorialView?.hide()
                screen.hideTab()
                onComplete?.invoke()
            }
        }

        fun resetPosition(screen: TutorialScreen) {
            screen.manager?.resetPosition()
        }

        fun checkNeedShow(screen: TutorialScreen, key: String): Boolean {
            // Unlike startTutorial, a missing manager here answers true.
            return screen.manager?.checkNeedShow(key) ?: true
        }

        fun onClose(screen: TutorialScreen) {
            screen.manager?.onClose()
            screen.closeTutorial()
        }

        fun onNext(screen: TutorialScreen) {
            // The view's current index is passed on, and it is null when there is no view.
            screen.manager?.show(screen.tutorialView?.currentIndex)
        }

        fun closeTutorial(screen: TutorialScreen) {
            // Only the first child tagged "BLACK_OVERLAY" is faded; with no menu or no such child
            // the method returns early.
            val overlay = screen.menu()
                ?.children
                ?.filter { it.tag == "BLACK_OVERLAY" }
                ?.firstOrNull()
                ?: return

            overlay.startAnimation(R.anim.fade_out, 350L)
            // Remove the overlay from the menu once the fade-out animation has finished
            (screen as? BaseFragmentScreen<*, *>)?.view?.let { rootView ->
                rootView.postDelayed({ screen.menu()?.removeView(overlay) }, 350L)
            }
        }

        // Removes all black overlays from the menu immediately
        fun hideTab(screen: TutorialScreen) {
            // The tagged children are copied into a list first, so removing views does not disturb
            // the walk over the menu's children.
            val overlayTabs = screen.menu()
                ?.children
                ?.filter { it.tag == "BLACK_OVERLAY" }
                ?.toList()
                ?: emptyList()

            for (index in overlayTabs.indices) {
                overlayTabs.getOrNull(index)?.let { tab ->
                    screen.menu()?.removeView(tab)
                }
            }
        }

        fun onSkip(screen: TutorialScreen) {
            // The skip is reported with the current index before the menu overlay is faded out.
            screen.manager?.onSkip(screen.tutorialView?.currentIndex)
            screen.closeTutorial()
        }
    }
}
