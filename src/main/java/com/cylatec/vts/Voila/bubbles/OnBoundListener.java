/*
 * Callback that BubbleServiceConnector calls once the BubblesService connection is made and its
 * mode applied.
 */
package com.cylatec.vts.Voila.bubbles;

public interface OnBoundListener {
    void onBound();
}
