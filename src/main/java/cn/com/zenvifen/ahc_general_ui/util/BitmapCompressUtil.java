/*
 * Turns image files and bitmaps into smaller JPEG or PNG bytes, either as Base64 text or written
 * back over the source file. getSmallBitmap is the shared first step: it reads the file's
 * dimensions, picks a power-of-two sample size with calculateInSampleSize for a roughly 800x800
 * target, decodes in RGB_565 and rotates by the EXIF orientation. compressPathToBase64 and
 * compressAndSave then re-encode at lower JPEG qualities against a 100 KB limit, while
 * bitmapToBase64 works on a bitmap the caller supplies. Each of these three encoders recycles the
 * bitmap it compressed and requests a garbage collection when done.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import cn.com.zenvifen.common.DTLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressUtil {

    // 获取照片
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            // 读取uri所在的图片
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩指定路径的图片并转为 base64 字符串
     * @param bitmapPath  地址
     * @return  base64  字符串
     */
    public static String compressPathToBase64(String bitmapPath) {
        // A file that cannot be decoded gives an empty string rather than null.
        Bitmap originBitmap = getSmallBitmap(bitmapPath);
        if (originBitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality-50 JPEG is the baseline, and its size in whole kilobytes (integer division)
        // picks the branch below.
        originBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        byte[] byteArray = baos.toByteArray();
        int byteSize = byteArray.length/1024;
        byte[] newByteArray;
        // Above 100 KB the image is re-encoded at quality 25, and that result is used whatever its
        // size. For example, 180 KB at quality 50 goes straight to quality 25.
        if (byteSize > 100) {
            baos.reset();
            originBitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
            newByteArray = baos.toByteArray();
        } else {
            // At or under 100 KB, the quality-100 encoding is kept only if it stays under 100 KB;
            // otherwise the quality-50 bytes are used. For example, 60 KB at quality 50 with 130
            // KB at quality 100 keeps the 60 KB output.
            ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

            originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos2);
            int byteSize2 = baos2.toByteArray().length/1024;
            if (byteSize2 < 100) {
                newByteArray = baos2.toByteArray();
            } else {
                newByteArray = byteArray;
            }
        }

        try {
            // The bitmap came from getSmallBitmap inside this method, so recycling it frees pixel
            // memory that the caller never holds.
            if (!originBitmap.isRecycled()) {
                originBitmap.recycle();
            }

            baos.flush();
            baos.close();

            System.gc();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps the encoded text with line breaks.
        String base64EncodeString = Base64.encodeToString(newByteArray, Base64.DEFAULT);
        return base64EncodeString;
    }

    /**
     * Returns null when the EXIF data cannot be read or decoding runs out of memory.
     */
    public static Bitmap getSmallBitmap(String filePath) {


        // 仅解析图片宽高
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which calculateInSampleSize reads.
        BitmapFactory.decodeFile(filePath, options);
            int photoW = options.outWidth;
            int photoH = options.outHeight;

            // 确定进行缩放的比例
            int scaleFactor = calculateInSampleSize(options, 800, 800);
            // calculateInSampleSize starts at 1 and only doubles, so this keeps the value at 1 or
            // more.
            scaleFactor = Math.max(scaleFactor, 1);
            try {
                // 创建出用作显示的位图
                options.inSampleSize = scaleFactor;

                // The same options object is reused for the real decode, so inJustDecodeBounds
                // must be cleared here or no pixels would be returned.
                options.inJustDecodeBounds = false;
                // RGB_565 stores 2 bytes per pixel and has no alpha, which halves memory compared
                // with ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true; //设置位图能够被进程共享
                Bitmap src = BitmapFactory.decodeFile(filePath, options);
                Matrix matrix = new Matrix();

                int degree = 0;
                ExifInterface exif = null;
                exif = new ExifInterface(filePath);

                // 读取图片中相机方向信息
                int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotation tags are handled; mirrored orientations and every
                // other value fall through to no rotation.
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    default:
                        degree = 0;
                        break;
                }
                if (degree > 0) {
                    // 这个是顺时针旋转
                    matrix.postRotate(degree);
                    // Rotating by 90 or 270 degrees yields a bitmap with width and height swapped,
                    // and the filter flag smooths the resampled pixels.
                    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                            src.getHeight(), matrix, true);
                }

                return src;
            } catch (IOException e) {
                DTLog.logError("getSmallBitmap", e.toString());
            } catch (OutOfMemoryError e) {
                DTLog.logError("getSmallBitmap", e.toString());
            }
        return null;
    }

    /**
     * Doubles the sample size while half of each dimension, divided by it, still reaches the
     * requested size, so the result is always a power of two. For example, 4000x3000 against
     * 800x800 gives halves of 2000 and 1500: at 1 both pass and the size becomes 2, then 1500/2 =
     * 750 fails, so 2 is returned and the image decodes at 2000x1500. An image within both limits
     * returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 将位图压缩为 PNG 并转为 base64 字符串，之后回收该位图
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // result stays null if compression or encoding throws, so the caller receives null on
        // failure.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            int i = 100;
            // Re-encodes at qualities 100, 80, 60, 40 and 20 while the output exceeds 100 KB, then
            // stops after 20 whatever the size.
            while (baos.toByteArray().length / 1024 > 100) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.PNG, i, baos);
                i -= 20;
                if (i < 20) {
                    break;
                }
            }

            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                // The caller's bitmap is recycled even on failure, so it must not be drawn or
                // reused after this call.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }

                System.gc();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Overwrites the file at bitmapPath with the downscaled, rotated JPEG, or throws without
     * writing when the result is still over 100 KB.
     */
    public static void compressAndSave(String bitmapPath) throws Exception {
        Bitmap originBitmap = getSmallBitmap(bitmapPath);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            int qualityStart = 100; //压缩质量开始
            int qualityEnd = 20;    //压缩质量结束
            int i = qualityStart;
            // The quality goes down in steps of 10 while the output exceeds 100 KB, stopping below
            // quality 20.
            while (baos.toByteArray().length / 1024 > 100) {
                baos.reset();
                originBitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
                i -= 10;
                if (i < qualityEnd) {
                    break;
                }
            }

            byte[] bitmapBytes = baos.toByteArray();

            int byteSize = baos.toByteArray().length / 1024;
            // The size limit checked here, 100 KB, matches the loop target, so output still above
            // 100 KB at the lowest quality is rejected.
            if (byteSize > 100) {
                throw new Exception("图片过大");
            }
            // The write happens only after the size check passes, so a rejected image leaves the
            // original file as it was.
            writeBytesToFile(bitmapBytes, bitmapPath);


        } finally {
            try {
                // Runs on both the success path and the thrown-size path, so the decoded bitmap is
                // released either way.
                if (originBitmap != null && !originBitmap.isRecycled()) {
                    originBitmap.recycle();
                }
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }

                System.gc();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 将字节数组byte[]写入文件
     *
     * @param content
     * @param fileName
     */
    private static void writeBytesToFile(byte[] content, String fileName) {

        File file = new File(fileName);
        FileOutputStream out = null;
        BufferedOutputStream fileOutputStream = null;
        try {
            // The old file is deleted and recreated, so the new bytes replace its content entirely
            // rather than being appended.
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();

            out = new FileOutputStream(file);
            fileOutputStream = new BufferedOutputStream(out);
            fileOutputStream.write(content);
            fileOutputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // Failures are rethrown unchecked, and compressAndSave lets them propagate to its
            // caller.
            throw new RuntimeException(e);

        } finally {
            if (out != null) {
                try {
                    out.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
