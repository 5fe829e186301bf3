/*
 * Room variant of PayTypeModel that adds season_type to the parceled data. It has its own CREATOR,
 * so unparceling through it gives back the subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomPayTypeModel extends PayTypeModel implements Parcelable {
    public int season_type;

    public RoomPayTypeModel() {
    }
    public static final Creator<RoomPayTypeModel> CREATOR = new Creator<RoomPayTypeModel>() {
        @Override
        public RoomPayTypeModel createFromParcel(Parcel in) {
            return new RoomPayTypeModel(in);
        }
        @Override
        public RoomPayTypeModel[] newArray(int size) {
            return new RoomPayTypeModel[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's six fields go first and season_type last; the Parcel constructor calls
        // super(in) before reading the int so that both sides line up.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.season_type);
    }
    protected RoomPayTypeModel(Parcel in) {
        super(in);
        this.season_type = in.readInt();
    }
}
