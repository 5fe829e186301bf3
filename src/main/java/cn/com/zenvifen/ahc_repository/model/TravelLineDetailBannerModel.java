/*
 * Holds one banner image path for a travel line and carries it between Android components as a
 * Parcelable. writeToParcel writes the single string, and the Parcel constructor, called from
 * CREATOR, reads it back.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelLineDetailBannerModel implements Parcelable{


    /**
     * images_path :
     */

    public String images_path;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null images_path survives the round trip, since writeString and readString both accept
        // null.
        dest.writeString(this.images_path);
    }

    public TravelLineDetailBannerModel() {
    }

    protected TravelLineDetailBannerModel(Parcel in) {
        this.images_path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TravelLineDetailBannerModel> CREATOR = new Creator<TravelLineDetailBannerModel>() {
        @Override
        public TravelLineDetailBannerModel createFromParcel(Parcel source) {
            return new TravelLineDetailBannerModel(source);
        }

        @Override
        public TravelLineDetailBannerModel[] newArray(int size) {
            return new TravelLineDetailBannerModel[size];
        }
    };
}
