// Stand-in for the app's backend: the sample question bank (stubs/server/data/bank) and the packages and images built from it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Loads the sample question bank once, through the synchronized get(), from the class path files
 * server/bank/catalog.json and questions.json. area picks the highest areaType, compared as
 * strings, among national rows and the rows whose areaId is the city's id or its pcode.
 * questionsOf and threeAbilityPool then filter questions by base or classify ids. zip builds the
 * package for a vehicle code on first request and caches it, giving null for other names or for
 * vehicles without questions. buildZip writes AES_KEY-encrypted table files plus a generated PNG
 * for every image path the rows name.
 */
class Bank {
    /** Key the app decrypts the package files with; the app's Global.AES_KEY by default. */
    static final String AES_KEY = System.getProperty("stub.aesKey", "YOUR_AES_KEY_16B");
    static final String THREE_ABILITY_WAY = "11";

    private static Bank instance;

    final Catalog catalog;
    final List<Q> questions;
    private final Map<String, byte[]> zips = new HashMap<>();

    /** One question as written in questions.json. */
    static class Q {
        long id;
        String vehicleType, subject, type, content, answer, skill, note;
        List<String> options;
        List<Long> classify, icons;
        Long base, examPlace, video;
        boolean picture, newRule;
    }

    static class Catalog {
        String publishTime;
        List<City> cities;
        List<JsonObject> bases, iconTypes, icons, videos, examPlaces;
        List<Area> areas;
        List<Classify> classifies;
        Map<String, List<String>> techniques;
    }

    static class City {
        long id;
        String name, code, rank;
        long pcode;
    }

    static class Area {
        long id;
        String name, subjectType, vehicleType, areaType, areaId;
        List<Long> bases;
    }

    static class Classify {
        long id;
        String title, subjectType, vehicleType, classifyWay, sequenceNo, areaType, areaId;
    }

    static synchronized Bank get() {
        if (instance == null) {
            instance = new Bank();
        }
        return instance;
    }

    private Bank() {
        Gson gson = new Gson();
        catalog = gson.fromJson(resource("server/bank/catalog.json"), Catalog.class);
        questions = Arrays.asList(gson.fromJson(resource("server/bank/questions.json"), Q[].class));
    }

