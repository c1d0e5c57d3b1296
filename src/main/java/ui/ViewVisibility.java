package ui;

import android.view.View;

/**
 * Shows or hides a view; a hidden view gives up its space.
 */
public class ViewVisibility {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
