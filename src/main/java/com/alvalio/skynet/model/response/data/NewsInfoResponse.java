/*
 * Server reply for one news item: its detail, comments, recommended items, a share string, and two
 * numeric status flags.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class NewsInfoResponse extends BaseResponse<NewsInfoResponse.Data> {
    public class Data {
        public HomeNewsInfo detail;
        public ArrayList<CommentInfo> comment;
        public ArrayList<HomeNewsInfo> recommend;
        public String share;
        public long likeStatus = 0L;
        public long scStatus = 0L;

        /**
         * True only when likeStatus is exactly 1; the default 0 or any other value reads as false,
         * and isCollect treats scStatus the same way.
         */
        public boolean isSupport() {
            return 1L == likeStatus;
        }

        public boolean isCollect() {
            return 1L == scStatus;
        }
    }
}
