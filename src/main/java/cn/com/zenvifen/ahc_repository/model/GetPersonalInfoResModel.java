/*
 * Holds a user's profile response (identity, contact, certificate, membership card and permission
 * flags) and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes every field in declaration order, and the protected Parcel constructor reads them back in
 * that same order. CREATOR hands each Parcel to that constructor. The int flags use 0 and 1 as
 * described beside each field.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetPersonalInfoResModel implements Parcelable {

    /**
     * sex : 性别
     * certificate_type_id : 1
     * certificate_code : 1234567890
     * address : 陕西西安
     * certificate_type_name : 身份证
     */
    public String head_img_url;
    public String name;
    public int sex;
    public String telephone;
    public String certificate_type_id;
    public String certificate_code;
    public String address;
    public String certificate_type_name;
    public String usertype_id;  // 会员等级ID

    public String cardtype_name;
    public int cardtype_level; //会员等级ID
    public String ic_card_number; //IC卡号码
    public int mall_delete_status; //是否商家 ：0 不是； 1 是
    public int is_member; //是否已经成为会员，0：非会员； 1：会员
    public int has_payment_pwd; //是否设置支付密码，0 未设置； 1已设置

    //预留字段
    public String ic_card_level; //IC卡等级
    public int buy_point_switch; //是否有购买积分权限，1：有购买积分的权限，0：没有权限
    public int buy_ticket_switch; //是否有购买门票权限，1：有购买门票的权限，0：没有权限


    /**
     * Public no-arg constructor leaves every field at its default, null or 0, so callers can fill
     * fields directly.
     */
    public GetPersonalInfoResModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this fixed sequence of writeString and writeInt
        // calls is the only thing that lines each value up with its field when it is read back.
        dest.writeString(this.head_img_url);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.telephone);
        dest.writeString(this.certificate_type_id);
        dest.writeString(this.certificate_code);
        dest.writeString(this.address);
        dest.writeString(this.certificate_type_name);
        dest.writeString(this.usertype_id);

        dest.writeString(this.cardtype_name);
        dest.writeInt(this.cardtype_level);
        dest.writeString(this.ic_card_number);
        dest.writeInt(this.mall_delete_status);
        dest.writeInt(this.is_member);
        dest.writeInt(this.has_payment_pwd);

        //预留字段
        dest.writeString(this.ic_card_level);
        dest.writeInt(this.buy_point_switch);
        dest.writeInt(this.buy_ticket_switch);

    }

    /**
     * Reads in the exact sequence writeToParcel wrote. For example, after usertype_id the next
     * readString yields cardtype_name and the next readInt yields cardtype_level. Moving or
     * inserting a field on one side only shifts every later value into the wrong field.
     */
    protected GetPersonalInfoResModel(Parcel in) {
        this.head_img_url = in.readString();
        this.name = in.readString();
        this.sex = in.readInt();
        this.telephone = in.readString();
        this.certificate_type_id = in.readString();
        this.certificate_code = in.readString();
        this.address = in.readString();
        this.certificate_type_name = in.readString();
        this.usertype_id = in.readString();

        this.cardtype_name = in.readString();
        this.cardtype_level = in.readInt();
        this.ic_card_number = in.readString();
        this.mall_delete_status = in.readInt();
        this.is_member = in.readInt();
        this.has_payment_pwd = in.readInt();

        //预留字段
        this.ic_card_level = in.readString();
        this.buy_point_switch = in.readInt();
        this.buy_ticket_switch = in.readInt();
    }

    /**
     * The Parcelable contract looks up this static field by name to rebuild instances and to
     * allocate typed arrays.
     */
    public static final Creator<GetPersonalInfoResModel> CREATOR = new Creator<GetPersonalInfoResModel>() {
        @Override
        public GetPersonalInfoResModel createFromParcel(Parcel source) {
            return new GetPersonalInfoResModel(source);
        }

        @Override
        public GetPersonalInfoResModel[] newArray(int size) {
            return new GetPersonalInfoResModel[size];
        }
    };
}
