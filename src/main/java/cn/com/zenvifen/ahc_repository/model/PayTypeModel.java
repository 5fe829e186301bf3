/*
 * One payment option with a price and a unit for each of two payment sections, made Parcelable for
 * passing between Android components. The two public constructors each fill only part of the
 * fields. writeToParcel and the protected Parcel constructor move all six fields in the same
 * order, and RoomPayTypeModel builds on both to add its own field.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayTypeModel implements Parcelable {

    public int pay_type_id;         //支付方式id
    public String pay_type_name;
    public double type1_price;      //支付区段1单价
    public String type1_unit;
    public double type2_price;

    public String type2_unit;

    public PayTypeModel() {
    }

    /**
     * Sets the prices and units but leaves pay_type_name null.
     */
    public PayTypeModel(int pay_type_id, double type1_price, String type1_unit, double type2_price, String type2_unit) {
        this.pay_type_id = pay_type_id;
        this.type1_price = type1_price;
        this.type1_unit = type1_unit;
        this.type2_price = type2_price;
        this.type2_unit = type2_unit;
    }

    /**
     * Name-only form: both prices stay 0.0 and both units stay null.
     */
    public PayTypeModel(int pay_type_id, String pay_type_name) {
        this.pay_type_id = pay_type_id;
        this.pay_type_name = pay_type_name;
    }

    public static final Creator<PayTypeModel> CREATOR = new Creator<PayTypeModel>() {
        @Override
        public PayTypeModel createFromParcel(Parcel in) {
            return new PayTypeModel(in);
        }

        @Override
        public PayTypeModel[] newArray(int size) {
            return new PayTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is int, string, double, string, double, string; a subclass writes its own fields after
     * this call, so its read side must match both steps.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pay_type_id);
        dest.writeString(this.pay_type_name);
        dest.writeDouble(this.type1_price);
        dest.writeString(this.type1_unit);
        dest.writeDouble(this.type2_price);
        dest.writeString(this.type2_unit);
    }

    protected PayTypeModel(Parcel in) {
        this.pay_type_id = in.readInt();
        this.pay_type_name = in.readString();
        this.type1_price = in.readDouble();
        this.type1_unit = in.readString();
        this.type2_price = in.readDouble();
        this.type2_unit = in.readString();
    }
}
