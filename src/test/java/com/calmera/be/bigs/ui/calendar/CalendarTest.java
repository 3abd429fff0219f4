/*
 * Checks the calendar screen for a student and a teacher against the Backend rule, with every
 * expected value worked out from today's date. The helper seeded turns day offsets into the days
 * of one month, dropping offsets that land in another month, so the same test holds on any day it
 * runs. awaitMonth keeps checking until the hours text and all three day lists of MonthDateView
 * match together. The tests step between months with the previous and next buttons and, in one
 * test, pause and resume the activity to confirm the shown month is kept.
 */
package com.calmera.be.bigs.ui.calendar;

import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.calander.MonthDateView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The check-in calendar opened from the home screen: a month of records (seeded 14, 11, 7 and 4
 * days before the server's start and on its start day) marked as normal, absent or made up, with
 * the month's hours, and the previous and next months each fetched anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CalendarTest {

    @Rule
    public Backend backend = new Backend();

    /** Signs in and opens the calendar from the home screen's calendar button. */
    private static CalendarActivity openCalendar(String phone) {
        // The steps must run in this order: sign in, start the home screen, tap the calendar
        // button, then follow the activity that tap recorded.
        Backend.signIn(phone);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_calendar);
        return Backend.follow(main, CalendarActivity.class);
    }

    private static String text(CalendarActivity activity, int id) {
        // Reads the widget's whole text as a String, so it can be compared with equals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<Integer> days(CalendarActivity activity, String list) {
        // MonthDateView has no getter for its day lists, so they are read by field name through
        // reflection.
        MonthDateView month = (MonthDateView) activity.findViewById(R.id.month);
        // The copy is a snapshot, so a later change inside the view cannot alter a list the test
        // has already read.
        return new ArrayList<>(ReflectionHelpers.<List<Integer>>getField(month, list));
    }

    /** The days of the month {@code shift} months from now among those {@code daysAgo}. */
    private static List<Integer> seeded(int shift, int... daysAgo) {
        // Worked example: if today is the 3rd of a 30-day month, offset 4 lands on the 29th of the
        // month before, so seeded(0, 4) is empty and seeded(-1, 4) is [29].
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, shift);
        List<Integer> days = new ArrayList<>();
        for (int ago : daysAgo) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -ago);
            // Both year and month are compared, so the same month number in another year never
            // matches.
            if (day.get(Calendar.YEAR) == month.get(Calendar.YEAR) && day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                // Days are added in argument order, and List.equals is order-sensitive, so callers
                // give the largest offset first to get days in rising order.
                days.add(day.get(Calendar.DAY_OF_MONTH));
            }
        }
        return days;
    }

    private static String title(int shift) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, shift);
        // Calendar.MONTH counts from 0, hence the +1; the result is a year, the character 年, a
        // month from 1 to 12, and the character 月.
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    /** Waits until the month shows these days and this hours text. */
    private static void awaitMonth(final CalendarActivity calendar, final List<Integer> normal,
                                   final List<Integer> lack, final List<Integer> repair, final String hours) {
        // All four conditions must hold at once, so the wait cannot end with new hours showing
        // beside lists left over from the previous month; the hours text is also passed as the
        // wait's label.
        Backend.await(hours, () -> text(calendar, R.id.total_hours).equals(hours)
                && days(calendar, "daysNormalList").equals(normal) && days(calendar, "daysLackList").equals(lack)
                && days(calendar, "daysRepairList").equals(repair));
    }

    private static String studentHours(List<Integer> normal, List<Integer> repair) {
        // Each normal or made-up day counts 2 hours and absent days count none; for example, 3
        // normal days and 1 made-up day give 2f * 4, printed as "8.0". The remaining 40.0 is
        // fixed.
        return "本月使用 " + 2f * (normal.size() + repair.size()) + " 课时     剩余 40.0课时";
    }

    @Test
    public void studentSeesTheMonthsRecordsAndMovesBetweenMonths() {
        final CalendarActivity calendar = openCalendar(Backend.STUDENT);
        // Seeds: normal 14, 7 and 4 days back, absent 11 days back, made up today.
        List<Integer> normal = seeded(0, 14, 7, 4);
        List<Integer> repair = seeded(0, 0);
        awaitMonth(calendar, normal, seeded(0, 11), repair, studentHours(normal, repair));
        assertEquals(title(0), text(calendar, R.id.text_year));
        assertEquals("补课", text(calendar, R.id.repair_text));
        // Today always falls in the current month, so there is exactly one made-up day.
        assertEquals(1, repair.size());

        // The title changes as soon as the button is tapped, but the month's records arrive later,
        // so only the records are awaited.
        Backend.click(calendar, R.id.pre_month);
        assertEquals(title(-1), text(calendar, R.id.text_year));
        List<Integer> before = seeded(-1, 14, 7, 4);
        // The made-up day is today and never in the previous month, so that list is empty.
        List<Integer> none = new ArrayList<>();
        awaitMonth(calendar, before, seeded(-1, 11), none, studentHours(before, none));

        Backend.click(calendar, R.id.next_month);
        // Returning to the current month must show its records again, not the previous month's.
        awaitMonth(calendar, normal, seeded(0, 11), repair, studentHours(normal, repair));
        Backend.click(calendar, R.id.next_month);
        assertEquals(title(1), text(calendar, R.id.text_year));
        // Every seed is today or earlier, so the next month has no records and 0.0 hours.
        awaitMonth(calendar, none, none, none, studentHours(none, none));
    }

    @Test
    public void theShownMonthStaysAfterPauseAndResume() {
        Backend.signIn(Backend.STUDENT);
        MainActivity main = Backend.start(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), false, false));
        Backend.click(main, R.id.ib_calendar);
        // The activity is built from the recorded Intent through an ActivityController instead of
        // Backend.follow, so the test can drive pause and resume itself.
        ActivityController<CalendarActivity> controller =
                Robolectric.buildActivity(CalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        final CalendarActivity calendar = controller.get();
        List<Integer> normal = seeded(0, 14, 7, 4);
        List<Integer> repair = seeded(0, 0);
        awaitMonth(calendar, normal, seeded(0, 11), repair, studentHours(normal, repair));
        Backend.click(calendar, R.id.next_month);
        List<Integer> none = new ArrayList<>();
        awaitMonth(calendar, none, none, none, studentHours(none, none));

        // Back from another app: the next month still shows its own (no) records.
        controller.pause().resume();
        // For one second the main looper runs in 100 ms steps, with a check after each step, so a
        // late reload of the current month that overwrote the shown month would fail.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(title(1), text(calendar, R.id.text_year));
            assertEquals(studentHours(none, none), text(calendar, R.id.total_hours));
            assertEquals(none, days(calendar, "daysNormalList"));
        }
    }

    @Test
    public void teacherSeesTeachingHoursAndSubstituteLessons() {
        final CalendarActivity calendar = openCalendar(Backend.TEACHER);
        // A teacher has no absent days here.
        List<Integer> normal = seeded(0, 7, 4);
        awaitMonth(calendar, normal, new ArrayList<Integer>(), seeded(0, 0),
                "本月累计 " + 2f * (normal.size() + 1) + " 课时");
        assertEquals("代课", text(calendar, R.id.repair_text));
    }
}
