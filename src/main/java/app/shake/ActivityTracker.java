/*
 * Keeps an ordered list of live activities, with the one most recently created, resumed or started
 * in the foreground last, so getTopActivity returns it. The tracker counts starts and stops to
 * tell when the app has gone to the background. While backgrounded, a start does not reorder the
 * list; the next resume moves that activity last and clears the flag.
 */
package app.shake;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

/**
 *  Tracks current activity based on lifecycle callbacks.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private LinkedList<Activity> activities = new LinkedList<>();
    private int startedCount = 0;
    /**
     * Goes negative when an activity stops for a configuration change. The matching restart then
     * increments it back instead of counting as a new start, so a rotation leaves startedCount
     * unchanged and never marks the app as backgrounded.
     */
    private int configChanges = 0;
    private boolean inBackground = false;

    public Activity getTopActivity() {
        if (activities.size() != 0) {
            return activities.getLast();
        }
        return null;
    }

    /**
     * Keeps each activity once and moves it to the end. For example, [A, B] with A recorded
     * becomes [B, A]; recording B again leaves it unchanged; a new C is appended.
     */
    public void recordActivity(Activity activity) {
        if (activities.contains(activity)) {
            if(activities.getLast() != activity) {
                activities.remove(activity);
                activities.add(activity);
            }
        } else {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        recordActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!inBackground) {
            recordActivity(activity);
        }
        if (configChanges < 0) {
            configChanges++;
        } else {
            startedCount++;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        recordActivity(activity);
        if (inBackground) {
            inBackground = false;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity.isChangingConfigurations()) {
            configChanges--;
        } else {
            startedCount--;
            // When the last visible activity stops (the count falls to 0 or below), later starts
            // stop reordering until a resume.
            if (startedCount <= 0) {
                inBackground = true;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }
}
