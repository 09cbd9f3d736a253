/*
 * Keeps a shared, ordered record of open activities so any code can find the newest one or close
 * some or all of them. Activities are appended by push and dropped by removeActivity or the finish
 * methods. The list lives in a static field created on the first push, so every instance sees the
 * same stack. restartApp finishes everything before ending the process.
 */
package app.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;

public class ActivityStack {
    /**
     * 单一实例
     */
    public static ActivityStack instance;
    /**
     * Static and null until the first push; getActivityCount and the remove and finish methods
     * treat null as empty.
     */
    public static LinkedList<Activity> activities;
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        if (activities == null) activities = new LinkedList<>();
        activities.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {

        // The newest activity is the last element. Precondition: at least one activity has been
        // pushed and not yet removed.
        return activities.getLast();

    }

    /**
     * 从堆栈中移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        if (activities == null || activities.isEmpty()) return;
        int nextLen = activities.size();
        for (int i = 0; i < nextLen; i++) {
            if (activities.get(i) != null)
                activities.get(i).finish();
        }
        // The list is emptied once, after every entry has been finished, rather than by removing
        // entries inside the loop.
        activities.clear();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activities != null) {
                activities.remove(activity);
            }
            activity.finish();
        }
    }

    public void finishTopActivity() {
        Activity activity = activities.getLast();
        finishActivity(activity);
    }

    /**
     * 结束指定类的Activity
     */
    public void finishActivityByClass(Class<?> cls) {
        // 遍历副本，finishActivity会从堆栈中移除元素
        for (Activity activity : new ArrayList<>(activities)) {
            // Matching uses exact class equality, so subclasses of cls are left running.
            if (activity.getClass().equals(cls)) finishActivity(activity);
        }
    }

    /**
     * 退出APP提供restart的context
     */
    public void restartApp(Context context) {
        try {
            finishAll();

            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取堆栈中保存activity大小
     */
    public int getActivityCount() {
        return activities == null ? 0 : activities.size();
    }
}
