/*
 * Feeds an endlessly scrolling banner carousel. It reports a practically unbounded item count and
 * maps each adapter position back onto the banner list by remainder, so positions cycle through
 * the same banners. Binding loads each banner's background image. A tap logs an analytics event,
 * then routes by the banner's target string to a web page, an in-app screen, or login.
 */
package com.brivato.football.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.bean.BannerModel;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private final List<BannerModel> list;
    private final Context context;
    private FirebaseAnalytics mFirebaseAnalytics;

    public BannerAdapter(Context context, List<BannerModel> list) {
        this.list = list;
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (list != null && list.size() > 0) {
            // Position is reduced modulo the list size, so with 3 banners position 7 shows index
            // 1. The size check avoids a division by zero on an empty list.
            ImgUtils.loadImage(context, list.get(position % list.size()).getBgUrl(), holder.imageView);
        }
        holder.imageView.setOnClickListener(v -> {
            // The event is logged on every tap before the empty-list check, so taps are counted
            // even when nothing opens.
            if (mFirebaseAnalytics!= null) {
                mFirebaseAnalytics.logEvent("golfutbol_index_banner", new Bundle());
            }
            if (list == null || list.size() == 0) {
                return;
            }
            String targetUrl = list.get(position % list.size()).getTargetUrl();
            if (!TextUtils.isEmpty(targetUrl)) {
                // Any target starting with "http" opens the web view with the address under the
                // "code" extra. Other values must equal one of the screen names below exactly, and
                // unmatched values do nothing.
                if (targetUrl.startsWith("http")) {
                    Intent intent = new Intent();
                    intent.putExtra("code", targetUrl);
                    intent.putExtra("type", "content_url");
                    TaskActLaunchHelper.jumpWebViewActivity(context, intent);
                } else if (TextUtils.equals(targetUrl, "InviteFriendsActivity")) {
                    TaskActLaunchHelper.jumpInviteFriendsActivity(context, null);
                } else if (TextUtils.equals(targetUrl, "MyTeamFragment")) {
                    // 跳转到我的团队
                    if (SPUtilHelper.getRegisterData() == null) {
                        // Without saved registration data the user is sent to login instead;
                        // otherwise the main screen opens with index 2.
                        TaskActLaunchHelper.jumpLoginActivity(context, null);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("index", 2);
                        TaskActLaunchHelper.jumpMainActivity(context, intent);
                    }
                } else if (TextUtils.equals(targetUrl, "DailyQuestActivity")) {
                   TaskActLaunchHelper.jumpDailyQuestActivity(context,null);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE keeps the carousel from reaching an end, and onBindViewHolder wraps
        // positions back into the real list.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }

    }
}
