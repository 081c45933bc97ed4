// Stand-in for the app's backend: question-bank, practice and exam routes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;

class Quests {
    /** A mock exam or 三力 test passes from this score on. */
    static final int PASS_POINT = 90;
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        State st = s.state;

        s.route("quest/getDdjdQuestVersion.do", false, c -> {
            Bank bank = Bank.get();
            String vehicle = Bank.vehicleCode(c.q("vehicleType"));
            if (!bank.hasVehicle(vehicle)) {
                throw new Fail(0, "此车型暂无题库");
            }
            String name = Bank.zipName(vehicle);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", s.baseUrl() + "download/" + name);
            m.put("fileSize", Math.max(1, bank.zip(name).length / 1024));
            m.put("jsonUrl", "");
            m.put("jsonSize", 0);
            m.put("publishTime", bank.catalog.publishTime);
            m.put("version", format("yyyyMMddHHmmss", parse(bank.catalog.publishTime)));
            m.put("addedPhoto", new ArrayList<>());
            return m;
        });

        s.route("quest/saveAnswer.do", true, c -> {
            JsonElement list = c.body.get("questResult");
            if (list != null && list.isJsonArray()) {
                Map<Long, State.AnswerRec> mine = st.answersOf(c.user.id);
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    State.AnswerRec a = new State.AnswerRec();
                    a.questId = Long.parseLong(str(o, "questId"));
                    a.isRight = str(o, "isRight");
                    a.isWrongSet = str(o, "isWrongSet");
                    a.answerTime = format("yyyyMMddHHmmss", System.currentTimeMillis());
                    mine.remove(a.questId);
                    mine.put(a.questId, a);
                }
            }
            return null;
        });

        s.route("quest/getAnswerList.do", true, c -> {
            List<Map<String, String>> records = new ArrayList<>();
            for (State.AnswerRec a : answers(st, c.user, c.q("subjectType"))) {
                Map<String, String> r = new LinkedHashMap<>();
                r.put("questId", String.valueOf(a.questId));
                r.put("isRight", a.isRight);
                r.put("isWrongSet", a.isWrongSet);
                r.put("userId", String.valueOf(c.user.id));
                r.put("answerTime", a.answerTime);
                records.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("answerRecordList", records);
            return m;
        });

        s.route("quest/getCollectList.do", true, c -> {
            StringJoiner ids = new StringJoiner(",");
            for (long id : st.collectsOf(c.user.id)) {
                if (inSubject(id, c.q("subjectType"))) {
                    ids.add(String.valueOf(id));
                }
            }
            return ids.toString();
        });

        // type "1" empties the favourites, "2" the wrong answers (the rows the app deletes), of one subject.
        s.route("quest/clearQuests.do", true, c -> {
            String subject = c.q("subjectType");
            if ("1".equals(c.q("type"))) {
                st.collectsOf(c.user.id).removeIf(id -> inSubject(id, subject));
            } else {
                st.answersOf(c.user.id).values().removeIf(a -> "0".equals(a.isRight) && inSubject(a.questId, subject));
            }
            return null;
        });

        s.route("quest/paper/getTestPaperListNew.do", false, c -> {
            String subject = c.q("subjectType");
            Bank bank = Bank.get();
            List<Bank.Q> pool = bank.questionsOf(bank.area(subject, Bank.vehicleCode(c.q("vehicleType")), c.q("cityName")));
            if (pool.isEmpty()) {
                throw new Fail(0, "暂无试卷");
            }
            // A real exam has 100 questions in 45 minutes (科目一) or 50 in 30 minutes (科目四).
            boolean four = "4".equals(subject);
            State.Paper p = paper(st, pool, four ? 50 : 100, four ? 30 : 45, four ? "科目四模拟考试" : "科目一模拟考试");
            p.subject = subject;
            p.vehicleType = Bank.vehicleCode(c.q("vehicleType"));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(paperRsp(p));
            return list;
        });

        s.route("quest/paper/get3AbilityPaper.do", false, c -> {
            String vehicle = Bank.vehicleCode(c.q("vehicleType"));
            List<Bank.Q> pool = Bank.get().threeAbilityPool(vehicle);
            if (pool.isEmpty()) {
                throw new Fail(0, "该车型暂无三力测试题");
            }
            State.Paper p = paper(st, pool, 100, 30, "三力测试模拟考试");
            p.subject = pool.get(0).subject;
            p.vehicleType = vehicle;
            p.threeAbility = true;
            return paperRsp(p);
        });

        // A hand-in of a mock exam (subject set) or of a 三力 test (a 三力 paper, or no subject).
        s.route("quest/paper/savePaperAnswer.do", true, c -> {
            JsonElement list = c.body.get("testResult");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new Fail(0, "没有考试结果");
            }
            Long first = null;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                State.ExamResult r = new State.ExamResult();
                r.id = st.nextId();
                r.userId = c.user.id;
                r.paperId = toLong(str(o, "paperId"));
                State.Paper p = st.papers.get(r.paperId);
                r.subject = !c.q("subject").isEmpty() ? c.q("subject") : p != null ? p.subject : "";
                r.threeAbility = p != null ? p.threeAbility : c.q("subject").isEmpty();
                r.paperType = c.q("paperType");
                r.answers = o.has("answerList") && o.get("answerList").isJsonArray() ? o.getAsJsonArray("answerList") : new JsonArray();
                r.point = str(o, "resultPoint").isEmpty() ? score(r.answers, p) : (int) toLong(str(o, "resultPoint"));
                r.minutes = (int) toLong(str(o, "testTime"));
                r.time = System.currentTimeMillis();
                st.results.add(r);
                if (first == null) {
                    first = r.id;
                }
            }
            return first;
        });

        s.route("quest/queryStudentQuestInfo.do", true, c -> {
            String subject = c.q("subjectType");
            List<State.AnswerRec> answers = answers(st, c.user, subject);
            List<State.ExamResult> exams = exams(st, c.user, subject);
            int right = 0;
            for (State.AnswerRec a : answers) {
                if ("1".equals(a.isRight)) {
                    right++;
                }
            }
            int sum = 0;
            List<Map<String, Object>> history = new ArrayList<>();
            for (State.ExamResult r : exams) {
                sum += r.point;
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("examDate", format("yyyy-MM-dd HH:mm:ss", r.time));
                h.put("grade", r.point);
                h.put("result", r.point >= PASS_POINT ? "合格" : "不合格");
                h.put("time", r.minutes);
                history.add(h);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalAnswerCount", answers.size());
            m.put("correctRate", (answers.isEmpty() ? 0 : right * 100 / answers.size()) + "%");
            m.put("averageGrade", exams.isEmpty() ? 0 : sum / exams.size());
            m.put("historyExamRecordList", history);
            m.put("passRate", answers.isEmpty() && exams.isEmpty() ? "" : Math.round(passRate(answers, exams)) + "%");
            return m;
        });

        s.route("quest/queryStudentPassRate.do", true, c -> {
            String subject = c.q("subjectType");
            return (float) Math.round(passRate(answers(st, c.user, subject), exams(st, c.user, subject)));
        });

        s.route("quest/get3AbilityExamRecords.do", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = st.results.size() - 1; i >= 0; i--) {
                State.ExamResult r = st.results.get(i);
                if (r.userId == c.user.id && r.threeAbility) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("testRecordId", r.id);
                    m.put("examDate", format("yyyy-MM-dd HH:mm:ss", r.time));
                    m.put("grade", r.point);
                    m.put("result", r.point >= PASS_POINT ? "合格" : "不合格");
                    m.put("time", r.minutes);
                    list.add(m);
                }
            }
            return list;
        });

        // GET ?subjectType=: the student's newest mock-exam result of that subject; no data before the first.
        s.route("quest/paper/getLastTestGrade.do", true, c -> {
            List<State.ExamResult> exams = exams(st, c.user, c.q("subjectType"));
            if (exams.isEmpty()) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("paperId", exams.get(0).paperId);
            m.put("resultPoint", exams.get(0).point);
            m.put("testSize", exams.get(0).answers.size());
            return m;
        });

        // ---- Paths of the OkHttp-only endpoints: fixed with the app's NetUtils, which uses the same strings. ----
        // POST {paperType, subject}: the student's mock-exam results of that subject, newest first.
        // paperType "1" keeps only those handed in as paper type 1; any other value takes them all.
        s.route("quest/paper/getTestGradeRecords.do", true, c -> {
            List<State.ExamResult> exams = exams(st, c.user, c.q("subject"));
            if ("1".equals(c.q("paperType"))) {
                exams.removeIf(r -> !"1".equals(r.paperType));
            }
            int passed = 0;
            int streak = 0;
            boolean inStreak = true;
            List<Map<String, Object>> records = new ArrayList<>();
            for (State.ExamResult r : exams) {
                boolean pass = r.point >= PASS_POINT;
                if (pass) {
                    passed++;
                }
                if (inStreak && pass) {
                    streak++;
                } else {
                    inStreak = false;
                }
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("resultPoint", r.point);
                g.put("testTime", format("yyyy-MM-dd HH:mm", r.time));
                g.put("passed", pass);
                records.add(g);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("testCount", exams.size());
            m.put("passedCount", passed);
            m.put("continuityPassedCount", streak);
            m.put("gradeRecordList", records);
            return m;
        });
        // GET ?city=&subject=&vehicleType=: JSON boolean, true when the bank has the city's own questions.
        s.route("quest/queryCityLocalQuest.do", false, c ->
                Bank.get().hasLocalQuestions(c.q("city"), c.q("subject"), Bank.vehicleCode(c.q("vehicleType"))));
        // GET: the answering-technique images of 科目一 (object1List) and 科目四 (object4List).
        s.route("quest/getSmTechnique.do", false, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String subject : new String[]{"1", "4"}) {
                List<Map<String, String>> list = new ArrayList<>();
                List<String> images = Bank.get().catalog.techniques.get(subject);
                if (images != null) {
                    for (String image : images) {
                        Map<String, String> item = new LinkedHashMap<>();
                        item.put("photoUrl", s.baseUrl() + "images/" + image + ".png");
                        list.add(item);
                    }
                }
                m.put("object" + subject + "List", list);
            }
            return m;
        });
        // ---- end of OkHttp-only paths ----
    }

    /** Draws up to count questions of the pool in random order into a new stored paper. */
    private static State.Paper paper(State st, List<Bank.Q> pool, int count, int minutes, String name) {
        List<Bank.Q> drawn = new ArrayList<>(pool);
        Collections.shuffle(drawn, RANDOM);
        drawn = drawn.subList(0, Math.min(count, drawn.size()));
        StringJoiner ids = new StringJoiner(",");
        for (Bank.Q q : drawn) {
            ids.add(String.valueOf(q.id));
        }
        State.Paper p = new State.Paper();
        p.id = st.nextId();
        p.name = name;
        p.questIds = ids.toString();
        p.questionCount = drawn.size();
        p.answerTime = minutes;
        st.papers.put(p.id, p);
        return p;
    }

    private static Map<String, Object> paperRsp(State.Paper p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paperId", String.valueOf(p.id));
        m.put("name", p.name);
        m.put("questIds", p.questIds);
        m.put("questionCount", p.questionCount);
        m.put("answerTime", p.answerTime);
        m.put("isSchoolTest", "0");
        m.put("subjectType", p.subject);
        return m;
    }

    /** Percentage of right answers over the paper's questions, as the app scores it. */
    private static int score(JsonArray answers, State.Paper p) {
        if (p == null || p.questionCount == 0) {
            return 0;
        }
        int right = 0;
        for (JsonElement e : answers) {
            if ("1".equals(str(e.getAsJsonObject(), "isRight"))) {
                right++;
            }
        }
        return right * 100 / p.questionCount;
    }

    /**
     * Estimated chance to pass, in percent: the share of the subject's mock exams passed, or, before
     * any exam, the share of right answers in practice.
     */
    private static float passRate(List<State.AnswerRec> answers, List<State.ExamResult> exams) {
        if (!exams.isEmpty()) {
            int passed = 0;
            for (State.ExamResult r : exams) {
                if (r.point >= PASS_POINT) {
                    passed++;
                }
            }
            return passed * 100f / exams.size();
        }
        if (!answers.isEmpty()) {
            int right = 0;
            for (State.AnswerRec a : answers) {
                if ("1".equals(a.isRight)) {
                    right++;
                }
            }
            return right * 100f / answers.size();
        }
        return 0f;
    }

    private static boolean inSubject(long questId, String subject) {
        Bank.Q q = Bank.get().question(questId);
        return q != null && q.subject.equals(subject);
    }

    /** The user's latest answer per question of a subject. */
    private static List<State.AnswerRec> answers(State st, State.Student u, String subject) {
        List<State.AnswerRec> out = new ArrayList<>();
        for (State.AnswerRec a : st.answersOf(u.id).values()) {
            if (inSubject(a.questId, subject)) {
                out.add(a);
            }
        }
        return out;
    }

    /** The user's mock-exam results of a subject, newest first. */
    private static List<State.ExamResult> exams(State st, State.Student u, String subject) {
        List<State.ExamResult> out = new ArrayList<>();
        for (int i = st.results.size() - 1; i >= 0; i--) {
            State.ExamResult r = st.results.get(i);
            if (r.userId == u.id && !r.threeAbility && r.subject.equals(subject)) {
                out.add(r);
            }
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    private static long parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
    }
}
