package com.brivato.football.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Logs the seed's demo user in and opens screens as the app starts them. */
public final class MoneyTestSupport {
    private MoneyTestSupport() {
    }

    public static ApiConstants api() {
        return RetrofitUtils.createApi(ApiConstants.class);
    }

    public static String json(String... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        map.put("token", SPUtilHelper.getUserToken());
        return StringUtils.getRequestJsonString(map);
    }

    public static void login() throws Exception {
        SPUtilHelper.saveRegisterData(null);
        UserLoginModel user = api().userLogin("805051", json("loginName", "demo@example.com", "loginPwd", "abc123")).execute().body().getData();
        SPUtilHelper.saveRegisterData(user);
    }

    public static String usable() throws Exception {
        return api().getAssetContract("650410", json()).execute().body().getData().getUsableAmount();
    }

    /** Binds a card at the server; returns its code. */
    public static String bindCard(String number) throws Exception {
        api().getBankCardResult("802010", json("bankcardNumber", number, "realName", "Demo User", "bankCode", "SBI", "bankId", "1", "ifsc", "SBIN0001", "mobile", "9876543210")).execute();
        return api().getAssetCardList("802016", json()).execute().body().getData().get(0).getCode();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen from started next, built from the intent it sent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main screen on its Mine tab, once the tab has shown the user's email. */
    public static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3));
        TextView email = main.get().findViewById(R.id.tv_email);
        TestServer.await(() -> "demo@example.com".equals(email.getText().toString()));
        shadowOf(main.get()).clearNextStartedActivities();
        return main;
    }

    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
    }
}
