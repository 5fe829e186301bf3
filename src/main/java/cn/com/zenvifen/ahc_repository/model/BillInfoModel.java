/*
 * Holds one entry of a balance bill list and is Parcelable, writing and reading its six fields in
 * declaration order.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 余额明细--账单数据模型
 */
public class BillInfoModel implements Parcelable {
    /**
     * 卡号
     */
    public String card_number;
    /**
     * 交易类型
     */
    public int bill_type;
    /**
     * 交易时间
     */
    public String bill_time;
    /**
     * 交易金额
     */
    public String bill_amount;
    /**
     * 交易ID
     */
    public String trade_id;
    /**
     * 交易来源
     */
    public String source;


    public BillInfoModel() {
    }

    /**
     * The public static CREATOR lets Android rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<BillInfoModel> CREATOR = new Creator<BillInfoModel>() {
        @Override
        public BillInfoModel createFromParcel(Parcel in) {
            return new BillInfoModel(in);
        }

        @Override
        public BillInfoModel[] newArray(int size) {
            return new BillInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot types are string, int, string, string, string, string; the Parcel constructor must
        // read the same sequence.
        dest.writeString(card_number);
        dest.writeInt(bill_type);
        dest.writeString(bill_time);
        dest.writeString(bill_amount);
        dest.writeString(trade_id);
        dest.writeString(source);
    }

    /**
     * An added field needs a write and a read at the same position in both methods.
     */
    protected BillInfoModel(Parcel in) {
        card_number = in.readString();
        bill_type = in.readInt();
        bill_time = in.readString();
        bill_amount = in.readString();
        trade_id = in.readString();
        source = in.readString();
    }
}
