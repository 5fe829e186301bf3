/*
 * Holds an activity enrollment order and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes all 23 fields in declaration order, and the Parcel constructor
 * reads them back in the same order and type. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动报名订单
 * */
public class ActivityEnrollmentOrderModel implements Parcelable {

    /**
     * 预约单号
     */
    public String bookmaster_id;
    /**
     * 交易单号
     */
    public String trade_number;
    /**
     * 订单号
     */
    public String order_no;
    /**
     * 支付价格
     */
    public double pay_price;
    /**
     * 支付方式
     */
    public String pay_space;
    /**
     * 订单状态
     */
    public int order_status;


    /**
     * 下单用户id
     */
    public String user_id;
    /**
     * 组合支付账户
     */
    public int group_pay_type;

    /**
     * 第三方支付类型
     */
    public int thirdparty_pay_type;

    /**
     * 支付时间
     */
    public String pay_time;
    /**
     * 第三方支付金额
     */
    public double thirdparty_pay_price;

    /**
     * 预约下单的平台
     */
    public int order_platform;
    /**
     * 姓名
     */
    public String name;
    /**
     * 性别
     */
    public int sex;
    /**
     * 年龄
     */
    public String age;
    /**
     * 联系电话
     */
    public String telephone;
    /**
     * The activity fields are parcelled after telephone and before start_time.
     */
    public String activity_url;
    public int activity_id;
    public String activity_name;
    /*
     * 活动开始时间
     * */
    public String start_time;
    /*
     * 活动结束时间
     * */
    public String end_time;
    /*
     * 人数上限
     * */
    public int max_count;
    /*
     * 报名人数
     * */
    public int total_count;

    /**
     * Leaves every field at 0 or null.
     */
    public ActivityEnrollmentOrderModel() {
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size a typed array;
     * the field must be public, static and named CREATOR.
     */
    public static final Creator<ActivityEnrollmentOrderModel> CREATOR = new Creator<ActivityEnrollmentOrderModel>() {
        @Override
        public ActivityEnrollmentOrderModel createFromParcel(Parcel in) {
            return new ActivityEnrollmentOrderModel(in);
        }

        @Override
        public ActivityEnrollmentOrderModel[] newArray(int size) {
            return new ActivityEnrollmentOrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the Parcel constructor exactly. Parcel values carry no
        // names, so swapping pay_price and pay_space on one side would read a string slot as a
        // double.
        dest.writeString(bookmaster_id);
        dest.writeString(trade_number);
        dest.writeString(order_no);
        dest.writeDouble(pay_price);
        dest.writeString(pay_space);
        dest.writeInt(order_status);
        dest.writeString(user_id);
        dest.writeInt(group_pay_type);
        dest.writeInt(thirdparty_pay_type);
        dest.writeString(pay_time);
        dest.writeDouble(thirdparty_pay_price);
        dest.writeInt(order_platform);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeString(age);
        dest.writeString(telephone);
        dest.writeString(activity_url);
        dest.writeInt(activity_id);
        dest.writeString(activity_name);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeInt(max_count);
        // total_count is the last value written, so the reader must end with the matching readInt.
        dest.writeInt(total_count);
    }

    /**
     * Reads the 23 values in the order writeToParcel wrote them; a new field needs a write and a
     * read at matching positions in both methods.
     */
    protected ActivityEnrollmentOrderModel(Parcel in) {
        bookmaster_id = in.readString();
        trade_number = in.readString();
        order_no = in.readString();
        pay_price = in.readDouble();
        pay_space = in.readString();
        order_status = in.readInt();
        user_id = in.readString();
        group_pay_type = in.readInt();
        thirdparty_pay_type = in.readInt();
        pay_time = in.readString();
        thirdparty_pay_price = in.readDouble();
        order_platform = in.readInt();
        name = in.readString();
        sex = in.readInt();
        age = in.readString();
        telephone = in.readString();
        activity_url = in.readString();
        activity_id = in.readInt();
        activity_name = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        max_count = in.readInt();
        total_count = in.readInt();
    }
}
