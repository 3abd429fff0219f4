/*
 * Caches a question selection and hands it to the view in one call. setWorkListItem stores the
 * content list, location, type, question items, selected position and paper id. subscribe later
 * passes those stored values to View.onLoadQuestionDetail. setWorkListItem must therefore run
 * before subscribe, or the view receives null lists, zero for type and position, and an empty
 * paper id.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the selected question data and passes it to the {@link ChooseWorkContract.View}.
 */
public class ChooseWorkPresenter implements ChooseWorkContract.Presenter {

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final ChooseWorkContract.View mChooseWorkView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;
    private List<BookworkinfoquestionItem> mBookworkinfoquestionItems;
    private List<Content> mQuestionListItemDs;
    private boolean mFirstLoad;

    private Map<String, String> options = new HashMap<>();


    int mType;
    private int mSelectPosition;
    String mLocation;
    /**
     * Starts as an empty string so subscribe passes a non-null paper id even before
     * setWorkListItem runs. setWorkListItem can still replace it with null.
     */
    private String mPaperId = "";

    @Inject
    public ChooseWorkPresenter(@NonNull DataRepository dataRepository,
                               @NonNull ChooseWorkContract.View chooseWorkView,
                               @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mChooseWorkView = Preconditions.checkNotNull(chooseWorkView, "ChooseWork can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        // Registers the presenter with the view during construction. When the presenter is built
        // through its factory, setupListener repeats the same call right afterwards, so the view
        // receives setPresenter twice.
        mChooseWorkView.setPresenter(this);
    }

    // Called by Dagger after construction to register this presenter with the view.
    @Inject
    void setupListener() {
        mChooseWorkView.setPresenter(this);
    }


    @Override
    public void subscribe() {
        // Reads every field at call time. Values changed through setWorkListItem after a subscribe
        // reach the view only on the next subscribe.
        mChooseWorkView.onLoadQuestionDetail(getWorkListItem(), mLocation, mBookworkinfoquestionItems, mType, mSelectPosition, mPaperId);

    }

    @Override
    public void unsubscribe() {


    }

    /**
     * Returns the stored list reference itself, which is null until setWorkListItem has run.
     */
    public List<Content> getWorkListItem() {
        return mQuestionListItemDs;
    }

    /**
     * Overwrites all six stored values at once. Nothing is sent to the view until subscribe is
     * called.
     */
    public void setWorkListItem(List<Content> questionItems, String location, int type, List<BookworkinfoquestionItem> bookworkinfoquestionItems, int selelctPosition, String paperId) {
        this.mBookworkinfoquestionItems = bookworkinfoquestionItems;
        this.mLocation = location;
        this.mType = type;
        this.mQuestionListItemDs = questionItems;
        this.mSelectPosition = selelctPosition;
        this.mPaperId = paperId;
    }
}
