// Stand-in for the app's backend: the driving-school directory (cities, schools, coaches, vehicle kinds, classes, documents) and the reviews of schools and coaches.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the driving-school directory read from the server/directory JSON resources. of() creates
 * one instance per StubServer and keeps it in a weak map, giving the sample reviews fresh ids from
 * State. Route handlers resolve schools, kinds, packages and coaches with look-ups that throw Fail
 * when nothing matches. They filter by query parameters, where an empty parameter means no filter,
 * then sort, page from 1 and build maps of mostly string values. Students' reviews are appended to
 * appraisals and listed newest first. Picture fields point at images/<name>.png under the server's
 * base URL.
 */
public class Directory {
    private static final Map<StubServer, Directory> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Page size of baseinfo/getRecommendSchoolList.do (the app sends only the page number); small, as the
     * directory holds two or three schools a city, so that a city's list runs to a second page.
     */
    static final int RECOMMEND_PAGE_SIZE = 2;

    static class City {
        long id;
        String name, province;
        double gpsX, gpsY;
        /** Sign-in at the school (计时签到) is open in this city. */
        boolean signIn;
        /** The city requires an electronic contract before enrolment. */
        boolean contractCity;
        List<District> districts;
    }

    static class District {
        long id;
        String name;
    }

    static class School {
        long id, cityId, districtId;
        String name, code, address, postCode, fixedPhone, contactPhone, passRate, satisfactionRate, photo, moneyRulePhoto,
                createdDate, describe;
        double gpsX, gpsY;
        int recommend;
        List<Long> vehicleKinds;
        boolean theoryCourse;
        String needHeadPhoto, needCardPhoto, needContract, needHealthForm, isHaveContract, needFundSupervision;
        String servicePhone, serviceWechatId;
    }

    static class Kind {
        long id;
        String name, vehicleType, describe;
    }

    static class Pack {
        long id, schoolId, vehicleKindId;
        String name, shortName, price, signUpCost, subjectTwoCost, subjectThreeCost, learnSubjectType, trainTimeDesc,
                description, contractExtend, openChat;
    }

    static class Coach {
        long id, schoolId;
        String name, sex, level, teachVehicleKind, teachYear, teachCount, passRate, satisfactionRate, photo, description;
    }

    static class Item {
        String appraiseItemId, appraiseItemName, evalType, type;
    }

    static class Appraisal {
        long id, schoolId, coachId, userId;
        String studentName, appraiseTime, content, subjectType, photoUrl;
        /** item id -> score 0..5 */
        Map<String, Integer> scores;
    }

    static class Punishment {
        long schoolId;
        String punishDate, punishContent;
    }

    static class Doc {
        String type, docName, picture, publishTime;
    }

    static class Network {
        long networkId, cityId;
        String type, subjectType, name, address, phone, workTime;
        double gpsX, gpsY;
    }

    final State st;
    final List<City> cities = load("directory/cities.json", new TypeToken<List<City>>() { }.getType());
    final List<School> schools = load("directory/schools.json", new TypeToken<List<School>>() { }.getType());
    final List<Kind> kinds = load("directory/vehicle_kinds.json", new TypeToken<List<Kind>>() { }.getType());
    final List<Pack> packs = load("directory/packages.json", new TypeToken<List<Pack>>() { }.getType());
    final List<Coach> coaches = load("directory/coaches.json", new TypeToken<List<Coach>>() { }.getType());
    final List<Item> items = load("directory/appraise_items.json", new TypeToken<List<Item>>() { }.getType());
    final List<Punishment> punishments = load("directory/punishments.json", new TypeToken<List<Punishment>>() { }.getType());
    final List<Doc> docs = load("directory/docs.json", new TypeToken<List<Doc>>() { }.getType());
    final List<Network> networks = load("directory/service_networks.json", new TypeToken<List<Network>>() { }.getType());
    /** Reviews, oldest first: the sample ones from the data, then those students write. */
    final List<Appraisal> appraisals = load("directory/appraisals.json", new TypeToken<List<Appraisal>>() { }.getType());

