// Stand-in for the platform's API server: the in-memory state, seeded from stubs/server/data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the server knows, as Gson trees read from the seed files. Seed times may be written
 * relative to the start, "@ms-2d", "@s+6d", "@date-7d" (units d, h, m), so that seeded homework
 * stays open however late the server starts.
 */
final class Store {

    /** A verification code stays valid this long. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private static final Pattern RELATIVE = Pattern.compile("@(ms|s|date)([+-]\\d+)([dhm])");

    final List<JsonObject> users;
    final List<JsonObject> schools;
    final List<JsonObject> rooms;
    final List<JsonObject> series;
    final List<JsonObject> books;
    final List<JsonObject> flashCards;
    final Map<Integer, JsonObject> questions = new HashMap<>();
    final List<JsonObject> bookWorks;
    final List<JsonObject> sets;
    final List<JsonObject> papers;
    final List<JsonObject> assessments;
    final List<JsonObject> assessmentResults;
    final List<JsonObject> works;
    final List<JsonObject> results;
    final List<JsonObject> messages;
    final List<JsonObject> letters;
    final List<JsonObject> sentLetters;
    final List<JsonObject> schedule;
    final List<JsonObject> checkIns;
    final List<JsonObject> hours;
    /** Lesson progress: {userId, classId, score, detail}. */
    final List<JsonObject> classProgress = new ArrayList<>();
    /** Study time: {userId, classId, startTime, endTime, type}. */
    final List<JsonObject> timeProgress = new ArrayList<>();
    /** Uploaded files by their path under /resource/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Files under /publish_app/ set while running (e.g. a newer version file), by name. */
    final Map<String, String> published = new HashMap<>();

    /** How far BackendServer.advance has moved the clock on; each server starts on the real time. */
    private static volatile long shiftMs;

    private final Map<String, Integer> tickets = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private int nextId = 10000;

    Store(File dataDir) throws IOException {
        shiftMs = 0;
        long now = System.currentTimeMillis();
        JsonObject accounts = read(new File(dataDir, "accounts.json"), now);
        JsonObject book = read(new File(dataDir, "books.json"), now);
        JsonObject question = read(new File(dataDir, "questions.json"), now);
        JsonObject inbox = read(new File(dataDir, "inbox.json"), now);
        users = J.objects(accounts.get("users"));
        schools = J.objects(accounts.get("schools"));
        rooms = J.objects(accounts.get("rooms"));
        series = J.objects(book.get("series"));
        books = J.objects(book.get("books"));
        flashCards = J.objects(book.get("flashCards"));
        for (JsonObject q : J.objects(question.get("questions"))) {
            questions.put(J.i(q, "questionId"), q);
        }
        bookWorks = J.objects(question.get("bookWorks"));
        sets = J.objects(question.get("sets"));
        papers = J.objects(question.get("papers"));
        assessments = J.objects(question.get("assessments"));
        assessmentResults = J.objects(question.get("assessmentResults"));
        works = J.objects(question.get("works"));
        results = J.objects(question.get("results"));
        messages = J.objects(inbox.get("messages"));
        letters = J.objects(inbox.get("letters"));
        sentLetters = J.objects(inbox.get("sentLetters"));
        schedule = J.objects(inbox.get("schedule"));
        checkIns = J.objects(inbox.get("checkIns"));
        hours = J.objects(inbox.get("hours"));
    }

