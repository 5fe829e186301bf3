/*
 * Goods line in a refund request, built either from a shopping cart item or from a Parcel. The
 * copy constructor takes most values from ShoppingTrolleyGoodsModel, but it starts the refund
 * quantity at 1 and both refund amounts at zero, and it parses freight from a string.
 * writeToParcel and the protected Parcel constructor pass all nineteen fields in one fixed order
 * that differs from the declaration order, so both must be changed together.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RefundGoodsModel implements Parcelable {
    public int    goods_order_bind_id;    //订单详情id
    public int    pay_type_id;            //多区段支付方式
    public int    goods_id;               //商品id
    public String goods_name;             //商品名字
    public String images_path;            //商品图片url
    public int    refund_goods_num;       //申请退货商品数量
    public double goods_pay_price;          //单个商品最高支出金额区段1
    public double goods_pay_price2;         //单个商品最高支出金额区段2
    public String goods_unit;             //单个商品最高支出金额单位1
    public String goods_unit2;            //单个商品最高支出金额单位2
    public String specification;          //商品规格
    public double actual_refund_amount;     //实退款区段1
    public double actual_refund_amount2;    //实退款区段2
    public double goods_num;                //订单数量
    public double freight_price;            //发货运费 未发不管
    public double refund_freight;           //运费退款
    public String courier_number;         //快递单号，未填发货物流，已填退货物流
    public String courier_company;        //快递公司编码
    public String delivered_time;         //发货时间 未发货为空


    /**
     * goodsModel must not be null because every line reads from it; goods_amount goes into
     * goods_num, and refund_freight is never set, so it stays 0.0.
     */
    public RefundGoodsModel(ShoppingTrolleyGoodsModel goodsModel) {
        this.goods_order_bind_id = goodsModel.goods_order_bind_id;        //订单详情id
        this.goods_id = goodsModel.goods_id;               //商品id
        this.goods_name = goodsModel.goods_name;             //商品名字
        this.images_path = goodsModel.images_path;            //商品图片url
        // The refund always starts at one unit whatever the ordered quantity, so goods_num 3 still
        // gives refund_goods_num 1.
        this.refund_goods_num = 1;       //申请退货商品数量
        this.pay_type_id = goodsModel.pay_type_id;
        this.goods_pay_price = goodsModel.goods_pay_price;          //单个商品最高支出金额区段1
        this.goods_pay_price2 = goodsModel.goods_pay_price2;         //单个商品最高支出金额区段2
        this.goods_unit = goodsModel.goods_unit;             //单个商品最高支出金额单位1
        this.goods_unit2 = goodsModel.goods_unit2;            //单个商品最高支出金额单位2
        this.specification = goodsModel.specification;          //商品规格
        // Both refund sections start at zero instead of taking the pay prices copied above.
        this.actual_refund_amount = 0;     //实退款区段1
        this.actual_refund_amount2 = 0;    //实退款区段2
        this.goods_num = goodsModel.goods_amount;                //订单数量
        // A null or empty freight string gives 0; any other string is parsed, so "12.5" becomes
        // 12.5, while text that is not a number throws NumberFormatException.
        this.freight_price = !TextUtils.isEmpty(goodsModel.freight_price) ? Double.parseDouble(goodsModel.freight_price) : 0;            //发货运费 未发不管
        this.courier_number = goodsModel.courier_number;         //快递单号，未填发货物流，已填退货物流
        this.courier_company = goodsModel.courier_company;        //快递公司编码
        this.delivered_time = goodsModel.delivered_time;         //发货时间 未发货为空
    }

    /**
     * Leaves every field at its default: strings null, numbers zero.
     */
    public RefundGoodsModel() {
    }


    public static final Creator<RefundGoodsModel> CREATOR = new Creator<RefundGoodsModel>() {
        @Override
        public RefundGoodsModel createFromParcel(Parcel in) {
            return new RefundGoodsModel(in);
        }

        @Override
        public RefundGoodsModel[] newArray(int size) {
            return new RefundGoodsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes goods_order_bind_id, goods_id, name, image and refund_goods_num, then pay_type_id,
     * which is declared second but written sixth; the Parcel constructor below must read in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goods_order_bind_id);
        dest.writeInt(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.images_path);
        dest.writeInt(this.refund_goods_num);
        dest.writeInt(this.pay_type_id);
        dest.writeDouble(this.goods_pay_price);
        dest.writeDouble(this.goods_pay_price2);
        dest.writeString(this.goods_unit);
        dest.writeString(this.goods_unit2);
        dest.writeString(this.specification);
        dest.writeDouble(this.actual_refund_amount);
        dest.writeDouble(this.actual_refund_amount2);
        dest.writeDouble(this.goods_num);
        dest.writeDouble(this.freight_price);
        dest.writeDouble(this.refund_freight);
        dest.writeString(this.courier_number);
        dest.writeString(this.courier_company);
        dest.writeString(this.delivered_time);
    }

    /**
     * Reads must follow the write order exactly: reading pay_type_id second, as it is declared,
     * would give it goods_id's value and shift every read after it.
     */
    protected RefundGoodsModel(Parcel in) {
        this.goods_order_bind_id = in.readInt();
        this.goods_id = in.readInt();
        this.goods_name = in.readString();
        this.images_path = in.readString();
        this.refund_goods_num = in.readInt();
        pay_type_id = in.readInt();
        this.goods_pay_price = in.readDouble();
        this.goods_pay_price2 = in.readDouble();
        this.goods_unit = in.readString();
        this.goods_unit2 = in.readString();
        this.specification = in.readString();
        this.actual_refund_amount = in.readDouble();
        this.actual_refund_amount2 = in.readDouble();
        this.goods_num = in.readDouble();
        this.freight_price = in.readDouble();
        this.refund_freight = in.readDouble();
        this.courier_number = in.readString();
        this.courier_company = in.readString();
        this.delivered_time = in.readString();
    }
}
