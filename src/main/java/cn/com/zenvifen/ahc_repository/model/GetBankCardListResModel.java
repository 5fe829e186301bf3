/*
 * Response listing bank cards. Each BankCard holds the number, holder, id and bank name as
 * strings, with is_default and bank_card_type as integers.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBankCardListResModel {


    public List<BankCard> bank_card_list;

    public class BankCard {

        public String bank_card_number;
        public String cardholder_name;
        public String bank_card_id;
        public String bank_name;
        public int is_default;
        public int bank_card_type;

    }
}
