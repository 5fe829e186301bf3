/*
 * Shows a list of image paths or URLs in a pager, opening at the chosen index. start() puts both
 * values in the intent, and initData reads them, builds the layout and hands the list to
 * ImageAdapter.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ImageAdapter;
import cn.com.zenvifen.ahc.adapter.ImageViewPager;

import java.util.ArrayList;

/**
 * Shows pictures full size, one zoomable page each, starting at the one tapped; tapping a picture
 * closes the screen.
 */
public class PicDisplayActivity extends BaseActivity {

    @BindView(R.id.vp_pic)
    ImageViewPager vpPic;

    private ArrayList<String> imageUrls;
    private int position;

    /**
     * @param imageUrls 图片地址或本地路径
     * @param position  首先显示的图片
     */
    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, PicDisplayActivity.class);
        intent.putStringArrayListExtra("image_urls", imageUrls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list, so the adapter never receives null.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // Defaults to 0 when no position was passed.
        position = getIntent().getIntExtra("position", 0);

        setContentView(R.layout.activity_pic_display);
        ButterKnife.bind(this);
        vpPic.setAdapter(new ImageAdapter(this, imageUrls));
        // Comes after setAdapter, because the pager needs its pages before it can jump to one.
        vpPic.setCurrentItem(position);
    }
}
