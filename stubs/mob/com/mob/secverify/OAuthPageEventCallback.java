// Stand-in for SecVerify's OAuthPageEventCallback: the login page's event handlers the app registers.
package com.mob.secverify;

public abstract class OAuthPageEventCallback {
    public interface PageOpenedCallback { void handle(); }
    public interface LoginBtnClickedCallback { void handle(); }
    public interface AgreementPageClosedCallback { void handle(); }
    public interface AgreementClickedCallback { void handle(); }
    public interface CusAgreement1ClickedCallback { void handle(); }
    public interface CusAgreement2ClickedCallback { void handle(); }
    public interface CheckboxStatusChangedCallback { void handle(boolean checked); }
    public interface PageClosedCallback { void handle(); }

    public static class OAuthPageEventResultCallback {
        public PageOpenedCallback pageOpened;
        public LoginBtnClickedCallback loginBtnClicked;
        public AgreementPageClosedCallback agreementPageClosed;
        public AgreementClickedCallback agreementPageOpened;
        public CusAgreement1ClickedCallback cusAgreement1Clicked;
        public CusAgreement2ClickedCallback cusAgreement2Clicked;
        public CheckboxStatusChangedCallback checkboxStatusChanged;
        public PageClosedCallback pageClosed;

        public void pageOpenCallback(PageOpenedCallback c) { pageOpened = c; }
        public void loginBtnClickedCallback(LoginBtnClickedCallback c) { loginBtnClicked = c; }
        public void agreementPageClosedCallback(AgreementPageClosedCallback c) { agreementPageClosed = c; }
        public void agreementPageOpenedCallback(AgreementClickedCallback c) { agreementPageOpened = c; }
        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback c) { cusAgreement1Clicked = c; }
        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback c) { cusAgreement2Clicked = c; }
        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback c) { checkboxStatusChanged = c; }
        public void pageCloseCallback(PageClosedCallback c) { pageClosed = c; }
    }

    public abstract void initCallback(OAuthPageEventResultCallback resultCallback);
}
