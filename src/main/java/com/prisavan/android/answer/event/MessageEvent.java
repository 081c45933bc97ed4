/*
 * Bundles a bus message's name with an optional int or object payload.
 */
package com.prisavan.android.answer.event;

/**
 * Message posted on EventBus / RxBus. message names the event; mode carries the answer/recite mode
 * of "MESSAGE_MODE_CHANGED"; obj carries any other payload (e.g. the error text of
 * "MESSAGE_SDK_PRE_PAY_FLAG_FAIL").
 */
public class MessageEvent {

    public String message;
    /**
     * Stays 0 unless the int constructor sets it, so it reads 0 for messages built the other two
     * ways, just as obj stays null.
     */
    public int mode;
    public Object obj;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int mode) {
        this.message = message;
        this.mode = mode;
    }

    public MessageEvent(String message, Object obj) {
        this.message = message;
        this.obj = obj;
    }
}
