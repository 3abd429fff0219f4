package com.calmera.be.bigs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the full-screen activities: hides the navigation and status bars (sticky immersive, so
 * they hide again after the user swipes them in) and registers with {@link BigApplication} while
 * the activity exists.
 */
public class BaseNoNavigationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        BigApplication.getApplication().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        BigApplication.getApplication().removeActivity(this);
        super.onDestroy();
    }
}
