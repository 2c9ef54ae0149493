/*
 * Opens the Zendesk messaging screen with three conversation tags attached. The one-argument
 * overload reads the stored registration data and login name, builds the tags, and passes them to
 * the four-argument overload. That overload turns empty values into "", sets the tags on the
 * Messaging instance, shows the messaging UI and then turns on Zendesk logging.
 */
package com.brivato.football.common;

import android.app.Activity;
import android.text.TextUtils;

import com.brivato.football.R;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.utils.SPUtilHelper;

import java.util.ArrayList;
import java.util.List;

import zendesk.android.Zendesk;
import zendesk.android.messaging.Messaging;
import zendesk.logger.Logger;

public class ZendeskManager {

    /**
     * 打开zendesk聊天页面
     * @param activity
     */
    public static void openZendeskChat(Activity activity) {
        UserLoginModel registerData = SPUtilHelper.getRegisterData();
        String tag_1 = ""; //昵称
        String tag_2 = ""; //邮箱
        // The login name is read whether or not registration data exists.
        String tag_3 = SPUtilHelper.getLoginName(); //登录名
        if (registerData != null) {
            if (!TextUtils.isEmpty(registerData.getNickname())) {
                tag_1 = registerData.getNickname();
            }
            if (!TextUtils.isEmpty(registerData.getEmail())) {
                tag_2 = registerData.getEmail();
            }
            if (TextUtils.isEmpty(tag_3)) {
                tag_3 = "";
            }
        }
        // The first tag always has the app name prefix, so with no nickname it is just the app
        // name followed by "_".
        openZendeskChat(activity, activity.getString(R.string.app_name) + "_" + tag_1, tag_2, tag_3);
    }

    /**
     * 打开zendesk聊天页面
     *
     * @param activity
     */
    public static void openZendeskChat(Activity activity, String tag_1, String tag_2, String tag_3) {
        Messaging messaging = Zendesk.getInstance().getMessaging();
        // Null or empty tags become "", so the tag list always holds three entries in the same
        // order: name, email, login.
        if (TextUtils.isEmpty(tag_1)) {
            tag_1 = "";
        }
        if (TextUtils.isEmpty(tag_2)) {
            tag_2 = "";
        }
        if (TextUtils.isEmpty(tag_3)) {
            tag_3 = "";
        }

        List<String> tagList = new ArrayList<>();
        tagList.add(tag_1);
        tagList.add(tag_2);
        tagList.add(tag_3);
        //设置conversation 标签
        messaging.setConversationTags(tagList);

        messaging.showMessaging(activity);
        // Logging is switched on again on every call, after the messaging screen has been
        // requested.
        Logger.setLoggable(true);

    }
}
