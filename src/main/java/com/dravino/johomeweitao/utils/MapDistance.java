/*
 * Groups geographic helpers that take latitude and longitude in degrees. They cover great-circle
 * distances by the haversine formula and by the spherical law of cosines, and a flat
 * east-west/north-south approximation returned as text. They also give bearings in several
 * conventions, Mercator and Miller projections, a Vincenty direct solution that only logs its
 * result, and the WGS-84 to GCJ-02 offset inside a rough China box. No method writes a field, so
 * getInstance hands out one lazily created object. Argument order of latitude and longitude
 * differs from method to method.
 */
package com.dravino.johomeweitao.utils;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.dravino.johomeweitao.ar.PritarenPoint;

import java.text.DecimalFormat;

public class MapDistance {

    /**
     * Holds the single shared object, created on the first getInstance call because the
     * constructor is private.
     */
    private static MapDistance instance = null;

    /**
     * Synchronized so two threads making the first call at once still get one instance.
     */
    public static synchronized MapDistance getInstance() {
        if (instance == null)
            instance = new MapDistance();
        return instance;
    }

    private MapDistance() {
    }

    /**
     * Equatorial radius in metres. getDistanceFromCoordinates scales by it while gps2m uses
     * 6370693.5, so for the same points the two differ by about 0.12%.
     */
    private final double EARTH_RADIUS = 6378137.0;

    /**
     * DEF_PI, DEF_2PI and DEF_PI180 (the degrees-to-radians factor) are truncated constants used
     * only by getShortDistance and getLongDistance, so their results can differ from the
     * Math.PI-based methods in the last digits.
     */
    private double DEF_PI = 3.14159265359; // PI

    private double DEF_2PI = 6.28318530712; // 2*PI

    private double DEF_PI180 = 0.01745329252;

    /**
     * Mean radius in metres shared by getShortDistance and getLongDistance.
     */
    private double DEF_R = 6370693.5;

    /**
     * 计算两个经纬度之间的距离 *
     *
     * @param lat_a
     * @param lng_a
     * @param lat_b
     * @param lng_b
     * @return 距离（米）
     */

