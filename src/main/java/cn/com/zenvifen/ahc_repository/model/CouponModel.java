/*
 * Public-field coupon record that implements Parcelable and carries a nested list of
 * DiscountGoodsModel entries. writeToParcel and the Parcel constructor handle the same 20 fields
 * in declaration order with matching int, double, String and typed-list calls. The nested list is
 * written and read by DiscountGoodsModel's own parcel methods through its CREATOR, so a change to
 * that class's layout also changes this one's.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponModel implements Parcelable {

    public int coupon_id;
    public String coupon_name;
    public String start_time;
    public String end_time;
    public int coupon_describe_type;
    public String extra_info;
    public double min_amount;
    public String notes;
    public double discount_amount;
    public String discount_unit;
    public double discount_amount2;
    public String discount_unit2;
    public double extra_discount_amount;
    public double extra_discount_amount2;
    public int group_pay_type;
    public int coupon_type;
    public int use_case;
    public int coupon_status;
    public List<DiscountGoodsModel> discount_goods_list;
    public int coupon_info_id;



    /**
     * Leaves every field at its Java default: 0 for numbers and null for Strings and the list.
     */
    public CouponModel() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, including by the nested list
        // elements.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.coupon_id);
        dest.writeString(this.coupon_name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.coupon_describe_type);
        dest.writeString(this.extra_info);
        // min_amount and the discount amounts are doubles, so the reader must use readDouble at
        // these same slots, not readInt.
        dest.writeDouble(this.min_amount);
        dest.writeString(this.notes);
        dest.writeDouble(this.discount_amount);
        dest.writeString(this.discount_unit);
        dest.writeDouble(this.discount_amount2);
        dest.writeString(this.discount_unit2);
        dest.writeDouble(this.extra_discount_amount);
        dest.writeDouble(this.extra_discount_amount2);
        dest.writeInt(this.group_pay_type);
        dest.writeInt(this.coupon_type);
        dest.writeInt(this.use_case);
        dest.writeInt(this.coupon_status);
        // writeTypedList writes the list size and then each element through
        // DiscountGoodsModel.writeToParcel; a null list is written as size -1.
        dest.writeTypedList(this.discount_goods_list);
        // coupon_info_id comes after the list, so it is read correctly only once every list
        // element has been consumed.
        dest.writeInt(this.coupon_info_id);
    }

    protected CouponModel(Parcel in) {
        this.coupon_id = in.readInt();
        this.coupon_name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.coupon_describe_type = in.readInt();
        this.extra_info = in.readString();
        this.min_amount = in.readDouble();
        this.notes = in.readString();
        this.discount_amount = in.readDouble();
        this.discount_unit = in.readString();
        this.discount_amount2 = in.readDouble();
        this.discount_unit2 = in.readString();
        this.extra_discount_amount = in.readDouble();
        this.extra_discount_amount2 = in.readDouble();
        this.group_pay_type = in.readInt();
        this.coupon_type = in.readInt();
        this.use_case = in.readInt();
        this.coupon_status = in.readInt();
        // createTypedArrayList reads that size and rebuilds each element with
        // DiscountGoodsModel.CREATOR. It returns null when -1 was written, so a null list comes
        // back null and an empty list comes back empty.
        this.discount_goods_list = in.createTypedArrayList(DiscountGoodsModel.CREATOR);
        this.coupon_info_id = in.readInt();
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<CouponModel> CREATOR = new Creator<CouponModel>() {
        @Override
        public CouponModel createFromParcel(Parcel source) {
            return new CouponModel(source);
        }

        @Override
        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }
    };
}
