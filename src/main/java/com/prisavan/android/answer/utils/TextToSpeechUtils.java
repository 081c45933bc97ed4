/*
 * Keeps one speech engine shared by the whole process. Text asked for before the engine reports
 * success is stored in pending, and the init callback reads it once the engine is ready.
 * getInstance and shutdown take the same class lock, so after a shutdown the next getInstance
 * builds a new engine.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads question text aloud (Chinese) with the system TextToSpeech. shutdown releases the engine;
 * the next getInstance starts a new one.
 */
public class TextToSpeechUtils {

    private static TextToSpeechUtils instance;

    private final TextToSpeech textToSpeech;
    private boolean ready;
    /**
     * Only the latest text asked for before init is kept; each earlier one is overwritten.
     */
    private String pending;

    private TextToSpeechUtils(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                // The field is read through textToSpeech() because Java rejects a lambda in the
                // constructor that reads the blank final field directly: the field is not yet
                // definitely assigned at that point.
                textToSpeech().setLanguage(Locale.CHINA);
                // ready must be true before the speak below, so speak reads the text aloud instead
                // of storing it in pending again, which the next line would then clear. On a
                // failed status ready stays false, and speak only ever stores text.
                ready = true;
                // Text asked for before the engine was up is read now.
                if (pending != null) {
                    speak(pending);
                    pending = null;
                }
            }
        });
    }

    private TextToSpeech textToSpeech() {
        return textToSpeech;
    }

    public static synchronized TextToSpeechUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is taken in the constructor, so the shared engine never
            // holds on to the caller's activity.
            instance = new TextToSpeechUtils(context);
        }
        return instance;
    }

    /**
     * Stops what is being read and reads text.
     */
    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        // QUEUE_FLUSH drops whatever is queued or playing before this text starts.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "quest");
    }

    public void shutdown() {
        synchronized (TextToSpeechUtils.class) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            // The shared reference is cleared only when it is this object, so shutting down an
            // older engine later cannot drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
