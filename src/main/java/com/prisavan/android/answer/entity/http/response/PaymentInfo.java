/*
 * Bundles what the client needs to start a payment for one order: the order number, the payment
 * type, and one details object for each of three channels. All three channel objects are created
 * when the field is initialised, so their getters return non-null unless a setter is explicitly
 * given null. String getters in the outer class and in the nested classes all return "" for null.
 * Because every channel object is always present, a caller picks the channel by reading
 * paymentType rather than by checking which object is non-null.
 */
package com.prisavan.android.answer.entity.http.response;

/**
 * 支付信息
 */
public class PaymentInfo {
    /**
     * 支付宝
     */
    private AlipayInfo alipay = new AlipayInfo();
    /**
     * 银联
     */
    private UnionPayInfo unionPay = new UnionPayInfo();
    /**
     * 微信
     */
    private WechatInfo wechat = new WechatInfo();
    /**
     * 订单号
     */
    private String outTradeNo;
    /**
     * 支付方式
     */
    private String paymentType;

    /**
     * The order number exists as three separate fields: this one, WechatInfo.outTradeNo and
     * AlipayInfo.outTradeNo. No code here copies a value between them, so each one must be set and
     * read on its own.
     */
    public String getOutTradeNo() {
        if (outTradeNo == null) return "";
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Nothing in this class relates this value to the three channel objects. All three stay
     * populated whatever paymentType says.
     */
    public String getPaymentType() {
        if (paymentType == null) return "";
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public AlipayInfo getAlipay() {
        return alipay;
    }

    /**
     * This replaces the pre-built instance. Passing null is the only way getAlipay can ever return
     * null. setUnionPay and setWechat behave the same way for their fields.
     */
    public void setAlipay(AlipayInfo alipay) {
        this.alipay = alipay;
    }

    public UnionPayInfo getUnionPay() {
        return unionPay;
    }

    public void setUnionPay(UnionPayInfo unionPay) {
        this.unionPay = unionPay;
    }

    public WechatInfo getWechat() {
        return wechat;
    }

    public void setWechat(WechatInfo wechat) {
        this.wechat = wechat;
    }

    /**
     * Holds a single request string for a UnionPay payment. Because getAppPayRequest returns ""
     * when the field is unset, one emptiness check covers both the null and the empty case.
     */
    public static class UnionPayInfo {

        /**
         * 银联支付需要的请求参数
         */
        private String appPayRequest;

        public String getAppPayRequest() {
            if (appPayRequest == null) return "";
            return appPayRequest;
        }

        public void setAppPayRequest(String appPayRequest) {
            this.appPayRequest = appPayRequest;
        }
    }

    /**
     * Holds the WeChat payment fields. Every field except schoolId is a String whose getter maps
     * null to "". The class is static, so it can be created without a PaymentInfo instance, as the
     * outer field initialiser does.
     */
    public static class WechatInfo {
        //应用ID
        private String appid;
        //应用密钥
        private String appsecret;
        //通知地址
        private String notifyUrl;
        //商户订单号
        private String outTradeNo;
        //商户ID
        private String partner;
        //商户密钥
        private String partnerkey;
        /**
         * This is the only non-String field in the nested classes. As an int it reads 0 when never
         * set, and it has no null fallback.
         */
        private int schoolId;
        //支付名称
        private String title;
        //支付金额
        private String totalPay;

        public String getAppid() {
            if (appid == null) return "";
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppsecret() {
            if (appsecret == null) return "";
            return appsecret;
        }

        public void setAppsecret(String appsecret) {
            this.appsecret = appsecret;
        }

        public String getNotifyUrl() {
            if (notifyUrl == null) return "";
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public String getOutTradeNo() {
            if (outTradeNo == null) return "";
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPartner() {
            if (partner == null) return "";
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getPartnerkey() {
            if (partnerkey == null) return "";
            return partnerkey;
        }

        public void setPartnerkey(String partnerkey) {
            this.partnerkey = partnerkey;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getTitle() {
            if (title == null) return "";
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The amount stays text, as in AlipayInfo.totalFee. Neither class converts or validates
         * it.
         */
        public String getTotalPay() {
            if (totalPay == null) return "";
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }
    }

    /**
     * Holds the Alipay request fields as Strings, each read through a getter that maps null to "".
     */
    public static class AlipayInfo {

        private String aliPayPrivateKey;
        private String itBPay;
        private String notifyUrl;

        /**
         * orderInfo is stored separately from subject, totalFee, partner and the other fields.
         * This class neither builds it from them nor checks that they agree.
         */
        private String orderInfo;
        private String outTradeNo;
        private String partner;
        private String returnUrl;
        private String sellerEmail;
        private String subject;
        private String subjectDescription;
        private String totalFee;


        public String getAliPayPrivateKey() {
            if (aliPayPrivateKey == null) return "";
            return aliPayPrivateKey;
        }

        public void setAliPayPrivateKey(String aliPayPrivateKey) {
            this.aliPayPrivateKey = aliPayPrivateKey;
        }

        public String getItBPay() {
            if (itBPay == null) return "";
            return itBPay;
        }

        public void setItBPay(String itBPay) {
            this.itBPay = itBPay;
        }

        public String getNotifyUrl() {
            if (notifyUrl == null) return "";
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public String getOrderInfo() {
            if (orderInfo == null) return "";
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getOutTradeNo() {
            if (outTradeNo == null) return "";
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPartner() {
            if (partner == null) return "";
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getReturnUrl() {
            if (returnUrl == null) return "";
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public String getSellerEmail() {
            if (sellerEmail == null) return "";
            return sellerEmail;
        }

        public void setSellerEmail(String sellerEmail) {
            this.sellerEmail = sellerEmail;
        }

        public String getSubject() {
            if (subject == null) return "";
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSubjectDescription() {
            if (subjectDescription == null) return "";
            return subjectDescription;
        }

        public void setSubjectDescription(String subjectDescription) {
            this.subjectDescription = subjectDescription;
        }

        public String getTotalFee() {
            if (totalFee == null) return "";
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
}
