/*
 * Receives one upload's failure message, whole-percent progress and result string.
 */
package com.brivato.football.alioss;

public interface OssUpLoadListener {
    void onFal(String str);

    void onProgress(int i);

    void onSuccess(String str);
}
