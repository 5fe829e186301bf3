/*
 * Account balance snapshot that can move between Android components as a Parcelable. writeToParcel
 * writes the seven fields in a fixed order, and the protected Parcel constructor, which CREATOR
 * calls, reads them back in that same order, so the two lists must change together.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfoModel implements Parcelable {
    public String account_id;         //会员id
    public double amount;              //1欧币
    public String contract_num;       //储值卡卡号
    public String card_num;        //银行卡卡号（默认）
    public double total_freeze;          //冻结欧币
    public double amount_left;  //可用欧币
    public String unit; //单位


    public PayInfoModel() {
    }


    public static final Creator<PayInfoModel> CREATOR = new Creator<PayInfoModel>() {
        @Override
        public PayInfoModel createFromParcel(Parcel in) {
            return new PayInfoModel(in);
        }

        @Override
        public PayInfoModel[] newArray(int size) {
            return new PayInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is string, double, string, string, double, double, string; changing or adding a field
     * here without the same change in the Parcel constructor makes every later value read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account_id);
        dest.writeDouble(this.amount);
        dest.writeString(this.contract_num);
        dest.writeString(this.card_num);
        dest.writeDouble(this.total_freeze);
        dest.writeDouble(this.amount_left);
        dest.writeString(this.unit);
    }

    protected PayInfoModel(Parcel in) {
        this.account_id = in.readString();
        this.amount = in.readDouble();
        this.contract_num = in.readString();
        this.card_num = in.readString();
        this.total_freeze = in.readDouble();
        this.amount_left = in.readDouble();
        this.unit = in.readString();
    }

}
