/*
 * Builds a dialog from a layout the caller gives, pins it to the bottom of the screen at full
 * width, fills in the two choice labels and wires the three taps; the caller only has to show it.
 */
package cn.com.zenvifen.ahc_general_ui.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.com.zenvifen.ahc_general_ui.R;

/**
 * 底部弹出的选择框：拍照、从相册选择、取消。
 * The layout must hold tv_choose_camera, tv_choose_album and tv_choose_cancel. Each choice closes
 * the dialog before the listener runs.
 */
public class BottomChooseDialog extends Dialog {

    /**
     * Receives the two choices; cancelling, by the cancel row, the back key or a touch outside,
     * reaches neither method.
     */
    public interface BottomDialogListener {
        void onChooseFromCamera(View view);

        void onChooseFromAlbum(View view);
    }

    public BottomChooseDialog(Context context, int themeResId, int layoutResId, String cameraText, String albumText,
                              final BottomDialogListener listener, boolean cancelable) {
        super(context, themeResId);
        setContentView(layoutResId);
        setCancelable(cancelable);
        // One flag governs both the back key and a touch outside the dialog.
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // If the layout lacks any of these ids, findViewById gives null and the setText or
        // setOnClickListener call below throws.
        TextView tvCamera = (TextView) findViewById(R.id.tv_choose_camera);
        TextView tvAlbum = (TextView) findViewById(R.id.tv_choose_album);
        TextView tvCancel = (TextView) findViewById(R.id.tv_choose_cancel);
        tvCamera.setText(cameraText);
        tvAlbum.setText(albumText);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the listener can open a camera or gallery screen, or show
                // this dialog again, with this one already closed.
                dismiss();
                listener.onChooseFromCamera(view);
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onChooseFromAlbum(view);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
