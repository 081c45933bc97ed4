// Stand-in for the app's backend: online enrolment at a school (form, documents, contract, signature) and sign-in/out with study hours.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import static stubs.server.Directory.map;
import static stubs.server.Directory.time;

public class SignUp {
    private static final Map<StubServer, SignUp> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /** Subjects trained at the school with sign-in, in order. */
    static final String[] PRACTICE_SUBJECTS = {"2", "3"};

    static class Rules {
        int minutesPerHour;
        Map<String, Integer> requiredHours, requiredMileage;
        Map<String, String> subjectNames;
        String contractTitle;
        List<String> contractTerms;
    }

    /** What a student filed with studentSignUpOnline.do, and the documents added after. */
    static class Enrolment {
        long schoolId, vehicleKindId, packageId, signedUpAt, signedAt;
        String name, sex, birthday, nationality, cardType, cardNo, phone, idcardAddress, address, busitype, driverSource,
                postcode;
        /** fileType ("1" ID card front, "2" back, "3" photo, "4" signature, "8" health form) -> URL on this server. */
        final Map<String, String> files = new LinkedHashMap<>();
    }

    static class SignRecord {
        long id, studentId, schoolId, inTime, outTime;
        String subject, latitude, longitude, inAddress, outAddress = "", inPhoto = "", outPhoto = "";
    }

    final State st;
    final Rules rules = Directory.load("directory/study_rules.json", Rules.class);
    final Map<Long, Enrolment> enrolments = new LinkedHashMap<>();
    /** Sign-ins, oldest first. */
    final List<SignRecord> signs = new ArrayList<>();

    private SignUp(State st) {
        this.st = st;
    }

    public static SignUp of(StubServer s) {
        return BY_SERVER.computeIfAbsent(s, k -> new SignUp(k.state));
    }

