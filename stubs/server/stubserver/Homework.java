// Stand-in for the platform's API server: rooms, homework (assigning, answering, grading, reports)
// and the students' written work ("projects").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Homework: a teacher picks a book's question set (book work, ids 101...) and hands a choice of
 * its questions to a room as a room work (ids from 10001 on, or seeded 5001...). Objective
 * answers are marked on submission; teacher-graded ones (type above 127) by save_score.
 */
final class Homework {

    private final Store store;

    Homework(BackendServer server) {
        this.store = server.store;
    }

    void register(Map<String, BackendServer.Endpoint> t) {
        t.put("get_room_list", this::getRoomList);
        t.put("get_student_list", this::getStudentList);
        t.put("get_book_work_list", this::getBookWorkList);
        t.put("get_book_work_info", this::getBookWorkInfo);
        t.put("create_work", this::createWork);
        t.put("get_room_work_list", this::getRoomWorkList);
        t.put("get_room_work_info", this::getRoomWorkInfo);
        t.put("get_work_list", this::getWorkList);
        t.put("get_work_info", this::getWorkInfo);
        t.put("load_work", this::loadWork);
        t.put("submit_work", this::submitWork);
        t.put("upload_work_image", this::uploadWorkImage);
        t.put("get_result_list", this::getResultList);
        t.put("get_result_info", this::getResultInfo);
        t.put("load_answer", this::loadAnswer);
        t.put("save_score", this::saveScore);
        t.put("get_work_report", this::getWorkReport);
        t.put("get_project_list", this::getProjectList);
        t.put("get_project_info", this::getProjectInfo);
        t.put("get_recommended_work", this::getRecommendedWork);
    }

    // ---- shared shapes ----

    /** 0-4 level of a percentage. */
    static int level(int percent) {
        return Math.min(4, Math.max(0, percent / 20));
    }

    /** The question's content; objects under "Choice" are sent as "Choice1" when asked to. */
    static JsonObject content(JsonObject q, boolean choiceObjectsAsChoice1) {
        JsonObject content = J.copy(q.getAsJsonObject("content"));
        if (choiceObjectsAsChoice1) {
            for (JsonObject item : J.objects(content.get("QList"))) {
                JsonElement choice = item.get("Choice");
                if (choice != null && choice.isJsonArray() && choice.getAsJsonArray().size() > 0
                        && choice.getAsJsonArray().get(0).isJsonObject()) {
                    item.remove("Choice");
                    item.add("Choice1", choice);
                }
            }
        }
        return content;
    }

    /** A book question as get_book_work_info and the paper calls send it (content is a list). */
    static JsonObject bookQuestion(JsonObject q, boolean choiceObjectsAsChoice1) {
        return J.o("questionId", J.i(q, "questionId"), "type", J.i(q, "type"), "answer", q.get("answer"),
                "tag", J.s(q, "tag"), "description", J.s(q, "description"), "title", J.s(q, "title"),
                "content", J.arr(content(q, choiceObjectsAsChoice1)));
    }

    /**
     * A question with one student's answer and marks, as the raw result calls send it. The answer
     * goes out as "studentAnswer" whatever its shape; the app renames the object form itself.
     */
    static JsonObject answeredQuestion(JsonObject q, int index, JsonObject result, JsonObject mark,
                                       boolean withStandard) {
        JsonElement answer = Store.answerAt(result, index);
        boolean subjective = Store.subjective(q);
        int score = subjective ? (mark == null ? 0 : J.i(mark, "score")) : Store.accuracy(q, answer);
        JsonArray marks = new JsonArray();
        if (answer != null && !subjective) {
            for (boolean right : Store.marks(q, answer)) {
                marks.add(J.arr(right ? "1" : "0"));
            }
        }
        JsonObject o = J.o("questionId", J.i(q, "questionId"), "ordinal", index + 1, "type", J.i(q, "type"),
                "finished", answer != null ? 1 : 0, "level", level(score), "score", score,
                "recommend", mark == null ? 0 : J.i(mark, "recommend"), "comment", mark == null ? "" : J.s(mark, "comment"),
                "title", J.s(q, "title"), "content", content(q, false),
                "studentAnswer", answer != null ? answer : new JsonArray(), "result", marks);
        if (withStandard) {
            o.add("standardAnswer", q.get("answer"));
        }
        return o;
    }

