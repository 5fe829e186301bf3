/*
 * Holds the Context it is built with; it defines no other state or behaviour.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;

/**
 * 合同详情界面的客户弹窗帮助类，持有所在界面
 */
public class CustomerDialogHelper {

    private Context context;

    public CustomerDialogHelper(Context context) {
        this.context = context;
    }
}
