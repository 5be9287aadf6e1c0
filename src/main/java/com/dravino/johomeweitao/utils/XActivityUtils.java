package com.dravino.johomeweitao.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities in order, so that a screen can close itself, close another by class,
 * or close all of them on exit.
 */
public class XActivityUtils {

    private static XActivityUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized XActivityUtils getInstance() {
        if (instance == null) {
            instance = new XActivityUtils();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * Finishes the activity and forgets it.
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of this class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity.getClass().equals(cls)) {
                popActivity(activity);
            }
        }
    }

    public void exit() {
        while (!activityStack.isEmpty()) {
            popActivity(activityStack.peek());
        }
    }

    /**
     * Nothing asks for the current activity, so none is kept.
     */
    public void setCurrentActivity(Activity activity) {
    }
}
