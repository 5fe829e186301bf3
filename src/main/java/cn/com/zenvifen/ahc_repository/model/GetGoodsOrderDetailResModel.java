/*
 * Goods order detail response that can also pass between Android components as a Parcelable. Its
 * public fields hold order identity and times, the delivery address, coupon amounts, paired prices
 * and payment spaces, status codes, courier data and the ordered goods. writeToParcel writes every
 * field in a fixed sequence, and the protected Parcel constructor reads them back in the same
 * sequence. CREATOR hands that constructor to the framework when an object is rebuilt from a
 * Parcel. Adding or reordering a field means changing both methods together.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetGoodsOrderDetailResModel implements Parcelable {
    public String trade_number;
    public String order_no;
    public String order_time;
    public double freight;
    public int delivery_type;
    public String address_real_name;
    public String address_phone;
    public String address_detail;
    public String address_store_name;
    public int coupon_id;
    public int coupon_describe_type;
    public double discount_amount;
    public double discount_amount2;
    public double actual_discount_amount;//实际使用的优惠券金额
    public double actual_discount_amount2;//实际使用的优惠券金额
    public String coupon_unit;
    public String coupon_unit2;
    public double total_price;
    public double total_price2;
    public double order_price;
    public double order_price2;
    public String pay_space;
    public String pay_space2;
    public double paid_price;
    public double paid_price2;
    public int group_pay_type;
    public String delivered_time;
    public String harvest_time;
    public String pay_time;
    public String cancel_time;
    public String close_time;
    public String order_remark;//订单备注
    /**
     * writeTypedList and createTypedArrayList require ShoppingTrolleyGoodsModel to be Parcelable,
     * and they use its CREATOR to rebuild each item.
     */
    public List<ShoppingTrolleyGoodsModel> goods_list;
    public int order_status;
    public int refund_status;
    public int has_courier;
    public String courier_company;
    public String courier_number;


    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one keeps plain construction possible.
     */
    public GetGoodsOrderDetailResModel() {
    }


    /**
     * Returns 0 because no field holds a file descriptor, the only special content that Parcelable
     * reports through this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are never consulted, and every field is written unconditionally. writeString accepts
     * null, and readString later returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trade_number);
        dest.writeString(this.order_no);
        dest.writeString(this.order_time);
        dest.writeDouble(this.freight);
        dest.writeInt(this.delivery_type);
        dest.writeString(this.address_real_name);
        dest.writeString(this.address_phone);
        dest.writeString(this.address_detail);
        dest.writeString(this.address_store_name);
        dest.writeInt(this.coupon_id);
        dest.writeInt(this.coupon_describe_type);
        dest.writeDouble(this.discount_amount);
        dest.writeDouble(this.discount_amount2);
        dest.writeDouble(this.actual_discount_amount);
        dest.writeDouble(this.actual_discount_amount2);
        dest.writeString(this.coupon_unit);
        dest.writeString(this.coupon_unit2);
        dest.writeDouble(this.total_price);
        dest.writeDouble(this.total_price2);
        dest.writeDouble(this.order_price);
        dest.writeDouble(this.order_price2);
        dest.writeString(this.pay_space);
        dest.writeString(this.pay_space2);
        dest.writeDouble(this.paid_price);
        dest.writeDouble(this.paid_price2);
        dest.writeInt(this.group_pay_type);
        dest.writeString(this.delivered_time);
        dest.writeString(this.harvest_time);
        dest.writeString(this.pay_time);
        dest.writeString(this.cancel_time);
        dest.writeString(this.close_time);
        dest.writeString(this.order_remark);
        // writeTypedList writes the list size and then each element. A null list is written as -1
        // and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.goods_list);
        dest.writeInt(this.order_status);
        dest.writeInt(this.refund_status);
        dest.writeString(this.courier_company);
        dest.writeString(this.courier_number);
        // has_courier is written after the two courier strings rather than in its declared
        // position. The read side mirrors this, because only the write and read sequences must
        // match; declaration order does not matter.
        dest.writeInt(this.has_courier);
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them. A Parcel carries no field
     * names, so a single mismatch shifts every later value; for example, swapping the two
     * paid_price reads would silently exchange paid_price and paid_price2.
     */
    protected GetGoodsOrderDetailResModel(Parcel in) {
        this.trade_number = in.readString();
        this.order_no = in.readString();
        this.order_time = in.readString();
        this.freight = in.readDouble();
        this.delivery_type = in.readInt();
        this.address_real_name = in.readString();
        this.address_phone = in.readString();
        this.address_detail = in.readString();
        this.address_store_name = in.readString();
        this.coupon_id = in.readInt();
        this.coupon_describe_type = in.readInt();
        this.discount_amount = in.readDouble();
        this.discount_amount2 = in.readDouble();
        this.actual_discount_amount = in.readDouble();
        this.actual_discount_amount2 = in.readDouble();
        this.coupon_unit = in.readString();
        this.coupon_unit2 = in.readString();
        this.total_price = in.readDouble();
        this.total_price2 = in.readDouble();
        this.order_price = in.readDouble();
        this.order_price2 = in.readDouble();
        this.pay_space = in.readString();
        this.pay_space2 = in.readString();
        this.paid_price = in.readDouble();
        this.paid_price2 = in.readDouble();
        this.group_pay_type = in.readInt();
        this.delivered_time = in.readString();
        this.harvest_time = in.readString();
        this.pay_time = in.readString();
        this.cancel_time = in.readString();
        this.close_time = in.readString();
        this.order_remark = in.readString();
        // Rebuilds goods_list as an ArrayList through ShoppingTrolleyGoodsModel.CREATOR, matching
        // the writeTypedList call in writeToParcel.
        this.goods_list = in.createTypedArrayList(ShoppingTrolleyGoodsModel.CREATOR);
        this.order_status = in.readInt();
        this.refund_status = in.readInt();
        this.courier_company = in.readString();
        this.courier_number = in.readString();
        this.has_courier = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray allocates a typed
     * array of the requested size with every slot null.
     */
    public static final Creator<GetGoodsOrderDetailResModel> CREATOR = new Creator<GetGoodsOrderDetailResModel>() {
        @Override
        public GetGoodsOrderDetailResModel createFromParcel(Parcel source) {
            return new GetGoodsOrderDetailResModel(source);
        }

        @Override
        public GetGoodsOrderDetailResModel[] newArray(int size) {
            return new GetGoodsOrderDetailResModel[size];
        }
    };
}
