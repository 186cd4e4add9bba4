/*
 * Part of the stand-in API server (see ApiServer): its in-memory state and the behaviour of each of the
 * app's endpoints (user/... and phase2/...), seeded from stubs/api-data.json. Codes as the app reads them:
 * 1 success, 2 no data, 4 "OTP sent" (signup; personalInfo with a changed phone), 11 verified but the
 * profile is incomplete, 12 phone change confirmed, 0 an error whose message the app shows.
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

final class ApiState {

    /** One answer: the envelope's code, message and data. */
    static final class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(String message, Object data) {
            return new Reply(1, message, data);
        }

        static Reply error(String message) {
            return new Reply(0, message, null);
        }
    }

    private static final class User {
        int id;
        String countryCode, mobile, pendingMobile;
        String firstName, lastName, email, profileImage, schoolName, pin;
        Integer boardId, gradeId, schoolId;
        String language = "en";
        boolean incomplete = true, notifications = true;
        int mobileChanges, boardChanges, gradeChanges, schoolChanges, appOpens;
        LocalDate created;
        LocalDate planPurchase, planExpiry;
    }

    private static final class Progress {
        int seconds, percent;
        long order;
    }

    private static final class QuizResult {
        int correct, total;
        JsonArray answers;
    }

    private static final class Ticket {
        int id, category;
        String title, description, createdAt, status = "Raised";
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private final JsonObject data;
    private final String base;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final int maxChanges;

    private final Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> subjectOfChapter = new HashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<Integer, Map<Integer, Progress>> progress = new HashMap<>();
    private final Map<Integer, Map<Integer, QuizResult>> quiz = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> notifications = new HashMap<>();
    private final Map<Integer, List<Ticket>> tickets = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> purchases = new HashMap<>();
    private int nextUserId = 1, nextNotificationId = 1, nextTicketId = 1, appOpens;
    private long order;

    ApiState(JsonObject data, String base, Consumer<String> log) {
        this.data = data;
        this.base = base;
        this.log = log;
        this.maxChanges = data.get("max_profile_changes").getAsInt();
        for (JsonElement s : data.getAsJsonArray("subjects")) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("chapters")) {
                chapters.put(c.getAsJsonObject().get("chapter_id").getAsInt(), c.getAsJsonObject());
                subjectOfChapter.put(c.getAsJsonObject().get("chapter_id").getAsInt(), s.getAsJsonObject());
            }
        }
    }

    synchronized String lastOtp(String countryCode, String mobileNo) {
        return otps.get(phoneKey(countryCode, mobileNo));
    }

    synchronized Reply call(String endpoint, JsonObject body, String token, String language) {
        switch (endpoint) {
            // sign-in and account, no token needed
            case "user/signup": return signup(body);
            case "user/otpVerify": return otpVerify(body, token);
            case "user/resendOTP": return resendOtp(body, token);
            case "phase2/forgotpin": return forgotPin(body);
            case "phase2/loginWithPin": return loginWithPin(body);
            // lists from the data
            case "user/language": return languages();
            case "user/getAllLabels": return labels(body, language);
            case "user/stateBoard": return boards();
            case "user/grade": return grades(body);
            case "user/schools": return schools(body);
            case "phase2/showPlanApp": return plans();
            case "user/getAllIssueCategories": return Reply.ok("Issue categories", data.getAsJsonArray("issue_categories"));
            case "phase2/appopencount": return appOpen(userOf(token));
            default:
                break;
        }
        User u = userOf(token);
        if (u == null) return Reply.error("Your session has expired, please sign in again");
        switch (endpoint) {
            case "phase2/createPassword": return createPin(u, body);
            case "user/personalInfo": return personalInfo(u, body, token);
            case "user/updateLanguage": return updateLanguage(u, body, token);
            case "user/manageNotification":
                u.notifications = !u.notifications;
                return Reply.ok(u.notifications ? "Notifications turned on" : "Notifications turned off", u.notifications);
            case "user/delete": return deleteAccount(u);
            case "user/home": return home(u);
            case "user/subjectDetail": return subjectDetail(u, body);
            case "user/chapterDetail": return chapterDetail(u, body);
            case "user/getChapterVideos": return chapterVideos(u, body);
            case "user/updateWatchedVideo": return updateWatched(u, body);
            case "user/search": return search(body);
            case "user/getQuestions": return questions(body);
            case "user/quizResult": return quizResult(u, body);
            case "phase2/recommendLink": return recommended(body);
            case "phase2/leaderboard": return Reply.ok("Leaderboard", leaderboard());
            case "phase2/userscore": return Reply.ok("Your score", List.of(scoreItem(u)));
            case "user/notificationList": return notificationList(u);
            case "user/notificationCount": return Reply.ok("Unread notifications",
                    (int) notificationsOf(u).stream().filter(n -> "0".equals(n.get("is_read"))).count());
            case "user/updateNotification": return updateNotification(u, body);
            case "user/addTicket": return addTicket(u, body);
            case "user/getAllTicket": return ticketList(u);
            case "user/removeTicket": return removeTicket(u, body);
            case "phase2/subscription": return subscription(u, body);
            case "phase2/plandetails": return planDetails(u);
            case "user/login": return Reply.error("Please sign in with your mobile number");
            default: return Reply.error("Unknown endpoint " + endpoint);
        }
    }

    // ---------------------------------------------------------------- sign-in ------------------------

    private Reply signup(JsonObject b) {
        String cc = str(b, "country_code"), mobile = str(b, "mobile_no");
        if (cc.isEmpty() || !mobile.matches("\\d{10}")) return Reply.error("Please enter a valid mobile number");
        User u = byPhone(cc, mobile);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.countryCode = cc;
            u.mobile = mobile;
            u.created = LocalDate.now(ZoneOffset.UTC);
            users.put(u.id, u);
            notify(u, "signup", "Welcome to JalvaVel",
                    "Your account is ready. Pick a subject and start with its first chapter.", 0, null);
        }
        sendOtp(cc, mobile);
        return new Reply(4, "OTP sent to " + cc + " " + mobile, userJson(u, null));
    }

    private Reply otpVerify(JsonObject b, String token) {
        String cc = str(b, "country_code"), mobile = str(b, "mobile_no"), otp = str(b, "otp");
        User caller = userOf(token);
        if (caller != null && mobile.equals(caller.pendingMobile) && cc.equals(caller.countryCode)) {
            if (!checkOtp(cc, mobile, otp)) return Reply.error("Invalid OTP");
            caller.mobile = mobile;
            caller.pendingMobile = null;
            caller.mobileChanges++;
            return new Reply(12, "Mobile number changed successfully", userJson(caller, newToken(caller)));
        }
        User u = byPhone(cc, mobile);
        if (u == null) return Reply.error("No account with this mobile number, please sign up");
        if (!checkOtp(cc, mobile, otp)) return Reply.error("Invalid OTP");
        String fresh = newToken(u);
        return new Reply(u.incomplete ? 11 : 1, "OTP verified successfully", userJson(u, fresh));
    }

    private Reply resendOtp(JsonObject b, String token) {
        String cc = str(b, "country_code"), mobile = str(b, "mobile_no");
        User caller = userOf(token);
        boolean phoneChange = caller != null && mobile.equals(caller.pendingMobile);
        if (!phoneChange && byPhone(cc, mobile) == null) return Reply.error("No account with this mobile number, please sign up");
        sendOtp(cc, mobile);
        return Reply.ok("OTP resent to " + cc + " " + mobile, null);
    }

    private Reply forgotPin(JsonObject b) {
        String cc = str(b, "country_code"), mobile = str(b, "mobile_no");
        User u = byPhone(cc, mobile);
        if (u == null) return Reply.error("No account with this mobile number, please sign up");
        sendOtp(cc, mobile);
        return Reply.ok("OTP sent to " + cc + " " + mobile, userJson(u, null));
    }

    private Reply loginWithPin(JsonObject b) {
        User u = byPhone(str(b, "country_code"), str(b, "phone_number"));
        if (u == null) return Reply.error("No account with this mobile number, please sign up");
        if (u.pin == null) return Reply.error("No PIN is set for this account, please sign in with OTP");
        if (!u.pin.equals(str(b, "login_pin"))) return Reply.error("Incorrect PIN");
        return Reply.ok("Signed in successfully", userJson(u, newToken(u)));
    }

    private Reply createPin(User u, JsonObject b) {
        User target = byPhone(str(b, "country_code"), str(b, "phone_number"));
        if (target == null || target != u) return Reply.error("This mobile number does not belong to your account");
        String pin = str(b, "login_pin");
        if (!pin.matches("\\d{4}")) return Reply.error("The PIN must have 4 digits");
        u.pin = pin;
        return Reply.ok("Your PIN has been set", null);
    }

    // ---------------------------------------------------------------- profile ------------------------

    private Reply personalInfo(User u, JsonObject b, String token) {
        String first = str(b, "first_name"), last = str(b, "last_name");
        if (first.isEmpty()) return Reply.error("Please enter your first name");
        if (last.isEmpty()) return Reply.error("Please enter your last name");
        Integer boardId = integer(b, "state_board"), gradeId = integer(b, "grade"), schoolId = integer(b, "school");
        JsonObject board = boardId == null ? null : findById(data.getAsJsonArray("boards"), "id", boardId);
        if (board == null) return Reply.error("Please select a valid board");
        if (gradeId == null || findById(board.getAsJsonArray("grades"), "id", gradeId) == null)
            return Reply.error("Please select a grade of the board " + board.get("board").getAsString());
        String schoolName = str(b, "school_name");
        if (schoolId != null && schoolId > 0) {
            if (findById(board.getAsJsonArray("schools"), "id", schoolId) == null)
                return Reply.error("Please select a school of the board " + board.get("board").getAsString());
        } else if (schoolName.isEmpty()) {
            return Reply.error("Please select or enter your school");
        } else {
            schoolId = 0;
        }
        String pin = str(b, "login_pin");
        if (!pin.isEmpty() && !pin.matches("\\d{4}")) return Reply.error("The PIN must have 4 digits");
        String mobile = str(b, "mobile_no");
        boolean editing = !u.incomplete;
        boolean boardChanged = editing && !boardId.equals(u.boardId);
        boolean gradeChanged = editing && !gradeId.equals(u.gradeId);
        boolean schoolChanged = editing && (!schoolId.equals(u.schoolId) || (schoolId == 0 && !schoolName.equals(u.schoolName)));
        boolean mobileChanged = editing && !mobile.isEmpty() && !mobile.equals(u.mobile);
        if (boardChanged && u.boardChanges >= maxChanges) return Reply.error("The board can't be changed any more");
        if (gradeChanged && u.gradeChanges >= maxChanges) return Reply.error("The grade can't be changed any more");
        if (schoolChanged && u.schoolChanges >= maxChanges) return Reply.error("The school can't be changed any more");
        if (mobileChanged) {
            if (!mobile.matches("\\d{10}")) return Reply.error("Please enter a valid mobile number");
            if (u.mobileChanges >= maxChanges) return Reply.error("The mobile number can't be changed any more");
            if (byPhone(u.countryCode, mobile) != null) return Reply.error("This mobile number is already registered");
        }

        u.firstName = first;
        u.lastName = last;
        if (b.has("email") && !b.get("email").isJsonNull()) u.email = str(b, "email");
        String image = str(b, "profile_image");
        if (!image.isEmpty()) u.profileImage = image;
        if (boardChanged) u.boardChanges++;
        if (gradeChanged) u.gradeChanges++;
        if (schoolChanged) u.schoolChanges++;
        u.boardId = boardId;
        u.gradeId = gradeId;
        u.schoolId = schoolId;
        u.schoolName = schoolId == 0 ? schoolName : null;
        if (!pin.isEmpty()) u.pin = pin;
        u.incomplete = false;
        if (mobileChanged) {
            u.pendingMobile = mobile;
            sendOtp(u.countryCode, mobile);
            return new Reply(4, "OTP sent to your new mobile number " + u.countryCode + " " + mobile, userJson(u, token));
        }
        return Reply.ok(editing ? "Profile updated successfully" : "Profile saved successfully", userJson(u, token));
    }

    private Reply updateLanguage(User u, JsonObject b, String token) {
        String abbr = str(b, "abbr");
        if (findLanguage(abbr) == null) return Reply.error("Unknown language " + abbr);
        u.language = abbr;
        return Reply.ok("Language updated", userJson(u, token));
    }

    private Reply deleteAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        progress.remove(u.id);
        quiz.remove(u.id);
        notifications.remove(u.id);
        tickets.remove(u.id);
        purchases.remove(u.id);
        otps.remove(phoneKey(u.countryCode, u.mobile));
        return Reply.ok("Your account has been deleted", null);
    }

    // ---------------------------------------------------------------- lists from the data ------------

    private Reply languages() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            list.add(map("id", l.get("id").getAsInt(), "name", l.get("name").getAsString(), "abbr", l.get("abbr").getAsString()));
        }
        return Reply.ok("Languages", list);
    }

    private Reply labels(JsonObject b, String headerLanguage) {
        String abbr = str(b, "abbr");
        if (abbr.isEmpty() && headerLanguage != null) abbr = headerLanguage;
        JsonObject language = findLanguage(abbr);
        if (language == null) return new Reply(2, "No labels for the language " + abbr, new ArrayList<>());
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, JsonElement> e : language.getAsJsonObject("labels").entrySet()) {
            list.add(map("id", id++, "static_key", e.getKey(), "static_value", e.getValue().getAsString()));
        }
        return Reply.ok("Labels", list);
    }

    private Reply boards() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("boards")) {
            list.add(map("id", e.getAsJsonObject().get("id").getAsInt(), "board", e.getAsJsonObject().get("board").getAsString()));
        }
        return Reply.ok("Boards", list);
    }

    private Reply grades(JsonObject b) {
        Integer id = integer(b, "board_id");
        JsonObject board = id == null ? null : findById(data.getAsJsonArray("boards"), "id", id);
        if (board == null) return Reply.error("Please select a valid board");
        return Reply.ok("Grades", board.getAsJsonArray("grades"));
    }

    private Reply schools(JsonObject b) {
        Integer id = integer(b, "state_board");
        JsonObject board = id == null ? null : findById(data.getAsJsonArray("boards"), "id", id);
        if (board == null) return Reply.error("Please select a valid board");
        return Reply.ok("Schools", board.getAsJsonArray("schools"));
    }

    private Reply plans() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            list.add(map("name", str(p, "name"), "price", str(p, "price"), "description", str(p, "description"),
                    "plan_id", str(p, "plan_id")));
        }
        return Reply.ok("Plans", list);
    }

    private Reply appOpen(User u) {
        appOpens++;
        if (u == null) return Reply.ok("App open counted", appOpens);
        u.appOpens++;
        return Reply.ok("App open counted", u.appOpens);
    }

    // ---------------------------------------------------------------- subjects, chapters, progress ---

    private Reply home(User u) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("continue_watching", watched(u, false));
        home.put("completed_video", watched(u, true));
        List<Object> subjects = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("subjects")) subjects.add(subjectJson(u, s.getAsJsonObject()));
        home.put("subjects", subjects);
        return Reply.ok("Home", home);
    }

    private Reply subjectDetail(User u, JsonObject b) {
        Integer id = integer(b, "subject_id");
        JsonObject subject = id == null ? null : findById(data.getAsJsonArray("subjects"), "id", id);
        if (subject == null) return new Reply(2, "Subject not available", null);
        return Reply.ok("Subject", subjectJson(u, subject));
    }

    private Reply chapterDetail(User u, JsonObject b) {
        Integer id = integer(b, "chapter_id");
        JsonObject chapter = id == null ? null : chapters.get(id);
        if (chapter == null) return new Reply(2, "Chapter not available", null);
        Map<String, Object> json = chapterJson(u, chapter);
        List<Object> related = new ArrayList<>();
        for (JsonElement c : subjectOfChapter.get(id).getAsJsonArray("chapters")) {
            if (c.getAsJsonObject().get("chapter_id").getAsInt() != id) related.add(chapterJson(u, c.getAsJsonObject()));
        }
        json.put("related_chapters", related);
        return Reply.ok("Chapter", json);
    }

    private Reply chapterVideos(User u, JsonObject b) {
        String type = str(b, "video_type");
        if ("continue".equals(type)) return Reply.ok("Continue watching", watched(u, false));
        if ("watched".equals(type)) return Reply.ok("Recently watched", watched(u, true));
        return Reply.error("Unknown video_type " + type);
    }

    private Reply updateWatched(User u, JsonObject b) {
        Integer id = integer(b, "chapter_id");
        JsonObject chapter = id == null ? null : chapters.get(id);
        if (chapter == null) return new Reply(2, "Chapter not available", null);
        int seconds = seconds(str(b, "stop_time"));
        int duration = Math.max(1, seconds(str(chapter, "duration")));
        Progress p = progress.computeIfAbsent(u.id, k -> new HashMap<>()).computeIfAbsent(id, k -> new Progress());
        p.seconds = Math.min(seconds, duration);
        if ("1".equals(str(b, "is_fully_watched")) || p.percent == 100) p.percent = 100;
        else p.percent = Math.min(99, p.seconds * 100 / duration);
        p.order = ++order;
        return Reply.ok("Progress saved", map("progress", String.valueOf(p.percent)));
    }

    /** The user's chapters opened in the player (completed = false) or fully watched, last watched first. */
    private List<Object> watched(User u, boolean completed) {
        List<Map.Entry<Integer, Progress>> entries = new ArrayList<>(progress.getOrDefault(u.id, Map.of()).entrySet());
        entries.sort(Comparator.comparingLong((Map.Entry<Integer, Progress> e) -> e.getValue().order).reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Progress> e : entries) {
            Progress p = e.getValue();
            boolean done = p.percent == 100;
            if (completed == done) list.add(chapterJson(u, chapters.get(e.getKey())));
        }
        return list;
    }

    private Map<String, Object> subjectJson(User u, JsonObject s) {
        List<Object> list = new ArrayList<>();
        for (JsonElement c : s.getAsJsonArray("chapters")) list.add(chapterJson(u, c.getAsJsonObject()));
        return map("id", s.get("id").getAsInt(), "subject_id", s.get("id").getAsInt(),
                "subject_name", str(s, "subject_name"), "subject_description", str(s, "subject_description"),
                "chapters", list);
    }

    private Map<String, Object> chapterJson(User u, JsonObject c) {
        int id = c.get("chapter_id").getAsInt();
        JsonObject subject = subjectOfChapter.get(id);
        Progress p = progress.getOrDefault(u.id, Map.of()).get(id);
        JsonArray tags = c.getAsJsonArray("tag");
        return map("chapter_id", id, "chapter_number", c.get("chapter_number").getAsInt(),
                "subject_id", subject.get("id").getAsInt(), "subject_name", str(subject, "subject_name"),
                "chapter_name", str(c, "chapter_name"), "alternative_title", str(c, "alternative_title"),
                "chapter_description", str(c, "chapter_description"),
                "tags", String.valueOf(tags.size()), "tag", tags,
                "video_url", media(str(c, "video")), "image_url", media(str(c, "image")),
                "progress", String.valueOf(p == null ? 0 : p.percent), "start_from", p == null ? 0 : p.seconds);
    }

    private Reply search(JsonObject b) {
        String text = str(b, "search").trim().toLowerCase(Locale.ROOT);
        List<Object> subjects = new ArrayList<>(), found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (JsonElement e : data.getAsJsonArray("subjects")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "subject_name").toLowerCase(Locale.ROOT).contains(text)) {
                    subjects.add(map("subject_id", s.get("id").getAsInt(), "subject_name", str(s, "subject_name"),
                            "chapters_count", s.getAsJsonArray("chapters").size()));
                }
            }
            for (JsonObject c : chapters.values()) {
                boolean match = str(c, "chapter_name").toLowerCase(Locale.ROOT).contains(text);
                for (JsonElement t : c.getAsJsonArray("tag")) match |= t.getAsString().toLowerCase(Locale.ROOT).equals(text);
                if (match) {
                    found.add(map("chapter_id", c.get("chapter_id").getAsInt(), "chapter_number", c.get("chapter_number").getAsInt(),
                            "chapter_name", str(c, "chapter_name"),
                            "subject_name", str(subjectOfChapter.get(c.get("chapter_id").getAsInt()), "subject_name"),
                            "image_url", media(str(c, "image"))));
                }
            }
        }
        return Reply.ok(subjects.size() + found.size() + " results", map("subjects", subjects, "chapters", found));
    }

    // ---------------------------------------------------------------- quiz and scores ----------------

    private Reply questions(JsonObject b) {
        Integer id = integer(b, "chapter_id");
        JsonObject chapter = id == null ? null : chapters.get(id);
        if (chapter == null) return new Reply(2, "Chapter not available", map("questions", List.of()));
        List<Object> list = new ArrayList<>();
        for (JsonElement e : chapter.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int qid = q.get("question_id").getAsInt(), correct = q.get("correct").getAsInt();
            List<Object> options = new ArrayList<>();
            JsonArray values = q.getAsJsonArray("options");
            for (int i = 0; i < values.size(); i++) {
                options.add(map("option_id", optionId(qid, i), "value", values.get(i).getAsString(), "is_correct", i == correct ? 1 : 0));
            }
            list.add(map("question_id", qid, "question", str(q, "question"), "time", str(q, "time"), "options", options));
        }
        if (list.isEmpty()) return new Reply(2, "There is no quiz for this chapter yet", map("questions", list));
        return Reply.ok("Questions", map("questions", list));
    }

    private Reply quizResult(User u, JsonObject b) {
        Integer id = integer(b, "chapter_id");
        JsonObject chapter = id == null ? null : chapters.get(id);
        if (chapter == null) return new Reply(2, "Chapter not available", null);
        JsonArray answers = b.has("user_quiz") && b.get("user_quiz").isJsonArray() ? b.getAsJsonArray("user_quiz") : new JsonArray();
        if (answers.size() == 0) return new Reply(2, "Please answer the questions before submitting", null);
        Map<Integer, Integer> rightOption = new HashMap<>();
        for (JsonElement e : chapter.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            rightOption.put(q.get("question_id").getAsInt(), optionId(q.get("question_id").getAsInt(), q.get("correct").getAsInt()));
        }
        Map<Integer, Integer> given = new HashMap<>();
        for (JsonElement e : answers) {
            if (!e.isJsonObject()) continue;
            Integer q = integer(e.getAsJsonObject(), "question_id"), option = integer(e.getAsJsonObject(), "given_answer");
            if (q != null && rightOption.containsKey(q)) given.put(q, option);
        }
        QuizResult r = new QuizResult();
        r.total = rightOption.size();
        for (Map.Entry<Integer, Integer> e : given.entrySet()) if (rightOption.get(e.getKey()).equals(e.getValue())) r.correct++;
        r.answers = answers;
        quiz.computeIfAbsent(u.id, k -> new HashMap<>()).put(id, r);
        int score = r.total == 0 ? 0 : Math.round(r.correct * 100f / r.total);
        notify(u, "quiz_result", "Quiz result: " + str(chapter, "chapter_name"),
                "You answered " + r.correct + " of " + r.total + " questions correctly (" + score + "%).",
                id, media(str(chapter, "image")));
        return Reply.ok("Quiz submitted: " + r.correct + " of " + r.total + " correct",
                map("correct", r.correct, "total", r.total, "score", score));
    }

    private Reply recommended(JsonObject b) {
        Integer id = integer(b, "chapter_id");
        JsonObject chapter = id == null ? null : chapters.get(id);
        List<Object> list = new ArrayList<>();
        if (chapter != null) {
            for (JsonElement e : chapter.getAsJsonArray("recommended")) {
                JsonObject r = e.getAsJsonObject();
                list.add(map("id", r.get("id").getAsInt(), "title", str(r, "title"), "description", str(r, "description"),
                        "chapter_number", str(r, "chapter_number"), "board_id", r.get("board_id").getAsInt(),
                        "grade_id", r.get("grade_id").getAsInt(), "subject_id", subjectOfChapter.get(id).get("id").getAsInt(),
                        "image_url", media(str(r, "image")), "video", str(r, "video"), "video_link", media(str(r, "video")),
                        "tags", r.getAsJsonArray("tags"), "time_stamps", str(r, "time_stamps"), "media_id", str(r, "media_id"),
                        "language", "en", "is_ready", "1", "is_upload_thumbnail", "1", "is_recommend", "1"));
            }
        }
        return Reply.ok("Recommended videos", list);
    }

    /** Users with a complete profile, best score first (then best percentage, then the earlier account). */
    private List<Object> leaderboard() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : users.values()) if (!u.incomplete) rows.add(scoreItem(u));
        rows.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("individualscore")).reversed()
                .thenComparing(Comparator.comparingDouble((Map<String, Object> m) -> Double.parseDouble((String) m.get("percentage"))).reversed())
                .thenComparingInt(m -> (Integer) m.get("id")));
        return new ArrayList<>(rows);
    }

    /** individualscore = 10 points per correct answer (latest attempt of each chapter's quiz). */
    private Map<String, Object> scoreItem(User u) {
        int correct = 0, total = 0, watchedVideos = 0;
        Map<Integer, QuizResult> results = quiz.getOrDefault(u.id, Map.of());
        for (QuizResult r : results.values()) {
            correct += r.correct;
            total += r.total;
        }
        for (Progress p : progress.getOrDefault(u.id, Map.of()).values()) if (p.percent == 100) watchedVideos++;
        return map("id", u.id, "first_name", nonNull(u.firstName), "last_name", nonNull(u.lastName),
                "school_name", nonNull(schoolNameOf(u)), "state_board", u.boardId == null ? 0 : u.boardId,
                "grade", u.gradeId == null ? 0 : u.gradeId, "profile_image", nonNull(u.profileImage),
                "given_quiz", results.size(), "watched_video", watchedVideos, "correct_answer", correct,
                "individualscore", correct * 10,
                "percentage", String.valueOf(total == 0 ? 0 : Math.round(correct * 100f / total)));
    }

    // ---------------------------------------------------------------- notifications -----------------

    private void notify(User u, String tag, String title, String message, int chapterId, String imageUrl) {
        Map<String, Object> n = map("id", nextNotificationId++, "tag", tag, "title", title, "message", message,
                "chapter_id", chapterId, "image_url", imageUrl, "is_read", "0", "created_at", now());
        notifications.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, n);
        log.accept("   notification for user " + u.id + ": " + title);
    }

    private List<Map<String, Object>> notificationsOf(User u) {
        return notifications.getOrDefault(u.id, List.of());
    }

    private Reply notificationList(User u) {
        List<Map<String, Object>> list = notificationsOf(u);
        if (list.isEmpty()) return new Reply(2, "No notifications yet", new ArrayList<>());
        return Reply.ok("Notifications", list);
    }

    private Reply updateNotification(User u, JsonObject b) {
        Integer id = integer(b, "notification_id");
        for (Map<String, Object> n : notificationsOf(u)) {
            if (n.get("id").equals(id)) {
                n.put("is_read", "1".equals(str(b, "read_status")) ? "1" : "0");
                return Reply.ok("Notification updated", null);
            }
        }
        return Reply.error("Notification not found");
    }

    // ---------------------------------------------------------------- tickets ------------------------

    private Reply addTicket(User u, JsonObject b) {
        Integer category = integer(b, "issue_category");
        if (category == null || findById(data.getAsJsonArray("issue_categories"), "id", category) == null)
            return Reply.error("Please select an issue category");
        String title = str(b, "title"), description = str(b, "description");
        if (title.isEmpty()) return Reply.error("Please enter a title");
        if (description.isEmpty()) return Reply.error("Please describe the issue");
        Ticket t = new Ticket();
        t.id = nextTicketId++;
        t.category = category;
        t.title = title;
        t.description = description;
        t.createdAt = now();
        tickets.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, t);
        return Reply.ok("Ticket #" + t.id + " raised", null);
    }

    private Reply ticketList(User u) {
        List<Object> list = new ArrayList<>();
        for (Ticket t : tickets.getOrDefault(u.id, List.of())) {
            list.add(map("id", t.id, "title", t.title, "description", t.description, "issue_category", t.category,
                    "created_at", t.createdAt, "status", t.status));
        }
        return Reply.ok("Tickets", list);
    }

    private Reply removeTicket(User u, JsonObject b) {
        Integer id = integer(b, "ticket_id");
        for (Iterator<Ticket> it = tickets.getOrDefault(u.id, new ArrayList<>()).iterator(); it.hasNext(); ) {
            if (id != null && it.next().id == id) {
                it.remove();
                return Reply.ok("Ticket #" + id + " deleted", null);
            }
        }
        return Reply.error("Ticket not found");
    }

    // ---------------------------------------------------------------- subscription -------------------

    private Reply subscription(User u, JsonObject b) {
        String planId = str(b, "plan_id"), purchaseToken = str(b, "purchase_token");
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("plans")) if (planId.equals(str(e.getAsJsonObject(), "plan_id"))) plan = e.getAsJsonObject();
        if (plan == null) return Reply.error("Unknown plan " + planId);
        if (purchaseToken.isEmpty()) return Reply.error("The purchase has no token");
        for (List<Map<String, Object>> list : purchases.values())
            for (Map<String, Object> p : list) if (purchaseToken.equals(p.get("purchase_token"))) return Reply.error("This purchase is already recorded");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate from = u.planExpiry != null && u.planExpiry.isAfter(today) ? u.planExpiry : today;
        u.planPurchase = today;
        u.planExpiry = from.plusDays(plan.get("days").getAsInt());
        purchases.computeIfAbsent(u.id, k -> new ArrayList<>()).add(map("purchase_token", purchaseToken,
                "purchase_id", str(b, "purchase_id"), "device_type", str(b, "device_type"), "auto_renewing", str(b, "auto_renewing"),
                "plan_name", str(b, "plan_name"), "plan_id", planId, "date", today.toString()));
        return Reply.ok("Subscribed to " + str(plan, "name") + " until " + u.planExpiry, null);
    }

    private Reply planDetails(User u) {
        return Reply.ok("Plan details", map("id", u.id, "account_creation_date", u.created.toString(),
                "free_plan_expiry", u.created.plusDays(data.get("free_trial_days").getAsInt()).toString(),
                "letest_plan_purchase", u.planPurchase == null ? null : u.planPurchase.toString(),
                "letest_plan_expiry", u.planExpiry == null ? null : u.planExpiry.toString()));
    }

    // ---------------------------------------------------------------- helpers ------------------------

    private Map<String, Object> userJson(User u, String token) {
        Map<String, Object> m = map("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
                "profile_image", u.profileImage, "country_code", u.countryCode, "mobile_no", u.mobile, "token", token,
                "language", u.language, "is_incomplete", u.incomplete,
                "mobile_change", u.mobileChanges, "flag_board_change", u.boardChanges,
                "flag_grade_change", u.gradeChanges, "flag_school_change", u.schoolChanges,
                "should_change_mobile", u.mobileChanges < maxChanges, "should_change_state_board", u.boardChanges < maxChanges,
                "should_change_grade", u.gradeChanges < maxChanges, "should_change_school", u.schoolChanges < maxChanges,
                "is_notification_enabled", u.notifications, "is_password", u.pin == null ? "0" : "1");
        JsonObject links = data.getAsJsonObject("links");
        for (String key : links.keySet()) m.put(key, links.get(key).getAsString());
        if (u.boardId != null) {
            JsonObject board = findById(data.getAsJsonArray("boards"), "id", u.boardId);
            m.put("state_board", map("id", u.boardId, "board", str(board, "board")));
            m.put("grade", map("id", u.gradeId, "grade", str(findById(board.getAsJsonArray("grades"), "id", u.gradeId), "grade")));
            m.put("school", map("id", u.schoolId, "school_name", schoolNameOf(u)));
        }
        return m;
    }

    private String schoolNameOf(User u) {
        if (u.schoolId == null) return null;
        if (u.schoolId == 0) return u.schoolName;
        JsonObject board = findById(data.getAsJsonArray("boards"), "id", u.boardId);
        return str(findById(board.getAsJsonArray("schools"), "id", u.schoolId), "school_name");
    }

    private User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String newToken(User u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    private User byPhone(String cc, String mobile) {
        for (User u : users.values()) if (u.countryCode.equals(cc) && u.mobile.equals(mobile)) return u;
        return null;
    }

    private void sendOtp(String cc, String mobile) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(phoneKey(cc, mobile), otp);
        log.accept("   OTP for " + cc + " " + mobile + ": " + otp);
    }

    private boolean checkOtp(String cc, String mobile, String otp) {
        String key = phoneKey(cc, mobile);
        if (otp.isEmpty() || !otp.equals(otps.get(key))) return false;
        otps.remove(key);
        return true;
    }

    private static String phoneKey(String cc, String mobile) {
        return String.valueOf(cc).trim() + " " + String.valueOf(mobile).trim();
    }

    private JsonObject findLanguage(String abbr) {
        for (JsonElement e : data.getAsJsonArray("languages")) if (abbr.equals(str(e.getAsJsonObject(), "abbr"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject findById(JsonArray array, String key, int id) {
        for (JsonElement e : array) if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private String media(String file) {
        return file.isEmpty() ? null : base + "/media/" + file;
    }

    private static int optionId(int questionId, int index) {
        return questionId * 10 + index + 1;
    }

    /** "HH:MM:SS" or "MM:SS" to seconds; anything else is 0. */
    private static int seconds(String time) {
        int total = 0;
        for (String part : time.trim().split(":")) {
            try {
                total = total * 60 + Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return total;
    }

    private static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static Integer integer(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
