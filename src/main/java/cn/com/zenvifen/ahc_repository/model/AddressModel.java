/*
 * Holds a contact address, with names and codes for province, city and area, and makes it
 * Parcelable.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址信息
 */
public class AddressModel implements Parcelable {
    /**
     * 省级Code
     */
    public String province_code;
    /**
     * 地址信息
     */
    public String address_detail;
    /**
     * 省级名称
     */
    public String province_name;
    /**
     * 联系人名称
     */
    public String real_name;
    /**
     * 地址状态
     */
    public int address_status;
    /**
     * 地址ID
     */
    public int address_id;
    /**
     * 市级Code
     */
    public String city_code;
    /**
     * 市级名称
     */
    public String city_name;
    /**
     * 区级Code
     */
    public String area_code;
    /**
     * 区级名称
     */
    public String area_name;
    /**
     * 联系人电话
     */
    public String telephone;

    /**
     * Leaves every field at 0 or null.
     */
    public AddressModel() {
    }


    /**
     * Android's required public static CREATOR rebuilds one instance from a Parcel or allocates a
     * typed array.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order, starting with address_id and ending with
        // address_status. The Parcel constructor follows this write order, not the field order,
        // and must keep doing so.
        dest.writeInt(address_id);
        dest.writeString(real_name);
        dest.writeString(telephone);
        dest.writeString(address_detail);
        dest.writeString(province_name);
        dest.writeString(province_code);
        dest.writeString(city_code);
        dest.writeString(city_name);
        dest.writeString(area_code);
        dest.writeString(area_name);
        dest.writeInt(address_status);
    }

    protected AddressModel(Parcel in) {
        // Reading province_code before province_name here would swap the two values without any
        // error, since both are strings in adjacent slots.
        address_id = in.readInt();
        real_name = in.readString();
        telephone = in.readString();
        address_detail = in.readString();
        province_name = in.readString();
        province_code = in.readString();
        city_code = in.readString();
        city_name = in.readString();
        area_code = in.readString();
        area_name = in.readString();
        address_status = in.readInt();
    }
}
