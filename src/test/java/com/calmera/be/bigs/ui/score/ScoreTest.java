package com.calmera.be.bigs.ui.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.data.remote.DownloadDataSource;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.downloadUtils.DownloadProgressListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.functions.Action1;

import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorActivity;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a quiz: the score screen with the study time, the score and the count of right answers,
 * then the review of the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ScoreTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Downloads and unpacks a lesson zip as GalleryPresenter.downloadZIP does, into the folder
     * GalleryFragment opens; every file in it then plays for 300 ms under Robolectric.
     */
    private static File lesson(String res) {
        final String name = res.substring(res.lastIndexOf('/') + 1);
        final String path = Constant.bookDownloadPath + "1/";
        final String dir = path + name.split("\\.")[0];
        new DownloadRepository(DownloadDataSource.DownloadCreator.newBigVersion(
                new DownloadProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }
                }, "https://api.vendor.example/resource/")).downloadApk(res)
                .doOnNext(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        FileUtil.saveFile(body, path, name, BigApplication.getApplication());
                        FileUtil.getZIP(path + name, dir);
                    }
                }).toBlocking().first();
        for (File file : new File(dir).listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        return new File(dir);
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Backend.idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            fail("no row " + position);
        }
        return row;
    }

    private static void answer(RecyclerView questions, int position, String option) {
        TextView choice = text(row(questions, position), option);
        if (choice == null) {
            fail("no option " + option + " in question " + position);
        }
        choice.performClick();
        Backend.idle();
    }

    /** The last record of this kind the stand-in holds, once there is one. */
    private JsonObject last(final String kind) {
        Backend.await(kind, () -> new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray().size() > 0);
        JsonArray records = new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray();
        return records.get(records.size() - 1).getAsJsonObject();
    }


    /** The lesson's entry in the book's class list, read from the stand-in as GalleryPresenter does. */
    private static ClassListJson.UnitListBean.PartListBean.ClassListBean lessonOf(LoginJson login, String classId) {
        Map<String, String> options = new HashMap<>();
        options.put("userId", "" + login.userId());
        options.put("ticket", login.ticket());
        options.put("bookId", "1");
        for (ClassListJson.UnitListBean unit : Backend.repository().getAndSaveRemoteClasses(options).toBlocking().first()) {
            for (ClassListJson.UnitListBean.PartListBean part : unit.partList()) {
                for (ClassListJson.UnitListBean.PartListBean.ClassListBean lesson : part.classList()) {
                    if (lesson.classId().equals(classId)) {
                        return lesson;
                    }
                }
            }
        }
        throw new AssertionError("no lesson " + classId);
    }

    @Test
    public void scoreThenReviewOfAnswers() {
        Backend.signIn(Backend.STUDENT);
        File dir = lesson("book1/listen1.zip");
        // The listening quiz answered A and A, as ListenFragment hands it on: 65 s of study, one right.
        ReadTestJson quiz = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create()
                .fromJson(FileUtil.getFileInfo(new File(dir, ToMD5.md5("test.JSON"))), ReadTestJson.class);
        List<ReadTestJson.ContentBean> answers = new ArrayList<>();
        for (ReadTestJson.ContentBean q : quiz.Content()) {
            answers.add(ReadTestJson.ContentBean.builder().Ans(q.Ans()).Choose("0").Cn(q.Cn()).Img(q.Img())
                    .Mp3(q.Mp3()).Mp3text(q.Mp3text()).Que(q.Que()).Type(q.Type()).Right(q.Right()).build());
        }
        final ScoreActivity activity = Backend.start(ScoreActivity.class, ScoreActivity.getStartIntent(
                BigApplication.getApplication(), dir.getAbsolutePath(), "101", "65000", "50%", "1/2", 1, answers, "Say hello"));

        assertEquals("01:05", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("50%", ((TextView) activity.findViewById(R.id.tv_psrsent)).getText().toString());
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        Backend.click(activity, R.id.iv_reviewError);
        ReviewErrorActivity review = Backend.follow(activity, ReviewErrorActivity.class);
        assertEquals("Say hello", ((TextView) review.findViewById(R.id.tv_title)).getText().toString());
        final RecyclerView rows = (RecyclerView) review.findViewById(R.id.recycler_content);
        Backend.await("the answers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(text(row(rows, 1), "Who says") != null);
        assertTrue(text(row(rows, 1), "B  Lucy") != null);
    }
}
