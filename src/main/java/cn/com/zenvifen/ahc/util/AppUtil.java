/*
 * Counts the activities in this app's task. It asks the activity manager for up to 100 running
 * tasks and returns the activity count of the first task whose top activity belongs to this
 * package, or 0 if none does.
 */
package cn.com.zenvifen.ahc.util;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

public class AppUtil {
    
    /**
     * @return 当前应用程序在前台显示的Activity数量
     */
    
    public static int countTopTaskActivities(@NonNull Context context) {
        // 获取ActivityManager 实例
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // 获取所有正在运行的tasks集合
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
            if (tasks != null && tasks.size() > 0) {
                for (int i = 0; i < tasks.size(); i++) {
                    ActivityManager.RunningTaskInfo info = tasks.get(i);
                    // The tasks are scanned in the order the system returns them, and the first
                    // match ends the scan.
                    if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                        return info.numActivities;
                    }
                }
            }
        }
        
        // Reached when the service is unavailable, no tasks come back, or no task has this package
        // on top.
        return 0;
    }
}