    private Directory(State st) {
        this.st = st;
        for (Appraisal a : appraisals) {
            a.id = st.nextId();
        }
    }

    public static Directory of(StubServer s) {
        return BY_SERVER.computeIfAbsent(s, k -> new Directory(k.state));
    }

    static void register(StubServer s) {
        Directory d = of(s);

        s.route("baseinfo/getCityInfo.do", false, c -> {
            City city = d.cityByName(c.q("cityName"));
            if (city == null) {
                throw new Fail(0, "该城市暂未开通");
            }
            return map("id", String.valueOf(city.id), "cityName", city.name, "province", city.province);
        });

        s.route("baseinfo/getCityList.do", false, c -> {
            List<Object> list = new ArrayList<>();
            for (City city : d.cities) {
                list.add(map("id", String.valueOf(city.id), "cityName", city.name));
            }
            return map("cityList", list);
        });

        s.route("baseinfo/getAllSchoolList.do", false, c -> {
            Double lon = coord(c.q("gpsX"));
            Double lat = coord(c.q("gpsY"));
            String name = c.q("schoolName");
            List<School> found = new ArrayList<>();
            for (School school : d.schoolsInArea(c.q("distructId"))) {
                if (school.name.contains(name)) {
                    found.add(school);
                }
            }
            d.sort(found, c.q("orderKey"), lon, lat);
            List<Object> list = new ArrayList<>();
            for (School school : found) {
                list.add(d.schoolItem(school, s.baseUrl(), lon, lat));
            }
            return list;
        });

        s.route("baseinfo/getHomeAllInfo.do", false, c -> d.homeInfo(c.q("cityName"), s.baseUrl()));

        s.route("baseinfo/getSchoolDetailById.do", false, c -> d.schoolDetail(d.school(c.q("schoolId")), s.baseUrl()));

        s.route("baseinfo/getSchoolByCode.do", false, c -> {
            School school = null;
            for (School sc : d.schools) {
                if (sc.code.equalsIgnoreCase(c.q("schoolCode"))) {
                    school = sc;
                }
            }
            if (school == null) {
                throw new Fail(0, "无效的驾校报名码");
            }
            String wanted = c.q("vehicleType");
            Kind kind = null;
            for (Long id : school.vehicleKinds) {
                Kind k = d.kind(id);
                if (kind == null && (wanted.isEmpty() || k.name.equalsIgnoreCase(wanted) || String.valueOf(k.id).equals(wanted))) {
                    kind = k;
                }
            }
            if (kind == null) {
                throw new Fail(0, "该驾校暂未开通此车型");
            }
            return map("schoolId", String.valueOf(school.id), "schoolName", school.name, "postCode", school.postCode,
                    "vehicleId", String.valueOf(kind.id), "vehicleType", kind.name);
        });

        s.route("baseinfo/getVehicleKindInfo.do", false, c -> {
            List<Object> list = new ArrayList<>();
            for (Long id : d.school(c.q("schoolId")).vehicleKinds) {
                Kind k = d.kind(id);
                list.add(map("vehicleId", String.valueOf(k.id), "vehicleName", k.name));
            }
            return list;
        });

        s.route("baseinfo/getLearnPackageList.do", false, c -> {
            List<School> area = d.schoolsInArea(c.q("distructId"));
            List<Pack> found = new ArrayList<>();
            for (Pack p : d.packs) {
                School school = d.school(p.schoolId);
                if ((c.q("schoolId").isEmpty() || c.q("schoolId").equals(String.valueOf(p.schoolId)))
                        && (c.q("vehicleKindId").isEmpty() || c.q("vehicleKindId").equals(String.valueOf(p.vehicleKindId)))
                        && p.name.contains(c.q("packageName")) && area.contains(school)) {
                    found.add(p);
                }
            }
            if (c.q("orderType").equals("1")) {
                found.sort(Comparator.comparingDouble(p -> Double.parseDouble(p.price)));
            } else if (c.q("orderType").equals("2")) {
                found.sort(Comparator.comparingDouble((Pack p) -> Double.parseDouble(p.price)).reversed());
            }
            List<Object> list = new ArrayList<>();
            for (Pack p : page(found, (int) num(c.q("pageIndex")), (int) num(c.q("pageSize")))) {
                list.add(d.packItem(p, s.baseUrl()));
            }
            return list;
        });

        s.route("baseinfo/getLearnPackageDetail.do", false, c -> {
            Pack p = d.pack(c.q("packageId"));
            return map("learnPackageId", String.valueOf(p.id), "learnPackageName", p.name, "price", p.price,
                    "description", p.description, "learnSubjectType", p.learnSubjectType, "signUpCost", p.signUpCost,
                    "subjectTwoCost", p.subjectTwoCost, "subjectThreeCost", p.subjectThreeCost,
                    "vehicleKindId", String.valueOf(p.vehicleKindId), "vehicleKindName", d.kind(p.vehicleKindId).name,
                    "contractExtend", p.contractExtend, "openChat", p.openChat,
                    "schoolId", String.valueOf(p.schoolId), "schoolName", d.school(p.schoolId).name);
        });

        s.route("baseinfo/getCoachInfo.do", false, c -> {
            List<Coach> found = new ArrayList<>();
            for (Coach coach : d.coaches) {
                School school = d.school(coach.schoolId);
                if ((c.q("cityId").isEmpty() || c.q("cityId").equals(String.valueOf(school.cityId)))
                        && (c.q("schoolId").isEmpty() || c.q("schoolId").equals(String.valueOf(coach.schoolId)))
                        && (c.q("key").isEmpty() || coach.name.contains(c.q("key")) || school.name.contains(c.q("key")))
                        && (c.q("level").isEmpty() || c.q("level").equals(coach.level))
                        && (c.q("sex").isEmpty() || c.q("sex").equals(coach.sex))
                        && (c.q("vehicleKindName").isEmpty() || c.q("vehicleKindName").equalsIgnoreCase(coach.teachVehicleKind))) {
                    found.add(coach);
                }
            }
            if (!c.q("satisfaction").isEmpty()) {
                found.sort(Comparator.comparingDouble((Coach coach) -> Double.parseDouble(coach.satisfactionRate)).reversed());
            }
            List<Object> list = new ArrayList<>();
            for (Coach coach : page(found, (int) num(c.q("pageIndex")), (int) num(c.q("pageSize")))) {
                list.add(d.coachItem(coach, s.baseUrl()));
            }
            return map("coachVOList", list, "total", found.size());
        });

        s.route("baseinfo/getCoachDetailById.do", false, c -> {
            Coach coach = d.coach(c.q("coachId"));
            List<Appraisal> reviews = d.reviews(coach.schoolId, coach.id);
            List<Object> packs = new ArrayList<>();
            for (Pack p : d.packs) {
                if (p.schoolId == coach.schoolId) {
                    packs.add(d.packItem(p, s.baseUrl()));
                }
            }
            return map("coachId", String.valueOf(coach.id), "coachName", coach.name,
                    "coachPhotoUrl", image(s.baseUrl(), coach.photo), "description", coach.description,
                    "teachCount", coach.teachCount, "teachYear", coach.teachYear,
                    "appraiseValue", appraiseValue(reviews), "appraiseCount", String.valueOf(reviews.size()),
                    "appraiseRecordList", d.records(reviews), "learnPackageList", packs);
        });

        s.route("baseinfo/getServiceNetworkList.do", false, c -> {
            List<Object> list = new ArrayList<>();
            for (Network n : d.networks) {
                if ((c.q("type").isEmpty() || c.q("type").equals(n.type))
                        && (c.q("subjectType").isEmpty() || c.q("subjectType").equals(n.subjectType))) {
                    list.add(map("networkId", String.valueOf(n.networkId), "cityId", String.valueOf(n.cityId),
                            "type", n.type, "subjectType", n.subjectType, "name", n.name, "address", n.address,
                            "phone", n.phone, "workTime", n.workTime,
                            "gpsX", String.valueOf(n.gpsX), "gpsY", String.valueOf(n.gpsY)));
                }
            }
            return list;
        });

        s.route("sysDoc/getSysDocInfo.do", false, c -> {
            List<Doc> found = new ArrayList<>();
            for (Doc doc : d.docs) {
                if (c.q("type").isEmpty() || c.q("type").equals(doc.type)) {
                    found.add(doc);
                }
            }
            found.sort(Comparator.comparing((Doc doc) -> doc.publishTime).reversed());
            List<Object> list = new ArrayList<>();
            for (Doc doc : found) {
                list.add(map("docName", doc.docName, "fileUrl", image(s.baseUrl(), doc.picture), "publishTime", doc.publishTime));
            }
            return list;
        });

        s.route("student/getAllAppraiseItem.do", false, c -> {
            String type = c.q("type").isEmpty() ? c.q("asktype") : c.q("type");
            List<Object> list = new ArrayList<>();
            for (Item item : d.items) {
                if (item.type.equals(type)) {
                    list.add(map("appraiseItemId", item.appraiseItemId, "appraiseItemName", item.appraiseItemName,
                            "evalType", item.evalType));
                }
            }
            return list;
        });

        s.route("student/studentAppraise.do", true, c -> {
            State.Student u = c.user;
            long schoolId = c.q("schoolId").isEmpty() ? u.schoolId : d.school(c.q("schoolId")).id;
            if (schoolId == 0) {
                throw new Fail(0, "请先报名驾校");
            }
            long coachId = 0;
            if (!c.q("coachId").isEmpty()) {
                Coach coach = d.coach(c.q("coachId"));
                if (coach.schoolId != schoolId) {
                    throw new Fail(0, "该教练不属于此驾校");
                }
                coachId = coach.id;
            }
            JsonElement given = c.body.get("appraiseItems");
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) {
                throw new Fail(0, "请完成所有评价项,再提交评价!");
            }
            Map<String, Integer> scores = new LinkedHashMap<>();
            for (JsonElement e : given.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("appraiseItemId") && !o.get("appraiseItemId").isJsonNull() ? o.get("appraiseItemId").getAsString() : "";
                if (d.item(id) == null) {
                    throw new Fail(0, "评价项不存在");
                }
                int score = o.has("score") ? o.get("score").getAsInt() : 0;
                if (score < 0 || score > 5) {
                    throw new Fail(0, "评分须在0到5之间");
                }
                scores.put(id, score);
            }
            Appraisal a = new Appraisal();
            a.id = d.st.nextId();
            a.schoolId = schoolId;
            a.coachId = coachId;
            a.userId = u.id;
            a.studentName = u.name;
            a.photoUrl = u.headUrl;
            a.appraiseTime = time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            a.content = c.q("content");
            a.subjectType = c.q("subjectType");
            a.scores = scores;
            d.appraisals.add(a);
            return null;
        });

