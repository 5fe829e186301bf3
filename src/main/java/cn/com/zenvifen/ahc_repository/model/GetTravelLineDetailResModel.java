/*
 * Holds one travel route's detail (names, cities, prices, places, counts, URLs and a banner list)
 * and makes it Parcelable for passing between Android components. writeToParcel writes the fields
 * in a fixed sequence, and the protected Parcel constructor reads them back in that same sequence.
 * CREATOR routes each Parcel to that constructor. Prices and several counts are kept as Strings,
 * while the ids, total_day, travel_type and views are ints.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetTravelLineDetailResModel implements Parcelable {

    /**
     * travel_line_id : 1 路线
     * travel_line_name : 昆明(北京+大理+丽江+香格里拉+普达措国家公园+昆明)7日游
     * route_city : 北京-昆明，大理,丽江,香格里拉,普达国家公园
     * total_day : 7
     * least_price : 1000.00 普通用户最小金额
     * least_member_price : 899.00 VIP用户最小金额
     * travel_type : 1 旅游类型：1跟团游，2自由行
     * travel_type_name : 跟团游/自由行
     * start_place_id : 1 出发地
     * start_place_name : 北京
     * end_place_id : 5 目的地
     * end_place_name : 昆明
     * reserve_num : 2 报名人数
     * detail_url : 详情
     * fee_detail_url : 费用明细
     * views : 1500 访问量
     * total_book_number : 1000
     * banner_list : 轮播图
     * buy_info_url : 点击购买时候需要展示的页面
     */

    public int travel_line_id;
    public String travel_line_name;
    public String route_city;
    public int total_day;
    public String least_price;
    public String least_member_price;
    public int travel_type;
    public String travel_type_name;
    public int start_place_id;
    public String start_place_name;
    public int end_place_id;
    public String end_place_name;
    public String reserve_num;
    public String detail_url;
    public String fee_detail_url;
    public int views;
    public String confirm_info;
    public String service_phone;
    public String total_book_number;

    public String buy_info_url;

    /**
     * Banner items are written with writeTypedList and rebuilt with
     * TravelLineDetailBannerModel.CREATOR, so that type must itself be Parcelable.
     */
    public ArrayList<TravelLineDetailBannerModel> banner_list;

    /**
     * No-arg constructor leaves fields null or 0 for callers that fill them directly.
     */
    public GetTravelLineDetailResModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.travel_line_id);
        dest.writeString(this.travel_line_name);
        dest.writeString(this.route_city);
        dest.writeInt(this.total_day);
        dest.writeString(this.least_price);
        dest.writeString(this.least_member_price);
        dest.writeInt(this.travel_type);
        dest.writeString(this.travel_type_name);
        dest.writeInt(this.start_place_id);
        dest.writeString(this.start_place_name);
        dest.writeInt(this.end_place_id);
        dest.writeString(this.end_place_name);
        dest.writeString(this.reserve_num);
        dest.writeString(this.detail_url);
        dest.writeString(this.fee_detail_url);
        dest.writeInt(this.views);
        dest.writeString(this.confirm_info);
        dest.writeString(this.service_phone);
        dest.writeString(this.total_book_number);
        // The banner list is written before buy_info_url, although buy_info_url is declared first.
        // The reader mirrors this order, and the two must stay in step. A null list is written as
        // a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.banner_list);
        dest.writeString(this.buy_info_url);
    }

    /**
     * Reads each value in the sequence writeToParcel wrote it. For example, views comes via
     * readInt, then confirm_info, service_phone and total_book_number come via readString.
     * Changing one side alone shifts every later field.
     */
    protected GetTravelLineDetailResModel(Parcel in) {
        this.travel_line_id = in.readInt();
        this.travel_line_name = in.readString();
        this.route_city = in.readString();
        this.total_day = in.readInt();
        this.least_price = in.readString();
        this.least_member_price = in.readString();
        this.travel_type = in.readInt();
        this.travel_type_name = in.readString();
        this.start_place_id = in.readInt();
        this.start_place_name = in.readString();
        this.end_place_id = in.readInt();
        this.end_place_name = in.readString();
        this.reserve_num = in.readString();
        this.detail_url = in.readString();
        this.fee_detail_url = in.readString();
        this.views = in.readInt();
        this.confirm_info = in.readString();
        this.service_phone = in.readString();
        this.total_book_number = in.readString();
        // Rebuilds the banners through their own CREATOR. This read must sit between
        // total_book_number and buy_info_url to match the writer.
        this.banner_list = in.createTypedArrayList(TravelLineDetailBannerModel.CREATOR);
        this.buy_info_url = in.readString();
    }

    /**
     * The Parcelable contract looks up this static CREATOR to rebuild instances and allocate
     * arrays.
     */
    public static final Creator<GetTravelLineDetailResModel> CREATOR = new Creator<GetTravelLineDetailResModel>() {
        @Override
        public GetTravelLineDetailResModel createFromParcel(Parcel source) {
            return new GetTravelLineDetailResModel(source);
        }

        @Override
        public GetTravelLineDetailResModel[] newArray(int size) {
            return new GetTravelLineDetailResModel[size];
        }
    };
}
