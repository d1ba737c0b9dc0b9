/*
 * Shadows the four-argument ShellUtils.execCmd. It records the commands as text in attempts and
 * then fails the calling test with an AssertionError, so no command reaches a shell.
 */
package com.example.wanfengyu.testing;

import com.blankj.utilcode.util.ShellUtils;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Tripwire: every ShellUtils.execCmd overload ends here; host tests never run shell commands. */
@Implements(value = ShellUtils.class, isInAndroidSdk = false)
public class ShadowShellUtils {
    /**
     * Thread-safe list, so attempts made from background threads are kept too.
     */
    public static final List<String> attempts = new CopyOnWriteArrayList<>();

    @Implementation
    protected static ShellUtils.CommandResult execCmd(
            String[] commands, String[] envp, boolean isRooted, boolean isNeedResultMsg) {
        // Gives, for example, "[ls, -l]" for two commands, and "null" when the array itself is
        // null.
        String what = Arrays.toString(commands);
        attempts.add(what);
        throw new AssertionError("host test tried to run a shell command: " + what);
    }
}
