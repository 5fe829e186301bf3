/*
 * Public-field contract record that implements Android's Parcelable so it can be passed between
 * components. writeToParcel writes all 38 fields, and the Parcel constructor reads them back. Both
 * must visit the fields in the same order and with matching String or int calls, because Parcel
 * data carries no field names. CREATOR hands each incoming Parcel to that constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractModel implements Parcelable {

    public String contract_id;
    public String date_start;
    public String date_end;
    public String contract_num;
    public int delete_status;
    public String add_time;
    public String real_name;
    public int contract_type_id;
    public String type_name;
    public String contract_type_name;
    public String contract_remark;
    public String cardtype_name;
    public String adviser_name;

    public String user_id;
    public String all_point;
    public String card_num;
    public String econtract_url;
    public int econtract_status;
    public String adviser_id;
    public String usertype_id;
    public int checked;
    public int finance_checked;
    public int zero_flag;

    public int early_finish;
    public int is_stop;
    public int is_expired;
    public int is_review;

    public String telephone;
    public String invest_amount;
    public String contract_status_name;
    public int is_change_contract;
    public int is_quit;
    public String change_contract_id;

    public String year_point;
    public int is_change_from_contract;
    public int is_change_to_new_contract;
    public int years;
    public int area_code;

    /**
     * Leaves every field at its Java default: null for the Strings and 0 for the ints.
     */
    public ContractModel() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written and no file descriptors.
        return 0;
    }

    // econtract_url is written to the parcel after econtract_status
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor below, and it does not
        // follow declaration order (for example, years comes right after add_time). Adding a field
        // means inserting the same typed call at the same position in both methods; otherwise
        // every later value lands in the wrong field. flags is not used.
        dest.writeString(this.contract_id);
        dest.writeString(this.date_start);
        dest.writeString(this.date_end);
        dest.writeString(this.contract_num);
        dest.writeInt(this.delete_status);
        dest.writeInt(this.contract_type_id);
        dest.writeString(this.contract_type_name);
        dest.writeString(this.user_id);
        dest.writeString(this.all_point);
        dest.writeString(this.add_time);
        dest.writeInt(this.years);
        dest.writeInt(this.econtract_status);
        dest.writeString(this.econtract_url);
        dest.writeInt(this.checked);
        dest.writeInt(this.finance_checked);
        dest.writeInt(this.zero_flag);
        dest.writeInt(this.early_finish);
        dest.writeInt(this.is_stop);
        dest.writeInt(this.is_expired);
        dest.writeInt(this.is_review);
        dest.writeString(this.real_name);
        dest.writeString(this.usertype_id);
        dest.writeString(this.adviser_id);
        dest.writeString(this.adviser_name);
        dest.writeString(this.type_name);
        dest.writeString(this.contract_remark);
        dest.writeString(this.telephone);
        dest.writeString(this.card_num);
        dest.writeString(this.cardtype_name);
        dest.writeString(this.invest_amount);
        dest.writeString(this.contract_status_name);
        dest.writeInt(this.is_change_contract);
        dest.writeInt(this.is_quit);
        dest.writeString(this.change_contract_id);
        dest.writeString(this.year_point);
        dest.writeInt(this.is_change_from_contract);
        dest.writeInt(this.is_change_to_new_contract);
        // area_code is the final slot and is written as an int, so the reader must end on a
        // matching readInt.
        dest.writeInt(this.area_code);
    }

    /**
     * Reads back in exactly the write order. A String read where an int was written, or the
     * reverse, shifts every field read after it.
     */
    protected ContractModel(Parcel in) {
        this.contract_id = in.readString();
        this.date_start = in.readString();
        this.date_end = in.readString();
        this.contract_num = in.readString();
        this.delete_status = in.readInt();
        this.contract_type_id = in.readInt();
        this.contract_type_name = in.readString();
        this.user_id = in.readString();
        this.all_point = in.readString();
        this.add_time = in.readString();
        // years is read here, after add_time, to match its slot in writeToParcel rather than its
        // place near the end of the field declarations.
        this.years = in.readInt();
        this.econtract_status = in.readInt();
        this.econtract_url = in.readString();
        this.checked = in.readInt();
        this.finance_checked = in.readInt();
        this.zero_flag = in.readInt();
        this.early_finish = in.readInt();
        this.is_stop = in.readInt();
        this.is_expired = in.readInt();
        this.is_review = in.readInt();
        this.real_name = in.readString();
        this.usertype_id = in.readString();
        this.adviser_id = in.readString();
        this.adviser_name = in.readString();
        this.type_name = in.readString();
        this.contract_remark = in.readString();
        this.telephone = in.readString();
        this.card_num = in.readString();
        this.cardtype_name = in.readString();
        this.invest_amount = in.readString();
        this.contract_status_name = in.readString();
        this.is_change_contract = in.readInt();
        this.is_quit = in.readInt();
        this.change_contract_id = in.readString();
        this.year_point = in.readString();
        this.is_change_from_contract = in.readInt();
        this.is_change_to_new_contract = in.readInt();
        this.area_code = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. createFromParcel
     * calls the protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ContractModel> CREATOR = new Creator<ContractModel>() {
        @Override
        public ContractModel createFromParcel(Parcel source) {
            return new ContractModel(source);
        }

        @Override
        public ContractModel[] newArray(int size) {
            return new ContractModel[size];
        }
    };
}
