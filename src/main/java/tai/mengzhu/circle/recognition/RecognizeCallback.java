package tai.mengzhu.circle.recognition;

/**
 * 识别回调接口
 */
public interface RecognizeCallback {
    /**
     * 成功回调
     *
     * @param result 请求返回的结果
     */
    void onSuccess(String result);

    /**
     * 识别失败回调（默认空实现，回调方可选择重写）
     * @param errorMsg 错误信息
     */
    default void onError(String errorMsg) {
    }
}
