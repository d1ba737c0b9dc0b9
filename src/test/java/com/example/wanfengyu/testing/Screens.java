package com.example.wanfengyu.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/** Screenshots (needs @GraphicsMode(NATIVE)), texts and views of an activity and its dialogs; the screen it starts next. */
public final class Screens {
    private Screens() {}

    /** The activity's window, then every showing dialog at its place (dimmed behind if flagged). */
    public static Bitmap capture(Activity activity) {
        View base = activity.getWindow().getDecorView();
        // The decor view must be laid out first: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        // Dialogs are drawn in the order they were shown, so later ones lie on top.
        for (Dialog dialog : showingDialogs()) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Example: dimAmount 0.6 gives alpha 153. The dim also covers dialogs drawn before
                // this one.
                canvas.drawColor(Color.argb(Math.round(255 * lp.dimAmount), 0, 0, 0));
            }
            View decor = window.getDecorView();
            int[] xy = new int[2];
            decor.getLocationOnScreen(xy); // Robolectric applies the window gravity (centred)
            // Save and restore keep one dialog's translation from shifting the next.
            int save = canvas.save();
            canvas.translate(xy[0], xy[1]);
            decor.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    public static File save(Activity activity, String name) throws IOException {
        // The path is relative to the test JVM's working directory. A name with slashes makes
        // subfolders.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 plays no part.
            if (!capture(activity).compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return file;
    }

    public static List<Dialog> showingDialogs() {
        List<Dialog> result = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs shown and since dismissed are dropped.
            if (dialog.isShowing()) {
                result.add(dialog);
            }
        }
        return result;
    }

    /** Texts of the visible TextViews (Buttons included) of the activity, then of each dialog. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : showingDialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Entries look like "Button: OK", so a test can tell buttons from labels.
                out.add(view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The intent of the activity the given one starts next (waits for it). */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call waits for a further
        // start. The array carries the result out of the lambda.
        Await.until("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen the intent names, as the system would; it must be of the given class. */
    public static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        // The intent must name its component explicitly.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        // setup runs create, start, postCreate, resume and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The activity the given one started, opened as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(next(from), type).get();
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || !root.isShown()) return null;
        // The match is exact and case-sensitive; contentEquals also accepts spanned text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a shown view with this text under root and taps it, or its nearest parent that takes taps. */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        Await.until("a view showing " + text, () -> (found[0] = find(root, text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the view showing the text in the dialog on top. */
    public static void inDialog(String text) {
        // Only the newest shown dialog is searched, even if it has been dismissed.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The activity's fragment of that type, or null. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first match in the FragmentManager's order is returned; subclasses of type match
            // too.
            if (type.isInstance(f)) return (F) f;
        }
        return null;
    }

    /** Taps the activity's view with that id and answers the toast that follows. */
    public static String submit(Activity activity, int id) {
        return Await.toastOf(() -> activity.findViewById(id).performClick());
    }

    /** The text of the TextView with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
