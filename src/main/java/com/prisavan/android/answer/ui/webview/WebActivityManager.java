/*
 * Keeps one app-wide list of open EasyWebActivity screens in the order they were added, and treats
 * the last entry as the top screen. Screens must be registered and removed by callers through add
 * and remove. back pops a given number of screens from the end and can reload the new top screen.
 * finishAll finishes every entry but does not remove any.
 */
package com.prisavan.android.answer.ui.webview;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理打开的Webview的界面
 */
public class WebActivityManager {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so finishing or removing screens during a
     * loop does not throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<EasyWebActivity> mActivities = new CopyOnWriteArrayList<>();

    private WebActivityManager() {

    }

    /**
     * 关闭所有的界面
     */
    public void finishAll() {
        if (mActivities != null && mActivities.size() > 0) {
            // Entries are finished here but stay in the list until something calls remove.
            for (EasyWebActivity activity : mActivities) {
                activity.finish();
            }
        }
    }

    public int getSize() {
        return mActivities.size();
    }

    public void add(EasyWebActivity activity) {
        // Adding the same instance twice has no effect, so each screen appears only once.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void remove(EasyWebActivity activity) {
        if (mActivities.contains(activity)) {
            mActivities.remove(activity);
        }
    }

    /*获取指定index的activity*/
    public EasyWebActivity getActivityByIndex(int indexToFind) {
        EasyWebActivity webActivity = null;
        int size = mActivities.size();
        // An index outside 0 to size-1 returns null instead of throwing.
        if (indexToFind >= 0 && indexToFind < size) {
            webActivity = mActivities.get(indexToFind);
        }
        return webActivity;
    }

    /*获取全部的webactivity集合*/
    public CopyOnWriteArrayList<EasyWebActivity> getActivityList() {
        // Returns the live list itself, so changes made by the caller change the registry.
        return mActivities;
    }

    public void back(int count, boolean refresh) {
        try {
            // Example: count 3 with two entries finishes both screens; the third pass finds the
            // list empty and only decrements count. A count of zero or less finishes nothing.
            while (count > 0) {
                if (mActivities != null && mActivities.size() > 0) {
                    EasyWebActivity activity = mActivities.get(mActivities.size() - 1);
                    if (activity != null) {
                        remove(activity);
                        activity.finish();
                    }
                }

                count--;
            }
            // Reloads only when a screen is still left after popping.
            if (refresh && mActivities != null && mActivities.size() > 0) {
                EasyWebActivity activity = mActivities.get(mActivities.size() - 1);
                if (activity != null) {
                    activity.reload();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and then swallowed, so popping stops at the point of
            // failure and does not propagate to the caller.
            e.printStackTrace();
        }
    }

    public static WebActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder class creates the instance on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static final class Holder {
        private static final WebActivityManager INSTANCE = new WebActivityManager();
    }
}