        // OkHttp-only endpoints (paths fixed with the app's NetUtils), down to the end of this method; the OkHttp
        // getDetail is baseinfo/getSchoolDetailById.do above.
        s.route("baseinfo/getRecommendSchoolList.do", false, c -> {
            Double lon = coord(c.q("gpsX"));
            Double lat = coord(c.q("gpsY"));
            List<School> found = new ArrayList<>(d.schoolsInArea(c.q("city")));
            d.sort(found, c.q("orderKey"), lon, lat);
            int pageNum = (int) Math.max(1, num(c.q("pageNum")));
            List<Object> records = new ArrayList<>();
            for (School school : page(found, pageNum, RECOMMEND_PAGE_SIZE)) {
                records.add(d.schoolItem(school, s.baseUrl(), lon, lat));
            }
            return map("records", records, "total", found.size(), "pageNum", pageNum, "pageSize", RECOMMEND_PAGE_SIZE);
        });

        s.route("student/checkSchoolStatus.do", false, c -> {
            School school = d.school(c.q("schoolId"));
            if (!c.q("classId").isEmpty() && d.pack(c.q("classId")).schoolId != school.id) {
                throw new Fail(0, "该班型不属于此驾校");
            }
            return map("schoolId", String.valueOf(school.id), "cityId", String.valueOf(school.cityId),
                    "isHaveContract", school.isHaveContract, "needCardPhoto", school.needCardPhoto,
                    "needHeadPhoto", school.needHeadPhoto, "needContract", school.needContract,
                    "needHealthForm", school.needHealthForm, "needFundSupervision", school.needFundSupervision);
        });