    static void register(StubServer s) {
        SignUp su = of(s);
        Directory d = Directory.of(s);
        ServedFiles files = ServedFiles.of(s);

        s.route("student/studentSignUpOnline.do", true, c -> {
            State.Student u = c.user;
            if (u.learnStatus == 3) {
                throw new Fail(0, "您已报名" + u.schoolName + "，如需更换驾校请先退学");
            }
            Directory.School school = d.school(c.q("schoolId"));
            Directory.Kind kind = null;
            for (Long id : school.vehicleKinds) {
                if (String.valueOf(id).equals(c.q("vehicleKindId"))) {
                    kind = d.kind(id);
                }
            }
            if (kind == null) {
                throw new Fail(0, "请选择车型");
            }
            Directory.City city = d.city(school.cityId);
            if (city.contractCity && !"1".equals(school.isHaveContract)) {
                throw new Fail(0, "驾校未开启电子合同，无法报名。");
            }
            Directory.Pack pack = null;
            if (!c.q("classId").isEmpty()) {
                pack = d.pack(c.q("classId"));
                if (pack.schoolId != school.id || pack.vehicleKindId != kind.id) {
                    throw new Fail(0, "该班型不属于所选驾校和车型");
                }
            }
            String[][] required = {{"name", "请填写姓名"}, {"cardNo", "请填写证件号码"}, {"phone", "请填写手机号"}};
            for (String[] r : required) {
                if (c.q(r[0]).trim().isEmpty()) {
                    throw new Fail(0, r[1]);
                }
            }
            Enrolment e = new Enrolment();
            e.schoolId = school.id;
            e.vehicleKindId = kind.id;
            e.packageId = pack == null ? 0 : pack.id;
            e.signedUpAt = System.currentTimeMillis();
            e.name = c.q("name").trim();
            e.sex = c.q("sex");
            e.birthday = c.q("birthday");
            e.nationality = c.q("nationality");
            e.cardType = c.q("cardType");
            e.cardNo = c.q("cardNo").trim();
            e.phone = c.q("phone").trim();
            e.idcardAddress = c.q("idcardAddress");
            e.address = c.q("address");
            e.busitype = c.q("busitype");
            e.driverSource = c.q("driverSource");
            e.postcode = c.q("postcode").isEmpty() ? school.postCode : c.q("postcode");
            su.enrolments.put(u.id, e);

            u.name = e.name;
            u.sex = e.sex;
            u.idcard = e.cardNo;
            u.schoolId = school.id;
            u.schoolName = school.name;
            u.cityId = city.id;
            u.cityName = city.name;
            u.vehicleName = kind.name;
            u.servicePhone = school.servicePhone;
            u.serviceWechatId = school.serviceWechatId;
            u.learnStatus = 1;
            u.needHeadPhoto = school.needHeadPhoto;
            u.needCardPhoto = school.needCardPhoto;
            u.needContract = school.needContract;
            u.needHealthForm = school.needHealthForm;
            u.needSign = "1";
            return map("needCardPhoto", u.needCardPhoto, "needHeadPhoto", u.needHeadPhoto, "needContract", u.needContract,
                    "needHealthForm", u.needHealthForm, "schoolId", school.id);
        });

        s.route("common/uploadFile.do", true, c ->
                map("fileUrl", files.putImage(s.baseUrl(), "upload-", su.st.nextId(), c.q("fileBase64Str"))));

        s.route("student/uploadStudentIdcard.do", true, c -> {
            State.Student u = c.user;
            Enrolment e = su.enrolment(u);
            JsonElement list = c.body.get("studentIdcardList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement item : list.getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    String type = o.has("fileType") ? o.get("fileType").getAsString() : "";
                    String url = o.has("fileUrl") ? o.get("fileUrl").getAsString() : "";
                    if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type) && !"4".equals(type) && !"8".equals(type)) {
                        throw new Fail(0, "文件类型不正确");
                    }
                    String prefix = s.baseUrl() + "files/";
                    if (!url.startsWith(prefix) || files.get(url.substring(prefix.length())) == null) {
                        throw new Fail(0, "文件不存在，请重新上传");
                    }
                    e.files.put(type, url);
                    if ("3".equals(type)) {
                        u.headUrl = url;
                    }
                }
            }
            String missing = su.missingDocument(u, e);
            switch (c.q("busiStatus")) {
                case "2":
                    if (missing != null) {
                        throw new Fail(0, missing);
                    }
                    u.learnStatus = Math.max(u.learnStatus, 2);
                    return null;
                case "3":
                    if (missing != null) {
                        throw new Fail(0, missing);
                    }
                    if (!e.files.containsKey("4")) {
                        throw new Fail(0, "请先签名");
                    }
                    e.signedAt = System.currentTimeMillis();
                    u.learnStatus = 3;
                    u.needSign = "0";
                    return null;
                default:
                    throw new Fail(0, "业务状态不正确");
            }
        });

        s.route("student/uploadStudentSign.do", true, c -> {
            Enrolment e = su.enrolment(c.user);
            e.files.put("4", files.putImage(s.baseUrl(), "sign-", su.st.nextId(), c.q("fileBase64Str")));
            e.signedAt = System.currentTimeMillis();
            return null;
        });

        s.route("student/studentPdfGenerate.do", true, c -> {
            State.Student u = c.user;
            List<String> lines = su.contractLines(u, su.enrolment(u), d);
            su.contractPdf(u, lines, files, s.baseUrl());
            String page = files.put(s.baseUrl(), "contract-" + u.id + "-" + su.st.nextId() + ".png", "image/png", pagePng(lines));
            List<String> imgPath = new ArrayList<>();
            imgPath.add(page);
            return map("imgPath", imgPath);
        });

        s.route("student/getCardWord.do", true, c -> {
            if (c.q("fileBase64Str").trim().isEmpty()) {
                throw new Fail(0, "请上传身份证照片");
            }
            // ID-card recognition is an outside service that is not rebuilt: nothing is recognised.
            return new LinkedHashMap<String, Object>();
        });

        s.route("student/getStudentSignStatus.do", true, c -> {
            State.Student u = c.user;
            SignRecord open = su.open(u);
            Map<String, Object> m = map("todayTimeSize", su.hours(su.minutes(u, null, true)),
                    "timeSize2", su.hours(su.minutes(u, "2", false)), "timeSize3", su.hours(su.minutes(u, "3", false)),
                    "subject", open != null ? open.subject : su.currentSubject(u));
            if (open != null) {
                m.put("signInTime", time(open.inTime, "yyyy-MM-dd HH:mm:ss"));
            }
            return m;
        });

        s.route("student/studentSignInOut.do", true, c -> {
            State.Student u = c.user;
            if (u.learnStatus != 3) {
                throw new Fail(0, "您还未报名，请先报名后再签到");
            }
            if (!c.q("schoolId").isEmpty() && !c.q("schoolId").equals(String.valueOf(u.schoolId))) {
                throw new Fail(0, "签到驾校与报名驾校不一致");
            }
            if (!d.city(d.school(u.schoolId).cityId).signIn) {
                throw new Fail(0, "该城市暂未开通签到打卡");
            }
            String subject = c.q("subject");
            if (!su.rules.subjectNames.containsKey(subject)) {
                throw new Fail(0, "请选择培训科目");
            }
            SignRecord open = su.open(u);
            long now = System.currentTimeMillis();
            switch (c.q("signType")) {
                case "1": {
                    if (open != null) {
                        throw new Fail(0, "您已签到" + su.rules.subjectNames.get(open.subject) + "，请先签退");
                    }
                    SignRecord r = new SignRecord();
                    r.id = su.st.nextId();
                    r.studentId = u.id;
                    r.schoolId = u.schoolId;
                    r.subject = subject;
                    r.inTime = now;
                    r.latitude = c.q("latitude");
                    r.longitude = c.q("longitude");
                    r.inAddress = c.q("addressName");
                    if (!c.q("photo").isEmpty()) {
                        r.inPhoto = files.putImage(s.baseUrl(), "signin-", r.id, c.q("photo"));
                    }
                    su.signs.add(r);
                    return "学员签到成功";
                }
                case "2": {
                    if (open == null || !open.subject.equals(subject)) {
                        throw new Fail(0, "您还未签到" + su.rules.subjectNames.get(subject));
                    }
                    if (!c.q("photo").isEmpty()) {
                        open.outPhoto = files.putImage(s.baseUrl(), "signout-", open.id, c.q("photo"));
                    }
                    open.outTime = now;
                    open.outAddress = c.q("addressName");
                    return "学员签退成功，本次培训" + (open.outTime - open.inTime) / 60000 + "分钟";
                }
                default:
                    throw new Fail(0, "签到类型不正确");
            }
        });

        s.route("student/getStudentSignRecord.do", true, c -> {
            State.Student u = c.user;
            String subject = c.q("subject");
            List<Object> classes = new ArrayList<>();
            for (SignRecord r : su.records(u, subject)) {
                classes.add(map("classId", String.valueOf(r.id), "subject", r.subject, "trainDate", time(r.inTime, "yyyy-MM-dd"),
                        "startTime", time(r.inTime, "HH:mm:ss"), "endTime", r.outTime == 0 ? "" : time(r.outTime, "HH:mm:ss"),
                        "timeSize", r.outTime == 0 ? "" : String.valueOf((r.outTime - r.inTime) / 60000)));
            }
            Collections.reverse(classes);
            return map("subject", subject, "needTimeSize", String.valueOf(su.rules.requiredHours.getOrDefault(subject, 0)),
                    "didTimeSize", String.valueOf(su.hours(su.minutes(u, subject, false))),
                    "todayTimeSize", String.valueOf(su.hours(su.minutes(u, subject, true))),
                    "needMileage", String.valueOf(su.rules.requiredMileage.getOrDefault(subject, 0)), "didMileage", "0",
                    "classDetailVoList", classes);
        });

        // OkHttp-only endpoints (paths fixed with the app's NetUtils), down to the end of this method:
        // student/getStudentContractPdf.do?schoolId=&studentId=, student/getStudentInfo.do, student/getXyStageInfo.do.
        s.route("student/getStudentContractPdf.do", true, c -> {
            State.Student u = c.user;
            Enrolment e = su.enrolments.get(u.id);
            if (e == null || u.learnStatus == 0 || (!c.q("schoolId").isEmpty() && !c.q("schoolId").equals(String.valueOf(e.schoolId)))) {
                throw new Fail(0, "您无合同可以查看");
            }
            return map("contractPdfUrl", su.contractPdf(u, su.contractLines(u, e, d), files, s.baseUrl()));
        });

        s.route("student/getStudentInfo.do", true, c -> {
            State.Student u = c.user;
            if (u.learnStatus != 3) {
                throw new Fail(0, "请先报名驾校");
            }
            String subject = c.q("subject");
            String date = day(c.q("date"));
            String coachSure = c.q("coachSure");
            Directory.School school = d.school(u.schoolId);
            List<Object> list = new ArrayList<>();
            List<SignRecord> records = su.records(u, subject);
            Collections.reverse(records);
            for (SignRecord r : records) {
                String signDate = time(r.inTime, "yyyy-MM-dd");
                if (r.outTime == 0 || (!date.isEmpty() && !date.equals(signDate)) || (!coachSure.isEmpty() && !coachSure.equals("0"))) {
                    continue;
                }
                String minutes = String.valueOf((r.outTime - r.inTime) / 60000);
                list.add(map("studentId", String.valueOf(u.id), "schoolId", String.valueOf(school.id), "schoolName", school.name,
                        "subject", r.subject, "signDate", signDate, "dayOfWeek", WEEK[Instant.ofEpochMilli(r.inTime).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue() - 1],
                        "signTime", time(r.inTime, "HH:mm:ss"), "signInTime", time(r.inTime, "yyyy-MM-dd HH:mm:ss"),
                        "outDate", time(r.outTime, "yyyy-MM-dd"), "outTime", time(r.outTime, "HH:mm:ss"),
                        "signOutTime", time(r.outTime, "yyyy-MM-dd HH:mm:ss"), "signOutType", "1",
                        "durations", minutes, "passDuration", minutes, "mileages", "0", "passMileage", "0",
                        "vehicleKind", u.vehicleName, "licnum", "", "coachName", "", "coachPhone", "",
                        "signInGnssAddress", r.inAddress, "signOutGnssAddress", r.outAddress,
                        "signInPhotoPath", r.inPhoto, "signOutPhotoPath", r.outPhoto, "coachSure", "0"));
            }
            int pageSize = (int) Math.max(1, Directory.num(c.q("pageSize")));
            String shown = subject.isEmpty() ? su.currentSubject(u) : subject;
            int done = su.hours(su.minutes(u, shown, false));
            int need = su.rules.requiredHours.getOrDefault(shown, 0);
            Map<String, Object> m = map("list", Directory.page(list, (int) Directory.num(c.q("pageNo")), pageSize),
                    "subjectType", shown, "doneTime", String.valueOf(done), "needTime", String.valueOf(Math.max(0, need - done)),
                    "doneMileage", "0", "needMileage", String.valueOf(su.rules.requiredMileage.getOrDefault(shown, 0)));
            if (done >= need) {
                m.put("checkStatus", "2");
            }
            return m;
        });

        s.route("student/getXyStageInfo.do", true, c -> {
            State.Student u = c.user;
            if (u.learnStatus != 3) {
                throw new Fail(0, "请先报名驾校");
            }
            String current = su.currentSubject(u);
            StringBuilder text = new StringBuilder("当前阶段：" + su.rules.subjectNames.get(current));
            for (String subject : PRACTICE_SUBJECTS) {
                int done = su.hours(su.minutes(u, subject, false));
                int need = su.rules.requiredHours.get(subject);
                text.append('\n').append(su.rules.subjectNames.get(subject)).append("：已完成").append(done).append("学时，应完成")
                        .append(need).append("学时").append(done >= need ? "，已满足约考条件" : "，还需" + (need - done) + "学时");
            }
            return text.toString();
        });
    }

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** Width of a contract line, counting a Chinese character as 2 and a Latin one as 1. */
    private static final int LINE_WIDTH = 80;

    Enrolment enrolment(State.Student u) {
        Enrolment e = enrolments.get(u.id);
        if (e == null || u.learnStatus == 0) {
            throw new Fail(0, "请先提交报名信息");
        }
        return e;
    }

    /** The first document the school asks for that is not yet on file, as a message; null when none is missing. */
    String missingDocument(State.Student u, Enrolment e) {
        if ("1".equals(u.needCardPhoto) && (!e.files.containsKey("1") || !e.files.containsKey("2"))) {
            return "请上传身份证正反面照片";
        }
        if ("1".equals(u.needHeadPhoto) && !e.files.containsKey("3")) {
            return "请上传证件照片";
        }
        if ("1".equals(u.needHealthForm) && !e.files.containsKey("8")) {
            return "请上传体检表照片";
        }
        return null;
    }

    SignRecord open(State.Student u) {
        for (SignRecord r : signs) {
            if (r.studentId == u.id && r.outTime == 0) {
                return r;
            }
        }
        return null;
    }

    /** The student's sign-ins at the enrolled school, oldest first; every subject for "". */
    List<SignRecord> records(State.Student u, String subject) {
        List<SignRecord> found = new ArrayList<>();
        for (SignRecord r : signs) {
            if (r.studentId == u.id && r.schoolId == u.schoolId && (subject == null || subject.isEmpty() || subject.equals(r.subject))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Minutes of finished sessions (only today's when today is set). */
    long minutes(State.Student u, String subject, boolean today) {
        String day = time(System.currentTimeMillis(), "yyyy-MM-dd");
        long sum = 0;
        for (SignRecord r : records(u, subject)) {
            if (r.outTime != 0 && (!today || day.equals(time(r.inTime, "yyyy-MM-dd")))) {
                sum += (r.outTime - r.inTime) / 60000;
            }
        }
        return sum;
    }

    /** Whole study hours (学时) in the minutes. */
    int hours(long minutes) {
        return (int) (minutes / rules.minutesPerHour);
    }

    /** The practice subject the student trains for now: the first one whose hours are not complete. */
    String currentSubject(State.Student u) {
        for (String subject : PRACTICE_SUBJECTS) {
            if (hours(minutes(u, subject, false)) < rules.requiredHours.get(subject)) {
                return subject;
            }
        }
        return PRACTICE_SUBJECTS[PRACTICE_SUBJECTS.length - 1];
    }

    /** "2024-3-5" or "2024-03-05" as yyyy-MM-dd; "" stays "". */
    static String day(String date) {
        String[] p = date.trim().split("[-./]");
        if (p.length != 3) {
            return "";
        }
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    List<String> contractLines(State.Student u, Enrolment e, Directory d) {
        Directory.School school = d.school(e.schoolId);
        Directory.Pack pack = null;
        for (Directory.Pack p : d.packs) {
            if (p.id == e.packageId) {
                pack = p;
            }
        }
        List<String> lines = new ArrayList<>();
        lines.add(rules.contractTitle);
        lines.add("合同编号：HT" + time(e.signedUpAt, "yyyyMMdd") + u.id);
        lines.add("甲方（培训机构）：" + school.name);
        lines.add("地址：" + school.address + "  电话：" + school.fixedPhone);
        lines.add("乙方（学员）：" + e.name + "  性别：" + ("2".equals(e.sex) ? "女" : "男") + "  出生日期：" + e.birthday);
        lines.add("证件号码：" + e.cardNo + "  联系电话：" + e.phone);
        lines.add("住址：" + e.address);
        lines.add("培训车型：" + d.kind(e.vehicleKindId).name + "  班型：" + (pack == null ? "未选择" : pack.name));
        lines.add("培训费用：" + (pack == null ? "按甲方公示的收费标准" : pack.price + "元（报名费" + pack.signUpCost + "元，科目二"
                + pack.subjectTwoCost + "元，科目三" + pack.subjectThreeCost + "元）"));
        for (int i = 0; i < rules.contractTerms.size(); i++) {
            lines.add((i + 1) + ". " + rules.contractTerms.get(i));
        }
        if (pack != null && !pack.contractExtend.isEmpty()) {
            lines.add("补充条款：" + pack.contractExtend);
        }
        lines.add("乙方签名：" + (e.files.containsKey("4") && e.signedAt != 0 ? "已签名（" + time(e.signedAt, "yyyy-MM-dd HH:mm") + "）" : "未签名"));
        lines.add("报名日期：" + time(e.signedUpAt, "yyyy-MM-dd"));
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            int start = 0;
            int width = 0;
            for (int i = 0; i < line.length(); i++) {
                int w = line.charAt(i) < 0x80 ? 1 : 2;
                if (width + w > LINE_WIDTH) {
                    wrapped.add(line.substring(start, i));
                    start = i;
                    width = 0;
                }
                width += w;
            }
            wrapped.add(line.substring(start));
        }
        return wrapped;
    }

    /** Writes the contract as a PDF for the student and returns its URL. */
    String contractPdf(State.Student u, List<String> lines, ServedFiles files, String base) {
        return files.put(base, "contract-" + u.id + ".pdf", "application/pdf", pdf(lines));
    }

    /**
     * A one-page PDF 1.4 of the lines, set in the standard Chinese font STSong-Light (UCS-2 encoded), which PDF
     * readers supply themselves.
     */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT\n/F1 18 Tf\n50 790 Td\n");
        int size = 18;
        for (String line : lines) {
            content.append('<');
            for (char ch : line.toCharArray()) {
                content.append(String.format("%04X", (int) ch));
            }
            content.append("> Tj\n0 -").append(size + 10).append(" Td\n");
            if (size == 18) {
                size = 11;
                content.append("/F1 11 Tf\n");
            }
        }
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.US_ASCII);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.US_ASCII) + "endstream",
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                    + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                    + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The page image's font, which has the Chinese characters: WenQuanYi Zen Hei (Debian's fonts-wqy-zenhei, installed by .ci/run). */
    public static final String PAGE_FONT = "/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc";

    /** The contract lines drawn on a page image (for the app's contract screen). */
    static byte[] pagePng(List<String> lines) throws IOException {
        Font font;
        try {
            font = Font.createFont(Font.TRUETYPE_FONT, new File(PAGE_FONT));
        } catch (FontFormatException e) {
            throw new IOException(e);
        }
        BufferedImage img = new BufferedImage(800, 1131, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        int y = 80;
        for (int i = 0; i < lines.size(); i++) {
            g.setFont(font.deriveFont(i == 0 ? Font.BOLD : Font.PLAIN, i == 0 ? 30f : 18f));
            g.drawString(lines.get(i), 50, y);
            y += i == 0 ? 60 : 34;
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
