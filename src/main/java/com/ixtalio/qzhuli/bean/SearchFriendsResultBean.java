package com.ixtalio.qzhuli.bean;

/** The reply of user/find_user_by_id: the user found, or no data. */
public class SearchFriendsResultBean extends DataBean {
    private final SearchFriendsResult data;

    public SearchFriendsResultBean(SearchFriendsResult data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final SearchFriendsResult getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
