// Stand-in for the platform's API server: books, lessons, progress, flash cards, schedule,
// check-ins, the inbox and parent letters.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Course-book and lesson calls, the inbox and parent letters. */
final class Learning {

    private final Store store;

    Learning(BackendServer server) {
        this.store = server.store;
    }

    void register(Map<String, BackendServer.Endpoint> t) {
        t.put("get_index_info", this::getIndex);
        t.put("get_book_list", this::getBookList);
        t.put("B_getbooklist.php", this::getBookList);
        t.put("get_class_list", this::getClassList);
        t.put("set_current_book", this::setCurrentBook);
        t.put("activate", this::activate);
        t.put("upload_class_process", this::uploadClassProcess);
        t.put("upload_time_process", this::uploadTimeProcess);
        t.put("get_flash_card_list", this::getFlashCardList);
        t.put("get_course_schedule", this::getCourseSchedule);
        t.put("get_check_in_record_list", this::getCheckInRecordList);
        t.put("get_child_info", this::getChildInfo);
        t.put("get_message_list", this::getMessageList);
        t.put("delete_message", this::deleteMessage);
        t.put("reply_invitation", this::replyInvitation);
        t.put("get_available_parent_letter_list", this::getAvailableLetters);
        t.put("get_sent_parent_letter_list", this::getSentLetters);
        t.put("get_parent_letter_info", this::getLetterInfo);
        t.put("send_parent_letter", this::sendLetter);
    }

    private JsonObject seriesOf(JsonObject book) {
        JsonObject s = Store.find(store.series, "series_id", J.s(book, "seriesId"));
        return s == null ? new JsonObject() : s;
    }

    private JsonObject currentBook(JsonObject user) {
        JsonObject book = store.book(J.s(user, "currentBook"));
        return book != null ? book : store.books.get(0);
    }

    private Object getIndex(BackendServer.Call c) {
        JsonObject book = currentBook(c.user);
        JsonObject series = seriesOf(book);
        return J.o("status", "Success", "bookId", J.s(book, "bookId"), "bookName", J.s(book, "bookName"),
                "bookIndexIcon", J.s(book, "bookIndexIcon"), "seriesId", J.s(book, "seriesId"),
                "seriesName", J.s(series, "title"), "seriesIndexIcon", J.s(series, "series_icon"),
                "availability", J.i(book, "availability"), "isTeacher", J.i(c.user, "isTeacher"));
    }

