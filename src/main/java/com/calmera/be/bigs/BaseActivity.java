package com.calmera.be.bigs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the plain activities: registers them with {@link BigApplication} while they exist.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BigApplication.getApplication().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        BigApplication.getApplication().removeActivity(this);
        super.onDestroy();
    }
}
