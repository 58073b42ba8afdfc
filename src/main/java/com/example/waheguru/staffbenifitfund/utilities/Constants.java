/*
 * Holds the app-wide fixed values: flags, numeric limits and sizes, screen and fragment tag
 * strings, service keys, and the preference file name along with many of the key names that
 * SharedPrefUtils reads and writes. Every member is static, so callers read them through the class
 * and never create an instance. Static final primitives and strings set from literals are
 * compile-time constants, so Java copies their values into the classes that use them, and changing
 * one means recompiling those classes. Renaming a preference key leaves data saved earlier under
 * the old name, where the accessors no longer look.
 */
package com.example.waheguru.staffbenifitfund.utilities;

public class Constants {

    /**
     * Because this is a compile-time constant, any branch that tests it in other classes is fixed
     * when those classes are compiled.
     */
    public static final boolean IS_DEBUG = true;
    public static final int CONNECTION_TIME_OUT = 10000;
    /**
     * CHECK_OUT and BACK hold different values, 1 and 2, so a receiver can tell them apart by
     * comparing the int.
     */
    public static final int CHECK_OUT = 1;
    public static final int BACK = 2;

    public static final String RESPONSE_TYPE_ROOM = "room";
    public static final String RESPONSE_TYPE_POLY = "poly";
    public static final String SHOW_VIEW_MAP = "show_view_map";
    public static final String SHOW_VIEW_LIST = "show_view_list";
    public static final String SHOW_CARD_LIST = "show_card_list";
    //share Preference Keys
    public static final String APP_PREF = "com.startxlabs.inweon.smartserve.pref";
    /**
     * SharedPrefUtils keeps its own user id, hardware id and push id keys with other strings
     * ("userid", "hwid", "push_reg_id"). Those accessors never touch the entries named by these
     * constants.
     */
    public static final String SHARED_PREF_USER_ID = "user_id";
    public static final String SHARED_PREF_USER_AUTH_TOKEN = "user_auth_token";
    public static final String SHARED_PREF_USER_STATUS = "user_status";
    public static final String SHARED_PREF_SELECTED_BRANCH_ID = "sel_branch_id";
    public static final String SHARED_PREF_SELECTED_ADDRESS_ID = "sel_address_id";
    public static final String SHARED_PREF_POST_REPLY_NOTIF = "reply_notif";
    public static final String SHARED_PREF_NEARBY_NOTIF = "nearby_post";
    public static final String SHARED_PREF_IS_REGISTERED = "register_status";
    public static final String SHARED_PREF_LOGIN_STATUS = "login_status";
    public static final String SHARED_PREF_PUSH_REG_ID = "push_id";
    /**
     * This string matches SharedPrefUtils.SHARED_PREF_APP_VERSION_STRING, so both constants name
     * the same entry. SharedPrefUtils stores an int app version in it.
     */
    public static final String SHARED_PREF_APP_VERSION_STRING = "ver_string_id";
    public static final String SHARED_PREF_HARDWARE_ID= "harware_id";
    public static final String SHARED_PREF_USER_L_NAME= "l_name";
    public static final String SHARED_PREF_USER_F_NAME= "f_name";

    public static final String SHARED_PREF_USER_EMAIL= "user_email";
    public static final String SHARED_PREF_USER_COMMENT= "comment";
    public static final String SHARED_PREF_USER_TELEPHONE= "telephone";
    public static final String SHARED_PREF_USER_COLOGNE= "cologne";
    public static final String SHARED_PREF_USER_STREETS= "streets";
    public static final String SHARED_PREF_USER_INSIDE= "inside";
    /**
     * Although the name suggests a street number, SharedPrefUtils reads and writes this key
     * through its enrollment number accessors.
     */
    public static final String SHARED_PREF_USER_STREET_NUMBER= "street";
    /**
     * SharedPrefUtils saves latitude and longitude as strings under these keys and parses them to
     * double on read. It returns 0.0 when the text is absent or is not a number.
     */
    public static final String SHARED_PREF_USER_LAT= "lattitude";
    public static final String SHARED_PREF_USER_LNG= "longitude";

