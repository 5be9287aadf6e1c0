package com.dravino.johomeweitao.bean;

/**
 * Where the caller's IP address is (Map/GetIP): the address itself, its country and province codes.
 */
public class IpAddressBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ipAdress;
        private String countryCode;
        private String province;

        public String getIpAdress() {
            return ipAdress;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getProvince() {
            return province;
        }
    }
}
