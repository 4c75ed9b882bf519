package app.request;

import java.util.List;
import java.util.Map;

import calls.HttpCall;

/**
 * A merged class whose type picks its role. Type 12 (MultiRoleHolder.createBuffer) is the builder
 * of the app's form posts: url and params (sent as an application/x-www-form-urlencoded body, or as
 * the query of a GET when get is set), items for files, and build() for the call that runs it.
 */
public class RequestBuilder implements app.future.ChainCallback {
    public final int type;
    public String url;
    public Map params;
    public List items;
    public boolean get;
    // The role of the IM client's delayed task (DispatchTask 27): the posted task and its handler.
    public Object task;
    public Object handler;
    // The role of the pinyin output format (type 8, AppUtils.getPinyinInitial, CommonUtils2.getToneNumbers).
    public Object firstTable;
    public Object secondTable;
    public Object thirdTable;
    public Object toneType;
    public Object vCharType;
    public Object caseType;

    public RequestBuilder(int type) {
        this.type = type;
    }

    // The role of the camera's capture session opening (type 9, ListenerTask): the camera controller,
    // the session's surfaces and the device, told how the opening ended.
    public Object controller;
    public List surfaces;
    public Object device;
    public Throwable openFailure;

    public RequestBuilder(Object controller, List surfaces, Object device, int type) {
        this.type = type;
        this.controller = controller;
        this.surfaces = surfaces;
        this.device = device;
    }

    /** Type 9: the capture session opened. */
    @Override
    public void onSuccess(Object result) {
        openFailure = null;
    }

    /** Type 9: the opening failed or was cancelled; kept for the controller's next state. */
    @Override
    public void onFailure(Throwable t) {
        openFailure = t;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(Map params) {
        this.params = params;
        return this;
    }

    public HttpCall build() {
        return new HttpCall(this);
    }
}
