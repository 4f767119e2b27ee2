/*
 * Stand-in for RxTools' alipay PayResult: reads "resultStatus" from the map a PayTask returns.
 */
package com.vondear.rxtools.module.alipay;

import java.util.Map;

public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
