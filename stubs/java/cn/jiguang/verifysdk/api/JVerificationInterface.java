package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the JVerification one-tap (carrier) sign-in SDK. There is no carrier service
 * here: it is never enabled, and init and loginAuth answer, on the main thread, that one-tap
 * sign-in is unavailable, so the app keeps to its other ways of signing in.
 */
public class JVerificationInterface {

    /** The code every answer carries: not available. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "one-tap sign-in is not available on this device";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        if (callback != null) {
            answer(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(CODE_UNAVAILABLE, UNAVAILABLE);
                }
            });
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, final VerifyListener listener) {
        if (listener != null) {
            answer(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, "");
                }
            });
        }
    }

    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
