/*
 * Holds the choice made for one tour spec. It copies ids and name from a TravelLineSpecModel,
 * settles which payment entry applies, and starts an empty guest list of TravellerListModel
 * entries. It travels as a Parcelable and is later reduced by TravelLineSpecSubmitModel to a SKU
 * id and traveller ids.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TravelLineSpecSelectVisitorModel  implements Parcelable {
    public int travel_tourist_group_sku_id;
    public int travel_line_spec_info_id;
    public String spec_name;
    /**
     * Stays null after construction when price_mode is 1 and no extra entry matches;
     * writeParcelable and readParcelable carry that null through.
     */
    public PayTypeModel selectPayTypeModel;
    public List<TravellerListModel> guest_list;

    /**
     * With price_mode 1, pay type 4 builds a yuan entry from the member price; any other id is
     * looked up in business_extend_payment_list, and stays null if no entry matches. With several
     * matches the last one wins. Any other price_mode builds a yuan entry from the normal price.
     */
    public TravelLineSpecSelectVisitorModel(TravelLineSpecModel travelLineSpecModel,int price_mode ,int pay_type_id) {
        travel_tourist_group_sku_id = travelLineSpecModel.travel_tourist_group_sku_id;
        travel_line_spec_info_id = travelLineSpecModel.travel_line_spec_info_id;
        spec_name = travelLineSpecModel.spec_name;
        // Only price_mode 1 consults member pricing or the extra list; every other value,
        // including 0 or negative, falls to the normal price.
        if(price_mode==1){
            if(pay_type_id==4){//默认人民币
                selectPayTypeModel = new PayTypeModel(pay_type_id,travelLineSpecModel.member_rmb_price,"元",0.0,null);
            }else{
                // Example: entries with ids 2, 5, 2 and pay_type_id 2 leave selectPayTypeModel
                // pointing at the third entry, the same object rather than a copy.
                if(travelLineSpecModel.business_extend_payment_list!=null && travelLineSpecModel.business_extend_payment_list.size()>0){
                    for(PayTypeModel payTypeModel:travelLineSpecModel.business_extend_payment_list){
                        if(payTypeModel.pay_type_id==pay_type_id){
                            selectPayTypeModel = payTypeModel;
                        }
                    }
                }
            }
        }else{
            // This branch ignores pay_type_id and always uses id 4.
            selectPayTypeModel = new PayTypeModel(4,travelLineSpecModel.normal_rmb_price,"元",0.0,null);
        }
        // Starts empty whatever the spec holds; guests are added afterwards through the public
        // field.
        guest_list=new ArrayList<>();
    }



    /**
     * Writes ids, name, payment entry and guest list in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.travel_tourist_group_sku_id);
        dest.writeInt(this.travel_line_spec_info_id);
        dest.writeString(this.spec_name);
        dest.writeParcelable(this.selectPayTypeModel, flags);
        dest.writeList(this.guest_list);
    }

    protected TravelLineSpecSelectVisitorModel(Parcel in) {
        this.travel_tourist_group_sku_id = in.readInt();
        this.travel_line_spec_info_id = in.readInt();
        this.spec_name = in.readString();
        this.selectPayTypeModel = in.readParcelable(PayTypeModel.class.getClassLoader());
        // A fresh list is created first because readList appends into the list it is given.
        this.guest_list = new ArrayList<TravellerListModel>();
        in.readList(this.guest_list, TravelGuestModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TravelLineSpecSelectVisitorModel> CREATOR = new Parcelable.Creator<TravelLineSpecSelectVisitorModel>() {
        @Override
        public TravelLineSpecSelectVisitorModel createFromParcel(Parcel source) {
            return new TravelLineSpecSelectVisitorModel(source);
        }

        @Override
        public TravelLineSpecSelectVisitorModel[] newArray(int size) {
            return new TravelLineSpecSelectVisitorModel[size];
        }
    };
}
