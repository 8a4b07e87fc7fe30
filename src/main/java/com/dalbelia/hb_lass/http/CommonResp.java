package com.dalbelia.hb_lass.http;

/**
 * What every reply of the server carries: ret (200 ok, 203 log in again, 204 no more data) and
 * msg.
 */
public class CommonResp {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
