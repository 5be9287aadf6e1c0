/*
 * Declares only public static final int codes, with no state or methods; the trailing notes say
 * what each one marks, such as hiding a pop-up, picking a city, choosing a list field, a photo
 * source or a share target. Because they are compile-time constants, they can be compared with ==
 * or used as switch case labels, and that use needs the values to stay distinct. They run from 1
 * to 13, then 15 to 101, then 710, so 14 is unassigned and a new code has to take a value not
 * already in use.
 */
package com.dravino.johomeweitao.bean;

public class EventBusState
{
    /**
     * DISSMISSPOP (1) and POPDISSMISS (17) are separate values, so a check for one does not match
     * the other.
     */
    public static final int DISSMISSPOP = 1;        //隐藏pop
    public static final int SHOWRIGHTLIST = 2;      //显示右边列表
    public static final int TORONTO = 3;        //'选择多伦多'
    public static final int VANCOUVER = 4 ;     //'选择温哥华'
    /**
     * LISTDATE, TOTALAREA, LANDAREA and AGE share names with the listDate, totalArea, landArea and
     * age fields of MemberHouseListBean.DataBean.
     */
    public static final int LISTDATE = 5;   //'挂牌时间',
    /**
     * HOUSETYPE (6) and HOUSE_TYPE (37) differ only by the underscore but are different values.
     */
    public static final int HOUSETYPE = 6; //'户型',
    public static final int TOTALAREA = 7 ; //'总面积',
    public static final int LANDAREA = 8 ; //'土地面积',
    public static final int AGE = 9;    //'楼龄',
    public static final int CALLPHONE = 10;
    public static final int LOGOUT = 11; //'退出登录',
    public static final int CAMERA = 12; //'拍照',
    public static final int PHOTO = 13; //'相册',
    public static final int EMAILSUCCESS = 15; //'邮箱登录',
    public static final int SCHOOLTYPE = 16; //'schooltype'
    public static final int POPDISSMISS = 17; //'popdismss'
    public static final int CHECKPERMISSION = 18; //'checkPermission'
    public static final int ENTERAR = 19; //'enterAR'
    public static final int RENTTYPE = 20; //'rentType'
    public static final int THAILAND = 21; //'thailand'
    public static final int H5TOLOGIN = 22; //'h5ToLogin'
    public static final int CHECKPHONE = 23; //'checkPhone'
    public static final int NOTIFYCALLPHONE = 24; //'notifyCallPhone'
    public static final int COUPON = 25; //'coupon'
    /**
     * Three outcome codes sit at 26 to 28 and three share targets at 29 to 31. The same three
     * targets repeat with a HOUSE_ prefix at 32 to 34 and a VR_ prefix at 94 to 96, each with its
     * own value, so the same target from different sources can be told apart.
     */
    public static final int WX_OK = 26; //'wx_ok'
    public static final int WX_CANCEL = 27; //'wx_cancel'
    public static final int WX_DENIED = 28; //'wx_denied'
    public static final int WX_SESSION = 29; //'wx_session'
    public static final int WX_TIMELINE = 30; //'wx_timeLine'
    public static final int WX_LINK = 31; //'wx_link'
    public static final int HOUSE_WX_SESSION = 32; //'house_wx_session'
    public static final int HOUSE_WX_TIMELINE = 33; //'house_wx_timeLine'
    public static final int HOUSE_WX_LINK = 34; //'house_wx_link'
    public static final int HOUSE_AREA = 35; //'house_area'
    public static final int HOUSE_PRICE = 36; //'house_price'
    public static final int HOUSE_TYPE = 37; //'house_type'
    public static final int UPDATE_CONDITION = 38; //'update_condition'
    public static final int TIPS_CANCEL = 39; //'tips_cancel'
    public static final int TIPS_OK= 40; //'tips_ok'
    public static final int UPDATE_HOME= 41; //'update_home'

    public static final int LOOK_HOUSE_DETAIL= 42; //'look_house_detail'

    public static final int PRAISE_VIDEO= 43; //'praise_video'
    /**
     * DELETE_SEEK (44) and CALL_SEEK (46) each have a paired code, COMFIRMDELETE_SEEK (45) and
     * CHECK_CALL_SEEK (47), with its own value.
     */
    public static final int DELETE_SEEK= 44;
    public static final int COMFIRMDELETE_SEEK= 45; //'comfirmDelete_seek'
    public static final int CALL_SEEK= 46; //'call_seek'
    public static final int CHECK_CALL_SEEK= 47; //'CHECK_CALL_SEEK'
    public static final int SELECT_MUSIC= 48;
    public static final int PLAY_MUSIC= 49;
    public static final int PAUSE_MUSIC= 50;
    public static final int SELECT_SHAKE_HOUSE= 51;
    public static final int RE_RECORD= 52;
    public static final int EXIT_RECORD= 53;
    public static final int HOUSE_SECOND= 54;

    public static final int HOUSE_PROJECT = 55; //'house_project'

    public static final int HOUSE_EXCLU= 56;

    public static final int SHOW_AR= 57; //'SHOW_AR'

    public static final int RESUME_PLAY= 58;

    public static final int COMMON_REGION= 59;
    public static final int REGION_THAI= 60; //'REGION_THAI'

    public static final int SELECT_REGION= 61;
    public static final int WITH_PIC= 62; //'WITH_PIC'

    public static final int RE_LOGIN =63;
    public static final int UNITCHANGE =64;
    public static final int LIST_LOOK_HOUSE =65;
    public static final int PUSBLISH_TO_SHAKE =66;
    public static final int FINISH_LOGIN_METHOD =67;
    public static final int NOTIFY_AREAS =68;
    public static final int PROPERTY_TYPE =69;
    public static final int REEVALUATION =70;
    public static final int REGETHOMETOP =71;
    public static final int QRCODE =72;
    public static final int ONLINE_SALE =73;
    public static final int OPEN_HOUSE =74;

    public static final int FORECLOSURE =75;

    public static final int EVALUATIION =76;

    public static final int TOR_EVALUATIION_HOUSE_SELECT =77;

    public static final int HOUSE_LINK_QRCODE =78;


    public static final int ADD_VR =79;
    public static final int EDIT_VR =80;

    public static final int DELETE_VR =81;

    public static final int ZHIDING =82;
    /**
     * FACEBOOK, WHATSAPP and, further down, SINA_SAHRE each have a PERSONAL_ twin one value
     * higher.
     */
    public static final int FACEBOOK =83;
    public static final int PERSONAL_FACEBOOK =84;
    public static final int WHATSAPP =85;
    public static final int PERSONAL_WHATSAPP =86;
    public static final int SHARE_DISMISS =87;
    public static final int PARK =88;

    public static final int TO_ADD_VR =89;
    public static final int OPENHOUSE_SHARE =90;
    public static final int SINA_SAHRE =91;
    public static final int PERSONAL_SINA_SAHRE =92;
    public static final int CHINESE_INFO_UPDATE =93;
    public static final int VR_WX_SESSION =94;
    public static final int VR_WX_TIMELINE =95;
    public static final int VR_WX_LINK =96;
    public static final int IM_CHAT_NOTIFI =97;
    public static final int LUXURYHOUSE =98;
    public static final int PHOTO_ARTICLE =99;
    public static final int MY_ARTICLES =100;
    public static final int ARTICLES_EXAMINE =101;


    /**
     * POSTER is 710, outside the 1 to 101 run that the other codes occupy.
     */
    public static final int POSTER =710;

}
