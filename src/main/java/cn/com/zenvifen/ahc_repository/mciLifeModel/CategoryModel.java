/*
 * Carries one content category between screens through a Parcel: writeToParcel and the Parcel
 * constructor move the id and the name in the same order.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 内容分类
 */
public class CategoryModel implements Parcelable {
    /**
     * 分类ID
     */
    public int categoryId;
    /**
     * 分类名称
     */
    public String content;

    public CategoryModel() {
    }

    /**
     * Reads must follow writeToParcel's order, int before string; adding a field means changing
     * both places.
     */
    protected CategoryModel(Parcel in) {
        categoryId = in.readInt();
        content = in.readString();
    }

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(content);
    }
}
