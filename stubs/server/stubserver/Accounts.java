// Stand-in for the platform's API server: sign-in, verification codes and the user's profile.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/** send_code, login, register, tickets, profile and icon upload. */
final class Accounts {

    private final Store store;

    Accounts(BackendServer server) {
        this.store = server.store;
    }

    void register(Map<String, BackendServer.Endpoint> t) {
        t.put("send_code", this::sendCode);
        t.put("check_account", this::checkAccount);
        t.put("register", this::registerUser);
        t.put("login", this::login);
        t.put("login_with_code", this::loginWithCode);
        t.put("reset_password", this::resetPassword);
        t.put("bind_account", this::bindAccount);
        t.put("refresh_ticket", this::refreshTicket);
        t.put("logout", this::logout);
        t.put("get_user_info", this::getUserInfo);
        t.put("update_user_info", this::updateUserInfo);
        t.put("update_user_icon", this::updateUserIcon);
    }

    static JsonObject success() {
        return J.o("status", "Success", "used", 0, "score", 0);
    }

    static JsonObject failed(String message) {
        return J.o("status", "Failed", "message", message);
    }

    /** Phone numbers are 11 digits starting with 1. */
    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /**
     * type "bind" sends to a new phone (Phone_Used when it has an account); "login" and "pw" to a
     * registered one (Send_Failed when it has none). "reg" always sends: register refuses a
     * registered phone.
     */
    private Object sendCode(BackendServer.Call c) {
        String phone = c.p("phone").trim();
        String type = c.p("type");
        if (!validPhone(phone)) {
            return failed("Send_Failed");
        }
        boolean registered = store.userByPhone(phone) != null;
        if ("bind".equals(type) && registered) {
            return failed("Phone_Used");
        }
        if (("login".equals(type) || "pw".equals(type)) && !registered) {
            return failed("Send_Failed");
        }
        store.issueCode(phone);
        return success();
    }

    private Object checkAccount(BackendServer.Call c) {
        return J.o("status", "Success", "used", store.userByPhone(c.p("phone").trim()) == null ? 0 : 1);
    }

    private JsonObject signedIn(JsonObject user) {
        int id = J.i(user, "userId");
        return J.o("status", "Success", "userId", id, "ticket", store.issueTicket(id));
    }

    private Object registerUser(BackendServer.Call c) {
        String phone = c.p("phone").trim();
        if (!validPhone(phone)) {
            return J.o("status", "Failed", "userId", 0, "message", "Phone_Invalid");
        }
        if (store.userByPhone(phone) != null) {
            return J.o("status", "Failed", "userId", 0, "message", "Phone_Registered");
        }
        String wrong = store.useCode(phone, c.p("code"));
        if (wrong != null) {
            return J.o("status", "Failed", "userId", 0, "message", wrong);
        }
        JsonObject user = J.o("userId", store.newId(), "phone", phone, "password", c.p("password"),
                "isTeacher", 0, "userName", phone, "nickName", "", "userIcon", "", "gender", 0, "birthday", 0,
                "country", c.p("country"), "province", c.p("province"), "city", c.p("city"), "nation", "",
                "address", "", "currentBook", "1");
        store.users.add(user);
        return signedIn(user);
    }

    private Object login(BackendServer.Call c) {
        JsonObject user = store.userByPhone(c.p("phone").trim());
        if (user == null || !J.s(user, "password").equals(c.p("password"))) {
            return J.o("status", "Failed", "userId", 0, "message", "Password_Mismatch");
        }
        return signedIn(user);
    }