    private static JsonObject read(File file, long now) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonObject root = BackendServer.GSON.fromJson(text, JsonObject.class);
        resolveTimes(root, now);
        return root;
    }

    /** Replaces "@ms-2d"-style strings by times counted from now. */
    private static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                JsonElement resolved = resolved(v, now);
                if (resolved != null) {
                    entry.setValue(resolved);
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement resolved = resolved(a.get(i), now);
                if (resolved != null) {
                    a.set(i, resolved);
                } else {
                    resolveTimes(a.get(i), now);
                }
            }
        }
    }

    private static JsonElement resolved(JsonElement v, long now) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) {
            return null;
        }
        Matcher m = RELATIVE.matcher(v.getAsString());
        if (!m.matches()) {
            return null;
        }
        long unit = m.group(3).equals("d") ? 86400000L : m.group(3).equals("h") ? 3600000L : 60000L;
        long t = now + Long.parseLong(m.group(2)) * unit;
        switch (m.group(1)) {
            case "ms":
                return new JsonPrimitive(t);
            case "s":
                return new JsonPrimitive(t / 1000L);
            default:
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)));
        }
    }

    int newId() {
        return ++nextId;
    }

    static long nowMs() {
        return System.currentTimeMillis() + shiftMs;
    }

    static long nowS() {
        return nowMs() / 1000L;
    }

    static void advance(long seconds) {
        shiftMs += seconds * 1000L;
    }

    // ---- sign-in state ----

    String issueTicket(int userId) {
        byte[] b = new byte[16];
        BackendServer.RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tickets.put(sb.toString(), userId);
        return sb.toString();
    }

    void dropTicket(String ticket) {
        tickets.remove(ticket);
    }

    JsonObject checkTicket(String userId, String ticket) {
        Integer owner = tickets.get(ticket);
        if (owner == null || !String.valueOf(owner).equals(userId.trim())) {
            return null;
        }
        return user(owner);
    }

    /** Makes a new 6-digit code for the phone, replacing any earlier one. */
    String issueCode(String phone) {
        String code = String.format("%06d", BackendServer.RANDOM.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(nowMs() + CODE_TTL_MS)});
        BackendServer.rememberCode(phone, code);
        return code;
    }

    /** Null when the code matches (it is used up then), else Code_Mismatch or Code_Timeout. */
    String useCode(String phone, String code) {
        String[] issued = codes.get(phone);
        if (issued == null || !issued[0].equals(code.trim())) {
            return "Code_Mismatch";
        }
        if (Long.parseLong(issued[1]) < nowMs()) {
            return "Code_Timeout";
        }
        codes.remove(phone);
        return null;
    }

    // ---- look-ups ----

    static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            if (J.s(o, key).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    JsonObject user(int id) {
        return find(users, "userId", id);
    }

    JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : find(users, "phone", phone);
    }

    JsonObject room(int id) {
        return find(rooms, "roomId", id);
    }

    JsonObject school(int id) {
        return find(schools, "schoolId", id);
    }

    JsonObject book(String id) {
        return find(books, "bookId", id);
    }

    JsonObject bookWork(int id) {
        return find(bookWorks, "workId", id);
    }

    JsonObject work(int id) {
        return find(works, "workId", id);
    }

    JsonObject paper(int id) {
        return find(papers, "paperId", id);
    }

    JsonObject assessment(int id) {
        return find(assessments, "assessmentId", id);
    }

    JsonObject letter(int id) {
        return find(letters, "letterId", id);
    }

    JsonObject set(int id) {
        return find(sets, "setId", id);
    }

    JsonObject result(int workId, int userId) {
        for (JsonObject r : results) {
            if (J.i(r, "workId") == workId && J.i(r, "userId") == userId) {
                return r;
            }
        }
        return null;
    }

    JsonObject assessmentResult(int assessmentId, int userId) {
        for (JsonObject r : assessmentResults) {
            if (J.i(r, "assessmentId") == assessmentId && J.i(r, "userId") == userId) {
                return r;
            }
        }
        return null;
    }

    static boolean isTeacher(JsonObject user) {
        return J.i(user, "isTeacher") == 1;
    }

    /** The rooms a teacher teaches or a student belongs to. */
    List<JsonObject> roomsOf(JsonObject user) {
        int id = J.i(user, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rooms) {
            if (J.i(r, "teacherId") == id || J.ints(r.get("students")).contains(id)) {
                list.add(r);
            }
        }
        return list;
    }

    static boolean inRoom(JsonObject room, int userId) {
        return J.ints(room.get("students")).contains(userId);
    }

    /** The name shown for a person in lists. */
    static String displayName(JsonObject user) {
        String name = J.s(user, "userName");
        return name.isEmpty() ? J.s(user, "nickName") : name;
    }

    List<JsonObject> questionsOf(JsonElement ids) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : J.ints(ids)) {
            JsonObject q = questions.get(id);
            if (q != null) {
                list.add(q);
            }
        }
        return list;
    }

    // ---- grading ----

    /** Questions of type above 127 are graded by the teacher. */
    static boolean subjective(JsonObject question) {
        return J.i(question, "type") > 127;
    }

    /**
     * One "1"/"0" per sub-question of an objective question: sub-question i is right when the
     * student's strings equal the standard answer answer[i][0] after trimming.
     */
    static List<Boolean> marks(JsonObject question, JsonElement answer) {
        List<Boolean> marks = new ArrayList<>();
        JsonArray standard = question.getAsJsonArray("answer");
        JsonArray given = answer != null && answer.isJsonArray() ? answer.getAsJsonArray() : new JsonArray();
        for (int i = 0; i < standard.size(); i++) {
            JsonArray right = standard.get(i).getAsJsonArray().get(0).getAsJsonArray();
            JsonElement mine = i < given.size() ? given.get(i) : null;
            boolean ok = mine != null && mine.isJsonArray() && mine.getAsJsonArray().size() == right.size();
            for (int k = 0; ok && k < right.size(); k++) {
                JsonElement m = mine.getAsJsonArray().get(k);
                ok = m.isJsonPrimitive() && m.getAsString().trim().equals(right.get(k).getAsString().trim());
            }
            marks.add(ok);
        }
        return marks;
    }

    /** Percentage of right sub-questions. */
    static int accuracy(JsonObject question, JsonElement answer) {
        List<Boolean> marks = marks(question, answer);
        int right = 0;
        for (boolean b : marks) {
            right += b ? 1 : 0;
        }
        return marks.isEmpty() ? 0 : right * 100 / marks.size();
    }

    /** The answer given to question index i of a result, or null. */
    static JsonElement answerAt(JsonObject result, int index) {
        if (result == null) {
            return null;
        }
        JsonArray answers = result.getAsJsonArray("answers");
        return answers != null && index < answers.size() ? answers.get(index) : null;
    }

    /** The teacher's mark of one question in a homework result: {score, comment, recommend}. */
    static JsonObject mark(JsonObject result, int questionId) {
        if (result == null || !result.has("marks")) {
            return null;
        }
        JsonElement m = result.getAsJsonObject("marks").get(String.valueOf(questionId));
        return m == null ? null : m.getAsJsonObject();
    }

    /** Percentage score of one question in a result: accuracy, or the teacher's score. */
    static int questionScore(JsonObject question, JsonObject result, int index) {
        if (subjective(question)) {
            JsonObject mark = mark(result, J.i(question, "questionId"));
            return mark == null ? 0 : J.i(mark, "score");
        }
        return accuracy(question, answerAt(result, index));
    }

    /** A result is checked when every teacher-graded question has its mark. */
    static boolean checked(List<JsonObject> questions, JsonObject result) {
        if (result == null) {
            return false;
        }
        for (JsonObject q : questions) {
            if (subjective(q) && mark(result, J.i(q, "questionId")) == null) {
                return false;
            }
        }
        return true;
    }

    /** Whole-work score as 0-5 stars: the mean question percentage in fifths. */
    static int stars(List<JsonObject> questions, JsonObject result) {
        if (result == null || questions.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < questions.size(); i++) {
            sum += questionScore(questions.get(i), result, i);
        }
        return Math.round(sum / (float) questions.size() / 20f);
    }
}
