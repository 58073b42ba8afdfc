/*
 * Saves and reads the user's session, profile, social login and app settings as key-value pairs in
 * one private preference file, named by Constants.APP_PREF. Each public accessor is a one-line
 * static method that pairs a fixed key, either a private constant here or one from Constants, with
 * a typed private helper. The helper opens the file and then either reads with a default or writes
 * and commits. Absent entries come back as 0, false or "", so callers cannot tell a missing value
 * from a stored zero, false or empty string. The push registration methods tie a saved id to the
 * app version that was current when it was saved.
 */
package com.example.waheguru.staffbenifitfund.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils {

    /**
     * These keys are private, so other classes reach their entries only through the accessors
     * below, or through getCustomData and setCustomData with the same literal string.
     */
    private static final String REWARD_COUNT = "reward_count";
    private static final String NAVIGATION_STATUS = "navigationDrawer";
    private static final String SHARED_PREF_USER_ID = "userid";
    private static final String SHARED_PREF_USER_UNAME = "uname";
    private static final String SHARED_PREF_HARDWARE_ID = "hwid";
    private static final String SHARED_PREF_PASSWORD = "pwd";
    private static final String SHARED_PREF_NAME = "name";
    private static final String SHARED_PREF_MAIN_URL = "MainURL";
    private static final String SHARED_PREF_ACCESS_TOKEN = "accessToken";
    /**
     * This is public and equal to the Constants key of the same name. setPushRegistrationId stores
     * an int here, and SharedPreferences.getInt throws ClassCastException if a value of another
     * type is already saved under it.
     */
    public static final String SHARED_PREF_APP_VERSION_STRING = "ver_string_id";

    private static final String SHARED_PREF_PUSH_REG_ID = "push_reg_id";
    private static final String SHARED_PREF_DAILY_CHECKIN = "daily_checkin";
    private static final String SHARED_PREF_APP_USAGE_ACCESS = "app_usage_access";


    /**
     * Date of birth is kept as three separate strings, one per part. Each part is written and read
     * on its own, and nothing here checks that the three together form a real date.
     */
    private static final String SHARED_PREF_DOB_DAY = "dobday";
    private static final String SHARED_PREF_DOB_MONTH = "dobmont";
    private static final String SHARED_PREF_DOB_YEAR = "dobyear";
    private static final String SHARED_PREF_SESSION_ID = "sessionid";
    private static final String SHARED_PREF_LOGIN_ANONYMOUS = "anonymous_login";


    private static final String SHARED_PREF_IS_TW_LOG_IN = "tw_login";
    private static final String SHARED_PREF_TW_IMAGE_URL = "tw_img_url";
    private static final String SHARED_PREF_TW_U_ID = "tw_u_id";
    private static final String SHARED_PREF_IS_FB_LOGIN = "fb_login";
    private static final String SHARED_PREF_FB_LOGIN_U_ID = "fb_u_id";
    private static final String SHARED_PREF_FB_USER_IMG = "fb_img_url";
    private static final String SHARED_PREF_FB_ON = "fb_on";
    private static final String SHARED_PREF_TW_ON = "tw_on";
    private static final String SHARED_PREF_FB_ON_OPINION = "fb_on_opinion";
    private static final String SHARED_PREF_TW_ON_OPINION = "tw_on_opinion";
    private static final String SHARED_PREF_INVITE_MESSAGE = "invite_message";
    private static final String SHARED_PREF_INVITE_URL = "invite_url";
    private static final String SHARED_PREF_POSITION = "position";
    private static final String SHARED_PREF_lOCATION = "location";
    /**
     * The accessors read and write this key as a boolean. Each key must keep one type in all code
     * that touches it, because a typed getter on a value of another type throws
     * ClassCastException.
     */
    private static final String SHARED_PREF_APP_FETCHED_FIRST_TIME = "app_fetched_first_time";
    private static final String SHARED_PREF_NATIONALITY = "nationality";
    private static final String SHARED_PREF_HEIGHT = "height";
    private static final String SHARED_PREF_WEIGHT = "weight";
    private static final String SHARED_PREF_GENDER = "gender";
    private static final String SHARED_PREF_EDUCATION = "education";
    private static final String SHARED_PREF_MARITAL_STATUS = "marital_status";
    private static final String SHARED_PREF_PLAYER_STATUS = "player_status";



    /**
     * Mode 0 is Context.MODE_PRIVATE, which keeps the file private to the app. A missing key
     * returns 0, and the other read helpers follow the same pattern with false and "" as their
     * defaults.
     */
    private static long getSharedPrefLongData(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        return pref.getLong(key, 0);
    }

    /**
     * commit writes to disk synchronously on the calling thread and returns a boolean that is not
     * checked here. Every setter below repeats this open, edit, put, commit sequence for a single
     * key.
     */
    private static void setSharedPrefLongData(Context context, String key, long data) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putLong(key, data);
        edit.commit();
    }

    /**
     * getBoolean returns false both when the key is absent and when false was saved, so false also
     * means "never set".
     */
    private static boolean getSharedPrefBooleanData(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        return pref.getBoolean(key, false);
    }

    private static void setSharedPrefBooleanData(Context context, String key, boolean data) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, data);
        edit.commit();
    }

    /**
     * This returns 0 both when nothing is stored and when 0 was stored. For example,
     * getRewardCount reads 0 on a fresh install.
     */
    private static int getSharedPrefIntData(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        return pref.getInt(key, 0);
    }

    private static void setSharedPrefIntData(Context context, String key, int data) {
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, data);
        edit.commit();
    }

    private static String getSharedPrefStringData(Context context, String key) {
        // Create or retrieve your SharedPreferences
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        // Absent keys return "" rather than null. getUserLat, getUserLng and getPushRegistrationId
        // rely on this when they call parseDouble or isEmpty on the result without a null check.
        return pref.getString(key, "");
    }

    /**
     * Each call opens the file and commits one entry. Saving a profile of ten fields therefore
     * takes ten separate commits, one disk write per field.
     */
    private static void setSharedPreStringData(Context context, String key,
                                               String data) {
        // Create or retrieve your SharedPreferences
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, data);
        edit.commit();
    }

    /**
     * Removes only the entry under key; the rest of the file stays.
     */
    public static void clearSharedPreStringData(Context context, String key) {
        // Create or retrieve your SharedPreferences
        SharedPreferences pref = context.getSharedPreferences(Constants.APP_PREF, 0);
        // remove deletes the entry whatever its type, so despite the method name this also clears
        // int or boolean keys. A later read returns that type's default.
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * The navigation drawer status is an int, and it reads 0 until something stores a value.
     */
    public static int getNavivationStatus(Context context) {
        return getSharedPrefIntData(context, NAVIGATION_STATUS);
    }

    public static void setNavivationStatus(Context context, int data) {
        setSharedPrefIntData(context, NAVIGATION_STATUS, data);
    }

    public static int getRewardCount(Context context) {
        return getSharedPrefIntData(context, REWARD_COUNT);
    }

    /**
     * This overwrites the count rather than adding to it. To increase it, callers read
     * getRewardCount, add, and store the sum.
     */
    public static void setRewardCount(Context context, int data) {
        setSharedPrefIntData(context, REWARD_COUNT, data);
    }

    /**
     * This uses the private "userid" key, not Constants.SHARED_PREF_USER_ID ("user_id"). A value
     * written under the Constants key through setCustomData is not seen here.
     */
    public static String getUserId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_ID);
    }

    public static void setUserId(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_USER_ID, data);
    }

    /**
     * Removes the user id alone. The data argument is not used.
     */
    public static void clearUserId(Context context, String data) {
        clearSharedPreStringData(context, SHARED_PREF_USER_ID);
    }

    /**
     * The daily check-in is stored as free text, and no format is enforced on read or write.
     */
    public static String getDailyCheckIn(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DAILY_CHECKIN);
    }

    public static void setDailyCheckIn(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_DAILY_CHECKIN, data);
    }

    /**
     * This reads false until setAppUsageAccessAllowed(context, true) has been called.
     */
    public static boolean isAppUsageAccessAllowed(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_APP_USAGE_ACCESS);
    }

    public static void setAppUsageAccessAllowed(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_APP_USAGE_ACCESS, data);
    }

    public static String getposition(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_POSITION);
    }

    public static void setposition(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_POSITION, data);
    }

    public static String getlocation(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_lOCATION);
    }

    /**
     * This writes the same "location" key that getlocation reads, so the two stay paired despite
     * the different spelling of their names.
     */
    public static void setlocationy(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_lOCATION, data);
    }

    /**
     * Like the other profile strings below, this returns "" until its setter has stored a value.
     */
    public static String getplayer_status(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_PLAYER_STATUS);
    }

    public static void setplayer_status(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_PLAYER_STATUS, data);
    }


    /**
     * This reads false on the first run, because the key stays absent until the setter writes it.
     */
    public static boolean getAppFetchedFirstTime(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_APP_FETCHED_FIRST_TIME);
    }

    public static void setAppFetchedFirstTime(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_APP_FETCHED_FIRST_TIME, data);
    }
    /**
     * Nationality, height, weight, gender, education and marital status are all stored as plain
     * strings. Height and weight are not converted to numbers here.
     */
    public static String getnationality(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_NATIONALITY);
    }

    public static void setnationality(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_NATIONALITY, data);
    }


    public static String getheight(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_HEIGHT);
    }

    public static void setheight(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_HEIGHT, data);
    }


    public static String getweight(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_WEIGHT);
    }

    public static void setweight(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_WEIGHT, data);
    }


    public static String getgender(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_GENDER);
    }

    public static void setgender(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_GENDER, data);
    }

    public static String geteducation(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_EDUCATION);
    }

    public static void seteducation(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_EDUCATION, data);
    }

    public static String getmarital_status(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_MARITAL_STATUS);
    }

    public static void setmarital_status(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_MARITAL_STATUS, data);
    }



    /**
     * This is stored under Constants.SHARED_PREF_X_AUTH_TOKEN ("auth_token"), separate from the
     * "accessToken" entry behind getAccessToken.
     */
    public static String getXAuthToken(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_X_AUTH_TOKEN);
    }

    public static void setXAuthToken(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_X_AUTH_TOKEN, data);
    }

    /**
     * The locale is stored as text under Constants.SHARED_PREF_VALUE_LOCALE, and this method does
     * not check it.
     */
    public static String getCurrentLocale(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_VALUE_LOCALE);
    }

    public static void setCurrentLocale(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_VALUE_LOCALE, data);
    }

    /**
     * Any key is accepted, including the ones the named accessors use. For example,
     * setCustomData(context, "uname", value) replaces what getUName returns. Keys that hold an int
     * or boolean must not be read through getCustomData, because getString would throw
     * ClassCastException.
     */
    public static void setCustomData(Context context, String key, String data) {
        setSharedPreStringData(context, key, data);
    }

    public static String getCustomData(Context context, String key) {
        return getSharedPrefStringData(context, key);
    }

    /**
     * This key comes from Constants and reads false until setLoginStatus stores true.
     */
    public static boolean getLoginStatus(Context context) {
        return getSharedPrefBooleanData(context, Constants.SHARED_PREF_LOGIN_STATUS);
    }

    public static void setLoginStatus(Context context, boolean data) {
        setSharedPrefBooleanData(context, Constants.SHARED_PREF_LOGIN_STATUS, data);

    }

    /**
     * Email and status both use Constants keys, so any code that reads those keys directly sees
     * the same entries.
     */
    public static String getUserEmail(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_EMAIL);
    }

    public static String getUserStatus(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_STATUS);
    }


    public static void setUserEmail(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_EMAIL, data);
    }

    public static void setUserStatus(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_STATUS, data);
    }

    /**
     * This uses the Constants key "fb_user_id". getFBUserId below uses a different key
     * ("fb_u_id"), so the two methods hold separate values.
     */
    public static String getUserFbId(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_FB_USER_ID);
    }

    public static void setUserFbId(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_FB_USER_ID, data);
    }

    /**
     * First and last name use separate Constants keys. getName below reads yet another key
     * ("name"), which neither of these setters updates.
     */
    public static void setUserFName(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_F_NAME, data);
    }
    public static String getUserFName(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_F_NAME);
    }

    public static void setUserLName(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_L_NAME, data);
    }
    public static String getUserLName(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_L_NAME);
    }



    public static void setUserComment(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_COMMENT, data);
    }
    public static String getUserComment(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_COMMENT);
    }


    /**
     * The telephone number is kept as text, so leading zeros and symbols survive unchanged.
     */
    public static void setTelephone(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_TELEPHONE, data);
    }
    public static String getTelephone(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_TELEPHONE);
    }


    /**
     * These address parts each have their own Constants key and are read back exactly as stored.
     */
    public static void setcologne(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_COLOGNE, data);
    }
    public static String getcologne(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_COLOGNE);
    }

    public static void setStreets(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_STREETS, data);
    }
    public static String getStreets(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_STREETS);
    }



    public static void setInside(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_INSIDE, data);
    }
    public static String getInside(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_INSIDE);
    }


    /**
     * This stores under the Constants street-number key ("street"), so the enrollment number and
     * any code that uses that key share one entry.
     */
    public static void setEnrollmentNumber(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_STREET_NUMBER, data);
    }
    public static String getEnrollmentNumber(Context context) {
        return getSharedPrefStringData(context, Constants.SHARED_PREF_USER_STREET_NUMBER);
    }


    /**
     * The latitude is stored as a string and converted only when getUserLat reads it.
     */
    public static void setUserLat(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_LAT, data);
    }

    /**
     * Worked cases: a stored "28.61" parses to 28.61. An absent key gives "", and text such as
     * "n/a" also fails, so parseDouble throws NumberFormatException, which is ignored, and 0.0 is
     * returned. A non-string value under the key makes getString throw ClassCastException, which
     * also yields 0.0. A real 0.0 coordinate therefore looks the same as a failed read.
     */
    public static double getUserLat(Context context) {
        double temp_lat = 0.0;
        try {
            temp_lat = Double.parseDouble(getSharedPrefStringData(context, Constants.SHARED_PREF_USER_LAT));
        } catch (NumberFormatException | ClassCastException e) {
        }
        return temp_lat;
    }

    public static void setUserLng(Context context, String data) {
        setSharedPreStringData(context, Constants.SHARED_PREF_USER_LNG, data);
    }

    /**
     * The longitude is parsed the same way as the latitude in getUserLat, with the same 0.0 result
     * for absent, unparsable or non-string values.
     */
    public static double getUserLng(Context context) {
        double temp_lat = 0.0;
        try {
            temp_lat = Double.parseDouble(getSharedPrefStringData(context, Constants.SHARED_PREF_USER_LNG));
        } catch (NumberFormatException | ClassCastException e) {
        }
        return temp_lat;
    }


    /**
     * This uses the private "hwid" key, separate from Constants.SHARED_PREF_HARDWARE_ID
     * ("harware_id").
     */
    public static String getHardwareId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_HARDWARE_ID);
    }

    public static void setHardwareId(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_HARDWARE_ID, data);
    }

    /**
     * This reads the "uname" key, which is separate from the "name" key behind getName.
     */
    public static String getUName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_UNAME);
    }

    public static void setUname(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_USER_UNAME, data);
    }

    public static String getName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_NAME);
    }

    public static void setName(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_NAME, data);
    }

    /**
     * This returns "" when no password has been saved.
     */
    public static String getPassword(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_PASSWORD);
    }

    public static void setPassword(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_PASSWORD, data);
    }

    /**
     * This returns "" until setMainURL stores a value, so anything built from it must handle an
     * empty base.
     */
    public static String getMainURL(Context context) {

        return getSharedPrefStringData(context, SHARED_PREF_MAIN_URL);
    }

    public static void setMainURL(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_MAIN_URL, data);
    }

    /**
     * The access token stays until clearAccessToken removes it or setAccessToken overwrites it.
     */
    public static String getAccessToken(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_ACCESS_TOKEN);
    }

    public static void setAccessToken(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_ACCESS_TOKEN, data);
    }

    /**
     * Removes the access token alone. The access argument is not used.
     */
    public static void clearAccessToken(Context context, String access) {

        clearSharedPreStringData(context, SHARED_PREF_ACCESS_TOKEN);
    }

    /**
     * Day, month and year are independent, so setting one leaves the other two unchanged.
     */
    public static String getDOBDay(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_DAY);
    }

    public static void setDOBDay(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_DOB_DAY, data);
    }

    public static String getDOBMon(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_MONTH);
    }

    /**
     * setDOBMOn writes the same "dobmont" key that getDOBMon reads.
     */
    public static void setDOBMOn(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_DOB_MONTH, data);
    }

    public static String getDOBYear(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_YEAR);
    }

    public static void setDOBYear(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_DOB_YEAR, data);
    }

    /**
     * The session id is stored as text and reads "" when absent.
     */
    public static String getSessionId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_SESSION_ID);
    }

    public static void setSessionId(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_SESSION_ID, data);
    }

    /**
     * This reads false until setLoginAnonymStatus stores true.
     */
    public static boolean getLoginAnonymStatus(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_LOGIN_ANONYMOUS);
    }

    public static void setLoginAnonymStatus(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_LOGIN_ANONYMOUS, data);
    }

    /**
     * There are four share flags: FB and TW each have a general flag and an opinion flag, stored
     * under separate keys and all false by default.
     */
    public static boolean getFBShareOn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_FB_ON);
    }

    public static void setFBShareOn(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_FB_ON, data);
    }

    public static boolean getTWShareOn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_TW_ON);
    }

    public static void setTWShareOn(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_TW_ON, data);
    }

    public static boolean getFBShareOnOpinion(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_FB_ON_OPINION);
    }

    public static void setFBShareOnOpinion(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_FB_ON_OPINION, data);
    }

    public static boolean getTWShareOnOpinion(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_TW_ON_OPINION);
    }

    public static void setTWShareOnOpinion(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_TW_ON_OPINION, data);
    }

    /**
     * The FB and TW login flags are independent booleans, so both can be true at once.
     */
    public static boolean getIsFBLoggedIn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_IS_FB_LOGIN);
    }

    public static void setIsFBLoggedIn(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_IS_FB_LOGIN, data);
    }

    public static boolean getIsTWLoggedIn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_IS_TW_LOG_IN);
    }

    public static void setIsTWLoggedIn(Context context, boolean data) {
        setSharedPrefBooleanData(context, SHARED_PREF_IS_TW_LOG_IN, data);
    }

    /**
     * This uses the key "fb_u_id", separate from the "fb_user_id" entry behind getUserFbId.
     */
    public static String getFBUserId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_FB_LOGIN_U_ID);
    }

    public static void setFBUserId(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_FB_LOGIN_U_ID, data);
    }

    public static String getTwUserId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_TW_U_ID);
    }

    public static void setTwUserId(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_TW_U_ID, data);
    }

    /**
     * The image URLs are stored as text, and this code does not check them.
     */
    public static String getTwImgUrl(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_TW_IMAGE_URL);
    }

    public static void setTwImgUrl(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_TW_IMAGE_URL, data);
    }

    public static String getFBImgUrl(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_FB_USER_IMG);
    }

    public static void setFBImgUrl(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_FB_USER_IMG, data);
    }

    //invite users
    public static String getInviteMessage(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_INVITE_MESSAGE);
    }

    public static void setInviteMessage(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_INVITE_MESSAGE, data);
    }

    public static String getInviteURL(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_INVITE_URL);
    }

    public static void setInviteURL(Context context, String data) {
        setSharedPreStringData(context, SHARED_PREF_INVITE_URL, data);
    }

    //stores the registration id together with the current app version
    public static final void setPushRegistrationId(Context context, String pushId) {
        // A null context skips both writes without any error, and any earlier id and version stay
        // in place.
        if (null != context) {
            // Utility.getAppVersion supplies the int that is saved beside the id, and
            // getPushRegistrationId later compares it with the running version.
            int appVersion = Utility.getAppVersion(context);
            setSharedPreStringData(context, SHARED_PREF_PUSH_REG_ID, pushId);
            // This int goes under "ver_string_id", the same key as
            // Constants.SHARED_PREF_APP_VERSION_STRING.
            setSharedPrefIntData(context, SHARED_PREF_APP_VERSION_STRING, appVersion);
        }
    }

    /**
     * This returns the saved id only when the app version recorded with it matches the running
     * version. For example, if the id was saved at version 7 and the app is now at 8, then 7 != 8
     * and "" is returned, just as when nothing was saved.
     */
    public static final String getPushRegistrationId(Context context) {
        if (null != context) {
            String registrationId = getSharedPrefStringData(context, SHARED_PREF_PUSH_REG_ID);
            // The empty check comes first, so an absent id returns "" without reading any version.
            if (registrationId.isEmpty()) {
                return "";
            }
            // This reads 0 if no version was ever stored, and a running version other than 0 then
            // fails the match.
            int registeredVersion = getSharedPrefIntData(context, SHARED_PREF_APP_VERSION_STRING);
            int currentVersion = Utility.getAppVersion(context);

            if (registeredVersion != currentVersion) {
                return "";
            }
            return registrationId;
        }
        // A null context also returns "", the same result as having no stored id.
        return "";
    }
}
