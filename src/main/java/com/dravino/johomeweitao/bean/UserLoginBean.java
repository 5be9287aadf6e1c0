/*
 * Holds a member's profile and session token as one flat object that extends BaseBean. Every
 * accessor is a plain get or set on one field, with no validation. Validation and counter values
 * are ints rather than booleans, so their meaning depends on the numbers the caller stores.
 */
package com.dravino.johomeweitao.bean;

/**
 * Inherits from BaseBean and adds the member fields directly, with no nested data wrapper.
 */
public class UserLoginBean extends BaseBean {

    /**
     * The browse, favorite and reservation counts are ints that default to 0 until set.
     */
    private int    memberBrowseRecord;
    private String memberEmail;
    /**
     * An int flag whose values are not interpreted in this class. It defaults to 0.
     */
    private int    memberEmailValidated;
    private int    memberFavoriteCount;
    private int    memberGender;
    private int    memberId;
    private String memberLoginName;
    private String memberMobile;
    /**
     * memberMobileValidated and mobileValidated are two separate fields with separate accessors.
     * Setting one leaves the other unchanged, so readers must pick the one their source fills.
     */
    private int    memberMobileValidated;
    private String memberPic;
    private String memberQQ;
    private int    memberRegistType;
    private int    memberReservation;
    private String memberWeixin;
    private int    mobileValidated;
    /**
     * Stored and returned as given. Nothing in this class checks or clears it.
     */
    private String token;



    /**
     * A String, unlike the int flags above, so any check on it compares text.
     */
    private String registed;

    public String getRegisted() {
        return registed;
    }

    public void setRegisted(String registed) {
        this.registed = registed;
    }

    public int getMemberBrowseRecord() {
        return memberBrowseRecord;
    }

    public void setMemberBrowseRecord(int memberBrowseRecord) {
        this.memberBrowseRecord = memberBrowseRecord;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public int getMemberEmailValidated() {
        return memberEmailValidated;
    }

    public void setMemberEmailValidated(int memberEmailValidated) {
        this.memberEmailValidated = memberEmailValidated;
    }

    public int getMemberFavoriteCount() {
        return memberFavoriteCount;
    }

    public void setMemberFavoriteCount(int memberFavoriteCount) {
        this.memberFavoriteCount = memberFavoriteCount;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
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

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public int getMemberMobileValidated() {
        return memberMobileValidated;
    }

    public void setMemberMobileValidated(int memberMobileValidated) {
        this.memberMobileValidated = memberMobileValidated;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getMemberQQ() {
        return memberQQ;
    }

    public void setMemberQQ(String memberQQ) {
        this.memberQQ = memberQQ;
    }

    public int getMemberRegistType() {
        return memberRegistType;
    }

    public void setMemberRegistType(int memberRegistType) {
        this.memberRegistType = memberRegistType;
    }

    public int getMemberReservation() {
        return memberReservation;
    }

    public void setMemberReservation(int memberReservation) {
        this.memberReservation = memberReservation;
    }

    public String getMemberWeixin() {
        return memberWeixin;
    }

    public void setMemberWeixin(String memberWeixin) {
        this.memberWeixin = memberWeixin;
    }

    public int getMobileValidated() {
        return mobileValidated;
    }

    public void setMobileValidated(int mobileValidated) {
        this.mobileValidated = mobileValidated;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
