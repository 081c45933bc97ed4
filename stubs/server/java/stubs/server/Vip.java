// Stand-in for the app's backend: VIP products and orders, promoters, and the theory video course. Payment is a billing service that is not rebuilt: WeChat Pay's unified order gets a prepay id for a known order, and orders stay unpaid unless a test calls markPaid.
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Directory.image;
import static stubs.server.Directory.map;
import static stubs.server.Directory.time;

public class Vip {
    private static final Map<StubServer, Vip> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    static final long DAY = 24L * 60 * 60 * 1000;

    static class Product {
        String vipId, vehicleType, subjectType, name, price, fullPrice, validDays, giftDays, describeText, picture, topPicture,
                detailPicture, remark;
    }

    static class Promoter {
        String promoterId, promoterName, phone;
    }

    static class Theory {
        String curCombo, oldCombo, curPrice, oldPrice, rules, productName;
        int validDays;
    }

    static class Payment {
        String appid, appsecret, partner, partnerkey, alipayPartner, sellerEmail, itBPay;
    }

    static class Order {
        String outTradeNo, payType, title, price, promoterId, prepayId;
        long userId, createdAt, paidAt, expiresAt;
        /** null for the theory course. */
        Product product;
    }

    final State st;
    final List<Product> products = Directory.load("vip/products.json", new TypeToken<List<Product>>() { }.getType());
    final List<Promoter> promoters = Directory.load("vip/promoters.json", new TypeToken<List<Promoter>>() { }.getType());
    final Theory theory = Directory.load("vip/theory.json", Theory.class);
    final Payment pay = Directory.load("vip/payment.json", Payment.class);
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Students whose theory-course account is activated. */
    final List<Long> courseAccounts = new ArrayList<>();

    private Vip(State st) {
        this.st = st;
    }

    public static Vip of(StubServer s) {
        return BY_SERVER.computeIfAbsent(s, k -> new Vip(k.state));
    }

    /**
     * Marks an order paid, as the billing service would after a real payment (no HTTP route does this). A VIP order
     * sets the buyer's vipOne / vipFour / vipAll for the order's vehicle type, which the next login reports.
     */
    public void markPaid(String outTradeNo) {
        synchronized (st) {
            Order o = orders.get(outTradeNo);
            if (o == null) {
                throw new IllegalArgumentException("no such order: " + outTradeNo);
            }
            if (o.paidAt != 0) {
                return;
            }
            o.paidAt = System.currentTimeMillis();
            if (o.product == null) {
                o.expiresAt = o.paidAt + theory.validDays * DAY;
                return;
            }
            o.expiresAt = o.paidAt + (Long.parseLong(o.product.validDays) + Long.parseLong(o.product.giftDays)) * DAY;
            State.Vip v = st.students.get(o.userId).vip(o.product.vehicleType);
            switch (o.product.subjectType) {
                case "1":
                    v.vipOne = "1";
                    break;
                case "4":
                    v.vipFour = "1";
                    break;
                default:
                    v.vipAll = "1";
                    break;
            }
        }
    }

    /** The prepay id WeChat Pay's unified order gave this order, or null. */
    public String prepayId(String outTradeNo) {
        synchronized (st) {
            Order o = orders.get(outTradeNo);
            return o == null ? null : o.prepayId;
        }
    }

    /**
     * WeChat Pay's unified order (pay/unifiedorder, XML in and out, as the app's Prepay posts it and its
     * PrePayIdXmlParser reads it): a prepay id for an order of this server; the order stays unpaid.
     */
    String unifiedOrder(String xml) {
        // This stub reads only out_trade_no and ignores appid, mch_id, total_fee, body and sign.
        // WeChat Pay checks the request's sign and builds the prepay order from those fields, so
        // it does not need an order known beforehand as this stub does.
        Matcher m = Pattern.compile("<out_trade_no>(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</out_trade_no>").matcher(xml);
        synchronized (st) {
            Order o = m.find() ? orders.get(m.group(1)) : null;
            if (o == null) {
                // On failure this stub sends only err_code_des. WeChat Pay also sends an err_code
                // beside err_code_des when result_code is FAIL.
                return "<xml><return_code><![CDATA[SUCCESS]]></return_code><result_code><![CDATA[FAIL]]></result_code>"
                        + "<err_code_des><![CDATA[订单不存在]]></err_code_des></xml>";
            }
            if (o.prepayId == null) {
                // In this stub the first prepay id is kept and given back on every later call with
                // no time limit. WeChat Pay's prepay_id lapses two hours after it is issued.
                o.prepayId = "wx" + time(System.currentTimeMillis(), "yyyyMMddHHmmss") + st.nextId();
            }
            // The success reply here carries no nonce_str and no sign. WeChat Pay includes both in
            // its unified order reply.
            return "<xml><return_code><![CDATA[SUCCESS]]></return_code><return_msg><![CDATA[OK]]></return_msg>"
                    + "<appid><![CDATA[" + pay.appid + "]]></appid><mch_id><![CDATA[" + pay.partner + "]]></mch_id>"
                    + "<result_code><![CDATA[SUCCESS]]></result_code><prepay_id><![CDATA[" + o.prepayId + "]]></prepay_id>"
                    + "<trade_type><![CDATA[APP]]></trade_type></xml>";
        }
    }

