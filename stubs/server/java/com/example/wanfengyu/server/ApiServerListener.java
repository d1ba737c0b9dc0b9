package com.example.wanfengyu.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Part of the API server stand-in (test code): a Surefire listener that starts the server and sets
 * -Dapi.url before any test class or Robolectric sandbox exists, so the app's Constants read it.
 */
public class ApiServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        System.out.println("[ApiServerListener] api.url=" + ApiServer.ensureStarted());
    }
}
