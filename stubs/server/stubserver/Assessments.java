// Stand-in for the platform's API server: assessment papers, assessments and their reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A teacher builds a paper from a book's question sets, hands it to chosen students of a room as
 * an assessment (times in seconds), and reads the report. Students save answers (completed 0)
 * and hand them in (completed 1); objective questions are marked then.
 */
final class Assessments {

    private final Store store;

    Assessments(BackendServer server) {
        this.store = server.store;
    }

    void register(Map<String, BackendServer.Endpoint> t) {
        t.put("get_assessment_paper_list", this::getPaperList);
        t.put("get_assessment_paper_info", this::getPaperInfo);
        t.put("create_assessment_paper", this::createPaper);
        t.put("delete_assessment_paper", this::deletePaper);
        t.put("get_assessment_question_set_list", this::getSetList);
        t.put("get_assessment_question_set_info", this::getSetInfo);
        t.put("create_assessment", this::createAssessment);
        t.put("get_assessment_list", this::getAssessmentList);
        t.put("get_assessment_result_list", this::getResultList);
        t.put("get_assessment_result_info", this::getResultInfo);
        t.put("get_my_assessment_list", this::getMyAssessmentList);
        t.put("load_my_assessment", this::loadMyAssessment);
        t.put("submit_assessment", this::submitAssessment);
        t.put("get_assessment_report", this::getReport);
    }

    private List<JsonObject> questionsOf(JsonObject paper) {
        return store.questionsOf(paper.get("questions"));
    }

