/*
 * Promotion-specific price, stock and purchase-limit data for a goods item, made Parcelable so it
 * can pass between Android components. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. CREATOR is how Android rebuilds instances from a Parcel.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsPromotionPropertyModel implements Parcelable {
    public int goods_promotion_id;
    public double sku_price2;
    public int limit_count;//活动限购数量
    public int bought_count;//已购买数量
    public String goods_unit;//商品单位
    public String goods_unit2;//商品单位
    public int stock;//库存数量（活动剩余库存）
    public double sku_price;//商品销售价格
    public double original_price;//商品原来价格(原价)
    public int pay_type_id;//支持支付方式ID

    public GoodsPromotionPropertyModel() {

    }

    /**
     * Writes ints, doubles and strings in a fixed order that differs from declaration order, e.g.
     * sku_price comes before sku_price2. A new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goods_promotion_id);
        dest.writeInt(this.limit_count);
        dest.writeInt(this.bought_count);
        dest.writeDouble(this.sku_price);
        dest.writeDouble(this.original_price);
        dest.writeDouble(this.sku_price2);
        dest.writeInt(this.stock);
        dest.writeInt(this.pay_type_id);
        dest.writeString(this.goods_unit);
        dest.writeString(this.goods_unit2);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; any mismatch would shift
     * every later value.
     */
    protected GoodsPromotionPropertyModel(Parcel in) {
        this.goods_promotion_id = in.readInt();
        this.limit_count = in.readInt();
        this.bought_count = in.readInt();
        this.sku_price = in.readDouble();
        this.original_price = in.readDouble();
        this.sku_price2 = in.readDouble();
        this.stock = in.readInt();
        this.pay_type_id = in.readInt();
        this.goods_unit = in.readString();
        this.goods_unit2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsPromotionPropertyModel> CREATOR = new Creator<GoodsPromotionPropertyModel>() {
        @Override
        public GoodsPromotionPropertyModel createFromParcel(Parcel source) {
            return new GoodsPromotionPropertyModel(source);
        }

        @Override
        public GoodsPromotionPropertyModel[] newArray(int size) {
            return new GoodsPromotionPropertyModel[size];
        }
    };
}
