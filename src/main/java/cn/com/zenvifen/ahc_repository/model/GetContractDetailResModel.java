/*
 * Contract detail response holding a list of Summary entries, each with a contract number, a date
 * range and float amounts for total, frozen, remaining and rebate figures.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;

public class GetContractDetailResModel {

    public ArrayList<Summary> summary;

    /**
     * Summary is a non-static inner class, so each instance belongs to an enclosing response
     * object.
     */
    public class Summary {
         public String contract_num;
         public String date_start;
         public String date_end;
         public float total_amount;
         public float total_amount_freeze;
         public float total_amount_left;
         public float rebate_amount;
         public float rebate_income;
    }

}
