package com.alvalio.skynet.view.widget.chat;

/**
 * One slice of PanePieChat: its value and the title drawn in the legend.
 */
public class PieEntity {

    /**
     * Both fields start unset: data at 0 and title at null until their setters run.
     */
    private float data;
    private String title;

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
