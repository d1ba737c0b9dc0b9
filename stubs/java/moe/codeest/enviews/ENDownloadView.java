package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ENViews download (loading) animation that the player layouts hold. Nothing
 * plays here, so it is a plain, empty view.
 */
public class ENDownloadView extends View {

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
