/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): what to play (a URL or a file path). */
package com.kk.taurus.playerbase.entity;

public class DataSource {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
