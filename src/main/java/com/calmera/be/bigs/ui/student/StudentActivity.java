/*
 * Hosts the student screen: getStartIntent packs the student list, the selected position and a
 * class name into the intent extras. onCreate places a StudentFragment, builds the student
 * component around it, injects the presenter and hands the presenter those extras. The fragment is
 * passed to the module as the view, so it must exist before the component is built.
 */
package com.calmera.be.bigs.ui.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StudentActivity extends BaseNoNavigationActivity {

    @Inject
    StudentPresenter mStudentPresenter;
    protected static final String TAG = "LetterActivity";
    protected static final String KEY = "STUDENTLIST";
    protected static final String ID = "ID";
    protected static final String STUDENT = "STUDENT";

    /**
     * listItems must be an ArrayList because the bundle stores it as a parcelable array list;
     * index is expected to be a valid position in it.
     */
    public static Intent getStartIntent(Context context, ArrayList<StudentListItem> listItems, int index, String className) {
        Intent intent = new Intent(context, StudentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY, listItems);
        bundle.putInt(ID, index);
        bundle.putString(STUDENT, className);

        intent.putExtras(bundle);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // A fragment the fragment manager already holds, for example after re-creation, is reused
        // so that a second one is not added to contentFrame.
        StudentFragment mainFragment =
                (StudentFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = StudentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        DaggerStudentComponent.builder()
                .studentPresenterModule(new StudentPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
        Bundle bundle = getIntent().getExtras();
        List<StudentListItem> studentListItems = bundle.getParcelableArrayList(KEY);
        int index = bundle.getInt(ID);
        String className = bundle.getString(STUDENT);

        mStudentPresenter.setListItems(studentListItems, index, className);
    }
}
