/*
 * Wraps an OSS client and one bucket to upload images asynchronously, each under an object key the
 * caller chooses. Progress, success and failure go to an OssUpLoadListener. A file path, a byte
 * array or a bitmap encoded to PNG bytes becomes a PutObjectRequest, sent with asyncPutObject. The
 * path upload reports endpoint, "/" and the key as its result, while the byte and bitmap uploads
 * report the key alone.
 */
package com.brivato.football.alioss;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;

public class OssService {
    /**
     * Bucket that every request made by this class targets.
     */
    private String mBucket;
    /**
     * Prefix joined to the object key to form the URL that the path-based upload reports; the
     * other uploads ignore it.
     */
    private String endpoint;
    /**
     * Client for all uploads. When it is null, every upload method returns without calling the
     * listener.
     */
    public OSS mOss;

    public OssService(OSS oss, String bucket, String endpoint) {
        this.mOss = oss;
        this.mBucket = bucket;
        this.endpoint = endpoint;
    }

    /**
     * Uploads the local file at path fileName under objectKey. With prefix "P" and key
     * "avatar/42_9f1c3a.png", the listener gets "P/avatar/42_9f1c3a.png".
     */
    public void upLoadImg(final String objectKey, final String fileName, final OssUpLoadListener listListener) {
        if (this.mOss != null) {
            PutObjectRequest put = new PutObjectRequest(this.mBucket, objectKey, fileName);
            // Progress is a whole percent, computed in long arithmetic before the int cast: 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                listListener.onProgress((int) ((currentSize * 100) / totalSize));
            });
            // The SDK sends the request asynchronously and reports through the callback below;
            // this method returns at once.
            this.mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    listListener.onSuccess(OssService.this.endpoint + "/" + objectKey);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Each non-null exception calls onFal. If both are set, the listener hears
                    // onFal twice, with the client message first.
                    if (clientException != null) {
                        clientException.printStackTrace();
                        listListener.onFal(clientException.getMessage());
                    }
                    if (serviceException != null) {
                        // Logs the server's error code, request id, host id and raw message before
                        // passing the summary message on.
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        listListener.onFal(serviceException.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Uploads bytes already in memory. Success reports objectKey alone, so the caller has to add
     * any host prefix itself, as OSSHelper does with getQiniuUrl.
     */
    public void upLoadImgByte(final String objectKey, byte[] bytes, final OssUpLoadListener listListener) {
        if (this.mOss != null) {
            PutObjectRequest put = new PutObjectRequest(this.mBucket, objectKey, bytes);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                listListener.onProgress((int) ((currentSize * 100) / totalSize));
            });
            // Completion handling matches the path upload, except that the success value is the
            // bare key.
            this.mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    listListener.onSuccess(objectKey);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        clientException.printStackTrace();
                        listListener.onFal(clientException.getMessage());
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        listListener.onFal(serviceException.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Encodes the bitmap in memory, uploads the bytes and reports objectKey alone on success.
     */
    public void upLoadImg(final String objectKey, Bitmap bitmap, final OssUpLoadListener listListener) {
        if (this.mOss != null) {
            // Uploads the bitmap encoded as a PNG file, as the ".png" object key says
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer);
            byte[] array = buffer.toByteArray();
            PutObjectRequest put = new PutObjectRequest(this.mBucket, objectKey, array);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                listListener.onProgress((int) ((currentSize * 100) / totalSize));
            });
            this.mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    listListener.onSuccess(objectKey);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // As in the other uploads, a client and a service error together produce two
                    // onFal calls.
                    if (clientException != null) {
                        clientException.printStackTrace();
                        listListener.onFal(clientException.getMessage());
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        listListener.onFal(serviceException.getMessage());
                    }
                }
            });
        }
    }
}
