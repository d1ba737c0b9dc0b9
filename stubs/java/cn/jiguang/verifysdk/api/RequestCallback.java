package cn.jiguang.verifysdk.api;

/** Stand-in for the JVerification result callback: a result code and its message. */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
