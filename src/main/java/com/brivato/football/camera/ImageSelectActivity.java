/*
 * launch starts this activity for a result, and init opens the system picker at once.
 * onActivityResult then copies the chosen content into the cache directory and finishes. The path
 * reaches the caller on the default EventBus rather than through setResult, so the caller's
 * requestCode only starts the activity. pathType travels as an intent extra and comes back inside
 * the event.
 */
package com.brivato.football.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.BasePresenter;
import com.brivato.football.event.ImageSelectEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks one photo with the system picker, copies it to a local file and posts ImageSelectEvent
 * with that file's path and the tag it was launched with, then closes.
 */
public class ImageSelectActivity extends BaseActivity<BasePresenter> {
    /**
     * The intent extra key under which launch stores pathType and onActivityResult reads it back.
     */
    private static final String PATH_TYPE = "pathType";
    /**
     * This activity's own request code for the picker, separate from the caller's requestCode.
     */
    private static final int PICK_IMAGE = 1;

    public static void launch(Activity activity, int requestCode, String pathType) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(PATH_TYPE, pathType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_image;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null because nothing in this activity uses a presenter.
        return null;
    }

    @Override
    protected void init() {
        // The picker returns a Uri rather than a file path, which is why copyToFile copies its
        // content into a file.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Uri posts nothing. The activity
        // still finishes, so in those cases the caller receives no event.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToFile(data.getData());
            if (path != null) {
                // pathType is read from the launching intent, so a missing extra puts null into
                // the event.
                EventBus.getDefault().post(new ImageSelectEvent(path, getIntent().getStringExtra(PATH_TYPE)));
            }
        }
        // finish runs on every path, so this screen never stays open after a result arrives.
        finish();
    }

    private String copyToFile(Uri uri) {
        // The millisecond timestamp makes each name unique per pick. The .png suffix is fixed
        // whatever format was picked.
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
