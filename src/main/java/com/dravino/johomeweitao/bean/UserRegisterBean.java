/*
 * Holds a flat set of account fields (ids, login name, contact details, validation and count
 * values, and a token) as a mutable data object, adding one getter and setter per field to
 * whatever RxBaseBean supplies. No method checks or transforms a value: each setter stores its
 * argument and each getter returns it unchanged. Int fields start at 0 and String fields at null
 * until set, so a caller cannot tell an unset int from an explicit 0.
 */
package com.dravino.johomeweitao.bean;

import com.dravino.johomeweitao.rx.RxBaseBean;

public class UserRegisterBean extends RxBaseBean {
    /**
     * Declared apart from the other fields but handled the same way; getChecked and setChecked at
     * the end of the class are its only accessors.
     */
    private int checked;

    /**
     * Reads isold, which is declared further down; Java resolves fields across the whole class
     * body, so this order compiles and has no effect at runtime.
     */
    public int getIsold() {
        return isold;
    }

    public void setIsold(int isold) {
        this.isold = isold;
    }

    /**
     * None of these backing fields is final or volatile, and no method synchronizes, so an
     * instance shared across threads needs outside coordination.
     */
    private int agentId;
    private int isold;
    private String googleid;
    private int devuser;
    /**
     * Typed String, unlike the int fields devuser and type beside it; setRegisted keeps whatever
     * text it is given, null included.
     */
    private String registed;
    private int type;
    private String unionid;
    private int memberId;
    private String memberLoginName;
    private String memberEmail;
    private String memberMobile;
    private int memberRegistType;
    private String memberQQ;
    private String memberWeixin;
    private String memberPic;
    /**
     * Both validated fields are plain ints with no range check, so any value, negatives included,
     * is kept as given.
     */
    private int memberEmailValidated;
    private int memberMobileValidated;
    private int memberGender;
    /**
     * These three counts are independent ints; no method here increments them or keeps them in
     * step with anything else.
     */
    private int memberFavoriteCount;
    private int memberBrowseRecord;
    private int memberReservation;
    /**
     * getToken returns the reference last passed to setToken, or null if setToken was never
     * called.
     */
    private String token;

    public String getGoogleid() {
        return googleid;
    }

    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    public int getDevuser() {
        return devuser;
    }

    public void setDevuser(int devuser) {
        this.devuser = devuser;
    }

    public String getRegisted() {
        return registed;
    }

    public void setRegisted(String registed) {
        this.registed = registed;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberLoginName() {
        return memberLoginName;
    }

    public void setMemberLoginName(String memberLoginName) {
        this.memberLoginName = memberLoginName;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public int getMemberRegistType() {
        return memberRegistType;
    }

    public void setMemberRegistType(int memberRegistType) {
        this.memberRegistType = memberRegistType;
    }

    public String getMemberQQ() {
        return memberQQ;
    }

    public void setMemberQQ(String memberQQ) {
        this.memberQQ = memberQQ;
    }

    public String getMemberWeixin() {
        return memberWeixin;
    }

    public void setMemberWeixin(String memberWeixin) {
        this.memberWeixin = memberWeixin;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public int getMemberEmailValidated() {
        return memberEmailValidated;
    }

    public void setMemberEmailValidated(int memberEmailValidated) {
        this.memberEmailValidated = memberEmailValidated;
    }

    public int getMemberMobileValidated() {
        return memberMobileValidated;
    }

    public void setMemberMobileValidated(int memberMobileValidated) {
        this.memberMobileValidated = memberMobileValidated;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public int getMemberFavoriteCount() {
        return memberFavoriteCount;
    }

    public void setMemberFavoriteCount(int memberFavoriteCount) {
        this.memberFavoriteCount = memberFavoriteCount;
    }

    public int getMemberBrowseRecord() {
        return memberBrowseRecord;
    }

    public void setMemberBrowseRecord(int memberBrowseRecord) {
        this.memberBrowseRecord = memberBrowseRecord;
    }

    public int getMemberReservation() {
        return memberReservation;
    }

    public void setMemberReservation(int memberReservation) {
        this.memberReservation = memberReservation;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
