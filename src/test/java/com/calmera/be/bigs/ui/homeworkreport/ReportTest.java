/*
 * Drives the teacher's homework report end to end under Robolectric, against the data the Backend
 * rule serves. The main test opens a work from the teacher hub and reads the objective and
 * subjective pages. It then follows one student's result into the answer pager and grades both
 * written answers through grade. Last, it checks that the grades show on the teacher's screens and
 * in the student's own work list. The other tests hand answers in through the repository with
 * handIn, or start a screen straight from its intent. They cover tied scores, an unanswered
 * sub-question, a work nobody handed in, and a second grade of the same answer.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.ui.homeworkappraise.Detail6QAFragment;
import com.calmera.be.bigs.ui.homeworkappraise.DetailAdapter;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailActivity;
import com.calmera.be.bigs.ui.studentresult.StudentResultActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the teacher's report on a work, a student's result and its answers, and grading.
 * Seed: work 5001 of room 31, handed in by Lucy (2002) only; questions 6 and 7 are teacher-graded.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Casts the found view to TextView, so the id must name a TextView under root; an id that is
     * not found gives a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so the list gets an exact
     * 1280 by 2000 size first; a position that is not bound inside that area makes
     * findViewHolderForAdapterPosition return null and the itemView read throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the tree depth first and collects the trimmed text of each visible TextView, EditText
     * and Button included, in layout order; only each view's own visibility is checked, so text
     * inside a hidden parent is still collected.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Grades the page shown by the grading screen started from the report, then returns. */
    private static void grade(ReportActivity report, int page, int score, String comment, boolean recommend) {
        final RecyclerView students = (RecyclerView) report.findViewById(R.id.rv_students);
        // The check button on the second student row opens the grading screen; clicking the row
        // itself opens the result screen instead.
        row(students, 1).findViewById(R.id.tv_check).performClick();
        // Peeked rather than taken, so the started intent stays queued for Backend.follow; it is
        // kept to deliver the result back against the same request at the end.
        Intent gradeIntent = shadowOf(report).peekNextStartedActivityForResult().intent;
        final ResultDetailActivity grading = Backend.follow(report, ResultDetailActivity.class);
        final ViewPager pager = (ViewPager) grading.findViewById(R.id.vp_content);
        // The grading pager holds just the two written answers, so valid pages are 0 and 1.
        Backend.await("the answers to grade", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(page);
        // Lets the pager create and attach the chosen page's fragment, so its getView below is not
        // null.
        Backend.idle();
        View answer = ((DetailAdapter) pager.getAdapter()).getItem(page).getView();
        assertTrue(((DetailAdapter) pager.getAdapter()).getItem(page) instanceof Detail6QAFragment);
        ((EditText) answer.findViewById(R.id.et_content)).setText(comment);
        ((SeekBar) answer.findViewById(R.id.seekBar2)).setProgress(score);
        if (recommend) {
            answer.findViewById(R.id.iv_zan).performClick();
        }
        // The finish button sends the grade, and the grading screen closes once it is saved.
        answer.findViewById(R.id.ib_finish).performClick();
        Backend.await("the grade is saved", grading::isFinishing);
        // Hands a cancelled result to the report, as the system does when the grading screen
        // closes, so the report runs its return path before the next grading round.
        shadowOf(report).receiveResult(gradeIntent, Activity.RESULT_CANCELED, null);
        Backend.idle();
    }

    @Test
    public void teacherReadsTheReportAndGradesAStudent() {
        // Signs in as the teacher before the hub starts, so the hub reads that account's rooms and
        // works.
        Backend.signIn(Backend.TEACHER);
        TeacherActivity hub = Backend.start(TeacherActivity.class, TeacherActivity.getStartIntent(RuntimeEnvironment.application, true));
        final RecyclerView works = (RecyclerView) hub.findViewById(R.id.rv_works);
        // The room holds two works.
        Backend.await("the room's works", () -> works.getAdapter().getItemCount() == 2);
        // newest first: Unit 1 homework (5001) is the second row
        row(works, 1).performClick();

        final ReportActivity report = Backend.follow(hub, ReportActivity.class);
        // The count label changes once the results load, reading one of three students handed in.
        Backend.await("the results", () -> text(report.getWindow().getDecorView(), R.id.tv_student_count).equals("已提交 ( 1 / 3 )"));
        View screen = report.getWindow().getDecorView();
        assertEquals("Unit 1 homework", text(screen, R.id.tv_title));
        assertEquals("Please finish it carefully.", text(screen, R.id.tv_description));
        // objective page: Lucy got 4 of the 5 objective questions right in 7 minutes
        Backend.await("the objective page", () -> report.findViewById(R.id.tv_average) != null);
        // With a single submitter, the average and the best rate are both that student's 80%.
        assertEquals("平均正确率    80%", text(screen, R.id.tv_average));
        assertEquals("正确率最高      Zhang Lu - 80", text(screen, R.id.tv_max));
        // subjective page: nothing graded yet
        Backend.click(report, R.id.tv_zhu);
        assertTrue(text(screen, R.id.tv_max).startsWith("最高分"));
        RecyclerView zhuRows = (RecyclerView) report.findViewById(R.id.rl_workinfo);
        // One row per teacher-graded question.
        assertEquals(2, zhuRows.getAdapter().getItemCount());
        // Nothing is recommended yet, so the label ends with its two spaces and no names.
        assertEquals("推荐文章：  ", text(row(zhuRows, 0), R.id.tv_best));

        // the student's result, then its answers opened on the chosen question
        RecyclerView students = (RecyclerView) report.findViewById(R.id.rv_students);
        // Clicking the row itself, not its check button, opens the student's result.
        row(students, 1).performClick();
        final StudentResultActivity result = Backend.follow(report, StudentResultActivity.class);
        final RecyclerView questions = (RecyclerView) result.findViewById(R.id.rv_questions);
        // One row for each of the work's seven questions.
        Backend.await("the student's result", () -> questions.getAdapter().getItemCount() == 7);
        assertEquals("Zhang Lu", text(result.getWindow().getDecorView(), R.id.tv_title));
        // The fourth question scored 0, the 0 term in the star sum at the end.
        assertEquals("正确率 : 0 %", text(row(questions, 3), R.id.corrent_rate));
        row(questions, 3).performClick();
        ResultDetailActivity answers = Backend.follow(result, ResultDetailActivity.class);
        ViewPager pager = (ViewPager) answers.findViewById(R.id.vp_content);
        assertEquals(7, pager.getAdapter().getCount());
        // The answer pager opens on the question that was clicked.
        assertEquals(3, pager.getCurrentItem());
        // the drop-down question: Zhang Lu chose "am" and "are"
        Backend.idle();
        List<String> shown = new ArrayList<>();
        texts(((DetailAdapter) pager.getAdapter()).getItem(3).getView(), shown);
        // On failure the message lists every collected text, which shows what the page held
        // instead.
        assertTrue(shown.toString(), shown.contains("am") && shown.contains("are"));

        // grading both written answers; the second is recommended
        grade(report, 0, 80, "Nice work.", false);
        grade(report, 1, 90, "A lovely room.", true);
        // Once both written answers are graded, the student's row hides its check button.
        Backend.await("the result is checked", () -> {
            View check = row((RecyclerView) report.findViewById(R.id.rv_students), 1).findViewById(R.id.tv_check);
            return check.getVisibility() == View.GONE;
        });
        // Clicks the subjective tab again so the page reloads with the new grades; the rows can be
        // null until it is rebuilt.
        Backend.click(report, R.id.tv_zhu);
        Backend.await("the recommended answer", () -> {
            RecyclerView rows = (RecyclerView) report.findViewById(R.id.rl_workinfo);
            // The recommended second question now names the student, followed by a comma and a
            // space.
            return rows != null && text(row(rows, 1), R.id.tv_best).equals("推荐文章：  Zhang Lu, ");
        });

        row((RecyclerView) report.findViewById(R.id.rv_students), 1).performClick();
        final StudentResultActivity graded = Backend.follow(report, StudentResultActivity.class);
        final RecyclerView gradedRows = (RecyclerView) graded.findViewById(R.id.rv_questions);
        Backend.await("the graded result", () -> gradedRows.getAdapter().getItemCount() == 7);
        // Rows 5 and 6 are the two written questions; each shows its comment, and only the
        // recommended one shows the like icon.
        assertEquals("Nice work.", text(row(gradedRows, 5), R.id.comment));
        assertEquals(View.GONE, row(gradedRows, 5).findViewById(R.id.iv_zan).getVisibility());
        assertEquals("A lovely room.", text(row(gradedRows, 6), R.id.comment));
        assertEquals(View.VISIBLE, row(gradedRows, 6).findViewById(R.id.iv_zan).getVisibility());

        // the student's own list: the work is checked, with its stars
        LoginJson lucy = Backend.signIn("13900000002");
        Map<String, String> options = Backend.credentials(lucy);
        List<WorkItemStudent> list = Backend.repository().getAndSaveRemoteWorks(options).toBlocking().first();
        WorkItemStudent work = null;
        // Keeps the last entry for work 5001; if there is none, work stays null and the next line
        // throws.
        for (WorkItemStudent w : list) {
            if (w.workId().equals("5001")) {
                work = w;
            }
        }
        assertEquals(1, work.checked());
        // (100 + 100 + 100 + 0 + 100 + 80 + 90) / 7 / 20 = 4 stars
        assertEquals(4, work.score());
    }

    /** The student hands in work 5001 with these answers. */
    private static void handIn(String phone, String answer) {
        // Signs in as the given phone and starts from its credentials, so the answers count for
        // that student.
        Map<String, String> options = Backend.credentials(Backend.signIn(phone));
        options.put("workId", "5001");
        // The JSON holds one entry per question, seven in all, each holding one list per
        // sub-question; the last question carries text and an image list.
        options.put("answer", answer);
        options.put("time", "400");
        // The hand-in must be accepted, or the screens below would read the data without it.
        assertEquals("Success", Backend.repository().submitWork(options).toBlocking().first().status());
    }

    /** Two students at the same best and worst score are listed apart on both pages. */
    @Test
    public void studentsSharingAScoreAreListedApart() {
        // These answers give this student the same objective rate as the seeded submission, so
        // both tie at 80 on the objective page.
        handIn(Backend.STUDENT, "[[[\"0\"],[\"2\"]],[[\"0,2\"]],[[\"1,2,0\"]],[[\"am\",\"are\"]],[[\"went\"],[\"likes\",\"milk\"]],"
                + "[[\"We are three.\"]],[{\"Text\":\"My room.\",\"Img\":[]}]]");
        Backend.signIn(Backend.TEACHER);
        // Opens the report straight from its intent with room 31, work 5001 and a title, skipping
        // the hub.
        final ReportActivity report = Backend.start(ReportActivity.class,
                ReportActivity.getStartIntent(RuntimeEnvironment.application, "31", "5001", "Unit 1 homework"));
        View screen = report.getWindow().getDecorView();
        Backend.await("the objective page", () -> report.findViewById(R.id.tv_average) != null);
        // Both tied students appear on one line, separated by a comma.
        assertEquals("正确率最高      Wang Tao - 80, Zhang Lu - 80", text(screen, R.id.tv_max));
        Backend.click(report, R.id.tv_zhu);
        // With nothing graded, both submitters share the top and the bottom score of 0.
        assertEquals("最高分      Wang Tao - 0, Zhang Lu - 0", text(screen, R.id.tv_max));
        assertEquals("最低分      Wang Tao - 0, Zhang Lu - 0", text(screen, R.id.tv_min));
    }

    /** A sub-question handed in with no answer shows on the teacher's pages like any other. */
    @Test
    public void aSubQuestionWithoutAnAnswerIsShown() {
        // This hand-in leaves the first sub-question of question 1 empty and all of question 4
        // empty.
        handIn("13900000003", "[[[],[\"2\"]],[[\"0,2\"]],[[\"1,2,0\"]],[[]],[[\"went\"],[\"likes\",\"milk\"]],"
                + "[[\"We are three.\"]],[{\"Text\":\"My room.\",\"Img\":[]}]]");
        Backend.signIn(Backend.TEACHER);
        StudentResultActivity result = Backend.start(StudentResultActivity.class,
                StudentResultActivity.getStartIntent(RuntimeEnvironment.application, "Chen Jie", "31", "5001", "2003"));
        final RecyclerView questions = (RecyclerView) result.findViewById(R.id.rv_questions);
        Backend.await("the student's result", () -> questions.getAdapter().getItemCount() == 7);
        row(questions, 0).performClick();
        ResultDetailActivity answers = Backend.follow(result, ResultDetailActivity.class);
        ViewPager pager = (ViewPager) answers.findViewById(R.id.vp_content);
        Backend.idle();
        RecyclerView single = (RecyclerView) ((DetailAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rl_question);
        // The unanswered sub-question still shows its number and text.
        assertEquals("1). This is an ___.", text(row(single, 0), R.id.tv_num));
        pager.setCurrentItem(3);
        Backend.idle();
        RecyclerView blank = (RecyclerView) ((DetailAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rl_question);
        // The blank question still shows its correct answers even though none were given.
        assertEquals("正确答案： am ;  is", text(row(blank, 0), R.id.tv_ans));
        // the wrong mark has its own place beside the blanks, whether or not the item has audio
        ImageView mark = (ImageView) row(blank, 0).findViewById(R.id.iv_status);
        // Compares the drawable's source resource, which shows the wrong mark was set.
        assertEquals(R.drawable.homework_wrong, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    /**
     * A work nobody has handed in shows no report on either page and nothing to grade, and keeps
     * its name as the title on return; an answer that is already graded is refused and the
     * grading screen stays open.
     */
    @Test
    public void emptyWorkHasNoReportAndAGradeIsGivenOnce() {
        // Creates a new work with two questions due 86400000 ms, 24 hours, from now, so nobody has
        // handed it in.
        LoginJson teacher = Backend.signIn(Backend.TEACHER);
        Map<String, String> work = Backend.credentials(teacher);
        work.put("roomId", "31");
        work.put("workId", "102");
        work.put("questionList", "502,504");
        work.put("endTime", "" + (System.currentTimeMillis() + 86400000L));
        work.put("description", "Colours again.");
        Backend.repository().createWork(work).toBlocking().first();
        // Without workId, the same map of teacher credentials and room serves as the room work
        // list query, whose first entry is the newest work, the one just made.
        work.remove("workId");
        String workId = "" + Backend.repository().getAndSaveRemoteRoomWorklist(work).toBlocking().first()
                .workList().get(0).workId();

        // Built with a controller, so the test can pause and resume the screen below.
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.getStartIntent(RuntimeEnvironment.application, "31", workId, "Unit 2 homework")).setup();
        final ReportActivity report = controller.get();
        final View screen = report.getWindow().getDecorView();
        // None of the room's three students has handed in.
        Backend.await("the results", () -> text(screen, R.id.tv_student_count).equals("已提交 ( 0 / 3 )"));
        // coming back to the screen keeps the work's name as its title
        controller.pause().resume();
        Backend.idle();
        assertEquals("Unit 2 homework", text(screen, R.id.tv_title));
        // The objective page shows its no-data image once it is built, and the subjective page
        // shows it too.
        Backend.await("the objective page", () -> report.findViewById(R.id.iv_nodata) != null);
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_nodata).getVisibility());
        Backend.click(report, R.id.tv_zhu);
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_nodata).getVisibility());
        // The first student has not handed in, so there is nothing to check.
        View first = row((RecyclerView) report.findViewById(R.id.rv_students), 0);
        assertEquals("未提交", text(first, R.id.tv_state));
        assertEquals(View.GONE, first.findViewById(R.id.tv_check).getVisibility());

        // Grades the same written answer of the seeded work twice, opening the grading screen
        // straight from its intent; only page 0's finish button is clicked.
        for (int round = 0; round < 2; round++) {
            final ResultDetailActivity grading = Backend.start(ResultDetailActivity.class,
                    ResultDetailActivity.getZhuIntent(RuntimeEnvironment.application, "31", "5001", "2002"));
            final ViewPager pager = (ViewPager) grading.findViewById(R.id.vp_content);
            Backend.await("the answers to grade", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
            ((DetailAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.ib_finish).performClick();
            if (round == 0) {
                // The first grade is saved and the screen closes.
                Backend.await("the grade is saved", grading::isFinishing);
            } else {
                // The second time the server refuses the answer as already graded, and the screen
                // stays open.
                Backend.await("the refusal", () -> "该学生的这道题已经批阅了".equals(ShadowToast.getTextOfLatestToast()));
                assertFalse(grading.isFinishing());
            }
        }
    }
}
