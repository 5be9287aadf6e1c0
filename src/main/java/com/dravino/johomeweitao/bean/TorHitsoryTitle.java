package com.dravino.johomeweitao.bean;

/**
 * A header row of a Toronto listing's price history (on/off market, price changes).
 */
public class TorHitsoryTitle {
    private String title;

    public TorHitsoryTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