        s.route("student/getStudentAppraiseRecordList.do", true, c -> {
            List<Appraisal> mine = new ArrayList<>();
            for (Appraisal a : d.appraisals) {
                if (a.userId == c.user.id) {
                    mine.add(0, a);
                }
            }
            return d.records(mine);
        });

        s.route("baseinfo/getSysCityConfig.do", false, c -> {
            City city = d.city(d.school(c.q("schoolId")).cityId);
            if (!city.signIn) {
                throw new Fail(0, "该城市暂未开通签到打卡");
            }
            return map("isSignin", "1");
        });

        s.route("baseinfo/getSchoolSupervisePunish.do", false, c -> {
            State.Student u = d.st.byToken(c.token);
            long cityId = u == null ? 0 : u.cityId;
            List<Object> list = new ArrayList<>();
            for (Punishment p : d.punishments) {
                School school = d.school(p.schoolId);
                if (cityId == 0 || school.cityId == cityId) {
                    list.add(map("schoolId", String.valueOf(school.id), "schoolName", school.name,
                            "punishDate", p.punishDate, "punishContent", p.punishContent));
                }
            }
            return list;
        });

        s.route("baseinfo/getSysCityStudentCheckStatus.do", true, c -> {
            if (c.user.learnStatus != 3) {
                throw new Fail(0, "报名成功后才能评价");
            }
            return null;
        });

