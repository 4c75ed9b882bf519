/*
 * Mutable holder with a type, an extra string and a nested DlgBean, each reachable through a plain
 * getter and setter. DlgBean groups a title, message, left and right button labels, an href with a
 * parameter, an action, a type, and a success_href with its success_type. Nothing here checks or
 * links these values; every field simply keeps whatever was last set.
 */
package com.ixtalio.qzhuli.bean;

public class DoActionBean {
    /**
     * Stays null until setDlg is called, because nothing in this class creates a DlgBean.
     */
    private DlgBean dlg;
    private String extra;
    private int type;

    /**
     * Static nested, so it can be created and filled without an outer DoActionBean.
     */
    public static class DlgBean {
        /**
         * Unset int fields here read as 0, and unset String fields read as null.
         */
        private int action;
        private String href;
        private String leftBtn;
        private String message;
        private String parameter;
        private String rightBtn;
        /**
         * The underscore names are repeated in getSuccess_href and getSuccess_type, so bean-style
         * property names stay success_href and success_type.
         */
        private String success_href;
        private int success_type;
        private String title;
        private int type;

        public int getAction() {
            return this.action;
        }

        public String getHref() {
            return this.href;
        }

        public String getLeftBtn() {
            return this.leftBtn;
        }

        public String getMessage() {
            return this.message;
        }

        public String getParameter() {
            return this.parameter;
        }

        public String getRightBtn() {
            return this.rightBtn;
        }

        public String getSuccess_href() {
            return this.success_href;
        }

        public int getSuccess_type() {
            return this.success_type;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public void setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;
        }

        public void setSuccess_href(String success_href) {
            this.success_href = success_href;
        }

        public void setSuccess_type(int success_type) {
            this.success_type = success_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public DlgBean getDlg() {
        return this.dlg;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getType() {
        return this.type;
    }

    public void setDlg(DlgBean dlgBean) {
        this.dlg = dlgBean;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setType(int type) {
        this.type = type;
    }
}