    static void register(StubServer s) {
        Vip v = of(s);
        Directory d = Directory.of(s);

        s.route("vip/getVipList.do", false, c -> v.vipList(null, c.q("vehicleType"), s.baseUrl()));

        s.route("vip/getVipListByUser.do", true, c -> v.vipList(c.user, c.q("vehicleType"), s.baseUrl()));

        s.route("vip/createServiceOrder.do", true, c -> {
            Product p = null;
            for (Product each : v.products) {
                if (each.vipId.equals(c.q("vipId"))) {
                    p = each;
                }
            }
            if (p == null) {
                throw new Fail(0, "会员产品不存在");
            }
            Order o = v.newOrder(c.user, "VIP", c.q("payType"), p.name, p.price);
            o.product = p;
            o.promoterId = c.q("promoterId").isEmpty() ? c.user.promoterId : c.q("promoterId");
            return v.payment(o, s.baseUrl());
        });

        s.route("vip/getStudentIsPayStatus.do", true, c -> map("isPay", v.order(c.user, c.q("payBatchNo")).paidAt != 0 ? "1" : "0"));

        s.route("vip/getPromoterInfo.do", false, c -> {
            Promoter p = v.promoter(c.q("promoterId"));
            return map("promoterId", p.promoterId, "promoterName", p.promoterName, "phone", p.phone);
        });

        s.route("vip/bindPromoter.do", true, c -> {
            Promoter p = v.promoter(c.q("promoterId"));
            c.user.promoterId = p.promoterId;
            c.user.promoterName = p.promoterName;
            return null;
        });

        s.route("addedservice/getUserBuyService.do", true, c -> {
            List<String> ids = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            for (Order o : v.orders.values()) {
                if (o.userId == c.user.id && o.product != null && v.valid(o)
                        && o.product.vehicleType.equals(Bank.vehicleCode(c.q("vehicleType")))) {
                    ids.add(o.product.vipId);
                    codes.add(o.product.subjectType);
                }
            }
            return map("serviceIds", String.join(",", ids), "serviceCodes", String.join(",", codes));
        });

        // OkHttp-only endpoints (paths fixed with the app's NetUtils), down to the end of this method:
        // vip/getStudentPayRecordInfo.do, theory/checkIsShowSignModel.do, theory/queryStudentKeepOn.do,
        // theory/theoryCourseActiveAccount.do, theory/theoryCourseLogin.do, theory/queryTheoreticalMoney.do,
        // theory/paymentOrder.do, theory/queryTheoreticalOrderStatus.do.
        s.route("vip/getStudentPayRecordInfo.do", true, c -> {
            List<Order> paid = new ArrayList<>();
            for (Order o : v.orders.values()) {
                if (o.userId == c.user.id && o.paidAt != 0) {
                    paid.add(0, o);
                }
            }
            List<Object> records = new ArrayList<>();
            int pageNum = (int) Directory.num(c.q("pageNum"));
            int pageSize = (int) Directory.num(c.q("pageSize"));
            for (Order o : Directory.page(paid, pageNum, pageSize)) {
                records.add(map("orderId", o.outTradeNo, "recordId", o.outTradeNo, "productName", o.title, "payMoney", o.price,
                        "payEnd", time(o.paidAt, "yyyy-MM-dd HH:mm:ss"), "expirationTime", time(o.expiresAt, "yyyy-MM-dd"),
                        "telephone", c.user.phone, "userName", c.user.name));
            }
            return map("records", records, "total", paid.size());
        });

        s.route("theory/checkIsShowSignModel.do", true, c -> map("show", v.courseOpen(c.user, d) ? "1" : "0",
                "vipStatus", v.courseAccounts.contains(c.user.id) ? 1 : 0, "orderStatus", v.coursePaid(c.user) ? 1 : 0));

        s.route("theory/queryStudentKeepOn.do", true, c -> {
            if (!v.courseOpen(c.user, d)) {
                throw new Fail(0, "您所在驾校暂未开通理论视频课");
            }
            return null;
        });

        s.route("theory/theoryCourseActiveAccount.do", true, c -> {
            if (!v.coursePaid(c.user)) {
                throw new Fail(0, "请先购买理论视频课");
            }
            if (!v.courseAccounts.contains(c.user.id)) {
                v.courseAccounts.add(c.user.id);
            }
            return "TC" + c.user.id;
        });

        s.route("theory/theoryCourseLogin.do", true, c -> {
            State.Student u = c.user;
            if (!v.courseAccounts.contains(u.id)) {
                throw new Fail(0, "请先激活理论视频课账号");
            }
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + v.theory.productName + "</title></head><body>"
                    + "<h1>" + v.theory.productName + "</h1><p>学员：" + u.name + "（账号 TC" + u.id + "）</p>"
                    + "<p>驾校：" + u.schoolName + "</p><p>" + v.theory.curCombo + "</p></body></html>";
            return ServedFiles.of(s).put(s.baseUrl(), "theory-course-" + u.id + ".html", "text/html;charset=utf-8",
                    page.getBytes(StandardCharsets.UTF_8));
        });

        s.route("theory/queryTheoreticalMoney.do", false, c -> map("name", v.theory.productName, "curCombo", v.theory.curCombo,
                "oldCombo", v.theory.oldCombo, "curPrice", v.theory.curPrice, "oldPrice", v.theory.oldPrice, "rules", v.theory.rules));

        s.route("theory/paymentOrder.do", true, c -> {
            if (!v.courseOpen(c.user, d)) {
                throw new Fail(0, "您所在驾校暂未开通理论视频课");
            }
            return v.payment(v.newOrder(c.user, "TC", c.q("payType"), v.theory.productName, v.theory.curPrice), s.baseUrl());
        });

        s.route("theory/queryTheoreticalOrderStatus.do", true, c ->
                map("isPay", v.order(c.user, c.q("payBatchNo")).paidAt != 0 ? "1" : "0"));
    }

