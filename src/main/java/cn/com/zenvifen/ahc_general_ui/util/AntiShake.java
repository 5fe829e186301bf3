package cn.com.zenvifen.ahc_general_ui.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖工具：按标识记录调用时间，1 秒内同一标识的重复调用视为重复。
 */
public class AntiShake {
    /** 各调用标识对应的点击记录 */
    private List<OneClickUtil> clickRecords = new ArrayList<>();

    /**
     * 传 null 时以调用栈中的方法名作为标识，否则以 o.toString() 作为标识
     * @param o 标识对象，可为 null
     * @return 防抖情况，true 即 repeat
     */
    public boolean isRepeatedCall(Object o) {
        // The identifier is the key under which call times are recorded, so two objects whose
        // toString() values are equal share one 1-second window.
        String id;
        if (o == null) {
            // 以调用栈第 2 层的方法名作为标识
            id = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            id = o.toString() + "";
        }
        // This is a linear search over every identifier seen so far; records are never removed, so
        // the list only grows.
        for (OneClickUtil oneClickUtil : clickRecords) {
            if (oneClickUtil.getMethodName().equals(id)) {
                return oneClickUtil.isFastClick();
            }
        }
        // The first call for a new identifier is never a repeat, because its last recorded time
        // starts at 0.
        OneClickUtil c = new OneClickUtil(id);
        clickRecords.add(c);
        return c.isFastClick();
    }

    /**
     * The caller's method name is read from the call stack here and passed to isRepeatedCall as
     * the identifier, so each calling method is recorded under its own name. A Throwable's trace
     * starts at this method on both the JVM and Android, so element 1 is the caller.
     */
    public boolean isRepeatedCurrentMethod() {
        return isRepeatedCall(new Throwable().getStackTrace()[1].getMethodName());
    }


}