    private static Reader resource(String name) {
        InputStream in = Bank.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("missing class path resource " + name);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Vehicle type code "1".."4" for a code or a Chinese name (小车, 客车, 货车, 摩托车). */
    static String vehicleCode(String v) {
        switch (v == null ? "" : v) {
            case "":
            case "小车":
                return "1";
            case "客车":
                return "2";
            case "货车":
                return "3";
            case "摩托车":
                return "4";
            default:
                return v;
        }
    }

    static String vehicleName(String code) {
        switch (code) {
            case "2":
                return "客车";
            case "3":
                return "货车";
            case "4":
                return "摩托车";
            default:
                return "小车";
        }
    }

    boolean hasVehicle(String code) {
        for (Q q : questions) {
            if (q.vehicleType.equals(code)) {
                return true;
            }
        }
        return false;
    }

    Q question(long id) {
        for (Q q : questions) {
            if (q.id == id) {
                return q;
            }
        }
        return null;
    }

    City cityByName(String name) {
        for (City c : catalog.cities) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** The question set the app picks for a subject, vehicle code and city: the city's own, else its province's, else the national one. */
    Area area(String subject, String vehicle, String cityName) {
        City city = cityByName(cityName);
        Area best = null;
        for (Area a : catalog.areas) {
            if (!a.subjectType.equals(subject) || !a.vehicleType.equals(vehicle)) {
                continue;
            }
            boolean fits = "1".equals(a.areaType)
                    || (city != null && (a.areaId.equals(String.valueOf(city.id)) || a.areaId.equals(String.valueOf(city.pcode))));
            if (fits && (best == null || a.areaType.compareTo(best.areaType) > 0)) {
                best = a;
            }
        }
        return best;
    }

    List<Q> questionsOf(Area area) {
        List<Q> out = new ArrayList<>();
        if (area != null) {
            for (Q q : questions) {
                if (q.base != null && area.bases.contains(q.base)) {
                    out.add(q);
                }
            }
        }
        return out;
    }

    /** True when the city (or its province) has its own question set for the subject and vehicle code. */
    boolean hasLocalQuestions(String cityName, String subject, String vehicle) {
        Area a = area(subject, vehicle, cityName);
        return a != null && !"1".equals(a.areaType) && !questionsOf(a).isEmpty();
    }

    List<Q> threeAbilityPool(String vehicle) {
        Set<Long> pools = new LinkedHashSet<>();
        for (Classify c : catalog.classifies) {
            if (THREE_ABILITY_WAY.equals(c.classifyWay) && c.vehicleType.equals(vehicle)) {
                pools.add(c.id);
            }
        }
        List<Q> out = new ArrayList<>();
        for (Q q : questions) {
            if (q.classify != null && !java.util.Collections.disjoint(q.classify, pools)) {
                out.add(q);
            }
        }
        return out;
    }

    static String zipName(String vehicle) {
        return "ddjd_" + vehicle + ".zip";
    }

    /** The full package for download/<name>, or null when there is no such package. */
    synchronized byte[] zip(String name) throws Exception {
        byte[] z = zips.get(name);
        if (z == null) {
            for (String v : new String[]{"1", "2", "3", "4"}) {
                if (zipName(v).equals(name) && hasVehicle(v)) {
                    z = buildZip(v);
                    zips.put(name, z);
                }
            }
        }
        return z;
    }

    private static String picturePath(String kind, long id) {
        return "file/" + kind + "/" + id + ".png";
    }

    /** Layout the app unzips into files/ddjd/: json/sm_*.json (Base64 of AES/ECB/PKCS5 over a JSON array) and the images the rows name. */
    private byte[] buildZip(String vehicle) throws Exception {
        Map<String, JsonArray> files = new LinkedHashMap<>();
        for (String f : new String[]{"sm_test_quest", "sm_test_quest_answer", "sm_quest_classify", "sm_test_quest_classify",
                "sm_ddjd_video", "sm_ddjd_video_quest_relation", "sm_ddjd_quest_icon", "sm_ddjd_quest_icon_type",
                "sm_ddjd_quest_icon_relation", "sm_city", "sm_quest_classify_city", "sm_test_area_base", "sm_test_area_quest",
                "sm_test_area_base_relation", "sm_test_area_quest_relation", "sm_quest_exam_place", "sm_quest_exam_place_relation"}) {
            files.put(f, new JsonArray());
        }
        Set<String> images = new LinkedHashSet<>();
        String date = catalog.publishTime;

        for (Classify c : catalog.classifies) {
            if (!c.vehicleType.equals(vehicle) && !c.vehicleType.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("title", c.title);
            o.addProperty("subjectType", c.subjectType);
            o.addProperty("vehicleType", c.vehicleType);
            o.addProperty("iconUrl", "");
            o.addProperty("areaType", c.areaType);
            o.addProperty("areaId", c.areaId);
            o.addProperty("sequenceNo", c.sequenceNo);
            o.addProperty("classifyWay", c.classifyWay);
            files.get("sm_quest_classify").add(o);
            if (!"1".equals(c.areaType)) {
                JsonObject cc = new JsonObject();
                cc.addProperty("id", files.get("sm_quest_classify_city").size() + 1);
                cc.addProperty("classifyId", c.id);
                cc.addProperty("cityId", Long.parseLong(c.areaId));
                files.get("sm_quest_classify_city").add(cc);
            }
        }

        for (Q q : questions) {
            if (!q.vehicleType.equals(vehicle)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("title", q.content);
            o.addProperty("questContent", q.content);
            o.addProperty("picturePath", q.picture ? picturePath("quest", q.id) : "");
            o.addProperty("questType", "judge".equals(q.type) ? "3" : "multiple".equals(q.type) ? "2" : "1");
            o.addProperty("questFlag", q.newRule ? "1" : "0");
            o.addProperty("subject", q.subject);
            // The app matches sm_quest.vehicle_type against the vehicle name (小车), classify and area rows against the code.
            o.addProperty("vehicleType", vehicleName(q.vehicleType));
            o.addProperty("answerSkill", q.skill == null ? "" : q.skill);
            o.addProperty("note", q.note == null ? "" : q.note);
            o.addProperty("remark", "");
            files.get("sm_test_quest").add(o);
            if (q.picture) {
                images.add(picturePath("quest", q.id));
            }

            List<String> options = "judge".equals(q.type) ? Arrays.asList("正确", "错误") : q.options;
            for (int i = 0; i < options.size(); i++) {
                JsonObject a = new JsonObject();
                a.addProperty("id", q.id * 10 + i + 1);
                a.addProperty("testQuestId", q.id);
                a.addProperty("answerContent", options.get(i));
                a.addProperty("isRightAnswer", q.answer.indexOf('A' + i) >= 0 ? "1" : "0");
                a.addProperty("picturePath", "");
                files.get("sm_test_quest_answer").add(a);
            }
            if (q.classify != null) {
                for (long cata : q.classify) {
                    JsonObject r = relation(files.get("sm_test_quest_classify"), "questId", q.id);
                    r.addProperty("cataId", cata);
                    r.addProperty("createDate", date);
                }
            }
            if (q.base != null) {
                JsonObject r = relation(files.get("sm_test_area_quest_relation"), "questId", q.id);
                r.addProperty("baseId", q.base);
                r.addProperty("createDate", date);
            }
            if (q.icons != null) {
                for (long icon : q.icons) {
                    relation(files.get("sm_ddjd_quest_icon_relation"), "questId", q.id).addProperty("iconId", icon);
                }
            }
            if (q.video != null) {
                relation(files.get("sm_ddjd_video_quest_relation"), "questId", q.id).addProperty("videoId", q.video);
            }
            if (q.examPlace != null) {
                JsonObject r = relation(files.get("sm_quest_exam_place_relation"), "questId", q.id);
                r.addProperty("questId", String.valueOf(q.id));
                r.addProperty("examPlaceId", q.examPlace);
            }
        }

        for (Area a : catalog.areas) {
            if (!a.vehicleType.equals(vehicle)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("name", a.name);
            o.addProperty("subjectType", a.subjectType);
            o.addProperty("vehicleType", a.vehicleType);
            o.addProperty("areaType", a.areaType);
            o.addProperty("areaId", a.areaId);
            files.get("sm_test_area_quest").add(o);
            for (long base : a.bases) {
                relation(files.get("sm_test_area_base_relation"), "baseId", base).addProperty("areaId", a.id);
            }
        }
        for (JsonObject b : catalog.bases) {
            files.get("sm_test_area_base").add(b);
        }
        for (City c : catalog.cities) {
            files.get("sm_city").add(new Gson().toJsonTree(c));
        }
        for (JsonObject t : catalog.iconTypes) {
            files.get("sm_ddjd_quest_icon_type").add(t);
        }
        for (JsonObject i : catalog.icons) {
            JsonObject o = i.deepCopy();
            String url = picturePath("icon", i.get("id").getAsLong());
            o.addProperty("url", url);
            images.add(url);
            files.get("sm_ddjd_quest_icon").add(o);
        }
        for (JsonObject v : catalog.videos) {
            JsonObject o = v.deepCopy();
            String url = picturePath("video", v.get("id").getAsLong());
            o.addProperty("photoUrl", url);
            images.add(url);
            files.get("sm_ddjd_video").add(o);
        }
        for (JsonObject p : catalog.examPlaces) {
            files.get("sm_quest_exam_place").add(p);
        }

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            for (Map.Entry<String, JsonArray> e : files.entrySet()) {
                byte[] plain = e.getValue().toString().getBytes(StandardCharsets.UTF_8);
                zip.putNextEntry(new ZipEntry("json/" + e.getKey() + ".json"));
                zip.write(Base64.getEncoder().encode(cipher.doFinal(plain)));
                zip.closeEntry();
            }
            for (String image : images) {
                zip.putNextEntry(new ZipEntry(image));
                zip.write(placeholderPng(image));
                zip.closeEntry();
            }
        }
        return buf.toByteArray();
    }

    /** Appends a relation row {id, key: value} with the next id and returns it for more fields. */
    private static JsonObject relation(JsonArray rows, String key, long value) {
        JsonObject r = new JsonObject();
        r.addProperty("id", rows.size() + 1);
        r.addProperty(key, value);
        rows.add(r);
        return r;
    }

    /** A small solid-colour PNG; the colour follows from the path so different images look different. */
    static byte[] placeholderPng(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