    /** The products for a vehicle type (code or Chinese name); isBuy "1" for those the user holds a paid, unexpired order of. */
    List<Object> vipList(State.Student u, String vehicleType, String base) {
        String code = Bank.vehicleCode(vehicleType);
        List<Object> list = new ArrayList<>();
        for (Product p : products) {
            if (!p.vehicleType.equals(code)) {
                continue;
            }
            boolean bought = false;
            for (Order o : orders.values()) {
                if (u != null && o.userId == u.id && o.product == p && valid(o)) {
                    bought = true;
                }
            }
            list.add(map("vipId", p.vipId, "name", p.name, "price", p.price, "fullPrice", p.fullPrice, "validDays", p.validDays,
                    "giftDays", p.giftDays, "subjectType", p.subjectType, "isBuy", bought ? "1" : "0",
                    "describeText", p.describeText, "pictureUrl", image(base, p.picture), "topPictureUrl", image(base, p.topPicture),
                    "detailPictureUrl", image(base, p.detailPicture), "remark", p.remark));
        }
        return list;
    }

    Order newOrder(State.Student u, String prefix, String payType, String title, String price) {
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Fail(0, "请选择支付方式");
        }
        Order o = new Order();
        o.createdAt = System.currentTimeMillis();
        o.outTradeNo = prefix + time(o.createdAt, "yyyyMMddHHmmss") + st.nextId();
        o.userId = u.id;
        o.payType = payType;
        o.title = title;
        o.price = price;
        orders.put(o.outTradeNo, o);
        return o;
    }

    /** The payment block the app hands to the pay SDK: wechat (payType 2, total in fen) or alipay (payType 1, total in yuan). */
    Map<String, Object> payment(Order o, String base) {
        String notifyUrl = base + "pay/notify.do";
        Map<String, Object> m = map("paymentType", o.payType, "outTradeNo", o.outTradeNo);
        if ("2".equals(o.payType)) {
            long fen = Math.round(Double.parseDouble(o.price) * 100);
            m.put("wechat", map("outTradeNo", o.outTradeNo, "appid", pay.appid, "appsecret", pay.appsecret,
                    "partner", pay.partner, "partnerkey", pay.partnerkey, "notifyUrl", notifyUrl, "title", o.title,
                    "totalPay", String.valueOf(fen)));
        } else {
            m.put("alipay", map("outTradeNo", o.outTradeNo, "subject", o.title, "subjectDescription", o.title,
                    "totalFee", o.price, "notifyUrl", notifyUrl, "aliPayPrivateKey", "", "partner", pay.alipayPartner,
                    "sellerEmail", pay.sellerEmail, "itBPay", pay.itBPay));
        }
        return m;
    }

    Order order(State.Student u, String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null || o.userId != u.id) {
            throw new Fail(0, "订单不存在");
        }
        return o;
    }

    boolean valid(Order o) {
        return o.paidAt != 0 && System.currentTimeMillis() < o.expiresAt;
    }

    Promoter promoter(String id) {
        for (Promoter p : promoters) {
            if (p.promoterId.equals(id.trim())) {
                return p;
            }
        }
        throw new Fail(0, "推广员不存在");
    }

    /** The theory course is offered to students enrolled at a school that has it. */
    boolean courseOpen(State.Student u, Directory d) {
        return u.learnStatus == 3 && u.schoolId != 0 && d.school(u.schoolId).theoryCourse;
    }

    boolean coursePaid(State.Student u) {
        for (Order o : orders.values()) {
            if (o.userId == u.id && o.product == null && valid(o)) {
                return true;
            }
        }
        return false;
    }
}
