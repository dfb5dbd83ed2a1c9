package tai.mengzhu.circle.util;

public interface DownloadListener {
    void onSuccess(String path);

    void onFailure();
}
