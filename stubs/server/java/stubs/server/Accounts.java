// Stand-in for the app's backend: account routes (SMS codes, register, login, password, vehicle choice, dropout).
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the account routes on a StubServer and keeps every account and SMS code in the
 * server's shared State. getSmsCode.do stores a random six-digit code per phone that is valid for
 * five minutes, and each new request replaces the previous code. useCode removes the code on its
 * first successful check, so registering, code login and password change each need a fresh code.
 * Password login compares the stored value with the sent one ignoring case, while code login
 * creates the student when the phone is unknown. Both logins issue a new token and answer with
 * loginRsp.
 */
class Accounts {
    /** How long an SMS code stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        State st = s.state;

        s.route("home/getSmsCode.do", false, c -> {
            String phone = c.q("telphoneCode");
            if (phone.isEmpty()) {
                throw new Fail(0, "请输入手机号");
            }
            State.SmsCode code = new State.SmsCode();
            code.code = String.format("%06d", RANDOM.nextInt(1000000));
            code.validUntil = System.currentTimeMillis() + CODE_MILLIS;
            st.smsCodes.put(phone, code);
            // No SMS gateway: the code goes to the server's log.
            System.out.println("[stub-server] SMS code for " + phone + ": " + code.code);
            return null;
        });

        s.route("home/registerByPhoneAndPassword.do", false, c -> {
            String phone = c.q("telephoneCode");
            if (st.byPhone(phone) != null) {
                throw new Fail(0, "该手机号已注册");
            }
            useCode(st, phone, c.q("checkCode"));
            State.Student u = st.newStudent(phone, c.q("password"));
            u.promoterId = c.q("promoterId");
            return null;
        });

        s.route("home/loginByPhoneAndPassword.do", false, c -> {
            State.Student u = st.byPhone(c.q("telephoneCode"));
            if (u == null) {
                throw new Fail(0, "该手机号未注册");
            }
            if (!u.passwordMd5.equalsIgnoreCase(c.q("password"))) {
                throw new Fail(0, "密码错误");
            }
            return login(st, u, c.q("promoterId"));
        });

        s.route("home/loginByPhoneAndCheckCode.do", false, c -> {
            String phone = c.q("telephoneCode");
            useCode(st, phone, c.q("checkCode"));
            State.Student u = st.byPhone(phone);
            if (u == null) {
                u = st.newStudent(phone, c.q("password"));
            }
            return login(st, u, c.q("promoterId"));
        });

        s.route("home/updatePassword.do", false, c -> {
            String phone = c.q("telephoneCode");
            State.Student u = st.byPhone(phone);
            if (u == null) {
                throw new Fail(0, "该手机号未注册");
            }
            useCode(st, phone, c.q("checkCode"));
            u.passwordMd5 = c.q("password");
            return null;
        });

        s.route("home/saveUserConfig.do", true, c -> {
            String v = c.q("vehicleType");
            if (v.isEmpty()) {
                throw new Fail(0, "请选择车型");
            }
            c.user.selectVehicleType = Bank.vehicleName(Bank.vehicleCode(v));
            return null;
        });

        s.route("home/studentDropout.do", true, c -> {
            State.Student u = c.user;
            u.learnStatus = 0;
            u.schoolId = 0;
            u.schoolName = "";
            u.vehicleName = "";
            u.needCardPhoto = u.needHeadPhoto = u.needContract = u.needSign = u.needHealthForm = "0";
            return null;
        });
    }

    /** Checks the code last sent to the phone and uses it up. */
    static void useCode(State st, String phone, String code) {
        State.SmsCode sent = st.smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code)) {
            throw new Fail(0, "验证码错误");
        }
        if (System.currentTimeMillis() > sent.validUntil) {
            throw new Fail(0, "验证码已过期");
        }
        st.smsCodes.remove(phone);
    }

    private static Map<String, Object> login(State st, State.Student u, String promoterId) {
        st.newToken(u);
        if (!promoterId.isEmpty() && u.promoterId.isEmpty()) {
            u.promoterId = promoterId;
        }
        return loginRsp(u);
    }

    /** The LoginRsp fields the app reads, from the stored student. */
    static Map<String, Object> loginRsp(State.Student u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("userId", u.id);
        m.put("studentId", u.id);
        m.put("telephoneCode", u.phone);
        m.put("studentName", u.name);
        m.put("schoolId", u.schoolId);
        m.put("schoolName", u.schoolName);
        m.put("busiStatus", String.valueOf(u.learnStatus));
        m.put("vehicleName", u.vehicleName);
        m.put("selectVehicleType", u.selectVehicleType);
        m.put("cityId", u.cityId);
        m.put("cityName", u.cityName);
        m.put("headUrl", u.headUrl);
        m.put("money", u.money);
        m.put("idcard", u.idcard);
        m.put("sex", u.sex);
        m.put("promoterId", u.promoterId);
        m.put("promoterName", u.promoterName);
        m.put("servicePhone", u.servicePhone);
        m.put("serviceWechatId", u.serviceWechatId);
        m.put("serviceWechatUrl", u.serviceWechatUrl);
        State.Vip current = u.vip(Bank.vehicleCode(u.selectVehicleType));
        m.put("vipAll", current.vipAll);
        m.put("vipOne", current.vipOne);
        m.put("vipFour", current.vipFour);
        List<Map<String, String>> vipInfoList = new ArrayList<>();
        for (String code : new String[]{"1", "2", "3", "4"}) {
            State.Vip v = u.vip(code);
            Map<String, String> child = new LinkedHashMap<>();
            child.put("vehicleType", code);
            child.put("vipAll", v.vipAll);
            child.put("vipOne", v.vipOne);
            child.put("vipFour", v.vipFour);
            vipInfoList.add(child);
        }
        m.put("vipInfoList", vipInfoList);
        m.put("needCardPhoto", u.needCardPhoto);
        m.put("needHeadPhoto", u.needHeadPhoto);
        m.put("needContract", u.needContract);
        m.put("needSign", u.needSign);
        m.put("needHealthForm", u.needHealthForm);
        return m;
    }
}
