/*
 * Describes one saved traveller and moves between Android components as a Parcelable.
 * writeToParcel writes traveller_id, traveller_name, traveller_idcard and traveller_phone, and the
 * Parcel constructor, called from CREATOR, reads those four strings back in the same order.
 * TravelLineSpecSubmitModel takes traveller_id from each entry to build its guest list.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TravellerListModel implements Parcelable{


    /**
     * traveller_id : 1
     * traveller_name : 张三
     * traveller_idcard : xxxxxxxx
     * is_default : 0
     */

    public String traveller_id;
    public String traveller_name;
    public String traveller_idcard;
    public String traveller_phone;
    public int is_default;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.traveller_id);
        dest.writeString(this.traveller_name);
        dest.writeString(this.traveller_idcard);
        dest.writeString(this.traveller_phone);
    }

    public TravellerListModel() {
    }

    /**
     * Each read must match the type and position of its write.
     */
    protected TravellerListModel(Parcel in) {
        this.traveller_id = in.readString();
        this.traveller_name = in.readString();
        this.traveller_idcard = in.readString();
        this.traveller_phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TravellerListModel> CREATOR = new Creator<TravellerListModel>() {
        @Override
        public TravellerListModel createFromParcel(Parcel source) {
            return new TravellerListModel(source);
        }

        @Override
        public TravellerListModel[] newArray(int size) {
            return new TravellerListModel[size];
        }
    };
}
