/*
 * Parcelable record of one guest on an order: name, telephone, certificate and its type name,
 * guest type name and delete status name, all strings. writeToParcel sends the six strings in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order, so null values also survive.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelOrderGuestModel implements Parcelable{
    public String guest_name;
    public String guest_telephone;
    public String certificate;
    public String certificate_type_name;
    public String guest_type_name;
    public String delete_status_name;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guest_name);
        dest.writeString(this.guest_telephone);
        dest.writeString(this.certificate);
        dest.writeString(this.certificate_type_name);
        dest.writeString(this.guest_type_name);
        dest.writeString(this.delete_status_name);
    }

    public TravelOrderGuestModel() {
    }

    /**
     * Reads must stay in step with writeToParcel; adding a field to only one of them shifts every
     * later string.
     */
    protected TravelOrderGuestModel(Parcel in) {
        this.guest_name = in.readString();
        this.guest_telephone = in.readString();
        this.certificate = in.readString();
        this.certificate_type_name = in.readString();
        this.guest_type_name = in.readString();
        this.delete_status_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TravelOrderGuestModel> CREATOR = new Creator<TravelOrderGuestModel>() {
        @Override
        public TravelOrderGuestModel createFromParcel(Parcel source) {
            return new TravelOrderGuestModel(source);
        }

        @Override
        public TravelOrderGuestModel[] newArray(int size) {
            return new TravelOrderGuestModel[size];
        }
    };
}
