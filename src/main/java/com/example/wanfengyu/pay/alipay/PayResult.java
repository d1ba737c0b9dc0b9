/*
 * Reads only the resultStatus value out of a raw Alipay result string and ignores the other
 * fields.
 */
package com.example.wanfengyu.pay.alipay;

import android.text.TextUtils;

/**
 * The result string of one Alipay payment, "resultStatus={9000};memo={...};result={...}".
 * resultStatus "9000" means paid.
 */
public class PayResult {
    /**
     * Null when the raw string is empty or has no resultStatus={...} part.
     */
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String prefix = "resultStatus={";
        // For "resultStatus={9000};memo={}" the first part matches and the text between the braces
        // gives "9000". A later match would overwrite an earlier one.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith(prefix) && resultParam.endsWith("}")) {
                resultStatus = resultParam.substring(prefix.length(), resultParam.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
