/*
 * Room type with three display price fields, passed between Android components as a Parcelable.
 * CREATOR builds instances through the protected Parcel constructor, which reads the seven fields
 * in the order writeToParcel wrote them.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeModel implements Parcelable {
    public String room_type_id;      //房型id
    public String room_type_name;
    public String room_image_path;
    public double price_rmb;        //人民币显示价格
    public double price_point;      //积分显示价格
    public double price_room;       //欧币显示价格
    public String room_introduce;   //房型介绍

    /**
     * No-argument form for filling fields directly; every field starts as null or 0.0.
     */
    public RoomTypeModel() {
    }

    public static final Creator<RoomTypeModel> CREATOR = new Creator<RoomTypeModel>() {
        @Override
        public RoomTypeModel createFromParcel(Parcel in) {
            return new RoomTypeModel(in);
        }

        @Override
        public RoomTypeModel[] newArray(int size) {
            return new RoomTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is three strings, three doubles, then room_introduce; moving room_introduce ahead of
     * the doubles on one side only would make the reader misread the prices.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room_type_id);
        dest.writeString(this.room_type_name);
        dest.writeString(this.room_image_path);
        dest.writeDouble(this.price_rmb);
        dest.writeDouble(this.price_point);
        dest.writeDouble(this.price_room);
        dest.writeString(this.room_introduce);
    }

    protected RoomTypeModel(Parcel in) {
        this.room_type_id = in.readString();
        this.room_type_name = in.readString();
        this.room_image_path = in.readString();
        this.price_rmb = in.readDouble();
        this.price_point = in.readDouble();
        this.price_room = in.readDouble();
        this.room_introduce = in.readString();
    }
}
