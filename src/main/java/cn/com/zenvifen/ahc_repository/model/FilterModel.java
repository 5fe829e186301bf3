/*
 * Pairs an id with a display name and makes the pair Parcelable, so it can be put into an Android
 * Parcel. It is built either from two strings or by copying a ProvinceModel's code and name.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterModel implements Parcelable {
    public String filterId;
    public String filterName;

    public FilterModel(ProvinceModel model) {
        // A null model leaves both fields null instead of throwing.
        if (model != null) {
            filterId = model.province_code;
            filterName = model.province_name;
        }
    }

    public FilterModel(String filterId, String filterName) {
        this.filterId = filterId;
        this.filterName = filterName;
    }

    /**
     * Must read the strings in the same order writeToParcel writes them: id first, then name.
     */
    protected FilterModel(Parcel in) {
        filterId = in.readString();
        filterName = in.readString();
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor above.
     */
    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel in) {
            return new FilterModel(in);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterId);
        dest.writeString(filterName);
    }
}
