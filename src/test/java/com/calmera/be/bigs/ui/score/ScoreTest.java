/*
 * Drives the score screen with a quiz result built by hand, then follows its review button. The
 * quiz JSON is read from the unpacked lesson folder under an MD5-hashed file name. Each question
 * is copied with its choice set to "0", and the copies go with the time, percent and count strings
 * into ScoreActivity's start intent. The test checks the three text fields, opens
 * ReviewErrorActivity and waits for its list to hold both answers.
 */
package com.calmera.be.bigs.ui.score;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorActivity;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import static com.calmera.be.bigs.ui.Lessons.lesson;
import static com.calmera.be.bigs.ui.Lessons.row;
import static com.calmera.be.bigs.ui.Lessons.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * After a quiz: the score screen with the study time, the score and the count of right answers,
 * then the review of the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ScoreTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void scoreThenReviewOfAnswers() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/listen1.zip");
        // The listening quiz answered A and A, as ListenFragment hands it on: 65 s of study, one right.
        ReadTestJson quiz = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create()
                .fromJson(FileUtil.getFileInfo(new File(dir, ToMD5.md5("test.JSON"))), ReadTestJson.class);
        List<ReadTestJson.ContentBean> answers = new ArrayList<>();
        // Every question is rebuilt through the builder so that only Choose differs from the
        // lesson data. The other fields are copied as read, so the review rows show the lesson's
        // own questions and options.
        for (ReadTestJson.ContentBean q : quiz.Content()) {
            answers.add(ReadTestJson.ContentBean.builder().Ans(q.Ans()).Choose("0").Cn(q.Cn()).Img(q.Img())
                    .Mp3(q.Mp3()).Mp3text(q.Mp3text()).Que(q.Que()).Type(q.Type()).Right(q.Right()).build());
        }
        // The study time is passed as a millisecond string: 65000 ms is 65 s, which the screen
        // shows as 01:05.
        final ScoreActivity activity = Backend.start(ScoreActivity.class, ScoreActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "101", "65000", "50%", "1/2", 1, answers, "Say hello"));

        assertEquals("01:05", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("50%", ((TextView) activity.findViewById(R.id.tv_psrsent)).getText().toString());
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        Backend.click(activity, R.id.iv_reviewError);
        ReviewErrorActivity review = Backend.follow(activity, ReviewErrorActivity.class);
        assertEquals("Say hello", ((TextView) review.findViewById(R.id.tv_title)).getText().toString());
        final RecyclerView rows = (RecyclerView) review.findViewById(R.id.recycler_content);
        // The review list fills after the activity starts, so the count is polled. Two rows
        // matches the two questions copied above.
        Backend.await("the answers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Row 1 is the second question; its question text and option B are looked up inside that
        // row's views.
        assertTrue(text(row(rows, 1), "Who says") != null);
        assertTrue(text(row(rows, 1), "B  Lucy") != null);
    }
}
