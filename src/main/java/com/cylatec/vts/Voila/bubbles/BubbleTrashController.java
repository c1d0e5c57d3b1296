/*
 * Singleton that decides whether a dragged bubble is over the trash view and reacts to it. While a
 * bubble moves, moveBubble shows the trash. If the bubble lies inside the widened trash area, the
 * trash plays attract, vibrates and snaps the bubble onto its centre; otherwise it plays release.
 * On drop, releaseBubble asks BubblesService to remove the bubble if it is still over the trash,
 * then hides the trash. The Builder must fill the shared instance with the service, trash view and
 * window manager before these calls.
 */
package com.cylatec.vts.Voila.bubbles;

import android.view.View;
import android.view.WindowManager;

final class BubbleTrashController {

    private static BubbleTrashController instance;

    private WindowManager windowManager;
    private TrashBubbleLayout trashView;
    private BubblesService service;

    private BubbleTrashController() {

    }


    /**
     * Centres the bubble on the trash child. Example: a child with left 100 and width 80 has
     * centre x 140, so a bubble 60 wide gets x = 140 - 30 = 110.
     */
    private void snapToTrash(BubbleLayout bubbleLayout) {
        View view = getTrashView();
        int centerX = view.getLeft() + (view.getMeasuredWidth() / 2);
        int centerY = view.getTop() + (view.getMeasuredHeight() / 2);
        int swipeX = centerX - (bubbleLayout.getMeasuredWidth() / 2);
        int swipeY = centerY - (bubbleLayout.getMeasuredHeight() / 2);
        bubbleLayout.getViewParams().x = swipeX;
        bubbleLayout.getViewParams().y = swipeY;
        windowManager.updateViewLayout(bubbleLayout, bubbleLayout.getViewParams());
    }


    // The trash area extends half its size beyond each edge of the trash view.
    private boolean isOverTrash(BubbleLayout bubbleLayout) {
        // While the trash is hidden, no bubble counts as over it.
        if (trashView.getVisibility() != View.VISIBLE) {
            return false;
        }
        View view = getTrashView();
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int minX = view.getLeft() - (width / 2);
        int maxX = view.getLeft() + width + (width / 2);
        int minY = view.getTop() - (height / 2);
        int maxY = view.getTop() + height + (height / 2);
        int bWidth = bubbleLayout.getMeasuredWidth();
        int bHeight = bubbleLayout.getMeasuredHeight();
        int x = bubbleLayout.getViewParams().x;
        int y = bubbleLayout.getViewParams().y;
        // The bubble must lie wholly inside the widened box. Example: left 100 and width 80 give
        // an x range of 60 to 220, so a bubble 60 wide fits for x from 60 to 160.
        if ((x >= minX) && (bWidth + x) <= maxX) {
            if (y >= minY && (bHeight + y) <= maxY) {
                return true;
            }
        }
        return false;
    }


    private View getTrashView() {
        // All measurements come from child 0, so the trash layout must have at least one child.
        return trashView.getChildAt(0);
    }


    private static BubbleTrashController getInstance() {
        if (instance == null) {
            instance = new BubbleTrashController();
        }
        return instance;
    }


    public void moveBubble(BubbleLayout bubbleLayout, int x, int y) {
        // Until a trash view is set through the Builder, move events are ignored.
        if (trashView == null) {
            return;
        }
        trashView.setVisibility(View.VISIBLE);
        if (isOverTrash(bubbleLayout)) {
            trashView.attract();
            // attract plays only on the first move inside the area, but this vibration fires on
            // every move event that lands inside.
            trashView.vibrate2();
            snapToTrash(bubbleLayout);
        } else {
            trashView.release();
        }
    }

    public void releaseBubble(BubbleLayout bubbleLayout) {
        if (trashView == null) {
            return;
        }
        if (isOverTrash(bubbleLayout)) {
            service.removeBubble(bubbleLayout);
        }
        // The trash is hidden after every release, whether or not the bubble was removed.
        trashView.setVisibility(View.GONE);
    }


    public static class Builder {

        private BubbleTrashController manager;

        /**
         * Each Builder writes its service into the same shared instance, replacing any service set
         * earlier.
         */
        public Builder(BubblesService service) {
            manager = BubbleTrashController.getInstance();
            manager.service = service;
        }

        public BubbleTrashController build() {
            return manager;
        }

        public Builder setTrashView(TrashBubbleLayout trashBubble) {
            manager.trashView = trashBubble;
            return this;
        }

        public Builder setWindowManager(WindowManager windowManager) {
            manager.windowManager = windowManager;
            return this;
        }
    }
}
