/*
 * Describes one departure of a tourist group, with its dates, stock and prices, and carries it
 * between Android components as a Parcelable. writeToParcel writes all twelve fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order, so the two lists must change together. Adult, child, member and deposit prices stay
 * strings, which lets them be null, while the two lowest prices are doubles.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelGroupModel implements Parcelable{


    /**
     * tourist_group_id : 1
     * departure_date : 2017-08-13
     * deadline : 2017-08-12
     * stock_number : 9
     * children_price : null
     * adult_price : 200.01
     * children_member_price : null
     * adult_member_price : 200.01
     * deposit_price : 100.00
     * lowest_rmb_price : 200.0100
     * lowest_member_rmb_price : 0.0100
     * pay_mode : 1
     */

    public int tourist_group_id;
    public String departure_date;
    public String deadline;
    public int stock_number;
    public String children_price;
    public String adult_price;
    public String children_member_price;
    public String adult_member_price;
    public String deposit_price;
    public double lowest_rmb_price;
    public double lowest_member_rmb_price;
    public int pay_mode;// 1 预约 2 定金预约 3 全款支付

    /**
     * Leaves every field at its default of 0, 0.0 or null for the caller to fill.
     */
    public TravelGroupModel() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tourist_group_id);
        dest.writeString(this.departure_date);
        dest.writeString(this.deadline);
        dest.writeInt(this.stock_number);
        dest.writeString(this.children_price);
        dest.writeString(this.adult_price);
        dest.writeString(this.children_member_price);
        dest.writeString(this.adult_member_price);
        dest.writeString(this.deposit_price);
        // Doubles are written as full 64-bit values, so the reader must call readDouble at this
        // same position.
        dest.writeDouble(this.lowest_rmb_price);
        dest.writeDouble(this.lowest_member_rmb_price);
        dest.writeInt(this.pay_mode);
    }

    /**
     * Each read must match writeToParcel in type and position; one mismatch shifts every later
     * value.
     */
    protected TravelGroupModel(Parcel in) {
        this.tourist_group_id = in.readInt();
        this.departure_date = in.readString();
        this.deadline = in.readString();
        this.stock_number = in.readInt();
        this.children_price = in.readString();
        this.adult_price = in.readString();
        this.children_member_price = in.readString();
        this.adult_member_price = in.readString();
        this.deposit_price = in.readString();
        this.lowest_rmb_price = in.readDouble();
        this.lowest_member_rmb_price = in.readDouble();
        this.pay_mode = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are packed into the parcel.
        return 0;
    }

    public static final Creator<TravelGroupModel> CREATOR = new Creator<TravelGroupModel>() {
        @Override
        public TravelGroupModel createFromParcel(Parcel source) {
            return new TravelGroupModel(source);
        }

        @Override
        public TravelGroupModel[] newArray(int size) {
            return new TravelGroupModel[size];
        }
    };
}
