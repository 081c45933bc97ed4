/*
 * Turns the XML reply of a prepay (unified-order) request into a PrePayResult by walking the
 * pull-parser events and copying the text of known elements into fields of the same names.
 * Elements it does not know, including the root, are passed over, so the result holds only the
 * fields the reply carried. XML or I/O errors give null, while any other failure gives whatever
 * had been filled in by then.
 */
package com.prisavan.android.answer.wxapi.impl;

import android.util.Xml;

import com.prisavan.android.answer.wxapi.IXmlParser;
import com.prisavan.android.answer.wxapi.PrePayResult;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PrePayIdXmlParser implements IXmlParser<PrePayResult> {

    @Override public PrePayResult parse(String xml) {
        XmlPullParser parser = Xml.newPullParser();
        // Stays null until the parser is set up, so a failure before the result is created also
        // returns null from the Throwable branch.
        PrePayResult result = null;
        StringReader reader = new StringReader(xml);
        try {
            parser.setInput(reader);
            int type = parser.getEventType();

            result = new PrePayResult();
            // Each START_TAG is matched against the field names. nextText() consumes the element's
            // text, CDATA included, and leaves the parser on its END_TAG, which the next() below
            // steps past. If a tag appears twice, the later value wins.
            while (type != XmlPullParser.END_DOCUMENT){
                switch (type){
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        if ("appid".equals(tag)) {
                            result.appid = parser.nextText();
                        } else if ("mch_id".equals(tag)) {
                            result.mch_id = parser.nextText();
                        } else if ("nonce_str".equals(tag)) {
                            result.nonce_str = parser.nextText();
                        } else if ("sign".equals(tag)) {
                            result.sign = parser.nextText();
                        } else if ("result_code".equals(tag)) {
                            result.result_code = parser.nextText();
                        } else if ("prepay_id".equals(tag)) {
                            result.prepay_id = parser.nextText();
                        } else if ("trade_type".equals(tag)) {
                            result.trade_type = parser.nextText();
                        } else if ("return_code".equals(tag)) {
                            result.return_code = parser.nextText();
                        } else if ("return_msg".equals(tag)) {
                            result.return_msg = parser.nextText();
                        } else if ("err_code_des".equals(tag)){
                            result.err_code_des = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = parser.next();
            }
            return result;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Throwable t) {
            // any other failure yields whatever was parsed so far
            return result;
        }
    }
}
