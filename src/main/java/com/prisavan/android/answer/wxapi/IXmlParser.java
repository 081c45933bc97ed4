/*
 * Generic in the result type, so each XML reply shape can have its own parser.
 */
package com.prisavan.android.answer.wxapi;

/**
 * Parses an XML reply into T.
 */
public interface IXmlParser<T> {
    T parse(String xml);
}
