/*
 * Contract implemented by BaseActivity and BaseFragment for tracking requests and driving the
 * loading dialog.
 */
package com.brivato.football.base;

import retrofit2.Call;

public interface BaseView {
    //添加call记录用于管理后统一取消
    void addCall(Call call);

    //开始加载
    void showLoadingDialog();

    //加载结束
    void disMissLoadingDialog();

}
