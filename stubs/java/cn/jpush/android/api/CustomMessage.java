package cn.jpush.android.api;

/** Stand-in for a JPush custom (in-app) message; the stand-in push service never sends one. */
public class CustomMessage {
}
