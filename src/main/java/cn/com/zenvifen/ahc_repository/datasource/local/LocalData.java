/*
 * Stores the signed-in user's session and profile values as key-value pairs through an SPEditor
 * and reads them back for the rest of the app. saveLoginInfo writes the user id and client token,
 * savePersonalInfo copies profile fields from a server response, and clearUserInfo resets both
 * sets of keys. The app-permission version and adCode keys are not touched by that reset. Each
 * getter reads the same key string its setter writes, so a key renamed on one side only stops the
 * pair from matching.
 */
package cn.com.zenvifen.ahc_repository.datasource.local;

import android.content.Context;

import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.LoginResModel;
import cn.com.zenvifen.common.util.SPEditor;

public class LocalData {



    /**
     * Created lazily by getInstance; the context given on that first call is the one this object
     * keeps.
     */
    private static LocalData instance;
    public SPEditor spEditor;
    private Context context;


    public LocalData(Context context) {
        spEditor = SPEditor.getInstance(context);
        this.context = context;
    }


    /**
     * Only the first call creates the object; later calls return it and ignore their context
     * argument.
     */
    public static LocalData getInstance(Context context) {
        if (instance == null) {
            instance = new LocalData(context);
        }
        return instance;
    }


    public void setAppNoticeClose(boolean flag) {
        spEditor.putBoolean("isAppNoticeClose", flag);
    }


    public boolean isAppNoticeClose() {
        return spEditor.getBoolean("isAppNoticeClose");
    }


    public void setClientToken(String userToken) {
        spEditor.putString("client_token", userToken);
    }


    public String getClientToken() {
        return spEditor.getString("client_token");
    }

    /**
     * Same as getClientToken.
     */
    public String getToken() {
        return getClientToken();
    }


    public String getUserId() {
        return spEditor.getString("userId");
    }


    /**
     * Resets every key that saveLoginInfo and savePersonalInfo write: strings to empty, the two
     * ints to 0, and the three flags to SPEditor's default boolean. Getters then return these
     * reset values instead of the previous user's data.
     */
    public void clearUserInfo() {
        spEditor.putString("userId", "");
        spEditor.putString("client_token", "");
        spEditor.putInt("mall_delete_status", 0);
        spEditor.putString("user_telephone", "");
        spEditor.putString("user_certificate_code", "");
        spEditor.putBoolean("hasSetPaymentPsw", SPEditor.Sp_Default_Value.defaultBoolean);
        spEditor.putBoolean("buy_point_switch_open", SPEditor.Sp_Default_Value.defaultBoolean);
        spEditor.putBoolean("buy_ticket_switch_open", SPEditor.Sp_Default_Value.defaultBoolean);
        spEditor.putInt("is_member", 0);
    }

    // start 不用clearUserInfo 方法清
    public void setAppPermissionVersion(String version) {
        spEditor.putString("appPermissionVersion", version);
    }

    public String getAppPermissionVersion() {
        return spEditor.getString("appPermissionVersion");
    }

    public void setAdCode(String adCode) {
        spEditor.putString("adCode", adCode);
    }

    public String getAdCode() {
        return spEditor.getString("adCode");
    }
    // end


    public boolean hasPaymentPassword() {
        // Returns whichever value was written last: has_payment_pwd == 1 from savePersonalInfo,
        // the argument to setPaymentPasswordSet, or the reset value from clearUserInfo.
        return spEditor.getBoolean("hasSetPaymentPsw");
    }

    public void setPaymentPasswordSet(boolean hasPaymentPassword) {
        spEditor.putBoolean("hasSetPaymentPsw", hasPaymentPassword);
    }


    public int getMallDeleteStatus() {
        return spEditor.getInt("mall_delete_status");
    }

    /**
     * Stores only the id and token from the login response. Profile keys keep their earlier values
     * until savePersonalInfo runs. Because the fields are read directly, a null model throws
     * NullPointerException here, whereas savePersonalInfo checks for null.
     */
    public void saveLoginInfo(LoginResModel loginResModel) {
        spEditor.putString("userId", loginResModel.user_id);
        spEditor.putString("client_token", loginResModel.client_token);
    }


    public void savePersonalInfo(GetPersonalInfoResModel getPersonalInfoResModel) {
        // A null response leaves all stored profile keys unchanged.
        if (getPersonalInfoResModel != null) {
            spEditor.putInt("mall_delete_status", getPersonalInfoResModel.mall_delete_status);
            spEditor.putString("user_telephone", getPersonalInfoResModel.telephone);
            spEditor.putString("user_certificate_code", getPersonalInfoResModel.certificate_code);
            // The server sends these flags as ints and only exactly 1 becomes true; 0, 2 or -1 are
            // all stored as false.
            spEditor.putBoolean("hasSetPaymentPsw", getPersonalInfoResModel.has_payment_pwd == 1);
            spEditor.putBoolean("buy_point_switch_open", getPersonalInfoResModel.buy_point_switch == 1);
            spEditor.putBoolean("buy_ticket_switch_open", getPersonalInfoResModel.buy_ticket_switch == 1);
            // Unlike the three flags above, is_member is stored as the raw int, so getMember
            // returns the server's value unchanged.
            spEditor.putInt("is_member", getPersonalInfoResModel.is_member);
        }
    }

    public boolean isBuyPointSwitchOpen() {
        return spEditor.getBoolean("buy_point_switch_open");
    }

    public boolean isBuyTicketSwitchOpen() {
        return spEditor.getBoolean("buy_ticket_switch_open");
    }

    public int getMember() {
        return spEditor.getInt("is_member");
    }

    public String getUserCertificateCode() {
        return spEditor.getString("user_certificate_code");
    }

    public String getUserTelephone() {
        return spEditor.getString("user_telephone");
    }
}
