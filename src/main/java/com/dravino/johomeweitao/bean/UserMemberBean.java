/*
 * Wraps one member record, a UserInfoBean under data, on top of BaseBean. UserInfoBean repeats the
 * member fields and token of the flat login bean and adds crm, googleid, devuser, type, unionid,
 * agentId and checked. Every accessor is a plain get or set with no validation. Reading a field
 * means going through getData first, and getData returns null until setData is called.
 */
package com.dravino.johomeweitao.bean;

public class UserMemberBean extends BaseBean  {


    /**
     * Has no access modifier, so code in the same package can read or replace this field directly
     * without going through the accessors.
     */
    UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so every instance belongs to an enclosing UserMemberBean.
     * Outside code creates it as outer.new UserInfoBean(), and its constructor takes the outer
     * instance as a hidden parameter, which code that builds instances by reflection must supply.
     */
    public class UserInfoBean {
        /**
         * crm, devuser, type and the validation flags are ints that default to 0. The class
         * attaches no meaning to their values.
         */
        private int    crm;
        private String googleid;
        private int    devuser;
        /**
         * Kept as a String, the same as registed in UserLoginBean.
         */
        private String registed;
        private int    type;
        private String unionid;
        private int    memberId;
        private String memberLoginName;
        private String memberEmail;
        private String memberMobile;
        private int    memberRegistType;
        private String memberQQ;
        private String memberWeixin;
        private String memberPic;
        private int    memberEmailValidated;
        private int    memberMobileValidated;
        private int    memberGender;
        private int    memberFavoriteCount;
        private int    memberBrowseRecord;
        private int    memberReservation;
        private String token;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing agentId.
         */
        private int agentId;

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

        /**
         * Declared after its accessors. Java allows the field anywhere in the class body.
         */
        private int checked;
        public int getCrm() {
            return crm;
        }

        public void setCrm(int crm) {
            this.crm = crm;
        }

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

        /**
         * Stores the token as given. Nothing in this class keeps it in step with the token held by
         * any other bean.
         */
        public void setToken(String token) {
            this.token = token;
        }
    }
}
