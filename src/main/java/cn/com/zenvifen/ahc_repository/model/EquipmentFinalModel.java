/*
 * Parcelable record of an equipment image URL and name. writeToParcel and the Parcel constructor
 * must keep the same order, equipment_img_url then equipment_name. Both are Strings, so a swap on
 * only one side would exchange the values without failing.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentFinalModel implements Parcelable {
    public String equipment_img_url;
    public String equipment_name;

    public EquipmentFinalModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.equipment_img_url);
        dest.writeString(this.equipment_name);
    }

    protected EquipmentFinalModel(Parcel in) {
        this.equipment_img_url = in.readString();
        this.equipment_name = in.readString();
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<EquipmentFinalModel> CREATOR = new Creator<EquipmentFinalModel>() {
        @Override
        public EquipmentFinalModel createFromParcel(Parcel source) {
            return new EquipmentFinalModel(source);
        }

        @Override
        public EquipmentFinalModel[] newArray(int size) {
            return new EquipmentFinalModel[size];
        }
    };
}
