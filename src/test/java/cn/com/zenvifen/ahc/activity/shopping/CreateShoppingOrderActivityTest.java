/*
 * Tests the order form that the cart opens. The goods are read from the stub server's cart data
 * file and first written to the local cart database, so that submitting has cart lines to remove.
 * cartGoods loads and stores the first goods and reads it back, open passes it with a fixed pay
 * type and the cart flag, and firstEditText finds the password field inside a dialog. The tests
 * cover a submitted order that empties the cart and, once paid against a server that answers
 * unpaid, opens the order detail; a missing address; a refusal that keeps the cart; and a chosen
 * voucher that lowers the price sent.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChooseCouponActivity;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order form: goods from the cart become an order sent to the server, the cart lines go, and
 * paying it against the stand-in (which answers unpaid) leads to the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateShoppingOrderActivityTest {

    private ArrayList<ShoppingTrolleyGoodsModel> cartGoods() throws Exception {
        // Reads the same JSON the stub server serves, by a path relative to the working directory,
        // so the goods ids match the server's replies.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/mobile/goods/getGroupPayShoppingCartGoodsList.json").toPath()), StandardCharsets.UTF_8);
        ArrayList<ShoppingTrolleyGoodsModel> goods = new ArrayList<>(new Gson().fromJson(json, GetGroupPayShoppingCartGoodsListResModel.class).goods_list.subList(0, 1));
        AHCSQLiteOpenHelper db = new AHCSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        // goods_amount is cast to int here, so a fractional amount would be cut down to a whole
        // number.
        db.addGoods(ShopScreens.USER_ID, (int) goods.get(0).goods_amount, goods.get(0));
        // The form gets the goods as the database returns them, the same way the cart would pass
        // them.
        return new ArrayList<>(db.getValidTrolleyGoods(ShopScreens.USER_ID));
    }

    /** Opens the form as the cart does. */
    private CreateShoppingOrderActivity open(ArrayList<ShoppingTrolleyGoodsModel> goods) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateShoppingOrderActivity.class);
        intent.putParcelableArrayListExtra("checkedGoodsList", goods);
        intent.putExtra("payTypeModel", new PayTypeModel(5, 118.0, "元", 0, ""));
        // Set as the cart sets it; the cart-emptying checks below run with this flag on.
        intent.putExtra("isFromGoodTrolley", true);
        CreateShoppingOrderActivity activity = Robolectric.buildActivity(CreateShoppingOrderActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Searches depth first in child order and returns the first EditText found. It returns null
     * when the tree has none, and the caller would then fail on setText.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void submittedOrderEmptiesTheCartAndAnUnpaidPaymentOpensTheOrder() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        // enough fudou (balance type 9) for the order's pay type 5
        server.put("mobile/user/getAvailableBalanceList", "{\"account_type_list\":[{\"balance_type\":9,\"amount_left\":3200,\"fail_message\":\"\"}]}");
        CreateShoppingOrderActivity activity = open(cartGoods());

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张建国"));
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();

        // The order must go to the address the server lists, id 1101.
        assertEquals(1101, server.lastRequest("submitGroupPayGoodsOrder").args().get("user_address_id").getAsInt());
        // After submitting, the goods are gone from the local cart, so no valid goods remain for
        // the user.
        assertEquals(0, new AHCSQLiteOpenHelper(activity).getValidTrolleyGoods(ShopScreens.USER_ID).size());

        // the pay way, then the pay password
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_dialog_sure));
        Dialog password = ShadowDialog.getLatestDialog();
        // No confirm tap follows, because filling in the six digits is what sends the payment.
        // Settling then lets the pay request and its reply run.
        firstEditText(password.getWindow().getDecorView()).setText("123456");
        Screens.settle();

        // The pay request must carry the trade number returned by the submit reply.
        assertEquals("T20240518005001", server.lastRequest("payGroupPayGoodsOrder").args().get("trade_number").getAsString());
        assertEquals("支付未完成：测试服务器不处理支付", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Even unpaid, the flow ends on the detail of order 5001, the id the submit reply
        // returned.
        assertEquals(5001, next.getIntExtra("goods_order_detail_id", 0));
    }

    @Test
    public void orderWithoutAnAddressIsNotSent() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        // With an empty address list the form has no address, so submit must stop locally with the
        // prompt and send nothing.
        server.put("mobile/user/getAddressList", "{\"address_list\":[]}");
        CreateShoppingOrderActivity activity = open(cartGoods());

        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();
        assertEquals(activity.getString(R.string.info_choose_receive_address), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("submitGroupPayGoodsOrder"));
    }

    @Test
    public void orderRefusedByTheServerShowsItsPrompt() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        // retcode -3 marks a refusal, and the text shown is msg.prompt, not msg.error.
        server.put("mobile/goods/submitGroupPayGoodsOrder", "{\"retcode\":-3,\"msg\":{\"error\":\"x\",\"prompt\":\"商品已下架\"}}");
        CreateShoppingOrderActivity activity = open(cartGoods());

        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        // the cart keeps its goods
        assertEquals(1, new AHCSQLiteOpenHelper(activity).getValidTrolleyGoods(ShopScreens.USER_ID).size());
    }

    @Test
    public void chosenVoucherComesOffThePriceAndGoesWithTheOrder() throws Exception {
        AhcStubServer server = TestServer.get();
        ShopScreens.signIn();
        CreateShoppingOrderActivity activity = open(cartGoods());
        TextView needPay = activity.findViewById(R.id.tv_need_pay_price);
        // Keeps only digits and points from the shown price, so a currency sign or unit does not
        // break parsing; a second point would make parseDouble fail.
        double before = Double.parseDouble(needPay.getText().toString().replaceAll("[^0-9.]", ""));

        Screens.tap(activity.findViewById(R.id.tv_coupon));
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // The chooser is built from the exact intent the form started, so it receives the same
        // extras.
        ChooseCouponActivity chooser = Robolectric.buildActivity(ChooseCouponActivity.class, choose).setup().get();
        RecyclerView coupons = chooser.findViewById(R.id.rv_coupon);
        // Row 1 is the second voucher; tapping its select area and then confirming sets the
        // chooser's result.
        Screens.tap(coupons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_coupon_select));
        Screens.tap(chooser.findViewById(R.id.btn_confirm));
        // The chooser's result code and intent are passed back by hand, as if it had finished.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        // the voucher takes 10 off
        assertEquals(before - 10, Double.parseDouble(needPay.getText().toString().replaceAll("[^0-9.]", "")), 1e-9);
        Screens.tap(activity.findViewById(R.id.btn_submit));
        Screens.settle();
        // The voucher's id 9001 and the reduced price both go with the submitted order.
        assertEquals(9001, server.lastRequest("submitGroupPayGoodsOrder").args().get("coupon_id").getAsInt());
        assertEquals(before - 10, server.lastRequest("submitGroupPayGoodsOrder").args().get("pay_price").getAsDouble(), 1e-9);
    }
}
