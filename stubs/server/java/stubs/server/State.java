// Stand-in for the app's backend: all the server's data, held in memory for the server's life.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class State {
    public final Gson gson = new Gson();
    public final Map<Long, Student> students = new LinkedHashMap<>();
    /** phone -> last code sent and until when it is valid. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Every token handed out -> student id. A new login does not end earlier tokens, so requests already under way still pass. */
    public final Map<String, Long> tokens = new HashMap<>();
    /** user id -> question id -> that user's latest answer to it. */
    public final Map<Long, Map<Long, AnswerRec>> answers = new HashMap<>();
    /** user id -> favourite question ids. */
    public final Map<Long, Set<Long>> collects = new HashMap<>();
    /** Papers handed out (mock exams and 三力 tests), by paper id. */
    public final Map<Long, Paper> papers = new HashMap<>();
    /** Handed-in papers, oldest first. */
    public final List<ExamResult> results = new ArrayList<>();
    /** Package names (download/<name>) served cut short, as a broken download arrives; only a test's own call adds one. */
    public final Set<String> cutPackages = new LinkedHashSet<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public static class Student {
        public long id;
        public String phone, passwordMd5, name;
        /** The token of the latest login. */
        public String token;
        /** 0 = nothing filled in, 1 = documents missing, 2 = not signed, 3 = enrolled (LoginRsp.busiStatus). */
        public int learnStatus;
        public long schoolId;
        public String schoolName = "";
        public long cityId;
        public String cityName = "";
        /** Chinese vehicle type name chosen in the app (saveUserConfig), e.g. 小车. */
        public String selectVehicleType = "小车";
        /** Vehicle kind the student enrolled for. */
        public String vehicleName = "";
        public String idcard = "", sex = "", headUrl = "", money = "0";
        public String promoterId = "", promoterName = "";
        /** The enrolled school's customer-service contacts. */
        public String servicePhone = "", serviceWechatId = "", serviceWechatUrl = "";
        /** VIP flags per vehicle type code "1".."4". */
        public final Map<String, Vip> vipByVehicle = new LinkedHashMap<>();
        public String needCardPhoto = "0", needHeadPhoto = "0", needContract = "0", needSign = "0", needHealthForm = "0";

        public Vip vip(String vehicleCode) {
            return vipByVehicle.computeIfAbsent(vehicleCode, k -> new Vip());
        }
    }

    /** Values "0" (none) or "1" (bought), as LoginRsp carries them. */
    public static class Vip {
        public String vipAll = "0", vipOne = "0", vipFour = "0";
    }

    public static class SmsCode {
        public String code;
        public long validUntil;
    }

    public static class AnswerRec {
        public long questId;
        public String isRight, isWrongSet;
        /** yyyyMMddHHmmss */
        public String answerTime;
    }

    public static class Paper {
        public long id;
        public String name, subject, vehicleType, questIds;
        public int questionCount, answerTime;
        public boolean threeAbility;
    }

    public static class ExamResult {
        public long id, userId, paperId;
        public String subject, paperType;
        public boolean threeAbility;
        public int point, minutes;
        public long time;
        public JsonArray answers;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public Student newStudent(String phone, String passwordMd5) {
        Student s = new Student();
        s.id = nextId();
        s.phone = phone;
        s.passwordMd5 = passwordMd5;
        s.name = "";
        students.put(s.id, s);
        return s;
    }

    public Student byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Long id = tokens.get(token);
        return id == null ? null : students.get(id);
    }

    /** Hands the student a new token. */
    public String newToken(Student s) {
        s.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(s.token, s.id);
        return s.token;
    }

    public Student byPhone(String phone) {
        for (Student s : students.values()) {
            if (s.phone != null && s.phone.equals(phone)) {
                return s;
            }
        }
        return null;
    }

    public Map<Long, AnswerRec> answersOf(long userId) {
        return answers.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    public Set<Long> collectsOf(long userId) {
        return collects.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
