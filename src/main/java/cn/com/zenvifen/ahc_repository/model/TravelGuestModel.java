/*
 * Wraps a single guest_id string so it can pass between Android components as a Parcelable; the
 * one field is written and read back as a string, and CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelGuestModel implements Parcelable{


    /**
     * guest_id : 3
     */

    public String guest_id;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guest_id);
    }

    public TravelGuestModel() {
    }

    /**
     * TravelLineSpecSubmitModel uses this to turn each chosen traveller's id into a submit entry;
     * a null id is stored as is.
     */
    public TravelGuestModel(String guest_id) {
        this.guest_id = guest_id;
    }

    protected TravelGuestModel(Parcel in) {
        this.guest_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TravelGuestModel> CREATOR = new Creator<TravelGuestModel>() {
        @Override
        public TravelGuestModel createFromParcel(Parcel source) {
            return new TravelGuestModel(source);
        }

        @Override
        public TravelGuestModel[] newArray(int size) {
            return new TravelGuestModel[size];
        }
    };
}
