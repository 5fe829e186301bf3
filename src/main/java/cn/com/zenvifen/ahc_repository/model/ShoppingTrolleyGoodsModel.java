/*
 * Holds one shopping-cart line: the goods, the chosen SKU and pay type, the quantity and prices,
 * plus order, refund and shipping details, and carries it between Android components as a
 * Parcelable. Two constructors build a line. One takes the goods detail, the chosen SKU and a pay
 * type, and adds promotion data when the SKU has a discount. The other takes a barcode lookup
 * result and uses a fixed cash pay type. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, which is not the declaration order (basic_freight follows
 * goods_sku_info_id), so change both together.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingTrolleyGoodsModel implements Parcelable {
    public String app_unique_id;//购物车的唯一id
    public int pay_type_changed;//用来表示支付方式是否改变
    public int goodsTrolleyId;//购物车id

    public int goods_id;//商品ID
    public String goods_name;
    public String images_path;
    public double sku_price;
    public double sku_price2;
    public String specification;//规格
    public int goods_sku_info_id;
    public String stock;
    public int goods_status;
    public int delete_status;
    public GoodsPromotionPropertyModel goods_promotion_property;//商品促销规则
    public int pay_type_id;
    public String goods_unit;//商品卖的单位
    public String goods_unit2;//混合支付的积分单位
    public double goods_amount;//购物车的数量
    public List<Integer> delivery_type;
    public int goods_order_bind_id;
    public double goods_pay_price;
    public double goods_pay_price2;
    public String refund_order_id;
    public int refund_status;
    public String freight_price;//运费
    public int freight_type;
    public double free_shipping_price;
    public String courier_number;
    public String courier_company;
    public String delivered_time;
    public double basic_freight;


    /**
     * goods_detail, sku and pay_type are all dereferenced without checks, so none may be null. The
     * int goods_amount is widened to double. Both prices and both units come from the pay type,
     * not the SKU, so the same SKU bought under another pay type gets other prices.
     */
    public ShoppingTrolleyGoodsModel(int goods_id, GetGoodsDetailResModel goods_detail, int goods_amount, LocalGoodsSkuModel sku, PayTypeModel pay_type) {
        this.goods_id = goods_id;
        this.goods_amount = goods_amount;

        this.goods_name = goods_detail.goods_name;
        // Only the first image is kept. A null or empty images_list gives "" rather than null.
        this.images_path = goods_detail.images_list != null && goods_detail.images_list.size() > 0 ? goods_detail.images_list.get(0).images_path : "";
        this.freight_type = goods_detail.freight_type;
        this.delivery_type = goods_detail.delivery_type;
        this.basic_freight = goods_detail.basic_freight;
        this.free_shipping_price = goods_detail.free_shipping_price;
        this.goods_status = goods_detail.goods_status;
        this.delete_status = goods_detail.delete_status;

        this.pay_type_id = pay_type.pay_type_id;

        this.goods_unit = pay_type.type1_unit;
        this.goods_unit2 = pay_type.type2_unit;
        this.sku_price = pay_type.type1_price;
        this.sku_price2 = pay_type.type2_price;

        // A null or empty combination_name becomes "", so specification is never null from this
        // constructor.
        this.specification = TextUtils.isEmpty(sku.combination_name) ? "" : sku.combination_name;
        this.stock = sku.sku_stock;
        this.goods_sku_info_id = sku.goods_sku_info_id;

        //是否有促销属性
        if (sku.discount_goods_sku_id != 0) {
            // Built only when discount_goods_sku_id is non-zero. goods_detail.goods_promotion is
            // then dereferenced and must not be null. With a zero id the property stays null and
            // SubmitGoodsModel falls back to sku_price and sku_price2.
            this.goods_promotion_property = new GoodsPromotionPropertyModel();
            this.goods_promotion_property.goods_promotion_id = goods_detail.goods_promotion.goods_promotion_id;//促销ID
            this.goods_promotion_property.bought_count = sku.bought_count;//已购买个数
            this.goods_promotion_property.limit_count = sku.limit_count;//限买个数
            this.goods_promotion_property.original_price = sku.original_price;//原价

            // Integer.parseInt throws NumberFormatException when sku_stock is null or not a whole
            // number, for example "12" gives 12 but "12.0" throws. The String stock field above
            // keeps the raw text.
            this.goods_promotion_property.stock = Integer.parseInt(sku.sku_stock);
            // The promotion prices repeat the pay type prices already stored in sku_price and
            // sku_price2. SubmitGoodsModel reads these copies whenever the promotion property is
            // present, so both places must agree.
            this.goods_promotion_property.sku_price = pay_type.type1_price;
            this.goods_promotion_property.sku_price2 = pay_type.type2_price;
            this.goods_promotion_property.pay_type_id = pay_type.pay_type_id;
            this.goods_promotion_property.goods_unit = pay_type.type1_unit;
            this.goods_promotion_property.goods_unit2 = pay_type.type2_unit;
        }
    }

    /**
     * Builds a line from a barcode lookup. It fixes pay_type_id to 4 and the first unit to "元",
     * with no second unit and a second price of 0. No promotion property is ever created here, so
     * the order price is always sku_price.
     */
    public ShoppingTrolleyGoodsModel(GetShoppingCartGoodsBySkuBarCodeResModel goods, int amount) {
        this.goods_id = goods.goods_id;
        this.goods_amount = amount;
        this.goods_name = goods.goods_name;
        this.images_path = goods.images_path;
        this.freight_type = goods.freight_type;
        this.delivery_type = goods.delivery_type;
        this.basic_freight = goods.basic_freight;
        this.free_shipping_price = goods.free_shipping_price;
        this.goods_status = goods.goods_status;
        this.delete_status = goods.delete_status;
        this.pay_type_id = 4;
        this.goods_unit = "元";
        this.goods_unit2 = null;
        this.sku_price = goods.sku_price;
        this.sku_price2 = 0;
        this.specification = goods.specification;

        this.stock = goods.stock;
        this.goods_sku_info_id = goods.goods_sku_info_id;
    }

    /**
     * Leaves every field at its Java default (null, 0 or 0.0), including a null delivery_type and
     * a null promotion property.
     */
    public ShoppingTrolleyGoodsModel() {
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them. Adding, removing or
     * reordering one field on only one side shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.app_unique_id);
        dest.writeInt(this.pay_type_changed);
        dest.writeInt(this.goodsTrolleyId);
        dest.writeInt(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.images_path);
        dest.writeDouble(this.sku_price);
        dest.writeDouble(this.sku_price2);
        dest.writeString(this.specification);
        dest.writeInt(this.goods_sku_info_id);
        dest.writeDouble(this.basic_freight);
        dest.writeString(this.stock);
        dest.writeInt(this.goods_status);
        dest.writeInt(this.delete_status);
        // A null promotion property is written as a null marker, and readParcelable returns null
        // for it.
        dest.writeParcelable(this.goods_promotion_property, flags);
        dest.writeInt(this.pay_type_id);
        dest.writeString(this.goods_unit);
        dest.writeString(this.goods_unit2);
        dest.writeDouble(this.goods_amount);
        dest.writeList(this.delivery_type);
        dest.writeInt(this.goods_order_bind_id);
        dest.writeDouble(this.goods_pay_price);
        dest.writeDouble(this.goods_pay_price2);
        dest.writeString(this.refund_order_id);
        dest.writeInt(this.refund_status);
        dest.writeString(this.freight_price);
        dest.writeInt(this.freight_type);
        dest.writeDouble(this.free_shipping_price);
        dest.writeString(this.courier_number);
        dest.writeString(this.courier_company);
        dest.writeString(this.delivered_time);
    }

    /**
     * Reads back in writeToParcel's order. The promotion property needs its class loader so the
     * framework can instantiate it.
     */
    protected ShoppingTrolleyGoodsModel(Parcel in) {
        this.app_unique_id = in.readString();
        this.pay_type_changed = in.readInt();
        this.goodsTrolleyId = in.readInt();
        this.goods_id = in.readInt();
        this.goods_name = in.readString();
        this.images_path = in.readString();
        this.sku_price = in.readDouble();
        this.sku_price2 = in.readDouble();
        this.specification = in.readString();
        this.goods_sku_info_id = in.readInt();
        this.basic_freight = in.readDouble();
        this.stock = in.readString();
        this.goods_status = in.readInt();
        this.delete_status = in.readInt();
        this.goods_promotion_property = in.readParcelable(GoodsPromotionPropertyModel.class.getClassLoader());
        this.pay_type_id = in.readInt();
        this.goods_unit = in.readString();
        this.goods_unit2 = in.readString();
        this.goods_amount = in.readDouble();
        // A fresh list is created because readList only appends. A null list written by
        // writeToParcel comes back here as an empty list, not null.
        this.delivery_type = new ArrayList<Integer>();
        in.readList(this.delivery_type, Integer.class.getClassLoader());
        this.goods_order_bind_id = in.readInt();
        this.goods_pay_price = in.readDouble();
        this.goods_pay_price2 = in.readDouble();
        this.refund_order_id = in.readString();
        this.refund_status = in.readInt();
        this.freight_price = in.readString();
        this.freight_type = in.readInt();
        this.free_shipping_price = in.readDouble();
        this.courier_number = in.readString();
        this.courier_company = in.readString();
        this.delivered_time = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<ShoppingTrolleyGoodsModel> CREATOR = new Creator<ShoppingTrolleyGoodsModel>() {
        @Override
        public ShoppingTrolleyGoodsModel createFromParcel(Parcel source) {
            return new ShoppingTrolleyGoodsModel(source);
        }

        @Override
        public ShoppingTrolleyGoodsModel[] newArray(int size) {
            return new ShoppingTrolleyGoodsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
