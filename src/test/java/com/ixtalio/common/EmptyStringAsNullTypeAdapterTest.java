package com.ixtalio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;

import org.junit.Test;

/** The contacts screen reads its lists from data; a back end that sends "" for no contacts must give none, not fail. */
public class EmptyStringAsNullTypeAdapterTest {

    @Test
    public void emptyStringDataReadsAsNullAndAnObjectAsItself() {
        Gson gson = new Gson();
        assertNull(gson.fromJson("{\"code\":200,\"data\":\"\"}", ContactsInfoBean.class).getData());

        ContactsInfoBean bean = gson.fromJson("{\"code\":200,\"data\":{\"links\":[],\"contacts\":[],\"classes\":[]}}", ContactsInfoBean.class);
        assertEquals(0, bean.getData().getLinks().size());
    }
}