        s.route("baseinfo/getMoneyRule.do", false, c -> image(s.baseUrl(), d.school(c.q("schoolId")).moneyRulePhoto));
    }

    // ---- look-ups ----

    City city(long id) {
        for (City c : cities) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** A city by its name, with or without the trailing 市. */
    City cityByName(String name) {
        String n = name.trim();
        for (City c : cities) {
            if (!n.isEmpty() && (c.name.equals(n) || c.name.equals(n + "市"))) {
                return c;
            }
        }
        return null;
    }

    School school(long id) {
        for (School s : schools) {
            if (s.id == id) {
                return s;
            }
        }
        throw new Fail(0, "驾校不存在");
    }

    School school(String id) {
        if (id.isEmpty()) {
            throw new Fail(0, "请选择驾校");
        }
        return school(num(id));
    }

    Kind kind(long id) {
        for (Kind k : kinds) {
            if (k.id == id) {
                return k;
            }
        }
        throw new Fail(0, "车型不存在");
    }

    Pack pack(String id) {
        for (Pack p : packs) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        throw new Fail(0, "班型不存在");
    }

    Coach coach(String id) {
        for (Coach c : coaches) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new Fail(0, "教练不存在");
    }

    Item item(String id) {
        for (Item i : items) {
            if (i.appraiseItemId.equals(id)) {
                return i;
            }
        }
        return null;
    }

    /** Schools of a city or district given by id or by name; every school for "". */
    List<School> schoolsInArea(String area) {
        String a = area.trim();
        List<School> found = new ArrayList<>();
        for (School s : schools) {
            City city = city(s.cityId);
            String district = "";
            for (District dd : city.districts) {
                if (dd.id == s.districtId) {
                    district = dd.name;
                }
            }
            if (a.isEmpty() || a.equals(String.valueOf(s.cityId)) || a.equals(String.valueOf(s.districtId))
                    || city == cityByName(a) || a.equals(district)) {
                found.add(s);
            }
        }
        return found;
    }

    /** orderKey 1 recommended, 2 nearest (needs a position), 3 newest; otherwise as listed. */
    void sort(List<School> list, String orderKey, Double lon, Double lat) {
        switch (orderKey) {
            case "1":
                list.sort(Comparator.comparingInt((School s) -> s.recommend)
                        .thenComparing(Comparator.comparingDouble((School s) -> Double.parseDouble(s.satisfactionRate)).reversed()));
                break;
            case "2":
                if (lon != null && lat != null) {
                    list.sort(Comparator.comparingLong(s -> distance(s, lon, lat)));
                }
                break;
            case "3":
                list.sort(Comparator.comparing((School s) -> s.createdDate).reversed());
                break;
            default:
                break;
        }
    }

    int coachNumber(School school) {
        int n = 0;
        for (Coach c : coaches) {
            if (c.schoolId == school.id) {
                n++;
            }
        }
        return n;
    }

    /** Reviews of a school (coachId 0: of the school itself), newest first. */
    List<Appraisal> reviews(long schoolId, long coachId) {
        List<Appraisal> found = new ArrayList<>();
        for (Appraisal a : appraisals) {
            if (a.schoolId == schoolId && a.coachId == coachId) {
                found.add(0, a);
            }
        }
        return found;
    }

    // ---- answers ----

    Map<String, Object> schoolItem(School s, String base, Double lon, Double lat) {
        Map<String, Object> m = map("schoolId", String.valueOf(s.id), "schoolName", s.name, "photoUrl", image(base, s.photo),
                "passRate", s.passRate, "satisfactionRate", s.satisfactionRate, "coachNumber", String.valueOf(coachNumber(s)),
                "address", s.address, "phone", s.fixedPhone, "gpsX", String.valueOf(s.gpsX), "gpsY", String.valueOf(s.gpsY),
                "postCode", s.postCode);
        if (lon != null && lat != null) {
            m.put("distance", String.valueOf(distance(s, lon, lat)));
        }
        return m;
    }

    Map<String, Object> schoolDetail(School s, String base) {
        List<Appraisal> reviews = reviews(s.id, 0);
        return map("schoolId", String.valueOf(s.id), "schoolName", s.name, "photoUrl", image(base, s.photo),
                "passRate", s.passRate, "satisfactionRate", s.satisfactionRate, "fixedPhone", s.fixedPhone,
                "contactPhone", s.contactPhone, "address", s.address,
                "latitude", String.valueOf(s.gpsY), "longitude", String.valueOf(s.gpsX), "describe", s.describe,
                "appraiseValue", appraiseValue(reviews), "appraiseCount", String.valueOf(reviews.size()),
                "appraiseRecordList", records(reviews));
    }

    Map<String, Object> coachItem(Coach c, String base) {
        School s = school(c.schoolId);
        return map("coachId", String.valueOf(c.id), "coachName", c.name, "coachPhotoUrl", image(base, c.photo),
                "description", c.description, "gpsX", String.valueOf(s.gpsX), "gpsY", String.valueOf(s.gpsY),
                "level", c.level, "passRate", c.passRate, "satisfactionRate", c.satisfactionRate,
                "schoolId", String.valueOf(s.id), "schoolName", s.name, "teachVehicleKind", c.teachVehicleKind);
    }

    Map<String, Object> packItem(Pack p, String base) {
        School s = school(p.schoolId);
        return map("learnPackageId", String.valueOf(p.id), "learnPackageName", p.name, "shortName", p.shortName,
                "price", p.price, "schoolId", String.valueOf(s.id), "schoolName", s.name, "schoolPhoto", image(base, s.photo),
                "trainTimeDesc", p.trainTimeDesc, "vehicleKindName", kind(p.vehicleKindId).name,
                "description", p.description, "learnSubjectType", p.learnSubjectType, "openChat", p.openChat,
                "passRate", s.passRate, "satisfactionRate", s.satisfactionRate, "phone", s.fixedPhone);
    }

    Map<String, Object> homeInfo(String area, String base) {
        List<School> found = schoolsInArea(area);
        List<Object> schoolList = new ArrayList<>();
        List<Object> coachList = new ArrayList<>();
        Pack cheapest = null;
        for (School s : found) {
            schoolList.add(schoolItem(s, base, null, null));
            for (Coach c : coaches) {
                if (c.schoolId == s.id) {
                    coachList.add(coachItem(c, base));
                }
            }
            for (Pack p : packs) {
                if (p.schoolId == s.id && (cheapest == null || Double.parseDouble(p.price) < Double.parseDouble(cheapest.price))) {
                    cheapest = p;
                }
            }
        }
        List<School> byRank = new ArrayList<>(found);
        sort(byRank, "1", null, null);
        List<Object> banners = new ArrayList<>();
        for (School s : page(byRank, 1, 3)) {
            banners.add(map("photoUrl", image(base, s.photo)));
        }
        Map<String, Object> m = map("schoolList", schoolList, "coachList", coachList, "bannerList", banners);
        if (cheapest != null) {
            School s = school(cheapest.schoolId);
            m.put("learnPackageRsp", map("learnPackageId", String.valueOf(cheapest.id), "learnPackageName", cheapest.name,
                    "price", cheapest.price, "phone", s.fixedPhone, "schoolName", s.name, "schoolPhoto", image(base, s.photo)));
        }
        return m;
    }

    List<Object> records(List<Appraisal> list) {
        List<Object> out = new ArrayList<>();
        for (Appraisal a : list) {
            List<Object> details = new ArrayList<>();
            for (Map.Entry<String, Integer> e : a.scores.entrySet()) {
                Item item = item(e.getKey());
                details.add(map("appraiseRecordId", String.valueOf(a.id), "appraiseItemId", e.getKey(),
                        "appraiseItemName", item == null ? "" : item.appraiseItemName, "value", e.getValue()));
            }
            School s = school(a.schoolId);
            Coach coach = a.coachId == 0 ? null : coach(String.valueOf(a.coachId));
            out.add(map("appraiseRecordId", String.valueOf(a.id), "appraiseTime", a.appraiseTime, "content", a.content,
                    "photoUrl", a.photoUrl == null ? "" : a.photoUrl, "satisfiedLevel", String.valueOf(level(a)),
                    "studentName", a.studentName, "userId", String.valueOf(a.userId), "schoolName", s.name,
                    "coachName", coach == null ? "" : coach.name, "appraiseDetailList", details));
        }
        return out;
    }

    /** A review's level 0..5: the rounded mean of its item scores. */
    static int level(Appraisal a) {
        double sum = 0;
        for (int v : a.scores.values()) {
            sum += v;
        }
        return a.scores.isEmpty() ? 0 : (int) Math.round(sum / a.scores.size());
    }

    /** The rounded mean level of the reviews as a whole number (the app parses it as an int); "0" when there are none. */
    static String appraiseValue(List<Appraisal> list) {
        double sum = 0;
        for (Appraisal a : list) {
            sum += level(a);
        }
        return list.isEmpty() ? "0" : String.valueOf(Math.round(sum / list.size()));
    }

    // ---- helpers shared with SignUp and Vip ----

    static <T> T load(String name, Type type) {
        InputStream in = Directory.class.getClassLoader().getResourceAsStream("server/" + name);
        if (in == null) {
            throw new IllegalStateException("missing class path resource server/" + name);
        }
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A placeholder picture served by this server. */
    static String image(String base, String name) {
        return base + "images/" + name + ".png";
    }

    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A coordinate from the query; null when absent or 0 (the app sends "0.0" before a location fix). */
    static Double coord(String s) {
        try {
            double v = Double.parseDouble(s.trim());
            return v == 0 ? null : v;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between the school and a position (great-circle distance). */
    static long distance(School s, double lon, double lat) {
        double r = 6371000;
        double dLat = Math.toRadians(s.gpsY - lat);
        double dLon = Math.toRadians(s.gpsX - lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.gpsY)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    /** Items of a 1-based page; the whole list when size is not positive. */
    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(1, index) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String time(long millis, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(millis));
    }
}
