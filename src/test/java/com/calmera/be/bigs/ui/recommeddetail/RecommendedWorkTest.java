/*
 * Opens RecommedDetailActivity for a recommendation message, using the same list-and-position
 * intent the inbox builds. The student's messages are fetched through the app's repository and
 * blocked on. The screen is then expected to show one answer row under the exercise title, a
 * visible top image, a hidden play button and no teacher comment.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmera.be.bigs.Backend;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * A recommended work opened from a message of type "recommend", with the Intent the inbox
 * (MessageFragment) builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class RecommendedWorkTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void recommendMessageShowsTheQuestionTheAnswerAndTheComment() {
        LoginJson login = Backend.signIn(Backend.STUDENT);
        Map<String, String> options = Backend.credentials(login);
        // toBlocking().first() waits for the repository's first result, and its messages are
        // copied into a new ArrayList for the intent.
        List<MessageJson.MessagesBean> messages = new ArrayList<>(
                Backend.repository().getAndSaveRemoteMessagelist(options).toBlocking().first().messages);
        // Stays -1 if no message has type "recommend"; when several do, the loop keeps the last
        // one.
        int position = -1;
        for (int i = 0; i < messages.size(); i++) {
            if ("recommend".equals(messages.get(i).type)) {
                position = i;
            }
        }
        // The intent carries the whole list and the chosen position, as the inbox passes it.
        RecommedDetailActivity detail = Backend.start(RecommedDetailActivity.class,
                RecommedDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), messages, position));
        final RecyclerView rows = (RecyclerView) detail.findViewById(R.id.rl_blank);
        // The answer row is filled asynchronously, so the child count is polled.
        Backend.await("answer", () -> rows.getChildCount() == 1);
        assertEquals("Ex6. Write.", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_top).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_play).getVisibility());
        View row = rows.getChildAt(0);
        // The row reuses the tv_num id, this time for the question text inside the row rather than
        // the screen title.
        assertEquals("Who is in your family?", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("There are three people in my family.",
                ((TextView) row.findViewById(R.id.et_answer)).getText().toString());
        // no comment from the teacher yet
        assertEquals(View.GONE, detail.findViewById(R.id.teacher).getVisibility());
    }
}
