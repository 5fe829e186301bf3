/*
 * Mutable holder for one image to display, read and written only through getters and setters. No
 * setter checks its input: it stores any value, including null or negative numbers. Each getter
 * returns the last value set, or null or 0 if nothing has been set.
 */
package cn.com.zenvifen.ahc_repository.model;

public class DisplayImageModel {

    /**
     * 图片地址
     */
    private String uri;
    /**
     * 加载图片显示的宽度
     */
    private int width;
    /**
     * 加载图片显示的高度
     */
    private int height;
    /**
     * 对应图片显示的ImageView在父ViewGroup的位置
     */
    private int postion;

    /**
     * 获取图片地址
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * 获取需要显示图片的宽度
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * 获取需要显示图片的高度
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * 获取对应图片显示的ImageView在父ViewGroup位置
     */
    public int getPostion() {
        return this.postion;
    }

    /**
     * 设置图片地址
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * 设置图片显示宽度
     */
    public void setWidth(int width) {
        // The value is stored as given; zero or negative widths are kept.
        this.width = width;
    }

    /**
     * 设置图片显示高度
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置对应图片的ImageView在父ViewGroup的位置
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }
}
