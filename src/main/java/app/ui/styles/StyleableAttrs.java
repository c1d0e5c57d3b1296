package app.ui.styles;

import com.cylatec.vts.R;

/**
 * The attributes the MYView text views read (res/values/attrs.xml); index 0 is fontType.
 */
public final class StyleableAttrs {

    public static final int[] tViewAttrs = R.styleable.TView;
    public static final int[] eViewAttrs = R.styleable.EView;
    public static final int[] ckViewAttrs = R.styleable.CKView;
}
