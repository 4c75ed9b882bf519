package com.ixtalio.qzhuli.bean;

/**
 * A school as the school calls send it: type is the school type code, province and city the
 * formatted region names.
 */
public class SchoolData {
    private final int id;
    private final String name;
    private final String province;
    private final String city;
    private final int type;

    public SchoolData(int id, String name, String province, String city, int type) {
        this.id = id;
        this.name = name;
        this.province = province;
        this.city = city;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getType() {
        return this.type;
    }
}
