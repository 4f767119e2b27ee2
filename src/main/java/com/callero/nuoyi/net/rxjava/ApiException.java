/*
 * Unchecked exception that carries a server reply's message to subscribers' onError.
 */
package com.callero.nuoyi.net.rxjava;

import com.callero.nuoyi.net.entity.BaseBean;

public class ApiException extends RuntimeException{

    public static final int USER_NOT_EXIST = 100;
    public static final int WRONG_PASSWORD = 101;

    public ApiException(BaseBean baseBean) {
        this(getApiExceptionMessage(baseBean));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Uses the reply's msg as it is, so a null msg gives a null message and a null bean throws.
     */
    private static String getApiExceptionMessage(BaseBean baseBean) {
        return baseBean.getMsg();
    }
}
