package com.calmera.be.bigs.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

/**
 * 课程地图: hosts GalleryFragment in contentFrame. It is declared singleTask, so the lesson screens
 * that start it again and finish come back to this instance instead of stacking a new one.
 */
public class GalleryActivity extends BaseNoNavigationActivity {

    @Inject
    GalleryPresenter mGalleryPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GalleryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when contentFrame is empty.
        GalleryFragment mainFragment =
                (GalleryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = GalleryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerGalleryComponent.builder()
                .galleryPresenterModule(new GalleryPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
    }

    /**
     * The lessons are started with getActivity().startActivityForResult, so their results arrive
     * here; they are passed on to the fragment, which reloads the classes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryFragment fragment =
                (GalleryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