    public static final String SHARED_PREF_FB_LOGIN_ID= "login_id";
    public static final String SHARED_PREF_FB_USER_ID= "fb_user_id";

    /**
     * SharedPrefUtils' X-auth-token accessors use this key, which is separate from its private
     * "accessToken" key, so the two tokens are kept apart.
     */
    public static final String SHARED_PREF_X_AUTH_TOKEN = "auth_token";
    public static final String SHARED_PREF_VALUE_LOCALE = "locale";
    public static final String SHARED_PREF_APP_LANGUAGE = "app_language";
    public static final String SHARED_PREF_POS_VALUE_LANGUAGE_LOCALE = "localePos";
    public static final String SHARED_PREF_HAS_LOCATION = "hasLocation";

    //data key
    public static final String DATA_TYPE_TEMP = "temp";
    public static final String DATA_TYPE_PERMANENT = "parmanent";

    public static final int ROOM_SIZE = 9;


    /**
     * Unlike the other sizes, this field is not final. Any code can reassign it at run time, and
     * later readers see the new width; it is also not copied into other classes at compile time.
     */
    public static int POST_IMG_WIDTH = 1280;
    /**
     * Thumbnails are square at 400 by 400, and POST_THUMB_WIDTH is half that width, 200.
     */
    public static final int THUMB_WIDTH = 400;
    public static final int THUMB_HEIGHT = 400;
    public static final int POST_THUMB_WIDTH = 200;

    //login constants
    public static final String LOGIN = "login";
    public static final String SIGNUP = "signUp";
    public static final String REST_NOT_FIND = "RestNotFind";
    public static final String HOME = "home";
    public static final String PAYMENT = "payment";
    public static final String PROFILE = "profile";

    public static final int API_VERSION = 3;
    public static final String PROFILE_VIEW = "view_profile";


    public static final String FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID";
    public static final String FACEBOOK_PERMISSION = "publish_stream";
    /**
     * 300000 is sixty times RESTART_SOCKET_CALLING (5000), and the code that reads the two values
     * decides their unit.
     */
    public static final int RESTART_API_CALLING = 300000;
    public static final int RESTART_SOCKET_CALLING = 5000;
    public static final String SOCKET_FAILED = "socket_connection_failed";
    public static final String PROFILE_EDIT = "edit_profile";

    public static final String GOOGLE_SIMPLE_API_ACESS_KEY = "YOUR_GOOGLE_API_KEY";
    public static final String FLURRY_ANALYTICS_KEY = "YOUR_FLURRY_API_KEY";

    public static final String SETTING_FRAG = "setting_frag";
    public static final String EVENT_FRAG = "event_frag";
    public static final String MAP_VIEW_FRAG = "map_view_frag";
    public static final String VOTED_FRAG = "voted_frag";
    public static final String FEED = "feed";
    public static final String TAG_FRAG = "tag_frag";
    public static final String SEARCH_FRAG = "search_frag";
    public static final String REVIEW_FRAG = "review_frag";
    public static final String CUSTOM_CAMERA = "custom_camera";
    public static final String GALLERY_FRAG = "gallery_frag";
    public static final String CONFIRM_FRAG = "confirm";
    public static final String CROP_FRAG = "crop_frag";
    public static final String IMAGE_VIEW_FRAG = "image_view_frag";
    public static final String ACTION_INTENT_CANCEL_NOTIFICATION = "Order Cancellation";
    public static final String PRIVACY_POLICY = "privacy_policy";

    public static final String TERMS_URL = "http://www.lipsum.com/";
    public static final String MAIN_FRAGMENT = "main_frag";
    public static final String OUTFIT_UPLOAD = "outfit_upload";
    public static final String NOTIFICATION ="notification";
    public static final String TERMS ="terms_and_conditions";


    public static final String DB_NAME = "free_talk_db";


}
