/*
 * Splits start-up into a device-id step, three config fetches each answered by its own view
 * callback, and a report sent without a reply. The device id should be saved before requests that
 * read it.
 */
package com.brivato.football.main.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BootConfigModel;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.VersionModel;

import java.util.List;

/**
 * Start-up checks of the splash screen: version, boot config (region gate) and system config.
 */
public interface SplashContract {

    interface SplashView extends BaseView {
        /**
         * Receives the boot config used for the region gate.
         */
        void configSuccess(BootConfigModel data);

        void versionSuccess(VersionModel data);

        /**
         * Receives the whole android-c-w config list, unfiltered by key.
         */
        void sysConfigSuccess(List<SystemConfigModel> data);
    }

    interface SplashPresenter extends BasePresenter {
        /**
         * Stores this device's id once, so later requests and the region report can send it.
         */
        void saveDeviceNo();

        /**
         * Answered through versionSuccess.
         */
        void requestVersion();

        /**
         * Answered through configSuccess.
         */
        void requestConfig();

        /**
         * Answered through sysConfigSuccess.
         */
        void requestSysConfig();

        /**
         * Reports a blocked start; content is the device json, type "1" blacklist or "0" whitelist.
         */
        void requestMonitor(String content, String type);
    }
}
