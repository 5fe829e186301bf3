/*
 * Robolectric tests for the health-life tab of HomeActivity. Each test starts signed out with
 * empty personal info, may sign in with a chosen certificate code, opens the tab, then taps a
 * function position or a button. It then checks which activity starts next, which stub-server
 * request was sent and what toast appeared. The internet-hospital tests follow a chain: a menu tap
 * asks the server whether use is allowed, may start the protocol screen, and only after an OK
 * result sends the agreement and opens the returned page. Stub replies are put before the tab is
 * opened or tapped, so they are in place when the tab asks for them.
 */
package cn.com.zenvifen.ahc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;
import cn.com.zenvifen.ahc.activity.CommonActivity.GoodsCodeCaptureActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.health.HealthKnowledgeListActivity;
import cn.com.zenvifen.ahc.activity.health.HealthManageActivity;
import cn.com.zenvifen.ahc.activity.health.HospitalProtocolActivity;
import cn.com.zenvifen.ahc.activity.older.OlderSchoolActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingTrolleyActivity;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.stub.AhcStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health-life tab of the home screen: its functions, the health knowledge, the internet
 * hospital menus with their protocol, and the scan.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthLifeFragmentTest {

    /**
     * Stub server from TestServer.get(); tests put canned replies on API paths and read back the
     * last request by its method name.
     */
    private AhcStubServer server;
    private LocalData localData;

    @Before
    public void setUp() {
        server = TestServer.get();
        localData = LocalData.getInstance(RuntimeEnvironment.application);
        // LocalData comes from getInstance and persists between tests, so user info is cleared and
        // replaced by an empty personal info to make each test start signed out with no
        // certificate.
        localData.clearUserInfo();
        localData.savePersonalInfo(new GetPersonalInfoResModel());
    }

    /**
     * Signs in as user 10001, then overwrites the stored personal info with one holding only the
     * given certificate code; an empty code stands for a member without a certificate, as
     * menuWithoutCertificateAsksToContactService uses it.
     */
    private void signIn(String certificate) {
        Screens.signIn("10001", "token-10001");
        GetPersonalInfoResModel info = new GetPersonalInfoResModel();
        info.certificate_code = certificate;
        localData.savePersonalInfo(info);
    }

    /**
     * Clearing the started-activity queue after switching tabs leaves only the starts caused by
     * the test's own taps, so next() sees those first.
     */
    private HomeActivity openTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap(home.findViewById(R.id.rb_health_life));
        Screens.settle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * The position is an adapter position in rv_function; if that item is not laid out,
     * findViewHolderForAdapterPosition returns null and the tap fails with a NullPointerException.
     */
    private static void tapFunction(Activity home, int position) {
        RecyclerView functions = home.findViewById(R.id.rv_function);
        Screens.tap(functions.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls see successive
     * starts; if nothing started, this throws a NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsFunctionsAndKnowledgeAndOpensThem() {
        signIn("C001");
        HomeActivity home = openTab();
        String shown = Screens.text(home.findViewById(R.id.fl_content));
        // The four function labels must appear consecutively in this order, each followed by a
        // line break, in the tab's text.
        assertTrue(shown, shown.contains("商城\n健康体检\n健康档案\n互联网医院\n"));
        assertTrue(shown, shown.contains("夏季老年人防暑小常识"));

        // Position 0 opens the shop and position 1 health management; position 2 is the menu entry
        // the later tests drive, and position 3 a menu that is not open.
        tapFunction(home, 0);
        assertEquals(ShopActivity.class.getName(), next(home));
        tapFunction(home, 1);
        assertEquals(HealthManageActivity.class.getName(), next(home));
        Screens.tap(home.findViewById(R.id.tv_more_health_knowledge));
        assertEquals(HealthKnowledgeListActivity.class.getName(), next(home));
    }

    @Test
    public void schoolMenuOpensTheSchool() {
        // A menu list whose only entry has config_type 100 makes position 2 the school entry, and
        // the check below proves that no internet-hospital request is sent for it.
        server.put("common/api/syhdoctor/getMenuList", "{\"menu_list\":[{\"config_type\":100,\"config_title\":\"老年大学\"}]}");
        HomeActivity home = openTab();
        tapFunction(home, 2);
        assertEquals(OlderSchoolActivity.class.getName(), next(home));
        assertEquals(null, server.lastRequest("useInternetHospital"));
    }

    @Test
    public void signedOutHealthAndMenusOpenLogin() {
        // Without sign-in, positions 1 and 2 both start LoginActivity before any internet-hospital
        // request is made.
        HomeActivity home = openTab();
        tapFunction(home, 1);
        assertEquals(LoginActivity.class.getName(), next(home));
        tapFunction(home, 2);
        assertEquals(LoginActivity.class.getName(), next(home));
        assertEquals(null, server.lastRequest("useInternetHospital"));
    }

    @Test
    public void menuWithoutCertificateAsksToContactService() {
        // Both the server reply and the stored info carry an empty certificate, so the tap shows
        // the contact-service toast, sends no request and starts nothing.
        server.put("mobile/user/getPersonalInfo", "{\"user_id\":\"10001\",\"certificate_code\":\"\"}");
        signIn("");
        HomeActivity home = openTab();
        tapFunction(home, 2);
        Screens.settle();
        assertEquals("您还没有会员证书，请联系客服", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("useInternetHospital"));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void allowedMenuOpensItsPage() {
        signIn("C001");
        HomeActivity home = openTab();
        tapFunction(home, 2);
        Screens.settle();
        // With the default stub replies the menu is allowed: the request carries jumptype 1 for
        // position 2, and the WebView page is started with the url from the reply.
        assertEquals(1, server.lastRequest("useInternetHospital").args().get("jumptype").getAsInt());
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("about:blank", page.getStringExtra("url"));
    }

    @Test
    public void closedMenuSaysNotOpen() {
        signIn("C001");
        HomeActivity home = openTab();
        // Position 3 only shows the not-open toast and starts no activity.
        tapFunction(home, 3);
        Screens.settle();
        assertEquals("暂不开放", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void protocolIsAgreedBeforeTheMenuOpens() {
        // is_allowed 0 makes the tap start HospitalProtocolActivity with the protocol_url as
        // protocolUrl instead of opening the page, and no agreement is sent yet.
        server.put("internethospital/api/useInternetHospital",
                "{\"is_allowed\":0,\"protocol_version\":\"2.1\",\"protocol_url\":\"http://example.invalid/protocol\"}");
        server.put("internethospital/api/allowInternetHospitalProtocol", "{\"userid\":\"10001\",\"jumpurl\":\"http://example.invalid/doctor\"}");
        signIn("C001");
        HomeActivity home = openTab();
        tapFunction(home, 2);
        Screens.settle();

        Intent protocol = shadowOf(home).getNextStartedActivity();
        assertEquals(HospitalProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals("http://example.invalid/protocol", protocol.getStringExtra("protocolUrl"));
        assertEquals(null, server.lastRequest("allowInternetHospitalProtocol"));

        // Returning RESULT_OK from the protocol screen sends allowInternetHospitalProtocol with
        // version 2.1 from the first reply and jumptype 1. The jumpurl from the agreement reply
        // then becomes the url of the started page.
        shadowOf(home).receiveResult(protocol, Activity.RESULT_OK, null);
        Screens.settle();
        assertEquals("2.1", server.lastRequest("allowInternetHospitalProtocol").args().get("protocol_version").getAsString());
        assertEquals(1, server.lastRequest("allowInternetHospitalProtocol").args().get("jumptype").getAsInt());
        assertEquals("http://example.invalid/doctor", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void protocolNotAgreedOpensNothing() {
        server.put("internethospital/api/useInternetHospital",
                "{\"is_allowed\":0,\"protocol_version\":\"2.1\",\"protocol_url\":\"http://example.invalid/protocol\"}");
        signIn("C001");
        HomeActivity home = openTab();
        tapFunction(home, 2);
        Screens.settle();
        // A cancelled protocol result sends no agreement and opens no page.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        Screens.settle();
        assertEquals(null, server.lastRequest("allowInternetHospitalProtocol"));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void scannedGoodsGoToTheCart() {
        signIn("C001");
        HomeActivity home = openTab();
        // The scan button starts the capture screen. The barcode it returns under
        // Intents.Scan.RESULT is sent as sku_bar_code, and then the cart opens.
        Screens.tap(home.findViewById(R.id.ibtn_scan));
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsCodeCaptureActivity.class.getName(), scan.getComponent().getClassName());

        Intent result = new Intent().putExtra(Intents.Scan.RESULT, "6901234567890");
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, result);
        Screens.settle();
        assertEquals("6901234567890", server.lastRequest("getShoppingCartGoodsBySkuBarCode").args().get("sku_bar_code").getAsString());
        assertEquals(ShoppingTrolleyActivity.class.getName(), next(home));
    }

    @Test
    public void signedOutScanOpensLogin() {
        // Signed out, the scan button starts LoginActivity instead of the capture screen.
        HomeActivity home = openTab();
        Screens.tap(home.findViewById(R.id.ibtn_scan));
        assertEquals(LoginActivity.class.getName(), next(home));
    }
}
