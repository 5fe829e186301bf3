/*
 * Parcelable record of an equipment image name and equipment name, laid out like
 * EquipmentFinalModel but with equipment_image_name in place of the URL field.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EquipmentModel implements Parcelable {
    public String equipment_image_name;
    public String equipment_name;

    public EquipmentModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are Strings, so changing this order without changing the read order would
        // swap them instead of raising an error.
        dest.writeString(this.equipment_image_name);
        dest.writeString(this.equipment_name);
    }

    protected EquipmentModel(Parcel in) {
        this.equipment_image_name = in.readString();
        this.equipment_name = in.readString();
    }

    public static final Creator<EquipmentModel> CREATOR = new Creator<EquipmentModel>() {
        @Override
        public EquipmentModel createFromParcel(Parcel source) {
            return new EquipmentModel(source);
        }

        @Override
        public EquipmentModel[] newArray(int size) {
            return new EquipmentModel[size];
        }
    };
}
