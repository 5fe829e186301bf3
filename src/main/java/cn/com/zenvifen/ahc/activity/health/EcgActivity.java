/*
 * Shows the ECG screen. After the presenter is created and the views are bound, initListener asks
 * the presenter to load the ECG data. onEcgLoaded shows the suggestion and, if a report url came
 * back, has the presenter download the report into ecgFile. The presenter reports the download
 * result through onEcgStatusChanged, and on success showReport renders every page of that file as
 * image views stacked in llEcgReport. The no-report text appears when there is no url, the
 * download fails, the device is too old or rendering throws.
 */
package cn.com.zenvifen.ahc.activity.health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.EcgPresenterListener;
import cn.com.zenvifen.ahc.presenter.EcgPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetEcgResModel;
import cn.com.zenvifen.common.DTLog;

import java.io.File;
import java.io.IOException;

/**
 * 心电图
 * Shows the ECG suggestion, downloads the ECG report (a PDF) into the cache directory and draws its
 * pages one under another.
 */
public class EcgActivity extends BaseActivity implements EcgPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_ecg_none)
    TextView tvEcgNone;
    @BindView(R.id.ll_ecg_report)
    LinearLayout llEcgReport;

    private EcgPresenter presenter;
    /**
     * A fixed path in the cache directory, so each download overwrites the previous report;
     * showReport reads it back from here.
     */
    private File ecgFile;

    public static void start(Context context) {
        Intent intent = new Intent(context, EcgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Only a path at this point; the file exists once the presenter's download has written it.
        ecgFile = new File(getCacheDir(), "ecg.pdf");
        presenter = new EcgPresenter(this, Injection.provideHealthRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadEcg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ecg);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_ecg));
    }

    @Override
    public void onEcgLoaded(GetEcgResModel resModel) {
        //健康建议
        if (!TextUtils.isEmpty(resModel.healthy_suggestion)) {
            tvSuggest.setText(resModel.healthy_suggestion);
        } else {
            tvSuggest.setText(R.string.info_text_no_suggest);
        }

        // Without a report url the "no report" text stays; otherwise the report is fetched and
        // onEcgStatusChanged draws it.
        if (TextUtils.isEmpty(resModel.ecg_pdf_url)) {
            tvEcgNone.setVisibility(View.VISIBLE);
        } else {
            presenter.downloadEcgFile(resModel.ecg_pdf_url, ecgFile);
        }
    }

    @Override
    public void onEcgStatusChanged(boolean status) {
        // A failed download returns before showReport, so an older copy of ecg.pdf left in the
        // cache is not drawn.
        if (!status) {
            tvEcgNone.setVisibility(View.VISIBLE);
            DTLog.showToast(this, getString(R.string.info_ecg_download_failed));
            return;
        }
        showReport();
    }

    private void showReport() {
        // PdfRenderer exists from Android 5.0 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tvEcgNone.setVisibility(View.VISIBLE);
            DTLog.showToast(this, getString(R.string.info_ecg_unsupported));
            return;
        }
        // Old page images are removed first, so a repeated call does not stack a second copy of
        // the report.
        llEcgReport.removeAllViews();
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(ecgFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(descriptor);
            // Each page is drawn at the screen width, keeping its aspect ratio.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Multiplying before dividing keeps the ratio in integer maths. Example: a 595 by
                // 842 page on a screen 1080 pixels wide gets 1080 * 842 / 595 = 1528 pixels of
                // height.
                int height = width * page.getHeight() / page.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // PDF pages have no background of their own.
                bitmap.eraseColor(Color.WHITE);
                // With a null clip and a null transform, the whole page is scaled to fill the
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();

                ImageView imageView = new ImageView(this);
                // With adjustViewBounds, the view's wrap_content height follows the bitmap's
                // aspect ratio.
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                llEcgReport.addView(imageView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            renderer.close();
            descriptor.close();
            // The no-report text is hidden only after every page has been added.
            tvEcgNone.setVisibility(View.GONE);
        } catch (IOException e) {
            // Opening or reading the file failed; the screen falls back to the no-report text and
            // the same toast as a failed download.
            DTLog.logError("EcgActivity", e.toString());
            tvEcgNone.setVisibility(View.VISIBLE);
            DTLog.showToast(this, getString(R.string.info_ecg_download_failed));
        }
    }
}
