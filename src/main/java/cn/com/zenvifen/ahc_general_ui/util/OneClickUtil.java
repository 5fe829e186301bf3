package cn.com.zenvifen.ahc_general_ui.util;

import java.util.Calendar;

/**
 * Tracks the last accepted click time for one identifier.
 */
public class OneClickUtil {

    public static final int MIN_CLICK_INTERVAL = 1000;

    private String methodName;
    private long lastClickTime=0;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    /**
     * 判断两次点击的间隔，如果不大于1000毫秒，则认为无效操作
     * @return true 表示点击过快
     */
    public boolean isFastClick() {
        boolean flag;
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        long lastClick = lastClickTime;
        // A click is accepted only if more than 1000 ms have passed since the last accepted one,
        // so the first call always passes, and rejected clicks leave lastClickTime unchanged.
        if ((currentClickTime - lastClick) > MIN_CLICK_INTERVAL) {
            flag =  false;
            lastClickTime = currentClickTime;
        } else {
            flag =  true;
        }
        return flag;
    }

    public String getMethodName() {
        return methodName;
    }

}
