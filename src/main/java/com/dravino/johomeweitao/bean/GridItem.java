package com.dravino.johomeweitao.bean;

/**
 * One grid tile: a name with a local icon (imgSrc), or a name with a remote icon (imgPath) and the
 * link the tile opens; share grids use the icon alone.
 */
public class GridItem {
    private String name;
    private int imgSrc;
    private String imgPath;
    private String link;

    public GridItem(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public GridItem(String name, int imgSrc) {
        this.name = name;
        this.imgSrc = imgSrc;
    }

    public GridItem(String name, String imgPath, String link) {
        this.name = name;
        this.imgPath = imgPath;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLink() {
        return link;
    }
}