    private static JsonObject studentItem(JsonObject u) {
        return J.o("userId", J.i(u, "userId"), "userName", Store.displayName(u), "userIcon", J.s(u, "userIcon"));
    }

    private List<JsonObject> questionsOf(JsonObject work) {
        return store.questionsOf(work.get("questions"));
    }

    /** The room work of the caller's room (teacher), or a failure message. */
    private Object teacherWork(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        if (room instanceof String) {
            return room;
        }
        JsonObject work = store.work(c.i("workId"));
        if (work == null || J.i(work, "roomId") != c.i("roomId")) {
            return "Work_NotFound";
        }
        return work;
    }

    /** A room work the calling student may see, or null. */
    private JsonObject studentWork(BackendServer.Call c) {
        JsonObject work = store.work(c.i("workId"));
        if (work == null) {
            return null;
        }
        JsonObject room = store.room(J.i(work, "roomId"));
        return room != null && Store.inRoom(room, c.userId()) ? work : null;
    }

    // ---- rooms ----

    private Object getRoomList(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : store.roomsOf(c.user)) {
            JsonObject school = store.school(J.i(r, "schoolId"));
            JsonObject book = store.book(J.s(r, "bookId"));
            list.add(J.o("roomId", J.i(r, "roomId"), "roomName", J.s(r, "roomName"), "schoolId", J.i(r, "schoolId"),
                    "schoolName", school == null ? "" : J.s(school, "shortName"), "addTime", J.i(r, "addTime"),
                    "bookName", book == null ? "" : J.s(book, "bookName"), "bookId", J.i(r, "bookId"),
                    "roomIcon", J.s(r, "roomIcon")));
        }
        return J.o("status", "Success", "roomList", list);
    }

    private Object getStudentList(BackendServer.Call c) {
        JsonObject room = store.room(c.i("roomId"));
        JsonArray list = new JsonArray();
        if (room == null || (J.i(room, "teacherId") != c.userId() && !Store.inRoom(room, c.userId()))) {
            return J.o("status", "Failed", "message", "Room_NotFound", "studentList", list);
        }
        for (int id : J.ints(room.get("students"))) {
            JsonObject u = store.user(id);
            if (u != null) {
                list.add(studentItem(u));
            }
        }
        return J.o("status", "Success", "studentList", list);
    }

    // ---- assigning ----

    private static int[] counts(List<JsonObject> questions) {
        int subjective = 0;
        for (JsonObject q : questions) {
            subjective += Store.subjective(q) ? 1 : 0;
        }
        return new int[]{subjective, questions.size() - subjective};
    }

    private Object getBookWorkList(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        JsonArray list = new JsonArray();
        if (room instanceof String) {
            return J.o("status", "Failed", "message", room, "workList", list);
        }
        for (JsonObject bw : store.bookWorks) {
            if (J.i(bw, "bookId") == J.i((JsonObject) room, "bookId")) {
                int[] n = counts(store.questionsOf(bw.get("questions")));
                list.add(J.o("workId", J.i(bw, "workId"), "bookId", J.i(bw, "bookId"), "symbol", J.s(bw, "symbol"),
                        "title", J.s(bw, "title"), "subNum", n[0], "objNum", n[1], "res", J.s(bw, "res"),
                        "ordinal", J.i(bw, "ordinal")));
            }
        }
        return J.o("status", "Success", "workList", list);
    }

    /** A book work, or (for the report screen) a room work with the questions it was given. */
    private Object getBookWorkInfo(BackendServer.Call c) {
        JsonObject bookWork = store.bookWork(c.i("workId"));
        JsonElement questionIds = bookWork == null ? null : bookWork.get("questions");
        String workId = c.p("workId");
        JsonObject work = store.work(c.i("workId"));
        if (work != null && J.i(work, "roomId") == c.i("roomId")) {
            bookWork = store.bookWork(J.i(work, "bookWorkId"));
            questionIds = work.get("questions");
        }
        if (bookWork == null) {
            return Accounts.failed("Work_NotFound");
        }
        List<JsonObject> qs = store.questionsOf(questionIds);
        int[] n = counts(qs);
        JsonArray list = new JsonArray();
        for (JsonObject q : qs) {
            list.add(bookQuestion(q, true));
        }
        return J.o("status", "Success", "work", J.o("workId", workId, "title", J.s(bookWork, "title"),
                "res", J.s(bookWork, "res"), "subNum", n[0], "objNum", n[1], "ordinal", J.i(bookWork, "ordinal")),
                "question", list);
    }

    /** questionList is the comma list of chosen question ids; endTime is in ms. */
    private Object createWork(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        if (room instanceof String) {
            return Accounts.failed((String) room);
        }
        JsonObject bookWork = store.bookWork(c.i("workId"));
        if (bookWork == null || J.i(bookWork, "bookId") != J.i((JsonObject) room, "bookId")) {
            return Accounts.failed("Work_NotFound");
        }
        List<Integer> offered = J.ints(bookWork.get("questions"));
        JsonArray chosen = new JsonArray();
        for (int id : J.idList(c.p("questionList"))) {
            if (offered.contains(id)) {
                chosen.add(id);
            }
        }
        if (chosen.size() == 0) {
            return Accounts.failed("Question_NotFound");
        }
        store.works.add(J.o("workId", store.newId(), "roomId", c.i("roomId"), "bookWorkId", J.i(bookWork, "workId"),
                "title", J.s(bookWork, "title"), "description", c.p("description"), "res", J.s(bookWork, "res"),
                "addTime", Store.nowS(), "startTime", Store.nowMs(), "endTime", c.l("endTime"), "questions", chosen));
        return Accounts.success();
    }

    // ---- teacher's view of a room's homework ----

    private Object getRoomWorkList(BackendServer.Call c) {
        Object room = Learning.teacherRoom(store, c);
        JsonArray list = new JsonArray();
        if (room instanceof String) {
            return J.o("status", "Failed", "message", room, "workList", list);
        }
        List<Integer> students = J.ints(((JsonObject) room).get("students"));
        for (int k = store.works.size() - 1; k >= 0; k--) {
            JsonObject w = store.works.get(k);
            if (J.i(w, "roomId") != c.i("roomId")) {
                continue;
            }
            List<JsonObject> qs = questionsOf(w);
            int submitted = 0;
            int checked = 0;
            for (int s : students) {
                JsonObject r = store.result(J.i(w, "workId"), s);
                submitted += r != null ? 1 : 0;
                checked += Store.checked(qs, r) ? 1 : 0;
            }
            list.add(J.o("workId", J.i(w, "workId"), "title", J.s(w, "title"), "res", J.s(w, "res"),
                    "addTime", J.l(w, "addTime"), "startTime", J.l(w, "startTime"), "endTime", J.l(w, "endTime"),
                    "currentTime", Store.nowMs(), "finished", !students.isEmpty() && submitted == students.size() ? 1 : 0,
                    "checked", submitted > 0 && checked == submitted ? 1 : 0, "score", 0));
        }
        return J.o("status", "Success", "workList", list);
    }

    private boolean allChecked(JsonObject work) {
        JsonObject room = store.room(J.i(work, "roomId"));
        List<JsonObject> qs = questionsOf(work);
        int submitted = 0;
        for (int s : J.ints(room.get("students"))) {
            JsonObject r = store.result(J.i(work, "workId"), s);
            if (r != null) {
                submitted++;
                if (!Store.checked(qs, r)) {
                    return false;
                }
            }
        }
        return submitted > 0;
    }

    private Object getRoomWorkInfo(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        JsonArray list = new JsonArray();
        for (JsonObject q : questionsOf(work)) {
            list.add(J.o("questionId", J.i(q, "questionId"), "title", J.s(q, "title"), "type", J.i(q, "type"),
                    "answer", q.get("answer"), "tag", J.s(q, "tag")));
        }
        return J.o("status", "Success", "work", J.o("workId", J.i(work, "workId"), "title", J.s(work, "title"),
                "description", J.s(work, "description"), "res", J.s(work, "res"), "addTime", J.i(work, "addTime"),
                "startTime", J.l(work, "startTime"), "endTime", J.l(work, "endTime"), "currentTime", Store.nowMs(),
                "checked", allChecked(work) ? 1 : 0), "questionList", list);
    }

    // ---- student's side ----

    private Object getWorkList(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (int k = store.works.size() - 1; k >= 0; k--) {
            JsonObject w = store.works.get(k);
            JsonObject room = store.room(J.i(w, "roomId"));
            if (room == null || !Store.inRoom(room, c.userId())) {
                continue;
            }
            JsonObject r = store.result(J.i(w, "workId"), c.userId());
            List<JsonObject> qs = questionsOf(w);
            boolean checked = Store.checked(qs, r);
            list.add(J.o("title", J.s(w, "title"), "workId", String.valueOf(J.i(w, "workId")),
                    "score", checked ? Store.stars(qs, r) : 0, "currentTime", Store.nowMs(), "endTime", J.l(w, "endTime"),
                    "finished", r != null ? 1 : 0, "finishedTime", r == null ? 0 : J.l(r, "submitTime"),
                    "checked", checked ? 1 : 0));
        }
        return J.o("status", "Success", "workList", list);
    }

    private Object getWorkInfo(BackendServer.Call c) {
        JsonObject w = studentWork(c);
        if (w == null) {
            return Accounts.failed("Work_NotFound");
        }
        JsonObject r = store.result(J.i(w, "workId"), c.userId());
        List<JsonObject> qs = questionsOf(w);
        JsonArray list = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            JsonObject mark = Store.mark(r, J.i(q, "questionId"));
            list.add(J.o("score", r == null ? 0 : Store.questionScore(q, r, i), "questionId", J.i(q, "questionId"),
                    "finished", Store.answerAt(r, i) != null ? 1 : 0, "comment", mark == null ? "" : J.s(mark, "comment"),
                    "recommend", mark == null ? 0 : J.i(mark, "recommend"), "title", J.s(q, "title"), "type", J.i(q, "type")));
        }
        boolean checked = Store.checked(qs, r);
        return J.o("status", "Success", "workId", J.i(w, "workId"), "title", J.s(w, "title"),
                "description", J.s(w, "description"), "currentTime", Store.nowMs(), "endTime", J.l(w, "endTime"),
                "score", checked ? Store.stars(qs, r) : 0, "checked", checked ? 1 : 0, "finished", r != null ? 1 : 0,
                "submitTime", r == null ? 0 : J.l(r, "submitTime"), "questionList", list);
    }

    /** Raw: the questions with the student's answers; standard answers once handed in. */
    private Object loadWork(BackendServer.Call c) {
        JsonObject w = studentWork(c);
        if (w == null) {
            return Accounts.failed("Work_NotFound");
        }
        JsonObject r = store.result(J.i(w, "workId"), c.userId());
        List<JsonObject> qs = questionsOf(w);
        JsonArray list = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            list.add(answeredQuestion(qs.get(i), i, r, Store.mark(r, J.i(qs.get(i), "questionId")), r != null));
        }
        boolean checked = Store.checked(qs, r);
        return J.o("status", "Success", "title", J.s(w, "title"), "workId", J.i(w, "workId"),
                "finished", r != null ? 1 : 0, "checked", checked ? 1 : 0, "score", checked ? Store.stars(qs, r) : 0,
                "endTime", J.l(w, "endTime"), "currentTime", Store.nowMs(), "workRes", J.s(w, "res"), "questionList", list);
    }

    /** answer: a JSON array with one entry per question; time: seconds spent. */
    private Object submitWork(BackendServer.Call c) {
        JsonObject w = store.work(c.i("workId"));
        if (w == null) {
            return Accounts.failed("Work_NotFound");
        }
        JsonObject room = store.room(J.i(w, "roomId"));
        if (room == null || !Store.inRoom(room, c.userId())) {
            return Accounts.failed("Room_NotFound");
        }
        if (J.l(w, "endTime") < Store.nowMs()) {
            return Accounts.failed("Work_NotFound");
        }
        List<JsonObject> qs = questionsOf(w);
        JsonObject r = store.result(J.i(w, "workId"), c.userId());
        if (r != null && Store.checked(qs, r)) {
            return Accounts.failed("Work_Checked");
        }
        if (r != null && r.has("marks") && r.getAsJsonObject("marks").size() > 0) {
            return Accounts.failed("Work_Checking");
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
            store.results.remove(r);
        }
        r = J.o("workId", J.i(w, "workId"), "userId", c.userId(), "time", c.i("time"),
                "submitTime", Store.nowMs(), "answers", answers);
        store.results.add(r);
        JsonObject status = Accounts.success();
        status.addProperty("score", Store.checked(qs, r) ? Store.stars(qs, r) : 0);
        return status;
    }

    private Object uploadWorkImage(BackendServer.Call c) {
        BackendServer.Upload file = c.files.get("image");
        if (file == null) {
            return Accounts.failed("File_NotFound");
        }
        return J.o("status", "Success", "image", Accounts.saveUpload(store, "work_" + c.userId(), file));
    }

    // ---- grading and reports ----

    private Object getResultList(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        List<JsonObject> qs = questionsOf(work);
        JsonArray list = new JsonArray();
        for (int id : J.ints(store.room(c.i("roomId")).get("students"))) {
            JsonObject u = store.user(id);
            JsonObject r = store.result(J.i(work, "workId"), id);
            int[] parts = partScores(qs, r);
            list.add(J.o("userId", String.valueOf(id), "userName", Store.displayName(u), "userIcon", J.s(u, "userIcon"),
                    "checked", Store.checked(qs, r) ? 1 : 0, "totalScore", Store.stars(qs, r), "finished", r != null ? 1 : 0,
                    "finishTime", r == null ? 0 : J.l(r, "submitTime"), "objectScore", parts[0],
                    "subjectScore", String.valueOf(parts[1])));
        }
        return J.o("status", "Success", "work", J.o("title", J.s(work, "title"), "workId", String.valueOf(J.i(work, "workId")),
                "checked", allChecked(work) ? "1" : "0", "startTime", J.l(work, "startTime"), "endTime", J.l(work, "endTime"),
                "currentTime", Store.nowMs()), "reportList", list);
    }

    /** {mean objective accuracy, mean teacher score} of one result, in percent. */
    private static int[] partScores(List<JsonObject> qs, JsonObject r) {
        int obj = 0;
        int objN = 0;
        int sub = 0;
        int subN = 0;
        for (int i = 0; r != null && i < qs.size(); i++) {
            if (Store.subjective(qs.get(i))) {
                subN++;
                sub += Store.questionScore(qs.get(i), r, i);
            } else {
                objN++;
                obj += Store.questionScore(qs.get(i), r, i);
            }
        }
        return new int[]{objN == 0 ? 0 : obj / objN, subN == 0 ? 0 : sub / subN};
    }

    private Object getResultInfo(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        JsonObject u = store.user(c.i("studentId"));
        JsonObject r = store.result(J.i(work, "workId"), c.i("studentId"));
        if (u == null || r == null) {
            return Accounts.failed("Result_NotFound");
        }
        List<JsonObject> qs = questionsOf(work);
        JsonArray list = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            list.add(answeredQuestion(qs.get(i), i, r, Store.mark(r, J.i(qs.get(i), "questionId")), true));
        }
        return J.o("status", "Success", "work", J.o("title", J.s(work, "title"), "workId", J.i(work, "workId"),
                "workRes", J.s(work, "res"), "startTime", J.l(work, "startTime"), "endTime", J.l(work, "endTime"),
                "currentTime", Store.nowMs()), "user", studentItem(u), "questionList", list);
    }

    /** Raw: every handed-in answer to the teacher-graded questions of a work, for grading. */
    private Object loadAnswer(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        List<JsonObject> qs = questionsOf(work);
        JsonArray questions = new JsonArray();
        JsonArray answers = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            if (!Store.subjective(q)) {
                continue;
            }
            questions.add(J.o("tag", J.s(q, "tag"), "description", J.s(q, "description"), "content", content(q, false),
                    "questionId", String.valueOf(J.i(q, "questionId")), "type", String.valueOf(J.i(q, "type"))));
            for (int id : J.ints(store.room(c.i("roomId")).get("students"))) {
                JsonObject r = store.result(J.i(work, "workId"), id);
                JsonElement a = Store.answerAt(r, i);
                if (a != null) {
                    answers.add(J.o("type", String.valueOf(J.i(q, "type")), "questionId", String.valueOf(J.i(q, "questionId")),
                            "userId", String.valueOf(id), "userName", Store.displayName(store.user(id)), "answer", a));
                }
            }
        }
        return J.o("status", "Success", "workRes", J.s(work, "res"), "workTitle", J.s(work, "title"),
                "workResults", answers, "questions", questions);
    }

    /** score 0-100 for one teacher-graded question of one student's result. */
    private Object saveScore(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        JsonObject r = store.result(J.i(work, "workId"), c.i("studentId"));
        int questionId = c.i("questionId");
        JsonObject question = store.questions.get(questionId);
        if (r == null || question == null || !J.ints(work.get("questions")).contains(questionId)
                || !Store.subjective(question)) {
            return Accounts.failed("Result_NotFound");
        }
        if (Store.mark(r, questionId) != null) {
            return Accounts.failed("Result_Checked");
        }
        if (!r.has("marks")) {
            r.add("marks", new JsonObject());
        }
        r.getAsJsonObject("marks").add(String.valueOf(questionId), J.o("score", Math.max(0, Math.min(100, c.i("score"))),
                "comment", c.p("comment"), "recommend", c.i("recommend") == 1 ? 1 : 0));
        JsonObject status = Accounts.success();
        List<JsonObject> qs = questionsOf(work);
        status.addProperty("score", Store.checked(qs, r) ? Store.stars(qs, r) : 0);
        return status;
    }

    private static JsonObject person(JsonObject u) {
        return J.o("user_id", String.valueOf(J.i(u, "userId")), "user_name", Store.displayName(u), "user_icon", J.s(u, "userIcon"));
    }

    private Object getWorkReport(BackendServer.Call c) {
        Object w = teacherWork(c);
        if (w instanceof String) {
            return Accounts.failed((String) w);
        }
        JsonObject work = (JsonObject) w;
        List<JsonObject> qs = questionsOf(work);
        List<JsonObject> handedIn = new ArrayList<>();
        List<JsonObject> people = new ArrayList<>();
        for (int id : J.ints(store.room(c.i("roomId")).get("students"))) {
            JsonObject r = store.result(J.i(work, "workId"), id);
            if (r != null) {
                handedIn.add(r);
                people.add(store.user(id));
            }
        }
        // As the app reads the report: "subjectReport" is the objective part (accuracy per
        // sub-question, time, best and worst accuracy), "objectReport" the teacher-graded part
        // (scores, their level, recommended answers).
        List<Integer> objScores = new ArrayList<>();
        List<Integer> subScores = new ArrayList<>();
        for (JsonObject r : handedIn) {
            int[] parts = partScores(qs, r);
            objScores.add(parts[0]);
            subScores.add(parts[1]);
        }
        JsonArray objQuestions = new JsonArray();
        JsonArray subQuestions = new JsonArray();
        boolean hasObj = false;
        boolean hasSub = false;
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            int qid = J.i(q, "questionId");
            int subCount = q.getAsJsonArray("answer").size();
            if (Store.subjective(q)) {
                hasSub = true;
                int sum = 0;
                int n = 0;
                JsonArray recommended = new JsonArray();
                for (int k = 0; k < handedIn.size(); k++) {
                    JsonObject mark = Store.mark(handedIn.get(k), qid);
                    if (mark != null) {
                        sum += J.i(mark, "score");
                        n++;
                        if (J.i(mark, "recommend") == 1) {
                            recommended.add(J.o("user_id", String.valueOf(J.i(people.get(k), "userId")),
                                    "user_name", Store.displayName(people.get(k))));
                        }
                    }
                }
                subQuestions.add(J.o("ordinal", String.valueOf(i + 1), "questionId", String.valueOf(qid),
                        "average", J.arr(n == 0 ? 0 : sum / n), "recommend", recommended));
            } else {
                hasObj = true;
                int[] right = new int[subCount];
                for (JsonObject r : handedIn) {
                    List<Boolean> marks = Store.marks(q, Store.answerAt(r, i));
                    for (int k = 0; k < subCount; k++) {
                        right[k] += marks.get(k) ? 1 : 0;
                    }
                }
                JsonArray avg = new JsonArray();
                for (int k = 0; k < subCount; k++) {
                    avg.add(handedIn.isEmpty() ? 0.0 : right[k] * 100.0 / handedIn.size());
                }
                objQuestions.add(J.o("ordinal", String.valueOf(i + 1), "questionId", String.valueOf(qid), "subQuestion", avg));
            }
        }
        int totalTime = 0;
        for (JsonObject r : handedIn) {
            totalTime += J.i(r, "time");
        }
        JsonObject objectReport = J.o("exist", hasSub && !handedIn.isEmpty() ? 1 : 0,
                "maxScore", extreme(subScores, people, true, false), "minScore", extreme(subScores, people, false, true),
                "averageScore", J.o("level", level((int) mean(subScores)), "score", mean(subScores)),
                "question", subQuestions);
        JsonObject subjectReport = J.o("exist", hasObj && !handedIn.isEmpty() ? 1 : 0,
                "averageTime", handedIn.isEmpty() ? 0 : totalTime / handedIn.size(), "averageScore", (int) mean(objScores),
                "maxScore", extreme(objScores, people, true, false), "minScore", extreme(objScores, people, false, true),
                "question", objQuestions);
        return J.o("status", "Success", "report", J.o("objectReport", objectReport, "subjectReport", subjectReport));
    }

    private static double mean(List<Integer> values) {
        double sum = 0;
        for (int v : values) {
            sum += v;
        }
        return values.isEmpty() ? 0 : Math.round(sum * 10 / values.size()) / 10.0;
    }

    /** {score, user:[people with it]} for the highest or lowest score; score as text for min. */
    private static JsonObject extreme(List<Integer> scores, List<JsonObject> people, boolean highest, boolean asText) {
        int best = 0;
        for (int k = 0; k < scores.size(); k++) {
            if (k == 0 || (highest ? scores.get(k) > best : scores.get(k) < best)) {
                best = scores.get(k);
            }
        }
        JsonArray users = new JsonArray();
        for (int k = 0; k < scores.size(); k++) {
            if (scores.get(k) == best) {
                users.add(person(people.get(k)));
            }
        }
        return J.o("score", asText ? (Object) String.valueOf(best) : (Object) best, "user", users);
    }

    // ---- written work shown as projects, and recommended work ----

    /** The student's answers to teacher-graded questions. type t: a teacher asks with studentId. */
    private Object getProjectList(BackendServer.Call c) {
        int studentId = Store.isTeacher(c.user) ? c.i("studentId") : c.userId();
        JsonArray list = new JsonArray();
        for (int k = store.results.size() - 1; k >= 0; k--) {
            JsonObject r = store.results.get(k);
            if (J.i(r, "userId") != studentId) {
                continue;
            }
            JsonObject work = store.work(J.i(r, "workId"));
            JsonObject room = store.room(J.i(work, "roomId"));
            if (Store.isTeacher(c.user) && J.i(room, "teacherId") != c.userId()) {
                continue;
            }
            JsonObject book = store.book(J.s(room, "bookId"));
            List<JsonObject> qs = questionsOf(work);
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = qs.get(i);
                if (!Store.subjective(q) || Store.answerAt(r, i) == null) {
                    continue;
                }
                JsonObject mark = Store.mark(r, J.i(q, "questionId"));
                list.add(J.o("questionTag", J.s(q, "tag"), "questionTitle", J.s(q, "title"),
                        "bookTitle", book == null ? "" : J.s(book, "bookName"), "workTitle", J.s(work, "title"),
                        "recommend", mark == null ? "0" : String.valueOf(J.i(mark, "recommend")),
                        "checked", mark == null ? "0" : "1", "questionId", String.valueOf(J.i(q, "questionId")),
                        "workId", String.valueOf(J.i(work, "workId")), "score", mark == null ? 0 : J.i(mark, "score"),
                        "roomId", String.valueOf(J.i(room, "roomId")), "submitTime", J.l(r, "submitTime")));
            }
        }
        return J.o("status", "Success", "userId", String.valueOf(studentId), "projectList", list);
    }

    /** An answer as [{Text, Img:[...]}] whatever shape it was given in. */
    private static JsonArray textAndImages(JsonElement answer) {
        JsonArray out = new JsonArray();
        if (answer == null || !answer.isJsonArray()) {
            return out;
        }
        for (JsonElement e : answer.getAsJsonArray()) {
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                out.add(J.o("Text", J.s(o, "Text"), "Img", o.has("Img") ? o.get("Img") : new JsonArray()));
            } else if (e.isJsonArray() && e.getAsJsonArray().size() > 0) {
                out.add(J.o("Text", e.getAsJsonArray().get(0).getAsString(), "Img", new JsonArray()));
            } else {
                out.add(J.o("Text", "", "Img", new JsonArray()));
            }
        }
        return out;
    }

    /** {work fields of one answered question} shared by get_project_info and get_recommended_work. */
    private JsonObject answeredWork(JsonObject work, int questionId, int studentId) {
        JsonObject r = store.result(J.i(work, "workId"), studentId);
        int index = J.ints(work.get("questions")).indexOf(questionId);
        JsonObject q = store.questions.get(questionId);
        if (r == null || q == null || index < 0) {
            return null;
        }
        JsonObject mark = Store.mark(r, questionId);
        return J.o("type", J.i(q, "type"), "question_id", questionId, "workRes", J.s(work, "res"),
                "score", mark == null ? 0 : J.i(mark, "score"), "comment", mark == null ? "" : J.s(mark, "comment"),
                "recommend", mark == null ? 0 : J.i(mark, "recommend"), "checked", mark == null ? 0 : 1,
                "finished", 1, "created_at", J.l(r, "submitTime"), "questionContent", content(q, false),
                "result", new JsonArray(), "content", textAndImages(Store.answerAt(r, index)));
    }

    private Object getProjectInfo(BackendServer.Call c) {
        JsonObject work = store.work(c.i("workId"));
        int studentId = Store.isTeacher(c.user) ? c.i("studentId") : c.userId();
        JsonObject info = work == null ? null : answeredWork(work, c.i("questionId"), studentId);
        if (info == null) {
            return Accounts.failed("Result_NotFound");
        }
        info.addProperty("status", "Success");
        info.addProperty("question_id", String.valueOf(c.i("questionId")));
        info.addProperty("type", String.valueOf(J.i(info, "type")));
        return info;
    }

    /** Raw: the work a recommend message points at. */
    private Object getRecommendedWork(BackendServer.Call c) {
        JsonObject m = Store.find(store.messages, "messageId", c.i("messageId"));
        if (m == null || J.i(m, "receiverId") != c.userId() || !"recommend".equals(J.s(m, "type"))) {
            return Accounts.failed("Message_NotFound");
        }
        JsonObject work = store.work(J.i(m, "workId"));
        JsonObject info = work == null ? null : answeredWork(work, J.i(m, "questionId"), J.i(m, "studentId"));
        if (info == null) {
            return Accounts.failed("Work_NotFound");
        }
        info.addProperty("score", level(J.i(info, "score")));
        // Written answers (type 7) come as [{Text, Img}]; any other answer as the nested array
        // of strings it was given in, which the app reads as content2.
        JsonObject q = store.questions.get(J.i(m, "questionId"));
        if (J.i(q.getAsJsonObject("content"), "Type") != 7) {
            JsonObject r = store.result(J.i(work, "workId"), J.i(m, "studentId"));
            info.add("content", Store.answerAt(r, J.ints(work.get("questions")).indexOf(J.i(m, "questionId"))));
        }
        return J.o("status", "Success", "work", info);
    }
}
