package com.ixtalio.qzhuli.bean;

import java.util.List;
/** The reply of school/search. */
public class SearchSchoolResultBean extends DataBean {
    private final List<SearchSchoolData> data;

    public SearchSchoolResultBean(List<SearchSchoolData> data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<SearchSchoolData> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
