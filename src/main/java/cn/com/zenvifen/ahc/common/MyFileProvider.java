/*
 * The support library's FileProvider, used as is with no behaviour added.
 */
package cn.com.zenvifen.ahc.common;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
