package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ENViews play/pause button animation that the player layouts hold. Nothing
 * plays here, so it is a plain, empty view.
 */
public class ENPlayView extends View {

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
