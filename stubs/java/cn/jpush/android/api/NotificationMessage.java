package cn.jpush.android.api;

/**
 * Stand-in for a JPush notification: its title, text and extras (JSON). The stand-in push
 * service never sends one.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
