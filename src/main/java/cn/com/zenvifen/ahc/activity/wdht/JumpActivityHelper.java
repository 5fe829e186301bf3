/*
 * Routes the user from a contract to the screen that shows it, and back to the contract list. A
 * contract whose status name is the awaiting-signature text opens the electronic contract page by
 * its URL. Otherwise the numeric type id picks one of five detail screens, and unknown ids do
 * nothing. The two-flag overload holds the logic, and the shorter overload passes checkContract as
 * false.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.zenvifen.ahc.activity.PersonalActivity.ContractListActivity;
import cn.com.zenvifen.ahc_repository.model.ContractModel;

public class JumpActivityHelper {

    public static void jumpToContractList(Activity context){
        Intent intent=new Intent(context, ContractListActivity.class);
        // CLEAR_TOP closes any activities above an existing list screen in the task, so that
        // screen comes to the front instead of a new copy being stacked. Finishing the caller
        // afterwards also removes the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }
    public static void jumpToContractDetail(Context context, ContractModel contract, boolean isRenewContract) {
        jumpToContractDetail(context, contract,false,isRenewContract);
    }

    public static void jumpToContractDetail(Context context, ContractModel contract, boolean checkContract,boolean isRenewContract) {
        // Status is checked before type, so a contract awaiting signature goes to the e-contract
        // page whatever its type id. For example, type 7 with this status never reaches the house
        // detail screen.
        if (contract.contract_status_name.equals("待签字")) {
            EContractActivity.start(context, contract.econtract_url);
        } else {
            // Types 1–4 and 10 share one common screen, and 8 and 9 share another. Any other id,
            // such as 0 or 11, falls to default and nothing opens.
            switch (contract.contract_type_id) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 10:
                    CommonContractDetailActivity.start(context, contract, checkContract, isRenewContract);
                    return;
                case 5:
                    XfcAContractDetailActivity.start(context, contract, checkContract, isRenewContract);
                    return;
                case 6:
                    XfcBContractDetailActivity.start(context, contract, checkContract, isRenewContract);
                    return;
                case 7:
                    HouseContractDetailActivity.start(context, contract, checkContract, isRenewContract);
                    return;
                case 8:
                case 9:
                    FdContractDetailActivity.start(context, contract, checkContract, isRenewContract);
                    return;
                default:
                    return;
            }
        }
    }

    public static void reportEvent(Context context, int eventType, String label, String value) {

    }

    public static void reportEventDetailed(Context context, int eventType, String label, String category, String action, boolean enabled, int level) {

    }

}
