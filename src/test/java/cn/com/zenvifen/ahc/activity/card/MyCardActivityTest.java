/*
 * Checks that the card screen draws a QR code holding the card number. The test reads the pixels
 * of the drawn image and decodes them with ZXing.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.TestServer;

import static org.junit.Assert.assertEquals;

/**
 * My card, as the personal centre opens it with the card number and level of the personal info.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    @Test
    public void qrCodeHoldsTheCardNumber() throws Exception {
        // The test server is set up even though this test reads no request from it.
        TestServer.get();
        // PersonFragment: MyCardActivity.start(getBaseActivity(), personalInfo.ic_card_number, personalInfo.ic_card_level)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCardActivity.class);
        intent.putExtra("ic_card_number", "8800012345");
        intent.putExtra("ic_card_level", "金卡");

        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class, intent).setup().get();

        ImageView qrCode = activity.findViewById(R.id.iv_card_qr_code);
        // Assumes the image view holds a BitmapDrawable; any other drawable would fail this cast.
        Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the whole bitmap row by row into one array, with the stride equal to the width,
        // as RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the grey levels into black and white before MultiFormatReader
        // looks for any supported code. The decoded text must equal the number passed in, not the
        // card level.
        assertEquals("8800012345", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
