/*
 * Lets an implementer decide on which thread a given Runnable runs.
 */
package com.prisavan.android.answer.ui.listener;

public interface UiUpdater {
    void runOnVMThread(Runnable action);
}
