package com.calmera.be.bigs.ui.studentassessmentlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailActivity;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailActivity;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.calmera.be.bigs.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StudentAssessmentTest {

    @Rule
    public Backend backend = new Backend();

    private TimeZone zone;

    /** The app's assessment times are worked out for a device on China time. */
    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root, in drawing order, that is a TextView showing this text. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T findShown(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findShown(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void studentSitsTheAssessmentAndReadsTheResult() {
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_evalution);
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentAssessmentListActivity.class.getName(), listIntent.getComponent().getClassName());
        ActivityController<StudentAssessmentListActivity> listController =
                Robolectric.buildActivity(StudentAssessmentListActivity.class, listIntent).setup();
        final StudentAssessmentListActivity list = listController.get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.student_assessment_list);
        Backend.await("the list", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Unit 1 test", text(row, R.id.paper_name));
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        assertEquals(yesterday, text(row, R.id.paper_date));
        System.out.println("time " + text(row, R.id.paper_time));

        row.findViewById(R.id.iv_start).performClick();
        Backend.await("the paper", () -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sit = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).getNextStartedActivity();
        listController.pause().stop();
        final AssessmentDetailActivity detail = Backend.start(AssessmentDetailActivity.class, sit.intent);
        Backend.await("question 1", () -> findText(detail.getWindow().getDecorView(), "A  apple") != null);
        System.out.println("time " + text(detail.getWindow().getDecorView(), R.id.tv_time));
        findText(detail.getWindow().getDecorView(), "A  apple").performClick();
        Backend.idle();

        // the answer card jumps to question 5, the written one
        Backend.click(detail, R.id.homework_indicate_button);
        RecyclerView card = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_indicate);
        Backend.idle();
        card.getChildAt(4).findViewById(R.id.rl_all).performClick();
        Backend.await("question 5", () -> findShown(detail.getWindow().getDecorView(), EditText.class) != null);
        findShown(detail.getWindow().getDecorView(), EditText.class).setText("My family is big.");

        Backend.click(detail, R.id.iv_send);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.iv_confirm).performClick();
        Backend.await("handed in", detail::isFinishing);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());

        shadowOf(list).receiveResult(sit.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        listController.restart().resume();
        Backend.await("the mark", () -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.paper_state).isShown());
        System.out.println("state " + text(rows.getChildAt(0), R.id.paper_state));

        rows.getChildAt(0).performClick();
        Backend.await("the result", () -> shadowOf(list).peekNextStartedActivity() != null);
        final AssessmentResultActivity result = Backend.follow(list, AssessmentResultActivity.class);
        System.out.println("right " + text(result.getWindow().getDecorView(), R.id.tv_right_count));
        final RecyclerView questions = (RecyclerView) result.findViewById(R.id.rv_questions);
        Backend.await("questions", () -> questions.getChildCount() == 5);
        for (int i = 0; i < 5; i++) {
            System.out.println("q " + text(questions.getChildAt(i), R.id.tv_question_title) + " " + text(questions.getChildAt(i), R.id.tv_rate));
        }
        questions.getChildAt(4).performClick();
        final AssessmentResultDetailActivity page = Backend.follow(result, AssessmentResultDetailActivity.class);
        Backend.idle();
        dump(page.getWindow().getDecorView(), "");
        Backend.await("the written answer", () -> findText(page.getWindow().getDecorView(), "My family is big.") != null);
    }
}