    public double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Haversine: the central angle is 2·asin(sqrt(sin²(Δlat/2) + cos lat1·cos
        // lat2·sin²(Δlng/2))), then scaled by 6370693.5 m; two equator points 1° apart give
        // 0.0174533 rad, about 111189.6 m.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math
                .sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                        * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * 6370693.5;
        // Keeps four decimal places: 123.456789 becomes round(1234567.89) = 1234568, divided back
        // to 123.4568.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 计算方位角
     *
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @return 方位角（度）
     */
    public double getAngles(double lat1, double lng1, double lat2, double lng2) {// lat表示纬度lng表示经度
        // Treats raw degree differences as plane x (longitude) and y (latitude) with no
        // cos(latitude) correction, giving an angle counterclockwise from east in 0..360. atan2 of
        // the absolute values yields 0..90 and the branches move it into its quadrant: an end 1°
        // north and 1° west gives atan2(1,1) = 45°, then π minus that, 135°.
        double a1 = Math.abs(lat1 - lat2);
        double b1 = Math.abs(lng1 - lng2);
        double angle = Math.atan2(a1, b1);
        if (lat2 >= lat1) {
            if (!(lng2 >= lng1)) {
                angle = Math.PI - angle;
            }
        } else {
            if (lng2 >= lng1) {
                angle = 2 * Math.PI - angle;
            } else {
                angle = Math.PI + angle;
            }
        }
        angle = angle * 180 / Math.PI;
        return angle;
    }

    /**
     * 计算度间隔 *
     *
     * @param lat_a
     * @param lng_a
     * @param lat_b
     * @param lng_b
     * @return 度
     */
    public double gps2d(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Returns, in degrees, the asin of the bearing's sine. n first holds the cosine of the
        // central angle by the law of cosines; 1 − n² and its root turn it into the sine, and m
        // divides cos(lat_b)·sin(Δlng) by that. Because asin yields only −90..90, a bearing of
        // 150° comes back as 30°, and identical points give 0/0, so the result is NaN.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double kx = Math.sin(radLat1) * Math.sin(radLat2);
        double ky = Math.cos(radLat1) * Math.cos(radLat2);
        double kz = (lng_b * Math.PI / 180.0) - (lng_a * Math.PI / 180.0);
        double n = Math.cos(kz) * ky + kx;
        n = (double) (1 - n * n);
        n = Math.sqrt(n);
        double m = (Math.cos(radLat2) * Math.sin(kz)) / n;
        n = Math.asin(m);
        return n * 180 / Math.PI;
    }

    /**
     * Mercator-style projection with fixed scales. y = K·ln((1+sin lat)/(1−sin lat)), which equals
     * 2K·ln(tan(45°+lat/2)), and x = NSGK_D times the longitude in radians; returns {x, y}. At the
     * equator y is 0, and at ±90° the logarithm's argument becomes infinite or zero, so y is
     * ±infinity.
     */
    public double[] changeXY(double lat, double lng) {
        double K = 78;
        double NSGK_D = 157;

        double radLat = lat * Math.PI / 180;
        double radLng = lng * Math.PI / 180;
        double y = K * Math.log((1.0 + Math.sin(radLat)) / (1.0 - Math.sin(radLat)));
        double x = NSGK_D * radLng;
        double[] xy = {x, y};
        return xy;
    }

    /**
     * 计算两坐标点距离 *
     *
     * @param lng1
     * @param lat1
     * @param lng2
     * @param lat2
     * @return
     */
    public String getShortDistance(double lng1, double lat1, double lng2,
                                   double lat2) {
        // Takes longitude before latitude. The east-west leg is the longitude difference scaled by
        // cos(lat1) and DEF_R, the north-south leg is the latitude difference times DEF_R, and
        // their hypotenuse is formatted by trans.
        double ew1 = lng1 * DEF_PI180;
        double ns1 = lat1 * DEF_PI180;
        double ew2 = lng2 * DEF_PI180;
        double ns2 = lat2 * DEF_PI180;
        // 求大圆劣弧与球心所夹的角(弧度)
        double dew = ew1 - ew2;
        // 判断两点是否在相同的半球
        if (dew > DEF_PI)
            dew = DEF_2PI - dew;
        else if (dew < -DEF_PI)
            dew = DEF_2PI + dew;
        // The gap was first reduced across the antimeridian: lng1 179 and lng2 −179 give 358°,
        // replaced by 2°. Its sign does not matter because both legs are squared.
        double dx = DEF_R * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)
        double dy = DEF_R * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        // 勾股定理求斜边长
        double distance = Math.sqrt(dx * dx + dy * dy);
        return trans(distance);
    }

    /**
     * 计算两坐标点距离 *
     *
     * @param lng1
     * @param lat1
     * @param lng2
     * @param lat2
     * @return
     */
    public String getLongDistance(double lng1, double lat1, double lng2,
                                  double lat2) {
        // Also longitude first. Spherical law of cosines: the cosine of the central angle is
        // sin·sin + cos·cos·cos(Δlng), and acos of it times DEF_R is the arc length.
        double ew1 = lng1 * DEF_PI180;
        double ns1 = lat1 * DEF_PI180;
        double ew2 = lng2 * DEF_PI180;
        double ns2 = lat2 * DEF_PI180;
        // 求大圆劣弧与球心所夹的角(弧度)
        double distance = Math.sin(ns1) * Math.sin(ns2) + Math.cos(ns1)
                * Math.cos(ns2) * Math.cos(ew1 - ew2);
        // Rounding can push the cosine just past ±1 for identical or antipodal points, where
        // Math.acos returns NaN, so it is clamped.
        if (distance > 1.0) {
            distance = 1.0;
        } else if (distance < -1.0) {
            distance = -1.0;
        }
        // 求大圆劣弧长度
        distance = DEF_R * Math.acos(distance);
        return trans(distance);
    }

    /**
     * 格式化距离，超过1000米时以千米表示 *
     *
     * @param distance
     * @return
     */
    private String trans(double distance) {
        // Switches to kilometres at 1000 m and always prints two decimals, so 1234.567 becomes
        // "1.23千米". DecimalFormat rounds half-even, so 999.999 stays below the threshold and
        // prints as "1000.00米".
        boolean bk = false;
        if (distance >= 1000) {
            distance /= 1000;
            bk = true;
        }
        DecimalFormat dft = new DecimalFormat("0.00");
        return dft.format(distance) + (bk ? "千米" : "米");
    }

    //根据两点经纬度求方位角(0~360度)
    public double getDegreeFronCoordinates(double startLatitude, double startLongitude, double
            endLatitude, double endLongitude) {
        // Initial great-circle bearing, clockwise from north. y = sin Δlng·cos lat2 and x = cos
        // lat1·sin lat2 − sin lat1·cos lat2·cos Δlng; atan2(y, x) gives −180..180, shifted into
        // 0..360. Due east along the equator gives y > 0 and x = 0, so 90°; due west gives −90°,
        // returned as 270°.
        startLatitude = degreesToRadians(startLatitude);
        startLongitude = degreesToRadians(startLongitude);
        endLatitude = degreesToRadians(endLatitude);
        endLongitude = degreesToRadians(endLongitude);

        double y = Math.sin(endLongitude - startLongitude) * Math.cos(endLatitude);
        double x = Math.cos(startLatitude) * Math.sin(endLatitude) - Math.sin(startLatitude) * Math.cos(endLatitude) * Math.cos(endLongitude - startLongitude);
        double degree = radiansToDegrees(Math.atan2(y, x));
        return (degree >= 0) ? degree : degree + 360;
    }

    public double radiansToDegrees(double radians) {
        return radians * 180 / Math.PI;
    }

    public double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    //根据经纬度坐标计算两点之间的距离(米)
    public double getDistanceFromCoordinates(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Same haversine as gps2m but scaled by EARTH_RADIUS, with the same four-decimal rounding.
        double radLat1 = degreesToRadians(lat_a);
        double radLat2 = degreesToRadians(lat_b);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math
                .sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                        * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private double RE = 6378.137;//赤道半径（千米）

    /**
     * Degrees between the x axis and the line from (x1, y1) to (x2, y2), in −180..180 and positive
     * when y2 < y1; from (0,0) to (1,1) tan_jiaodu is 45 and the first branch gives −45. Equal x
     * or equal y matches none of the strict tests and takes the last branch; equal x makes the
     * slope infinite, so tan_jiaodu is 90.
     */
    public double CalulateXYAnagle(double x1, double y1, double x2, double y2) {

        float angel = 0.0f;
        float tan_jiaodu = (float) (Math.atan(Math.abs((y2 - y1) / (x2 - x1))) * 180 / (Math.PI));

        // 第一象限
        if (x2 > x1 && y2 > y1) {
            angel = -tan_jiaodu;
        }
        // 第二象限
        else if (x2 > x1 && y2 < y1) {
            angel = tan_jiaodu;
        }
        // 第三象限
        else if (x2 < x1 && y2 > y1) {
            angel = tan_jiaodu - 180;
        }
        // 第四象限
        else {
            angel = 180 - tan_jiaodu;
        }
        return angel;
    }

    /**
     * Same bearing formula as getDegreeFronCoordinates, but each pair has longitude before
     * latitude.
     */
    public double getAngle(double lng_a, double lat_a, double lng_b, double lat_b) {
        double y = Math.sin((lng_b * Math.PI / 180) - (lng_a * Math.PI / 180)) * Math.cos(((lat_b * Math.PI / 180)));
        double x = Math.cos(((lat_a * Math.PI / 180))) * Math.sin((lat_b * Math.PI / 180)) - Math.sin(((lat_a * Math.PI / 180))) * Math.cos((lat_b * Math.PI / 180)) * Math.cos((lng_b * Math.PI / 180) - (lng_a * Math.PI / 180));
        double brng = Math.atan2(y, x) * 180 / Math.PI;//radians to degrees
        if (brng >= 0) {
            return brng;
        } else {
            return 360 + brng;

        }
    }


    /**
     * Returns degrees clockwise from north in 0..360.
     */
    public double computeAzimuth(LatLng start, LatLng end) {
        double startLong = start.longitude;
        double startLat = start.latitude;
        double endLong = end.longitude;
        double endLat = end.latitude;
        double azimuth = 0.0;

        // Scaling by 157000 and casting to int puts positions on a grid of about 1/157000 degree,
        // which the equality and quadrant tests below compare; adding 0.5 rounds positive values
        // to nearest.
        int intStratLong = (int) (startLong * 157000 + 0.5);
        int intStratLat = (int) (startLat * 157000 + 0.5);
        int intEndLong = (int) (endLong * 157000 + 0.5);
        int intEndLat = (int) (endLat * 157000 + 0.5);

        // convert degree to radian
        startLong = Math.toRadians(startLong);
        startLat = Math.toRadians(startLat);

        endLong = Math.toRadians(endLong);
        endLat = Math.toRadians(endLat);

        // if the 2 points are the same
        if (intStratLong == intEndLong && intStratLat == intEndLat) {
            // Both points in the same grid cell give 0.
            return 0.0;
        }

        // Same scaled longitude: 0 (north), or 180 when the end lies south.
        if (intStratLong == intEndLong) {
            if (intStratLat > intEndLat)
                azimuth = 180.0;
        } else {
            // dist is the central angle in radians; dividing by its sine turns
            // cos(endLat)·sin(Δlng) into the sine of the bearing.
            double dist = Math.acos((Math.sin(endLat) * Math.sin(startLat))
                    + (Math.cos(endLat) * Math.cos(startLat) * Math.cos(endLong
                    - startLong)));

            // asin only yields -90..90, so the quadrant checks below move the value onto the full
            // circle. Equal scaled latitudes with the end to the east match no branch and keep the
            // asin value.
            azimuth = Math.toDegrees(Math.asin(Math.cos(endLat)
                    * Math.sin(endLong - startLong) / Math.sin(dist)));

            // adjust the azimuth according to the quadrant of the end point
            if (intEndLat > intStratLat && intEndLong > intStratLong) {

            } else if ((intEndLat < intStratLat && intEndLong < intStratLong)
                    || (intEndLat < intStratLat && intEndLong > intStratLong)) {
                // Southern ends mirror the asin value: south-east with asin 30 becomes 150,
                // south-west with asin −30 becomes 210.
                azimuth = 180.0 - azimuth;
            } else if (intEndLat >= intStratLat && intEndLong < intStratLong) {
                // A north-western end with asin −30 becomes 330.
                azimuth = 360.0 + azimuth;
            }
        }

        return azimuth;
    }

    /**
     * 求得地球上任意一点沿某方位角一定距离处的点的经纬度，结果输出到日志
     *
     * @param startLongitude  起点经度
     * @param startLatitude   起点纬度
     * @param startAzimuth    方位角（度）
     * @param distanceInMeter 距离（米）
     */
    public void computerThatLonLat(double startLongitude, double startLatitude, double startAzimuth, double distanceInMeter) {
        // Solves the direct geodesic problem on the ellipsoid given by the a, b and flattening
        // fields with Vincenty's iteration, and reports only through the log.
        double azimuth = rad(startAzimuth);
        double s1 = Math.sin(azimuth);
        double c1 = Math.cos(azimuth);
        double r = 1 - flattening;
        // tu1 is the tangent of the reduced latitude, tan(lat)·(1 − f); cu1 and su1 are its cosine
        // and sine.
        double tu1 = r * Math.tan(rad(startLatitude));
        double cu1 = 1 / Math.sqrt(1 + tu1 * tu1);
        double su1 = cu1 * tu1;
        double sigma1 = Math.atan2(tu1, c1);
        double sa = cu1 * s1;
        double c2a = 1 - sa * sa;
        // Here a still names the field (6378137) because the local a declared next is not yet in
        // scope; from the next line on a is the series coefficient, while b stays the field.
        double u2 = c2a * ((a * a) - (b * b)) / (b * b);
        double a = 1 + u2 / 16384 * (4096 + u2 * (-768 + u2 * (320 - 175 * u2)));
        double bb = u2 / 1024 * (256 + u2 * (-128 + u2 * (74 - 47 * u2)));
        double sigma = distanceInMeter / (b * a);
        // sigmap starts at 2π so the loop runs at least once; it repeats until sigma moves by at
        // most 1e-12 radians between passes.
        double sigmap = Math.PI * 2;
        double cos2sigmaM = 0;
        double c_sigma = 0;
        double sin_sigma = 0;
        while (Math.abs(sigma - sigmap) > 1e-12) {
            cos2sigmaM = Math.cos(2 * sigma1 + sigma);
            sin_sigma = Math.sin(sigma);
            c_sigma = Math.cos(sigma);
            double detasigma = bb * sin_sigma * (cos2sigmaM + 0.25 * bb * (c_sigma * (-1 + 2 * cos2sigmaM * cos2sigmaM) -
                    bb / 6 * cos2sigmaM * (-3 + 4 * sin_sigma * sin_sigma) * (-3 + 4 * cos2sigmaM * cos2sigmaM)));
            sigmap = sigma;
            sigma = distanceInMeter / (b * a) + detasigma;
        }
        // tmp, lat2, lambda and L give the end latitude and the longitude difference from the
        // start, in radians.
        double tmp = su1 * sin_sigma - cu1 * c_sigma * c1;
        double lat2 = Math.atan2(su1 * c_sigma + cu1 * sin_sigma * c1,
                r * Math.sqrt(sa * sa + tmp * tmp));
        double lambda = Math.atan2(sin_sigma * s1, cu1 * c_sigma - su1 * sin_sigma * c1);
        double c2 = flattening / 16 * c2a * (4 + flattening * (4 - 3 * c2a));
        double L = lambda - (1 - c2) * flattening * sa *
                (sigma + c2 * sin_sigma * (cos2sigmaM + c2 * c_sigma * (-1 + 2 * cos2sigmaM * cos2sigmaM)));
        double az = Math.atan2(sa, -tmp);

        // The first log line is the end azimuth in radians, unconverted; the second is the end
        // point as "longitude,latitude" in degrees.
        LogUtils.customLog(az + "");
        LogUtils.customLog(startLongitude + deg(L) + "," + deg(lat2));
    }

    /**
     * WGS-84 flattening, 1/298.257223563; a and b below are the matching semi-major and semi-minor
     * axes in metres.
     */
    private double flattening = 0.0033528106643315515; // 扁率

    public double rad(double x) {
        return x * Math.PI / 180;
    }

    private double rad1(double x) {
        return x * Math.PI / 180;
    }

    public double deg(double p) {
        return p * 180 / Math.PI;
    }

    private double a = 6378137;
    private double b = 6356752.314200;


    /**
     * Spherical Mercator in metres: longitude 180° maps to x 20037508.342789, and y takes
     * ln(tan(45° + lat/2)) in degrees, then the same scale. Latitude 0 gives y 0, and y grows
     * without bound toward ±90°.
     */
    public PritarenPoint lonLatToMercator(PritarenPoint lonLat) {
        PritarenPoint mercator = new PritarenPoint();
        double x = lonLat.getX() * 20037508.342789 / 180;
        double y = Math.log(Math.tan((90 + lonLat.getY()) * Math.PI / 360)) / (Math.PI / 180);
        y = y * 20037508.342789 / 180;
        mercator.setX(x);
        mercator.setY(y);
        return mercator;
    }

    /**
     * 经纬度转化成像素点
     *
     * @param point
     * @return
     */
    public Point latLngChangePoint(LatLng point) {
        Point newPoint = new Point();
        double longitude = point.longitude;
        double latitude = point.latitude;
        double degreeDivideMeterhoeizontal = MapDistance.distanceLongLat(longitude, longitude, latitude, latitude) * 2 / Math.sqrt(64800);
        int x = (int) (MapDistance.distanceLongLat(point.longitude, longitude, latitude, latitude) / degreeDivideMeterhoeizontal);
        newPoint.x = x;
        int y = (int) (MapDistance.distanceLongLat(longitude, longitude, latitude, latitude) / degreeDivideMeterhoeizontal);
        newPoint.y = y;
        return newPoint;
    }

    /**
     * Law-of-cosines distance taking longitude1, longitude2, latitude1, latitude2 in that order,
     * with a 6378000 m radius.
     */
    public static double distanceLongLat(double lona1, double lona2, double lata1, double lata2) {
        lona1 = lona1 * Math.PI / 180;
        lona2 = lona2 * Math.PI / 180;
        lata1 = lata1 * Math.PI / 180;
        lata2 = lata2 * Math.PI / 180;
        double sqrt = Math.sin(lata1) * Math.sin(lata2) + Math.cos(lata1) * Math.cos(lata2) * Math.cos(lona2 - lona1);
        return Math.acos(sqrt) * 6378000;
    }

    /**
     * 米勒投影坐标转换，返回 {x, y}
     */
    public double[] MillierConvertion(double lat, double lng) {
        double longitude = lng * Math.PI / 180;
        double latitude = lat * Math.PI / 180;
        double x = 2.0047671395023607E7 + 6381372.0 * longitude;
        double millerLat = 1.25 * Math.log(Math.tan(latitude * 0.4 + 0.7853981633974483));
        double y = 1.0023835697511803E7 - 4.358189433700784E6 * millerLat;
        return new double[]{x, y};
    }

    /**
     * Haversine with a local 6378137 m radius, latitude before longitude, rounded to four decimals
     * like gps2m.
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double EARTH_RADIUS = 6378137;

        double radLat1 = (lat1 * Math.PI / 180);
        double radLat2 = (lat2 * Math.PI / 180);
        double a = radLat1 - radLat2;
        double b = (lng1 - lng2) * Math.PI / 180;
        double s = 2 * Math.asin(Math
                .sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                        * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;

        return s;
    }

    public boolean isInCircle(double lon, double lat, double hubLon, double hubLat, String range) {

        // Arguments are reordered because this method takes longitude first while getDistance
        // takes latitude first.
        double distance = this.getDistance(lat, lon, hubLat, hubLon);
        // range is a distance in metres as text; a point exactly at that distance counts as
        // inside, and Double.parseDouble throws NumberFormatException for non-numeric text.
        return !(distance > Double.parseDouble(range));
    }


    public double[] MCT84Bl2xy(double epi, double lambda) {
        // The first parameter is converted as the longitude and the second as the latitude.
        double f_Wlon_Da = epi * Math.PI / 180;
        double f_Wb_Da = Math.PI * lambda / 180;

        try {
            // 偏心率取 0，按球体计算
            double f_WeE = Math.sqrt(0.0);
            double f_WeE2 = Math.sqrt(0.0);
            double cosB0 = Math.cos(Math.PI / 6);
            // With eccentricity 0 the root is 1, so WM0 is 157·cos 30°, about 135.97.
            double WM0 = 157.0 / Math.sqrt(f_WeE2 * f_WeE2 * cosB0 * cosB0 + 1.0) * cosB0;
            double sinB = Math.sin(f_Wb_Da);
            double tanB = Math.tan(Math.PI / 4 + f_Wb_Da / 2.0);
            double eSinB = sinB * f_WeE;

            // The power term is 1 because its exponent is 0, so the result is {WM0·ln(tan(45° +
            // lat/2)), WM0·longitude in radians}, projected latitude first; latitude 0 gives 0 for
            // the first element.
            return new double[]{Math.log(tanB * Math.pow((1.0 - eSinB) / (eSinB + 1.0), f_WeE / 2.0)) * WM0, WM0 * f_Wlon_Da};

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 84转高斯坐标（中间量未参与结果，直接返回传入的经纬度）
     *
     * @param lon
     * @param lat
     * @return 传入的经纬度 {lon, lat}
     */
    public static double[] GPS2Gauss(double lon, double lat) {
        double e1 = 0.0066943799901;
        Math.pow(e1, 2.0);
        Math.pow(e1, 3.0);
        Math.pow(e1, 4.0);
        Math.pow(e1, 5.0);
        Math.pow(e1, 2.0);
        Math.pow(e1, 3.0);
        Math.pow(e1, 4.0);
        Math.pow(e1, 5.0);
        Math.pow(e1, 2.0);
        Math.pow(e1, 3.0);
        Math.pow(e1, 4.0);
        Math.pow(e1, 5.0);
        Math.pow(e1, 3.0);
        Math.pow(e1, 4.0);
        Math.pow(e1, 5.0);
        Math.pow(e1, 4.0);
        Math.pow(e1, 5.0);
        Math.pow(e1, 5.0);

        double l = (lon - 117) * Math.PI / 180;
        double b1 = Math.PI * lat / 180;
        Math.sqrt(1 - Math.sin(b1) * e1 * Math.sin(b1));
        double e2Cos = 0.006739496742234559 * Math.cos(b1);
        double eta2 = Math.cos(b1) * e2Cos;
        Math.sin(b1 * 2);
        Math.sin(b1 * 4);
        Math.sin(b1 * 6);
        Math.sin(8 * b1);
        Math.sin(10 * b1);
        double tan = Math.tan(b1);
        Math.pow(1.0, 2.0);
        Math.sin(b1);
        Math.cos(b1);
        Math.pow(l, 2.0);
        Math.pow(1.0, 4.0);
        Math.sin(b1);
        Math.pow(Math.cos(b1), 3.0);
        Math.pow(tan, 2.0);
        Math.pow(eta2, 2.0);
        Math.pow(l, 4.0);
        Math.pow(1.0, 6.0);
        Math.sin(b1);
        Math.pow(Math.cos(b1), 5.0);
        Math.pow(tan, 2.0);
        Math.pow(tan, 4.0);
        Math.pow(l, 6.0);
        Math.cos(b1);
        Math.pow(1.0, 3.0);
        Math.pow(Math.cos(b1), 3.0);
        Math.pow(tan, 2.0);
        Math.pow(l, 3.0);
        Math.pow(1.0, 5.0);
        Math.pow(Math.cos(b1), 5.0);
        Math.pow(tan, 2.0);
        Math.pow(tan, 4.0);
        Math.pow(tan, 2.0);
        Math.pow(l, 5.0);
        return new double[]{lon, lat};
    }

    /**
     * One of the two series of the GCJ-02 offset; x and y are the longitude and latitude offsets
     * from 105°E, 35°N passed by gps84_To_Gcj02, which converts the result into degrees of
     * latitude.
     */
    public double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart, converted into degrees of longitude by gps84_To_Gcj02.
     */
    public double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    public double pi = 3.1415926535897932384626;      //定义pi
    public double x_pi = 52.35987755982988;            // pi * 3000 / 180
    public double ee = 0.00669342162296594323;        //定义偏心率的平方 e^2

    public double[] gps84_To_Gcj02(double lat, double lon) {
        // Points outside the outOfChina box come back unchanged, still as {lat, lon}.
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        } else {
            double dLat = transformLat(lon - 105.0, lat - 35.0);
            double dLon = transformLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * pi;
            // magic becomes 1 − ee·sin²(lat); with its root it gives the radii of curvature along
            // the meridian and along the parallel used next.
            double magic = Math.sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            // Offsets are converted to degrees using the 6378245 m semi-major axis and ee as the
            // squared eccentricity.
            dLat = (dLat * 180.0) / ((6378245.0 * (1 - ee)) / (magic * sqrtMagic) * pi);
            dLon = (dLon * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * pi);
            // Returns {lat, lon} with both offsets added.
            double mgLat = lat + dLat;
            double mgLon = lon + dLon;
            return new double[]{mgLat, mgLon};
        }
    }

    /**
     * A plain rectangle: latitudes 0.8293..55.8271 and longitudes 72.004..137.8347 count as
     * inside, bounds included; a value past any edge is outside.
     */
    public static boolean outOfChina(double lat, double lon) {
        if ((lon < 72.004 || lon > 137.8347) || ((lat < 0.8293 || lat > 55.8271)))
            return true;
        return false;
    }


    /**
     * 方向
     */
    public String getDirection(double lat1, double lnt1, double lat2, double lnt2) {

        // jiaodu runs counterclockwise from east (90 north, 180 west), so 45 falls in the 10..80
        // sector and gives 东北. Cardinal sectors are 20° wide and diagonal ones 70°, and every
        // number matches a branch, so the empty string comes back only for NaN.
        double jiaodu = getLatLngAngle(lat1, lnt1, lat2, lnt2);

        if (jiaodu <= 10 || jiaodu > 350) {
            return "东";
        }
        if (jiaodu > 10 && jiaodu <= 80) {
            return "东北";
        }
        if (jiaodu > 80 && jiaodu <= 100) {
            return "北";
        }
        if (jiaodu > 100 && jiaodu <= 170) {
            return "西北";
        }
        if (jiaodu > 170 && jiaodu <= 190) {
            return "西";
        }
        if (jiaodu > 190 && jiaodu <= 260) {
            return "西南";
        }
        if (jiaodu > 260 && jiaodu <= 280) {
            return "南";
        }
        if (jiaodu > 280 && jiaodu <= 350) {
            return "东南";
        }
        return "";
    }

    /**
     * 角度
     */
    public double getLatLngAngle(double lat1, double lnt1, double lat2, double lnt2) {
        // Angle from the first point to the second, counterclockwise from east in 0..360: 90 for
        // an end due north, 270 due south, and −1 when both points coincide.
        double angle = 0;
        double radLat1 = lat1 / 180 * Math.PI;
        double radLongt1 = lnt1 / 180 * Math.PI;
        double radLat2 = lat2 / 180 * Math.PI;
        double radLongt2 = lnt2 / 180 * Math.PI;
        if (radLongt1 == radLongt2) {
            if (radLat1 > radLat2) {
                return 270;
            } else if (radLat1 < radLat2) {
                return 90;
            } else
                return -1;
        }
        // c is the squared chord of the latitude difference; with d and e it yields an arctangent
        // between 0 and 90 degrees before the quadrant is applied.
        double c = 4 * Math.pow(Math.sin((radLat1 - radLat2) / 2), 2);
        double deltLng = radLongt1 - radLongt2;
        double d = Math.sin(deltLng / 2) * (Math.cos(radLat1) - Math.cos(radLat2));
        double e = Math.sin(Math.abs(deltLng) / 2) * (Math.cos(radLat1) + Math.cos(radLat2));
        double c1 = Math.sqrt(c - Math.pow(d, 2));
        double tanValue = c1 / e;
        double radian = Math.atan(tanValue);
        angle = radian / Math.PI * 180;
        // An end west and south adds 180, west and north gives 180 minus the angle, east and south
        // gives 360 minus it, and east and north keeps it.
        if (radLongt1 > radLongt2) {
            if (radLat1 > radLat2)
                //第三象限
                angle = 180 + angle;
            else
                //第二象限
                angle = 180 - angle;
        } else if (radLat1 > radLat2)
            //第四象限
            angle = 360 - angle;
        return angle;
    }

}
