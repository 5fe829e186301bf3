/*
 * Tests the e-contract display screen with the extras the list sends. An unsigned contract loads
 * its link in the web view and shows a sign button that starts the sign screen with the contract
 * id. A signed contract hides that button.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The e-contract page, started as the contract list starts it, and the way to the sign screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDisplayActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    /**
     * The signed flag also picks the status name passed, so the two always agree in these tests.
     */
    private ContractDisplayActivity open(boolean signed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDisplayActivity.class);
        intent.putExtra("isEContractSigned", signed);
        intent.putExtra("contract_id", "C1001");
        intent.putExtra("econtract_url", "https://api.service.example/econtract/C1001.html");
        intent.putExtra("title", "会员合同");
        intent.putExtra("status_name", signed ? "进行中" : "待签字");
        return Robolectric.buildActivity(ContractDisplayActivity.class, intent).setup().get();
    }

    @Test
    public void anUnsignedContractIsShownWithASignButtonThatOpensTheSignScreen() {
        ContractDisplayActivity activity = open(false);
        ShadowWebView web = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview));
        // The web view must load the econtract_url extra unchanged.
        assertEquals("https://api.service.example/econtract/C1001.html", web.getLastLoadedUrl());

        Screens.tap(activity.findViewById(R.id.tv_sign));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        // Only the contract id is checked on the sign screen's intent.
        assertEquals("C1001", next.getStringExtra("contract_id"));
    }

    @Test
    public void aSignedContractHasNoSignButton() {
        ContractDisplayActivity activity = open(true);

        // GONE rather than INVISIBLE, so the button takes no room.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sign).getVisibility());
    }
}
