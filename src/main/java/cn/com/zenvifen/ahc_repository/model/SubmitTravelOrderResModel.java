/*
 * Result of a travel order submission: an order id and a trade number, Parcelable so it can be
 * passed between Android components.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitTravelOrderResModel implements Parcelable {
    public SubmitTravelOrderResModel() {
    }

    public int travel_order_id;
    public String trade_number;

    /**
     * Writes the int and then the String. The Parcel constructor must read them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.travel_order_id);
        dest.writeString(this.trade_number);
    }

    /**
     * Reads in writeToParcel's order: the int first, then the String.
     */
    protected SubmitTravelOrderResModel(Parcel in) {
        this.travel_order_id = in.readInt();
        this.trade_number = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<SubmitTravelOrderResModel> CREATOR = new Parcelable.Creator<SubmitTravelOrderResModel>() {
        @Override
        public SubmitTravelOrderResModel createFromParcel(Parcel source) {
            return new SubmitTravelOrderResModel(source);
        }

        @Override
        public SubmitTravelOrderResModel[] newArray(int size) {
            return new SubmitTravelOrderResModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
