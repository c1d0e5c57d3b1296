/*
 * A FrameLayout subclass that carries a WindowManager, a WindowManager.LayoutParams and a
 * BubbleTrashController. Package code can then position the view in a window and reach the trash
 * controller from the view itself. The values are only stored and returned, and each stays null
 * until its setter runs.
 */
package com.cylatec.vts.Voila.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

class BubbleFrameLayout extends FrameLayout {


    private WindowManager windowManager;

    /**
     * This object is returned by reference. A caller that edits its x or y and then passes it to
     * WindowManager.updateViewLayout moves the view.
     */
    private WindowManager.LayoutParams viewParams;

    private BubbleTrashController layoutCoordinator;

    public BubbleFrameLayout(Context context) {
        super(context);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    WindowManager.LayoutParams getViewParams() { return viewParams; }
    void setViewParams(WindowManager.LayoutParams viewParams) {
        this.viewParams = viewParams;
    }

    WindowManager getWindowManager() { return windowManager; }
    void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;

    }


    void setLayoutCoordinator(BubbleTrashController layoutCoordinator) {
        this.layoutCoordinator = layoutCoordinator;
    }

    BubbleTrashController getLayoutCoordinator() {
        return this.layoutCoordinator;
    }
}
