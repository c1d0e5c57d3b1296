package imageloader;

import android.content.Context;

/**
 * The image loader under the name these screens import; see app.image.ImageLoader.
 */
public class ImageLoader extends app.image.ImageLoader {

    protected ImageLoader(Context context) {
        super(context);
    }
}