    private Object getBookList(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.books) {
            list.add(J.o("bookId", J.s(b, "bookId"), "seriesId", J.i(b, "seriesId"), "bookName", J.s(b, "bookName"),
                    "bookIcon", J.s(b, "bookIcon"), "defaultIcon", J.s(b, "defaultIcon"),
                    "availability", J.i(b, "availability"), "endTime", J.l(b, "endTime")));
        }
        return J.o("status", "Success", "bookList", list, "seriesLit", J.json(store.series));
    }

    /** The user's best score in a lesson, 0 when never done. */
    private int lessonScore(int userId, String classId) {
        int best = 0;
        for (JsonObject p : store.classProgress) {
            if (J.i(p, "userId") == userId && J.s(p, "classId").equals(classId)) {
                best = Math.max(best, J.i(p, "score"));
            }
        }
        return best;
    }

    private Object getClassList(BackendServer.Call c) {
        JsonObject book = store.book(c.p("bookId"));
        if (book == null) {
            return Accounts.failed("Book_NotFound");
        }
        JsonArray units = new JsonArray();
        for (JsonObject unit : J.objects(book.get("units"))) {
            JsonObject u = J.copy(unit);
            for (JsonObject part : J.objects(u.get("partList"))) {
                for (JsonObject lesson : J.objects(part.get("classList"))) {
                    String classId = J.s(lesson, "classId");
                    lesson.addProperty("score", hasProgress(c.userId(), classId) ? stars(lessonScore(c.userId(), classId)) : 0);
                }
            }
            units.add(u);
        }
        return J.o("status", "Success", "bookId", J.s(book, "bookId"), "availability", J.i(book, "availability"),
                "classList", units);
    }

    private Object setCurrentBook(BackendServer.Call c) {
        if (store.book(c.p("bookId")) == null) {
            return Accounts.failed("Book_NotFound");
        }
        c.user.addProperty("currentBook", c.p("bookId"));
        return Accounts.success();
    }

    /** Activation needs the licence server, which does not exist: every code is refused. */
    private Object activate(BackendServer.Call c) {
        return Accounts.failed("ActivationCode_NotFound");
    }

    /** 1-3 stars of a lesson score: 90+ three, 60+ two, else one. */
    private static int stars(int score) {
        return score >= 90 ? 3 : score >= 60 ? 2 : 1;
    }

    /** Keeps the lesson score; answers its stars in score. */
    private Object uploadClassProcess(BackendServer.Call c) {
        int score = c.i("score");
        store.classProgress.add(J.o("userId", c.userId(), "classId", c.p("classId"), "score", score,
                "detail", c.p("detail"), "time", Store.nowS()));
        JsonObject status = Accounts.success();
        status.addProperty("score", stars(score));
        return status;
    }

    private Object uploadTimeProcess(BackendServer.Call c) {
        store.timeProgress.add(J.o("userId", c.userId(), "classId", c.p("classId"), "startTime", c.l("startTime"),
                "endTime", c.l("endTime"), "type", c.i("type")));
        return Accounts.success();
    }

    private Object getFlashCardList(BackendServer.Call c) {
        return J.o("status", "Success", "flashCardList", J.json(store.flashCards));
    }

    private Object getCourseSchedule(BackendServer.Call c) {
        List<JsonObject> rooms = store.roomsOf(c.user);
        JsonArray list = new JsonArray();
        String roomName = "";
        if (!rooms.isEmpty()) {
            JsonObject room = rooms.get(0);
            roomName = J.s(room, "roomName");
            for (JsonObject s : store.schedule) {
                if (J.i(s, "roomId") == J.i(room, "roomId")) {
                    list.add(J.without(s, "roomId"));
                }
            }
        }
        return J.o("status", "Success", "roomName", roomName, "courseList", list);
    }

    /** The user's check-ins of one month (month 1-12). */
    private Object getCheckInRecordList(BackendServer.Call c) {
        String prefix = String.format("%04d-%02d-", c.i("year"), c.i("month"));
        JsonArray records = new JsonArray();
        int used = 0;
        for (JsonObject r : store.checkIns) {
            if (J.i(r, "userId") == c.userId() && J.s(r, "lessonDate").startsWith(prefix)) {
                records.add(J.o("lessonDate", J.s(r, "lessonDate"), "status", J.i(r, "status"),
                        "totalHours", J.i(r, "totalHours"), "userHours", J.i(r, "userHours"), "display", 1));
                used += J.i(r, "userHours");
            }
        }
        JsonObject h = Store.find(store.hours, "userId", c.userId());
        double surplus = h == null ? 0 : h.get("surplusHours").getAsDouble();
        return J.o("status", "Success", "surplusHours", surplus, "totalHours", used,
                "isTeacher", J.i(c.user, "isTeacher"), "records", records);
    }

    /** A student's profile and progress; a teacher asks with studentId. */
    private Object getChildInfo(BackendServer.Call c) {
        JsonObject child = c.user;
        if (Store.isTeacher(c.user)) {
            child = store.user(c.i("studentId"));
            if (child == null) {
                return Accounts.failed("Student_NotFound");
            }
        }
        int childId = J.i(child, "userId");
        List<JsonObject> rooms = store.roomsOf(child);
        JsonObject info = J.o("birthday", J.l(child, "birthday"), "address", J.s(child, "address"),
                "phone", J.s(child, "phone"), "name", Store.displayName(child), "icon", J.s(child, "userIcon"));
        JsonArray workList = new JsonArray();
        List<Integer> classmates = new ArrayList<>();
        for (JsonObject room : rooms) {
            classmates.addAll(J.ints(room.get("students")));
            for (JsonObject w : store.works) {
                if (J.i(w, "roomId") == J.i(room, "roomId")) {
                    workList.add(J.o("workTitle", J.s(w, "title"),
                            "isFinished", store.result(J.i(w, "workId"), childId) != null ? 1 : 0));
                }
            }
        }
        double[] mine = workSummary(childId);
        double accSum = 0;
        double countSum = 0;
        for (int id : classmates) {
            double[] s = workSummary(id);
            accSum += s[0];
            countSum += s[1];
        }
        int n = Math.max(1, classmates.size());
        JsonObject summary = J.o("my", J.o("accuracy", mine[0], "questionSum", mine[1]),
                "avg", J.o("accuracy", Math.round(accSum / n), "questionSum", Math.round(countSum / n)));
        JsonObject book = currentBook(child);
        JsonObject myPoint = point(book, childId);
        JsonObject best = myPoint;
        for (int id : classmates) {
            JsonObject p = point(book, id);
            if (p.get("point").getAsDouble() > best.get("point").getAsDouble()) {
                best = p;
            }
        }
        JsonObject classProcess = J.o("processPoint", J.o("myPoint", myPoint, "bestPoint", best),
                "unitSum", J.objects(book.get("units")).size(), "bookId", J.s(book, "bookId"),
                "bookTitle", J.s(book, "bookName"));
        return J.o("status", "Success", "hasRoom", rooms.isEmpty() ? 0 : 1,
                "roomName", rooms.isEmpty() ? "" : J.s(rooms.get(0), "roomName"), "childInfo", info,
                "workProcess", J.o("workList", workList, "summary", summary), "classProcess", classProcess);
    }

    /** {objective accuracy %, number of questions answered} over a student's homework. */
    private double[] workSummary(int userId) {
        int answered = 0;
        int accSum = 0;
        int objective = 0;
        for (JsonObject r : store.results) {
            if (J.i(r, "userId") != userId) {
                continue;
            }
            JsonObject w = store.work(J.i(r, "workId"));
            List<JsonObject> qs = store.questionsOf(w.get("questions"));
            for (int i = 0; i < qs.size(); i++) {
                answered++;
                if (!Store.subjective(qs.get(i))) {
                    objective++;
                    accSum += Store.accuracy(qs.get(i), Store.answerAt(r, i));
                }
            }
        }
        return new double[]{objective == 0 ? 0 : Math.round(accSum / (double) objective), answered};
    }

    /** Where a student is in the book: units covered (done lessons / all lessons x units). */
    private JsonObject point(JsonObject book, int userId) {
        int all = 0;
        int done = 0;
        String title = "";
        List<JsonObject> units = J.objects(book.get("units"));
        for (JsonObject unit : units) {
            for (JsonObject part : J.objects(unit.get("partList"))) {
                for (JsonObject lesson : J.objects(part.get("classList"))) {
                    all++;
                    if (lessonScore(userId, J.s(lesson, "classId")) > 0 || hasProgress(userId, J.s(lesson, "classId"))) {
                        done++;
                        title = J.s(unit, "mainTitle") + " " + J.s(lesson, "subject");
                    }
                }
            }
        }
        double point = all == 0 ? 0 : Math.round(done * 100.0 * units.size() / all) / 100.0;
        return J.o("pointTitle", title, "point", point);
    }

    private boolean hasProgress(int userId, String classId) {
        for (JsonObject p : store.classProgress) {
            if (J.i(p, "userId") == userId && J.s(p, "classId").equals(classId)) {
                return true;
            }
        }
        return false;
    }

    private static final String[] MESSAGE_FIELDS = {"type", "title", "content", "senderId", "senderName",
            "messageId", "status", "sendTime", "isDelete", "activationCode", "letterId", "codeStatus"};

    private Object getMessageList(BackendServer.Call c) {
        List<JsonObject> mine = new ArrayList<>(store.messages);
        mine.sort((a, b) -> Long.compare(J.l(b, "sendTime"), J.l(a, "sendTime")));
        JsonArray list = new JsonArray();
        for (JsonObject m : mine) {
            if (J.i(m, "receiverId") == c.userId() && J.i(m, "isDelete") == 0) {
                JsonObject out = new JsonObject();
                for (String key : MESSAGE_FIELDS) {
                    out.add(key, m.get(key));
                }
                list.add(out);
            }
        }
        return J.o("status", "Success", "currentTime", Store.nowS(), "messages", list);
    }

    private JsonObject ownMessage(BackendServer.Call c, int messageId) {
        JsonObject m = Store.find(store.messages, "messageId", messageId);
        return m != null && J.i(m, "receiverId") == c.userId() && J.i(m, "isDelete") == 0 ? m : null;
    }

    private Object deleteMessage(BackendServer.Call c) {
        for (int id : J.idList(c.p("messageList"))) {
            JsonObject m = ownMessage(c, id);
            if (m != null) {
                m.addProperty("isDelete", 1);
            }
        }
        return Accounts.success();
    }

    /** reply 1 accepts (the student joins the room), 0 refuses; status becomes 1 or 2. */
    private Object replyInvitation(BackendServer.Call c) {
        JsonObject m = ownMessage(c, c.i("messageId"));
        if (m == null) {
            return Accounts.failed("Message_NotFound");
        }
        if (!"invitation".equals(J.s(m, "type"))) {
            return Accounts.failed("Invitation_NotFound");
        }
        if (J.i(m, "status") != 0) {
            return Accounts.failed("Invitation_Replied");
        }
        boolean accept = c.i("reply") == 1;
        m.addProperty("status", accept ? 1 : 2);
        JsonObject room = store.room(J.i(m, "roomId"));
        if (accept && room != null && !Store.inRoom(room, c.userId())) {
            room.getAsJsonArray("students").add(c.userId());
        }
        return Accounts.success();
    }

    /** The room when the caller is its teacher, else a failure message. */
    static Object teacherRoom(Store store, BackendServer.Call c) {
        JsonObject room = store.room(c.i("roomId"));
        if (room == null) {
            return "Room_NotFound";
        }
        if (J.i(room, "teacherId") != c.userId()) {
            return "Teacher_NotFound";
        }
        return room;
    }

    private Object getAvailableLetters(BackendServer.Call c) {
        Object room = teacherRoom(store, c);
        if (room instanceof String) {
            return J.o("status", "Failed", "message", room, "letterList", new JsonArray());
        }
        String bookId = c.params.containsKey("bookId") ? c.p("bookId") : J.s((JsonObject) room, "bookId");
        JsonArray list = new JsonArray();
        for (JsonObject l : store.letters) {
            if (J.s(l, "bookId").equals(bookId)) {
                list.add(J.o("letterId", J.i(l, "letterId"), "title", J.s(l, "title")));
            }
        }
        return J.o("status", "Success", "letterList", list);
    }

    private Object getSentLetters(BackendServer.Call c) {
        Object room = teacherRoom(store, c);
        JsonArray list = new JsonArray();
        if (room instanceof JsonObject) {
            for (JsonObject s : store.sentLetters) {
                JsonObject l = store.letter(J.i(s, "letterId"));
                if (J.i(s, "roomId") == c.i("roomId") && l != null) {
                    list.add(J.o("title", J.s(l, "title"), "sendTime", J.l(s, "sendTime"), "letterId", J.i(l, "letterId")));
                }
            }
        }
        return J.o("status", room instanceof String ? "Failed" : "Success", "letterList", list);
    }

    private Object getLetterInfo(BackendServer.Call c) {
        JsonObject l = store.letter(c.i("letterId"));
        if (l == null) {
            return Accounts.failed("Letter_NotFound");
        }
        return J.o("status", "Success", "letterId", J.i(l, "letterId"), "title", J.s(l, "title"),
                "letterContent", J.s(l, "letterContent"), "book", J.s(l, "book"));
    }

    /** Records the sending and puts a parentsLetter message in each student's inbox. */
    private Object sendLetter(BackendServer.Call c) {
        Object room = teacherRoom(store, c);
        if (room instanceof String) {
            return Accounts.failed((String) room);
        }
        JsonObject l = store.letter(c.i("letterId"));
        if (l == null) {
            return Accounts.failed("Letter_NotFound");
        }
        store.sentLetters.add(0, J.o("letterId", J.i(l, "letterId"), "roomId", c.i("roomId"), "sendTime", Store.nowMs()));
        for (int student : J.ints(((JsonObject) room).get("students"))) {
            store.messages.add(J.o("messageId", store.newId(), "receiverId", student, "type", "parentsLetter",
                    "title", J.s(l, "title"), "content", J.s(l, "letterContent"), "senderId", String.valueOf(c.userId()),
                    "senderName", J.s(c.user, "nickName"), "status", 0, "sendTime", Store.nowS(), "isDelete", 0,
                    "activationCode", "", "letterId", String.valueOf(J.i(l, "letterId")), "codeStatus", "0"));
        }
        return Accounts.success();
    }
}
