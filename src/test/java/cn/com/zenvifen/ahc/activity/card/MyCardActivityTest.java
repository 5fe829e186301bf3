package cn.com.zenvifen.ahc.activity.card;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.Screens;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertTrue;

/**
 * My card, as the personal centre opens it with the card number and level of the personal info.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    @Test
    public void showsTheCardNumberAndLevel() {
        TestServer.get();
        // PersonFragment: MyCardActivity.start(getBaseActivity(), personalInfo.ic_card_number, personalInfo.ic_card_level)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCardActivity.class);
        intent.putExtra("ic_card_number", "8800012345");
        intent.putExtra("ic_card_level", "金卡");

        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class, intent).setup().get();

        String shown = Screens.text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("卡号：8800012345"));
        assertTrue(shown, shown.contains("等级：金卡"));
    }
}
