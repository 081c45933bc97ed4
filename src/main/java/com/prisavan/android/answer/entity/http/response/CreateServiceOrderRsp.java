/*
 * Order-creation response holding a payment type string and two nested payment blocks, wechat and
 * alipay. The class does not enforce which block is present, and either getter may return null.
 * Callers should choose a block by paymentType and null-check it before use.
 */
package com.prisavan.android.answer.entity.http.response;

/**
 * paymentType "1" fills alipay, "2" fills wechat.
 */
public class CreateServiceOrderRsp {

    private String paymentType;
    private WechatBean wechat;
    private AlipayBean alipay;

    public String getPaymentType() {
        return paymentType;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public AlipayBean getAlipay() {
        return alipay;
    }

    /**
     * WechatBean gathers, in read-only strings, the order number, app and partner credentials,
     * notify URL, title and total pay that one payment call reads from a single response.
     */
    public static class WechatBean {

        private String outTradeNo;
        private String appid;
        private String appsecret;
        private String partner;
        private String partnerkey;
        private String notifyUrl;
        private String title;
        /**
         * totalPay is a String, so amounts arrive as text and must be parsed by the caller before
         * any arithmetic.
         */
        private String totalPay;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppsecret() {
            return appsecret;
        }

        public String getPartner() {
            return partner;
        }

        public String getPartnerkey() {
            return partnerkey;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalPay() {
            return totalPay;
        }
    }

    /**
     * AlipayBean holds the order number, subject and description, total fee, notify URL, key,
     * partner, seller email and itBPay, all as read-only strings.
     */
    public static class AlipayBean {

        private String outTradeNo;
        private String subject;
        private String subjectDescription;
        /**
         * totalFee is also text, and its name differs from WechatBean's totalPay, so code that
         * handles both blocks must read each through its own getter.
         */
        private String totalFee;
        private String notifyUrl;
        private String aliPayPrivateKey;
        private String partner;
        private String sellerEmail;
        private String itBPay;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubjectDescription() {
            return subjectDescription;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public String getAliPayPrivateKey() {
            return aliPayPrivateKey;
        }

        public String getPartner() {
            return partner;
        }

        public String getSellerEmail() {
            return sellerEmail;
        }

        public String getItBPay() {
            return itBPay;
        }
    }
}
