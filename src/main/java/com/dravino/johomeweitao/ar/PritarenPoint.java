package com.dravino.johomeweitao.ar;

/**
 * A point of the plane (lng/lat in degrees, or Mercator metres).
 */
public class PritarenPoint {

    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