    /** Mean accuracy of the objective questions, in percent. */
    private static int score(List<JsonObject> qs, JsonObject result) {
        int sum = 0;
        int n = 0;
        for (int i = 0; i < qs.size(); i++) {
            if (!Store.subjective(qs.get(i))) {
                n++;
                sum += Store.accuracy(qs.get(i), Store.answerAt(result, i));
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** 0-5 level of a percentage. */
    private static int level(int percent) {
        return Math.round(percent / 20f);
    }

    // ---- papers ----

    /** By roomId (the room's book and school) or by bookId and schoolId. */
    private Object getPaperList(BackendServer.Call c) {
        String bookId = c.p("bookId");
        String schoolId = c.p("schoolId");
        if (c.params.containsKey("roomId")) {
            Object room = Learning.teacherRoom(store, c);
            if (room instanceof String) {
                return J.o("status", "Failed", "message", room, "paperList", new JsonArray());
            }
            bookId = J.s((JsonObject) room, "bookId");
            schoolId = J.s((JsonObject) room, "schoolId");
        }
        JsonArray list = new JsonArray();
        for (int k = store.papers.size() - 1; k >= 0; k--) {
            JsonObject p = store.papers.get(k);
            if (J.s(p, "bookId").equals(bookId) && J.s(p, "schoolId").equals(schoolId)) {
                list.add(J.o("paperId", J.i(p, "paperId"), "title", J.s(p, "title"), "author", J.s(p, "author"),
                        "createdTime", J.s(p, "createdTime")));
            }
        }
        return J.o("status", "Success", "paperList", list);
    }

    /** Raw. contentType "abstract" gives the summary, "detail" adds the questions. */
    private Object getPaperInfo(BackendServer.Call c) {
        JsonObject p = store.paper(c.i("paperId"));
        if (p == null) {
            return Accounts.failed("Paper_NotFound");
        }
        JsonArray setList = new JsonArray();
        for (int id : J.ints(p.get("sets"))) {
            JsonObject s = store.set(id);
            if (s != null) {
                setList.add(J.o("setId", id, "title", J.s(s, "title")));
            }
        }
        JsonObject info = J.o("status", "Success", "title", J.s(p, "title"), "author", J.s(p, "author"),
                "description", J.s(p, "description"), "createdTime", J.s(p, "createdTime"), "res", J.s(p, "res"),
                "setList", setList);
        if ("detail".equals(c.p("contentType"))) {
            JsonArray contents = new JsonArray();
            JsonArray questions = new JsonArray();
            for (JsonObject q : questionsOf(p)) {
                contents.add(Homework.content(q, false));
                questions.add(Homework.bookQuestion(q, false));
            }
            info.add("questionContent", contents);
            info.add("questionList", questions);
        }
        return info;
    }

    /** set: comma list of set ids; question: comma list of the chosen question ids. */
    private Object createPaper(BackendServer.Call c) {
        if (store.school(c.i("schoolId")) == null) {
            return Accounts.failed("School_NotFound");
        }
        List<Integer> offered = new ArrayList<>();
        JsonArray sets = new JsonArray();
        String res = "";
        for (int id : J.idList(c.p("set"))) {
            JsonObject s = store.set(id);
            if (s != null && J.s(s, "bookId").equals(c.p("bookId"))) {
                offered.addAll(J.ints(s.get("questions")));
                sets.add(id);
                res = J.s(s, "res");
            }
        }
        JsonArray chosen = new JsonArray();
        for (int id : J.idList(c.p("question"))) {
            if (offered.contains(id)) {
                chosen.add(id);
            }
        }
        if (chosen.size() == 0) {
            return Accounts.failed("Question_NotFound");
        }
        int paperId = store.newId();
        store.papers.add(J.o("paperId", paperId, "title", c.p("title"), "authorId", c.userId(),
                "author", J.s(c.user, "nickName"), "schoolId", c.i("schoolId"), "bookId", c.i("bookId"),
                "createdTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "description", c.p("description"),
                "res", res, "sets", sets, "questions", chosen));
        return J.o("status", "Success", "paperId", paperId);
    }

    private Object deletePaper(BackendServer.Call c) {
        JsonObject p = store.paper(c.i("paperId"));
        if (p == null) {
            return Accounts.failed("Paper_NotFound");
        }
        // The app knows two refusals: Paper_NotFound and Access_Denied. Another teacher's paper, or
        // one that an assessment still uses, is refused with the latter.
        if (J.i(p, "authorId") != c.userId()
                || Store.find(store.assessments, "paperId", J.i(p, "paperId")) != null) {
            return Accounts.failed("Access_Denied");
        }
        store.papers.remove(p);
        return Accounts.success();
    }

    private Object getSetList(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.sets) {
            if (J.s(s, "bookId").equals(c.p("bookId"))) {
                list.add(J.o("setId", J.i(s, "setId"), "title", J.s(s, "title")));
            }
        }
        return J.o("status", "Success", "setList", list);
    }

    /** Raw: the questions of the given sets (comma list), questionList and questionContent aligned. */
    private Object getSetInfo(BackendServer.Call c) {
        JsonArray questions = new JsonArray();
        JsonArray contents = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        String res = "";
        for (int id : J.idList(c.p("set"))) {
            JsonObject s = store.set(id);
            if (s == null) {
                continue;
            }
            res = J.s(s, "res");
            for (JsonObject q : store.questionsOf(s.get("questions"))) {
                if (!seen.contains(J.i(q, "questionId"))) {
                    seen.add(J.i(q, "questionId"));
                    questions.add(Homework.bookQuestion(q, false));
                    contents.add(Homework.content(q, false));
                }
            }
        }
        return J.o("status", "Success", "res", res, "questionList", questions, "questionContent", contents);
    }

    // ---- assessments ----

    /** student: comma list of user ids; startTime and endTime in seconds. */
    private Object createAssessment(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        if (room instanceof String) {
            return Accounts.failed((String) room);
        }
        if (store.paper(c.i("paperId")) == null) {
            return Accounts.failed("APaper_NotFound");
        }
        JsonArray students = new JsonArray();
        for (int id : J.idList(c.p("student"))) {
            if (Store.inRoom((JsonObject) room, id)) {
                students.add(id);
            }
        }
        if (students.size() == 0) {
            return Accounts.failed("Student_NotFound");
        }
        if (c.l("endTime") <= Store.nowS()) {
            return Accounts.failed("EndTime_TooEarly");
        }
        int id = store.newId();
        store.assessments.add(J.o("assessmentId", id, "paperId", c.i("paperId"), "roomId", c.i("roomId"),
                "title", c.p("title"), "startTime", c.l("startTime"), "endTime", c.l("endTime"), "students", students));
        return J.o("status", "Success", "assessmentId", id);
    }

    private int finishedCount(JsonObject a) {
        int n = 0;
        for (int id : J.ints(a.get("students"))) {
            JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), id);
            n += r != null && J.i(r, "finished") == 1 ? 1 : 0;
        }
        return n;
    }

    private Object getAssessmentList(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        if (room instanceof String) {
            return J.o("status", "Failed", "message", room, "assessmentList", new JsonArray());
        }
        JsonArray list = new JsonArray();
        for (int k = store.assessments.size() - 1; k >= 0; k--) {
            JsonObject a = store.assessments.get(k);
            if (J.i(a, "roomId") == c.i("roomId")) {
                list.add(J.o("assessmentId", J.i(a, "assessmentId"), "paperId", J.i(a, "paperId"), "title", J.s(a, "title"),
                        "startTime", J.l(a, "startTime"), "endTime", J.l(a, "endTime"),
                        "process", finishedCount(a) > 0 ? 1 : 0));
            }
        }
        return J.o("status", "Success", "assessmentList", list);
    }

