/*
 * Province entry with an id, a code and a name, all strings, made Parcelable so it can move
 * between Android components. writeToParcel writes the three strings in declaration order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that order. Null
 * values survive the round trip because Parcel string writes accept null.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceModel implements Parcelable {
    public String province_id;
    public String province_code;
    public String province_name;

    public ProvinceModel() {
    }

    /**
     * Fills all three fields; the no-argument form leaves them null.
     */
    public ProvinceModel(String province_id, String province_code, String province_name) {
        this.province_id = province_id;
        this.province_code = province_code;
        this.province_name = province_name;
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province_id);
        dest.writeString(this.province_code);
        dest.writeString(this.province_name);
    }

    protected ProvinceModel(Parcel in) {
        this.province_id = in.readString();
        this.province_code = in.readString();
        this.province_name = in.readString();
    }
}
