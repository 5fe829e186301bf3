/*
 * Parcelable pair of a pay type id and a goods id, used as the element type of CouponModel's
 * discount goods list. The write and read order, pay_type_id then goods_id, must stay the same in
 * both methods.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountGoodsModel implements Parcelable {

    public int pay_type_id;
    public int goods_id;

    public DiscountGoodsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pay_type_id);
        dest.writeInt(this.goods_id);
    }

    protected DiscountGoodsModel(Parcel in) {
        this.pay_type_id = in.readInt();
        this.goods_id = in.readInt();
    }

    /**
     * CouponModel passes this CREATOR to createTypedArrayList to rebuild its list elements, so
     * createFromParcel runs once for each entry.
     */
    public static final Creator<DiscountGoodsModel> CREATOR = new Creator<DiscountGoodsModel>() {
        @Override
        public DiscountGoodsModel createFromParcel(Parcel source) {
            return new DiscountGoodsModel(source);
        }

        @Override
        public DiscountGoodsModel[] newArray(int size) {
            return new DiscountGoodsModel[size];
        }
    };
}
