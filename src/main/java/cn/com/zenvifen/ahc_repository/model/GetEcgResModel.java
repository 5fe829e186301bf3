/*
 * ECG response holding a gender code, health suggestion text and a PDF URL.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEcgResModel {
    public int gender;
    public String healthy_suggestion;
    public String ecg_pdf_url;
}