    /** The assessment of a room the caller teaches, or a failure message. */
    private Object teacherAssessment(BackendServer.Call c) {
        JsonObject a = store.assessment(c.i("assessmentId"));
        if (a == null) {
            return "Assessment_NotFound";
        }
        JsonObject room = store.room(J.i(a, "roomId"));
        if (room == null || J.i(room, "teacherId") != c.userId()) {
            return "Teacher_NotFound";
        }
        return a;
    }

    /** 0 not started, 1 answers saved, 2 handed in. */
    private static int process(JsonObject result) {
        return result == null ? 0 : J.i(result, "finished") == 1 ? 2 : 1;
    }

    private Object getResultList(BackendServer.Call c) {
        Object found = teacherAssessment(c);
        if (found instanceof String) {
            return Accounts.failed((String) found);
        }
        JsonObject a = (JsonObject) found;
        List<JsonObject> qs = questionsOf(store.paper(J.i(a, "paperId")));
        JsonArray list = new JsonArray();
        for (int id : J.ints(a.get("students"))) {
            JsonObject u = store.user(id);
            JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), id);
            boolean done = process(r) == 2;
            list.add(J.o("userId", id, "userName", Store.displayName(u), "userIcon", J.s(u, "userIcon"),
                    "level", done ? level(score(qs, r)) : 0, "accuracy", done ? score(qs, r) : 0, "process", process(r),
                    "finishTime", done ? J.l(r, "finishTime") : 0));
        }
        return J.o("status", "Success", "startTime", J.l(a, "startTime"), "endTime", J.l(a, "endTime"),
                "currentTime", Store.nowS(), "finished", finishedCount(a), "resultList", list);
    }

    /** Raw: one student's answers with marks and the questions' contents (aligned lists). */
    private JsonObject answers(JsonObject a, JsonObject result, boolean withStandard) {
        JsonObject paper = store.paper(J.i(a, "paperId"));
        List<JsonObject> qs = questionsOf(paper);
        JsonArray questions = new JsonArray();
        JsonArray contents = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            questions.add(Homework.answeredQuestion(qs.get(i), i, result, null, withStandard));
            contents.add(Homework.content(qs.get(i), false));
        }
        return J.o("status", "Success", "res", J.s(paper, "res"), "startTime", J.l(a, "startTime"),
                "endTime", J.l(a, "endTime"), "currentTime", Store.nowS(), "questionList", questions,
                "questionContent", contents);
    }

    private Object getResultInfo(BackendServer.Call c) {
        Object found = teacherAssessment(c);
        if (found instanceof String) {
            return Accounts.failed((String) found);
        }
        JsonObject a = (JsonObject) found;
        if (Store.nowS() <= J.l(a, "endTime")) {
            return Accounts.failed("Assessment_NotFinished");
        }
        JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), c.i("studentId"));
        if (r == null) {
            return Accounts.failed("Assessment_NotSubmitted");
        }
        return answers(a, r, true);
    }

    private Object getMyAssessmentList(BackendServer.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (int k = store.assessments.size() - 1; k >= 0; k--) {
            JsonObject a = store.assessments.get(k);
            if (J.ints(a.get("students")).contains(c.userId())) {
                mine.add(a);
            }
        }
        int page = Math.max(0, c.i("page"));
        JsonArray list = new JsonArray();
        for (int k = page * 20; k < Math.min(mine.size(), page * 20 + 20); k++) {
            JsonObject a = mine.get(k);
            JsonObject paper = store.paper(J.i(a, "paperId"));
            JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), c.userId());
            boolean done = process(r) == 2;
            int score = done && paper != null ? score(questionsOf(paper), r) : 0;
            JsonObject book = paper == null ? null : store.book(J.s(paper, "bookId"));
            list.add(J.o("assessmentId", J.i(a, "assessmentId"), "title", J.s(a, "title"), "process", done ? 2 : 0,
                    "startTime", J.l(a, "startTime"), "endTime", J.l(a, "endTime"),
                    "finishTime", done ? J.l(r, "finishTime") : 0, "level", level(score), "score", score,
                    "book", book == null ? "" : J.s(book, "bookName")));
        }
        return J.o("status", "Success", "currentTime", Store.nowS(), "assessmentList", list);
    }

    private JsonObject myAssessment(BackendServer.Call c) {
        JsonObject a = store.assessment(c.i("assessmentId"));
        return a != null && J.ints(a.get("students")).contains(c.userId()) ? a : null;
    }

    /** Raw: the questions with the student's saved answers; marks once handed in. */
    private Object loadMyAssessment(BackendServer.Call c) {
        JsonObject a = myAssessment(c);
        if (a == null) {
            return Accounts.failed("Assessment_NotFound");
        }
        JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), c.userId());
        boolean done = process(r) == 2;
        JsonObject info = answers(a, r, done);
        int score = done ? score(questionsOf(store.paper(J.i(a, "paperId"))), r) : 0;
        info.addProperty("finished", done ? 1 : 0);
        info.addProperty("score", score);
        info.addProperty("level", level(score));
        return info;
    }

    /** answer: one entry per question; completed 1 hands in, 0 only saves. */
    private Object submitAssessment(BackendServer.Call c) {
        JsonObject a = myAssessment(c);
        if (a == null) {
            return Accounts.failed("Assessment_NotFound");
        }
        if (Store.nowS() < J.l(a, "startTime")) {
            return Accounts.failed("Assessment_NotBegin");
        }
        if (Store.nowS() > J.l(a, "endTime")) {
            return Accounts.failed("Assessment_Finished");
        }
        JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), c.userId());
        if (process(r) == 2) {
            return Accounts.failed("Assessment_Submitted");
        }
        JsonArray answers;
        try {
            answers = BackendServer.GSON.fromJson(c.p("answer"), JsonArray.class);
        } catch (RuntimeException e) {
            answers = null;
        }
        if (answers == null) {
            return Accounts.failed("Answer_Invalid");
        }
        if (r != null) {
            store.assessmentResults.remove(r);
        }
        boolean completed = c.i("completed") == 1;
        // time: the seconds left when the paper was opened, so it was opened at endTime - time
        r = J.o("assessmentId", J.i(a, "assessmentId"), "userId", c.userId(), "finished", completed ? 1 : 0,
                "time", Store.nowS() - (J.l(a, "endTime") - c.l("time")), "finishTime", Store.nowS(),
                "answers", answers);
        store.assessmentResults.add(r);
        JsonObject status = Accounts.success();
        if (completed) {
            status.addProperty("score", score(questionsOf(store.paper(J.i(a, "paperId"))), r));
        }
        return status;
    }

    private Object getReport(BackendServer.Call c) {
        Object found = teacherAssessment(c);
        if (found instanceof String) {
            return Accounts.failed((String) found);
        }
        JsonObject a = (JsonObject) found;
        if (Store.nowS() <= J.l(a, "endTime")) {
            return Accounts.failed("Assessment_NotFinished");
        }
        List<JsonObject> qs = questionsOf(store.paper(J.i(a, "paperId")));
        List<JsonObject> done = new ArrayList<>();
        for (int id : J.ints(a.get("students"))) {
            JsonObject r = store.assessmentResult(J.i(a, "assessmentId"), id);
            if (process(r) == 2) {
                done.add(r);
            }
        }
        if (done.isEmpty()) {
            return Accounts.failed("Report_NotExist");
        }
        double[] distribution = new double[6];
        double sum = 0;
        int shortest = 0;
        int timeSum = 0;
        int high = -1;
        int low = 101;
        for (JsonObject r : done) {
            int s = score(qs, r);
            sum += s;
            high = Math.max(high, s);
            low = Math.min(low, s);
            distribution[level(s)] += 100.0 / done.size();
            int t = J.i(r, "time");
            timeSum += t;
            shortest = shortest == 0 ? t : Math.min(shortest, t);
        }
        JsonArray highest = new JsonArray();
        JsonArray lowest = new JsonArray();
        for (JsonObject r : done) {
            JsonObject u = store.user(J.i(r, "userId"));
            JsonObject author = J.o("id", J.i(u, "userId"), "name", Store.displayName(u));
            if (score(qs, r) == high) {
                highest.add(author);
            }
            if (score(qs, r) == low) {
                lowest.add(author);
            }
        }
        JsonArray detail = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            int subCount = q.getAsJsonArray("answer").size();
            double[] right = new double[subCount];
            for (JsonObject r : done) {
                List<Boolean> marks = Store.marks(q, Store.answerAt(r, i));
                for (int k = 0; k < subCount; k++) {
                    right[k] += marks.get(k) ? 100.0 / done.size() : 0;
                }
            }
            JsonArray row = new JsonArray();
            for (int k = 0; k < subCount; k++) {
                row.add(Store.subjective(q) ? 0.0 : Math.round(right[k] * 10) / 10.0);
            }
            detail.add(row);
        }
        JsonArray dist = new JsonArray();
        for (double d : distribution) {
            dist.add(Math.round(d * 10) / 10.0);
        }
        JsonObject report = J.o("scoreAverage", Math.round(sum * 10 / done.size()) / 10.0,
                "timeShortest", shortest, "timeAverage", timeSum / done.size(),
                "scoreHighest", J.o("score", high, "author", highest),
                "scoreLowest", J.o("score", low, "author", lowest),
                "distribution", dist, "detail", detail);
        return J.o("status", "Success", "assessmentReport", report);
    }
}
