package com.dalbelia.hb_lass.entity;

/**
 * The answer of WeChat pay, posted on EventBus by WXPayEntryActivity; errCode 0 is paid.
 */
public class PayEventMsg {
    private final int errCode;

    public PayEventMsg(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
