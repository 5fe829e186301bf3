/*
 * Holds an order's payment data and is Parcelable. writeToParcel writes the six fields in
 * declaration order, and the Parcel constructor reads them back in that order.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityFeeModel implements Parcelable {
    /**
     * 交易单号
     */
    public String trade_number;
    /**
     * 订单号
     */
    public String order_no;
    /**
     * 预约下单时间
     */
    public String order_time;
    /**
     * 支付价格
     */
    public double pay_price;
    /**
     * 支付类型
     */
    public int pay_type;
    /**
     * 订单描述
     */
    public String order_remark;


    public ActivityFeeModel() {
    }

    /**
     * The public static CREATOR lets Android rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ActivityFeeModel> CREATOR = new Creator<ActivityFeeModel>() {
        @Override
        public ActivityFeeModel createFromParcel(Parcel in) {
            return new ActivityFeeModel(in);
        }

        @Override
        public ActivityFeeModel[] newArray(int size) {
            return new ActivityFeeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the reader slot by slot: string, string, string, double, int, string.
        dest.writeString(trade_number);
        dest.writeString(order_no);
        dest.writeString(order_time);
        dest.writeDouble(pay_price);
        dest.writeInt(pay_type);
        dest.writeString(order_remark);
    }

    /**
     * Reading out of order would shift every later value into the wrong field.
     */
    protected ActivityFeeModel(Parcel in) {
        trade_number = in.readString();
        order_no = in.readString();
        order_time = in.readString();
        pay_price = in.readDouble();
        pay_type = in.readInt();
        order_remark = in.readString();
    }
}
