/*
 * Server reply carrying one page of CommentInfo rows together with the total count, both held in
 * an inner Data class.
 */
package com.alvalio.skynet.model.response.data;

import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.model.response.BaseResponse;

import java.util.ArrayList;

public class CommentInfoListResponse extends BaseResponse<CommentInfoListResponse.Data> {
    public class Data {
        public ArrayList<CommentInfo> rows;
        public long total;
    }
}
