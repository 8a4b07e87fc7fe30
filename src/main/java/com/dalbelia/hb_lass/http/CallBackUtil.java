/*
 * Turns an OkHttp answer into a typed result and delivers it, or the failure, on the Android main
 * thread. OkhttpUtil calls onSuccess or onError from OkHttp's own threads, and each posts to a
 * main-thread Handler. onSuccess parses first, still off the main thread, and a parse IOException
 * becomes onFailure instead of onResponse.
 */
package com.dalbelia.hb_lass.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answer of an OkhttpUtil request; onFailure and onResponse run on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    abstract T onParseResponse(Response response) throws IOException;

    void onError(final Call call, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    /**
     * Any HTTP status arrives here, 404 or 500 included; only a network failure or a parse error
     * reaches onFailure.
     */
    void onSuccess(Call call, Response response) {
        final T result;
        try {
            result = onParseResponse(response);
        } catch (IOException e) {
            // The return is needed because result stays unassigned after a failed parse.
            onError(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }

    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        String onParseResponse(Response response) throws IOException {
            // Reads the whole body into a String, which consumes and closes it, so it can be read
            // only once.
            return response.body().string();
        }
    }
}
