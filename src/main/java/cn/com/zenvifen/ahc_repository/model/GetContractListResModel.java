/*
 * Contract list response whose contract_list holds Contract entries. Each entry has a number, a
 * date range, card type and number, an id, a type and a time.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;

public class GetContractListResModel {

    public ArrayList<Contract> contract_list;

    /**
     * Contract is a non-static inner class, so creating one needs an enclosing
     * GetContractListResModel instance. Every field is a String except contract_type_id.
     */
    public class Contract {
         public String contract_num;//contract_num
         public String date_start;//date_start
         public String date_end;//date_end
         public String cardtype_name;//cardtype_name
         public String card_num;//card_num
         public String contract_id;//contract_id
         public int contract_type_id;//1套餐合约，2销售合约，3自由合约
         public String contract_type_name;//合约类型名称
         public String contract_time;//contract_time
    }

}
