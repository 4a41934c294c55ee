package com.lorsario.android.login.data;

import java.io.Serializable;
import java.util.List;

/**
 * Change_EditAddress: the regions (province, city, area) the address form picks from, with the
 * version of that list, which the app keeps until a newer one comes. The region beans are shown in
 * the picker by their toString().
 */
public class AddressListData implements Serializable {
    private int versionNo;
    private String updateTime;
    private List<AddressBean> address;

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public static class AddressBean implements Serializable {
        private ProvinceBean province;
        private List<CityBean> city;

        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        @Override
        public String toString() {
            return province == null ? "" : province.getName();
        }

        public static class ProvinceBean implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CityBean implements Serializable {
            private String code;
            private String city;
            private List<AreaBean> area;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public void setArea(List<AreaBean> area) {
                this.area = area;
            }

            @Override
            public String toString() {
                return city;
            }

            public static class AreaBean implements Serializable {
                private String code;
                private String area;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                @Override
                public String toString() {
                    return area;
                }
            }
        }
    }
}
