/*
 * Groups shared constants into nested interfaces: string keys for stored values, map results and
 * event names, and int codes for article items, elements and editor options. Nothing here holds
 * state.
 */
package com.pritaren.photoarticle;

public interface MainConst {

    interface SpParams{
        String NAME = "johomesdk";
        String AUTHOR = "author";
        String AUTHOR_ID = "author_id";
        String USER_AVATAR = "user_avatar";
    }
    interface AppParams{
        String KEY_TOKEN = "key_token";
    }
    /**
     * ArticleItemType and ArticleElementType reuse names with different numbers, so a code must
     * not cross between them. ITEM_IMAGE is 1 here but 2 in ArticleElementType, and code 4 is
     * ITEM_BUSINESS_CARD here but ITEM_LOCATION there. Only TITLE, ITEM_GOODS and ITEM_LINE match.
     */
    interface ArticleItemType{
        int TITLE=0;
        int ITEM_IMAGE = 1;
        int ITEM_VIDEO = 2;
        int ITEM_LOCATION = 3;
        int ITEM_BUSINESS_CARD = 4;
        int ITEM_GOODS=5;
        int ITEM_LINE=6;
    }
    interface ArticleElementType{
        int TITLE=0;
        int TEXT =1;
        int ITEM_IMAGE = 2;
        int ITEM_VIDEO = 3;
        int ITEM_LOCATION = 4;
        int ITEM_GOODS=5;
        int ITEM_LINE=6;
    }

    /**
     * Numbering starts at 1, so 0 is not an option, and the values do not line up with either type
     * interface above. For example, VIDEO is 3 here but ITEM_VIDEO is 2 in ArticleItemType.
     */
    interface ArticleOption{
        int IMAGE = 1;//图片
        int TEXT =2; //文字
        int VIDEO = 3;//视频
        int GOODS= 4;//商品
        int LOCATION= 5;//地图
        int CARD = 6;//名片
        int PUZZLE = 7;//拼图
        int LINE = 8;//分割线
    }
    interface MapResult{
        String KEY_LATITUDE = "key_latitude";
        String KEY_LONGITUDE = "key_longitude";
        String KEY_ADDRESS = "key_address";
        String KEY_TITLE = "key_title";
        String KEY_IMAGE_PATH = "key_image_path";
    }
    /**
     * Every name maps to a distinct string, so comparing event names with equals cannot mix up two
     * events.
     */
    interface EventBus{
        String SEND_WEB_VIEW = "event_web_view";
        String SEND_ARTICLE_FONT = "event_send_article_font";
        String SEND_ARTICLE_TEMPLATE = "event_send_article_template";
        String SEND_ARTICLE_MUSIC = "event_send_article_music";
        String SEND_ARTICLE_FAV = "event_send_article_fav";
        String SEND_ARTICLE_TYPE_SETTING = "event_send_article_type_setting";
        String ARTICLE_TEXT_ADD = "event_article_text_add";
        String LINK_ARTICLE_SET = "event_link_article_set";
        String LINK_ARTICLE_ADD = "event_link_article_add";
        String LINK_ARTICLE_SELECT = "event_link_article_select";
        String SEND_MUSIC_FAV = "event_send_music_fav";
        String SEND_MUSIC_SELECT = "event_send_music_select";
        String ARTICLE_PUBLISHED = "event_article_published";
        String ARTICLE_DRAFT_SAVED = "event_article_draft_saved";
        String SEARCH_GOODS_KEYWORD = "event_search_goods_keyword";
        String SELECT_GOODS = "event_select_goods";
        String PUZZLE_SAVED = "event_puzzle_saved";
    }

}
