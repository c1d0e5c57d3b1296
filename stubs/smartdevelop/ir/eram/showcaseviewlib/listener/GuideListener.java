// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib), which no registry serves here.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

/**
 * Told when the guide closes, with the view it pointed at.
 */
public interface GuideListener {

    void onDismiss(View view);
}
