// Stand-in for the unserved RxLife-bound request: sent off the main thread, result delivered on it while the owner lives.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObservableLife {
    static final OkHttpClient CLIENT = new OkHttpClient();
    final Request request;
    final h scope;

    public ObservableLife(Request request, h scope) {
        this.request = request;
        this.scope = scope;
    }

    public void a(c.a.a.g.a<String> observer) {
        observer.b();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(observer, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    deliver(observer, body, r.isSuccessful() ? null : new IOException("HTTP " + r.code()));
                } catch (IOException e) {
                    deliver(observer, null, e);
                }
            }
        });
    }

    void deliver(c.a.a.g.a<String> observer, String body, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the delivery is dropped once the owner is DESTROYED, and the HTTP call still
            // runs to the end, unlike RxLife, which disposes the subscription at that point.
            if (scope.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error == null) {
                observer.f(body);
            } else {
                observer.onError(error);
            }
        });
    }
}
