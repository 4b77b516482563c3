/*
 * Stand-in for the swipeback library's SwipeBackLayout (no registry serves it; only its R is in the tree):
 * the layout a photo can be swiped away in, and the listener types the other-version photo screen
 * implements.
 */
package com.beldania.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SwipeBackListener {
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }

    public interface SwipeBackCompleteListener {
        void onSwipeCompleted();
    }
}
