/*
 * Latest-version details; isForce() treats only is_forced == 1 as a forced update.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetVersionInfoResModel {
    public int build;
    public String remark;
    public String link_url;
    public String update_time;
    public String version;
    public int is_forced;// 1：强制更新 0：选择更新

    public boolean isForce() {
        return is_forced == 1;
    }
}
