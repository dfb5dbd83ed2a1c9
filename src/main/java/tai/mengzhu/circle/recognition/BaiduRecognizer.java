/*
 * Classifies an image through a remote image-recognition service in two chained HTTP steps. First,
 * requestToken exchanges a key pair for an access token; only inside its success callback does
 * classifyImage send the image with that token. The token is not cached, so every recognize call
 * fetches a new one. Results and failures reach the caller only through the RecognizeCallback.
 * Every step checks that callback for null, so passing null silently drops the outcome.
 */
package tai.mengzhu.circle.recognition;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.h;

import g.f.i.r;
import g.f.i.s;

import org.json.JSONObject;

public class BaiduRecognizer {

    /**
     * 识别入口
     */
    public static void recognize(LifecycleOwner owner, String image, RecognizeCallback callback) {
        // Classification cannot start until the token arrives, so it is launched from this
        // callback rather than after the call returns.
        requestToken(owner, "YOUR_API_KEY", "YOUR_SECRET_KEY", new RecognizeCallback() {
            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void onSuccess(String data) {
                // The data passed as the token in the trailing arguments is the outer onSuccess
                // parameter, not the inner one's, because that argument list sits outside the
                // inner class body.
                classifyImage(owner, new RecognizeCallback() {
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                }, data, image);
            }
        });
    }

    /**
     * 获取AccessToken
     */
    private static void requestToken(LifecycleOwner owner, String apiKey, String secretKey, RecognizeCallback callback) {
        // The host is read from the circle.baidu.host system property with a built-in default, so
        // setting that property points both requests at another server.
        s postRequest = g.f.i.p.l(System.getProperty("circle.baidu.host", "https://aip.baidubce.com") + "/oauth/2.0/token");
        postRequest.f("grant_type", "client_credentials");
        postRequest.f("client_id", apiKey);
        postRequest.f("client_secret", secretKey);

        postRequest.e().g(h.c(owner)).a(new c.a.a.g.a<String>() {
            @Override
            public void b() {
            }

            @Override
            public void f(String body) {
                try {
                    // A body lacking access_token makes getString throw. That lands in the catch
                    // below and is reported as a missing token.
                    String accessToken = new JSONObject(body).getString("access_token");
                    if (callback != null) {
                        callback.onSuccess(accessToken);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError("accessToken is null");
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Request failures take this path with a fixed message; the underlying error is
                // only printed.
                error.printStackTrace();
                if (callback != null) {
                    callback.onError("accessToken request error");
                }
            }
        });
    }

    /**
     * 分类识别
     */
    private static void classifyImage(LifecycleOwner owner, RecognizeCallback callback, String accessToken, String image) {
        try {
            r request = g.f.i.p.p(System.getProperty("circle.baidu.host", "https://aip.baidubce.com") + "/rest/2.0/image-classify/v2/advanced_general");
            request.f("access_token", accessToken);
            request.f("image", image);
            request.f("baike_num", 10);

            request.e().g(h.c(owner)).a(new c.a.a.g.a<String>() {
                @Override
                public void b() {
                }

                @Override
                public void f(String body) {
                    // The raw response body is forwarded without parsing or checking its content,
                    // so the caller must inspect it for classification results.
                    if (callback != null) {
                        callback.onSuccess(body);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();
                    if (callback != null) {
                        callback.onError("请求错误");
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown synchronously while building or sending the request.
            // Failures after sending arrive through onError above instead.
            e.printStackTrace();
            if (callback != null) {
                callback.onError("异常错误");
            }
        }
    }
}
