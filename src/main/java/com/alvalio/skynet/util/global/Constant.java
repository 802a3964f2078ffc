package com.alvalio.skynet.util.global;

import android.os.Environment;

/**
 * App-wide constants: server addresses, page paths, storage folders and the status codes of
 * tasks and complaints.
 */
public class Constant {

    /**
     * Root of the app's files on external storage (EasyPR model and bitmaps live below it).
     */
    public static final String ROOT_PAHT = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Download folder: update packages and files opened from the browser are saved here.
     */
    public static final String TEMP_PATH = ROOT_PAHT + "/skynet/temp";

    /**
     * Web pages of the backend, appended to {@link HttpInfo#BASE_URL}.
     */
    public static final String QUESTION = "mobile/page/question";
    /**
     * These paths are relative and start without "/", because BASE_URL always ends with one.
     */
    public static final String USERAGREEMENT = "mobile/page/agreement";
    public static final String INTEGRALRULE = "mobile/page/integralRule";

    /**
     * Both addresses are read once, when the class loads. Setting the system property later has no
     * effect.
     */
    public static class HttpInfo {
        /**
         * Backend address, ends with "/". Set by the system property "skynet.base.url".
         */
        public static final String BASE_URL = withSlash(System.getProperty("skynet.base.url", "http://127.0.0.1:8080/"));

        /**
         * Weather service address, ends with "/". Set by the system property "skynet.weather.url".
         */
        public static final String WEATHER_URL = withSlash(System.getProperty("skynet.weather.url", "http://127.0.0.1:8080/weather/"));

        /**
         * Adds "/" only when it is missing, so ".../api" and ".../api/" both give ".../api/".
         */
        private static String withSlash(String url) {
            return url.endsWith("/") ? url : url + "/";
        }
    }

    /**
     * Task (event handling) states as the server sends them, with their label and colour.
     */
    public static class TaskState {
        /**
         * These values must match the server's state strings exactly, including case.
         */
        public static final String STARTING = "STARTING";
        public static final String CHECKING = "CHECKING";
        public static final String CHECKING_NOT = "CHECKING_NOT";
        public static final String CHECKING_END = "CHECKING_END";
        public static final String AUDITED = "AUDITED";
        public static final String END = "END";

        public static final String STARTING_TEXT = "进行中";
        public static final String CHECKING_TEXT = "审核中";
        public static final String CHECKING_NOT_TEXT = "审核未通过";
        public static final String END_TEXT = "已完结";

        /**
         * Colours are "#rrggbb" strings.
         */
        public static final String STARTING_TEXT_COLOR = "#ff8a00";
        public static final String CHECKING_TEXT_COLOR = "#0075ea";
        public static final String END_TEXT_COLOR = "#999999";
    }

    /**
     * Complaint (event report) states as the server sends them, with their label and colour.
     */
    public static class ComplainState {
        /**
         * These values must match the server's state strings exactly.
         */
        public static final String CHECKING = "CHECKING";
        public static final String END = "END";

        public static final String CHECKING_TEXT = "进行中";
        public static final String END_TEXT = "已完结";

        /**
         * The label and colour for CHECKING are the same as those of TaskState.STARTING.
         */
        public static final String CHECKING_TEXT_COLOR = "#ff8a00";
        public static final String END_TEXT_COLOR = "#999999";
    }
}
