package com.brivato.football.http;

/**
 * 文件进度回调
 */
public abstract class AbsFileProgressCallback {

    // 开始
    public abstract void onStart();

    // 进行
    public abstract void onProgress(long readedLength, long totalLength, boolean complete);

    // 成功
    public abstract void onSuccess(String path);

    // 失败
    public abstract void onFailed(String msg);

    // 被取消
    public abstract void onCancle();
}
