/*
 * Checks that EContractActivity loads its web view from the path it receives under the
 * ContractModel extra, appended to the contract service's base address.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The e-contract page that a contract's detail opens with the contract's path.
 */
@RunWith(RobolectricTestRunner.class)
public class EContractActivityTest {

    @Test
    public void loadsTheContractsPageFromTheContractService() {
        TestServer.get();
        // The extra is a plain path string and not a model, even though its key is named
        // ContractModel.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EContractActivity.class);
        intent.putExtra("ContractModel", "/econtract/HY202301010001.html");

        EContractActivity activity = Robolectric.buildActivity(EContractActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.web_view);
        // The shadow records the last URL loaded, so this checks the base address and the path
        // joined with no extra slash.
        assertEquals("https://api.contract-service.example/econtract/HY202301010001.html", shadowOf(web).getLastLoadedUrl());
    }
}
