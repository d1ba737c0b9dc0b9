package cn.jiguang.verifysdk.api;

/** Stand-in for the JVerification sign-in listener: a result code, the token or message, the carrier. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