    private Object loginWithCode(BackendServer.Call c) {
        String phone = c.p("phone").trim();
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            return J.o("status", "Failed", "userId", 0, "message", "User_NotFound");
        }
        String wrong = store.useCode(phone, c.p("code"));
        if (wrong != null) {
            return J.o("status", "Failed", "userId", 0, "message", wrong);
        }
        return signedIn(user);
    }

    private Object resetPassword(BackendServer.Call c) {
        String phone = c.p("phone").trim();
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            return failed("User_NotFound");
        }
        String wrong = store.useCode(phone, c.p("code"));
        if (wrong != null) {
            return failed(wrong);
        }
        user.addProperty("password", c.p("password"));
        return success();
    }

    private Object bindAccount(BackendServer.Call c) {
        String phone = c.p("phone").trim();
        JsonObject other = store.userByPhone(phone);
        if (other != null && other != c.user) {
            return failed("Phone_Used");
        }
        String wrong = store.useCode(phone, c.p("code"));
        if (wrong != null) {
            return failed(wrong);
        }
        c.user.addProperty("phone", phone);
        return success();
    }

    private Object refreshTicket(BackendServer.Call c) {
        store.dropTicket(c.p("ticket"));
        return J.o("status", "Success", "ticket", store.issueTicket(c.userId()));
    }

    private Object logout(BackendServer.Call c) {
        store.dropTicket(c.p("ticket"));
        return success();
    }

    private Object getUserInfo(BackendServer.Call c) {
        JsonObject u = c.user;
        JsonArray rooms = new JsonArray();
        JsonArray schools = new JsonArray();
        for (JsonObject r : store.roomsOf(u)) {
            rooms.add(J.o("schoolId", J.i(r, "schoolId"), "roomId", J.i(r, "roomId"), "roomName", J.s(r, "roomName")));
        }
        for (JsonObject s : store.schools) {
            boolean teaches = J.ints(s.get("teachers")).contains(c.userId());
            boolean attends = false;
            for (JsonObject r : store.roomsOf(u)) {
                attends |= J.i(r, "schoolId") == J.i(s, "schoolId");
            }
            if (teaches || attends) {
                schools.add(J.o("shortName", J.s(s, "shortName"), "schoolId", J.i(s, "schoolId"),
                        "teacherType", teaches ? 1 : 0, "fullName", J.s(s, "fullName")));
            }
        }
        return J.o("status", "Success", "gender", J.i(u, "gender"), "userIcon", J.s(u, "userIcon"),
                "userName", J.s(u, "userName"), "birthday", J.l(u, "birthday"), "city", J.s(u, "city"),
                "province", J.s(u, "province"), "country", J.s(u, "country"), "nickName", J.s(u, "nickName"),
                "phone", J.s(u, "phone"), "nation", J.s(u, "nation"), "isTeacher", J.i(u, "isTeacher"),
                "rooms", rooms, "schools", schools);
    }

    /**
     * The real name (userName) can be set once, while it is still the phone number a new account
     * gets; the other fields change freely.
     */
    private Object updateUserInfo(BackendServer.Call c) {
        JsonObject u = c.user;
        if (c.params.containsKey("userName")) {
            if (!J.s(u, "userName").isEmpty() && !J.s(u, "userName").equals(J.s(u, "phone"))) {
                return failed("UserName_Set");
            }
            u.addProperty("userName", c.p("userName"));
        }
        for (String key : new String[]{"nickName", "province", "city", "country"}) {
            if (c.params.containsKey(key)) {
                u.addProperty(key, c.p(key));
            }
        }
        if (c.params.containsKey("gender")) {
            u.addProperty("gender", c.i("gender"));
        }
        if (c.params.containsKey("birthday")) {
            u.addProperty("birthday", c.l("birthday"));
        }
        return success();
    }

    private Object updateUserIcon(BackendServer.Call c) {
        BackendServer.Upload file = c.files.get("userIcon");
        if (file == null) {
            return J.o("status", "Failed", "message", "File_NotFound");
        }
        String path = saveUpload(store, "icon_" + c.userId(), file);
        c.user.addProperty("userIcon", path);
        return J.o("status", "Success", "image", path);
    }

    /** Keeps an uploaded file; returns its path under /resource/. */
    static String saveUpload(Store store, String prefix, BackendServer.Upload file) {
        String name = file.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "upload/" + prefix + "_" + store.newId() + ext.toLowerCase();
        store.uploads.put(path, file.bytes);
        return path;
    }
}
