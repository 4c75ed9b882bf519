/*
 * Specializes CommonCallback2 for detection-registration requests, selected by kind. The
 * constructor picks the parse class from kind: 1 gives ResultBean, and any other value gives
 * RegisterDetectBean. It hands the first listener to the base class, which receives network
 * errors; the second listener receives response results. onResponse checks the parsed bean's code
 * against 200.
 */
package net.melsatia;

import com.ixtalio.common.bean.RegisterDetectBean;
import com.ixtalio.common.bean.ResultBean;

import app.core2.AppUtils;

import listener.ResultListener;

public final class DetectCallback extends CommonCallback2 {
    public final int kind;
    public final ResultListener listener;

    @Override
    public final void onResponse(Object obj, int id) {
        // Kind 0 reports a non-200 code as fail(1, msg), while the default branch uses fail(-1,
        // msg). A null bean fails with -1 in both branches.
        switch (this.kind) {
            case 0:
                RegisterDetectBean detectBean = (RegisterDetectBean) obj;
                if (detectBean == null) {
                    this.listener.fail(-1, AppUtils.getStatusMessage(-1));
                } else if (detectBean.getCode() == 200) {
                    this.listener.succeed(detectBean);
                } else {
                    this.listener.fail(1, detectBean.getMsg());
                }
                break;
            default:
                ResultBean resultBean = (ResultBean) obj;
                if (resultBean == null) {
                    this.listener.fail(-1, AppUtils.getStatusMessage(-1));
                } else if (resultBean.getCode() == 200) {
                    this.listener.succeed(resultBean);
                } else {
                    this.listener.fail(-1, resultBean.getMsg());
                }
                break;
        }
    }

    public DetectCallback(ResultListener resultListener, ResultListener resultListener2, int kind) {
        super(resultListener, kind == 1 ? ResultBean.class : RegisterDetectBean.class);
        this.kind = kind;
        this.listener = resultListener2;
    }
}
