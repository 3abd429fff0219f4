package com.calmera.be.bigs.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.BaseFragment;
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

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.functions.Action1;

import static org.junit.Assert.fail;

/** What the lesson tests share: a lesson zip from the stand-in, its class entry, and finding views. */
public final class Lessons {

    private Lessons() {
    }

    /**
     * Downloads and unpacks a lesson zip as GalleryPresenter.downloadZIP does, into the folder
     * GalleryFragment opens; every file in it then plays for 300 ms under Robolectric.
     */
    public static File lesson(String res) {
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

    /** The lesson's entry in the book's class list, read from the stand-in as GalleryPresenter does. */
    public static ClassListJson.UnitListBean.PartListBean.ClassListBean lessonOf(LoginJson login, String classId) {
        Map<String, String> options = Backend.credentials(login);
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

    /** The first text view in this view or below it whose text contains the given text, or null. */
    public static TextView text(View view, String text) {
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

    /** The list's row at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Backend.idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            fail("no row " + position);
        }
        return row;
    }

    /** Clicks the option with this text in the question at this position. */
    public static void answer(RecyclerView questions, int position, String option) {
        TextView choice = text(row(questions, position), option);
        if (choice == null) {
            fail("no option " + option + " in question " + position);
        }
        choice.performClick();
        Backend.idle();
    }

    /**
     * Waits until the lesson screen has been open more than the 10 ms its next button asks for
     * before it sends the study time; a fast machine gets there sooner than a person would.
     */
    public static void studied(FragmentActivity activity) {
        final BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Backend.await("some study time", () -> fragment.getStudyTime() > 10);
    }

    /** The last record of this kind the stand-in holds, once there is one. */
    public static JsonObject last(final Backend backend, final String kind) {
        Backend.await(kind, () -> new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray().size() > 0);
        JsonArray records = new JsonParser().parse(backend.server.progress(kind)).getAsJsonArray();
        return records.get(records.size() - 1).getAsJsonObject();
    }
}
